package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.SubcomponentRepository
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SubcomponentRepositoryProvider : (Scope, DefinitionParameters) -> SubcomponentRepository {
    /**
     * Ignores both arguments; each call constructs a fresh SubcomponentRepository.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters) = SubcomponentRepository()
}
