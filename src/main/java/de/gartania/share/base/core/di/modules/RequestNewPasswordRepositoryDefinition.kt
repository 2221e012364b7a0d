/*
 * Acts as a Koin definition function: each invocation builds a fresh RequestNewPasswordRepository
 * with its no-argument constructor, resolving nothing from the scope and ignoring the passed
 * parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.RequestNewPasswordRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestNewPasswordRepositoryDefinition : (Scope, ParametersHolder) -> RequestNewPasswordRepository {
    override fun invoke(scope: Scope, param: ParametersHolder): RequestNewPasswordRepository {
        return RequestNewPasswordRepository()
    }
}
