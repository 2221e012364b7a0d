/*
 * Acts as a Koin definition function: each invocation builds a fresh VersionRepository with its
 * no-argument constructor and ignores both the scope and parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.VersionRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VersionRepositoryDefinition : (Scope, ParametersHolder) -> VersionRepository {
    override fun invoke(scope: Scope, param: ParametersHolder): VersionRepository {
        return VersionRepository()
    }
}
