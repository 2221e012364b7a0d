package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.SubcomponentRepository
import n.c.c.j.a as DefinitionParameters
import n.c.c.m.a as Scope

internal object SubcomponentRepositoryProvider : (Scope, DefinitionParameters) -> SubcomponentRepository {
    /**
     * Ignores both arguments; each call constructs a fresh SubcomponentRepository.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters) = SubcomponentRepository()
}
