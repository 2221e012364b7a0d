/*
 * Builds SubcomponentRepository objects through a Koin-style definition function; the arrow type
 * is the same Function2 shape the other providers use.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.SubcomponentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubcomponentRepositoryProvider : (Scope, ParametersHolder) -> SubcomponentRepository {
    /**
     * Neither argument is read, and every call constructs a new repository.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = SubcomponentRepository()
}
