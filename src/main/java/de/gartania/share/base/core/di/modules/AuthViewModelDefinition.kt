/*
 * Koin definition that builds a new AuthViewModel with its no-argument constructor each time it is
 * invoked.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.viewmodel.AuthViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthViewModelDefinition : (Scope, ParametersHolder) -> AuthViewModel {
    /**
     * The scope and parameters are not read, so callers need not supply any.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AuthViewModel = AuthViewModel()
}
