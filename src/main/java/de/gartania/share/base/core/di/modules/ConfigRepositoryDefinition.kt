/*
 * Acts as a Koin definition function: each invocation builds a fresh ConfigRepository with its
 * no-argument constructor and ignores both the scope and parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.ConfigRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfigRepositoryDefinition : (Scope, ParametersHolder) -> ConfigRepository {
    override fun invoke(scope: Scope, param: ParametersHolder): ConfigRepository {
        return ConfigRepository()
    }
}
