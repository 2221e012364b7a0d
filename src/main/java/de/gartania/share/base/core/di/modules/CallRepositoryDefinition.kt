/*
 * Acts as a Koin definition function: each invocation builds a fresh CallRepository with its
 * no-argument constructor and ignores the scope and parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.CallRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallRepositoryDefinition : (Scope, ParametersHolder) -> CallRepository {
    override fun invoke(scope: Scope, param: ParametersHolder): CallRepository {
        return CallRepository()
    }
}
