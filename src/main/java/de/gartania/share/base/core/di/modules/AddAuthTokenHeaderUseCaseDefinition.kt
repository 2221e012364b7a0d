/*
 * Gives Koin a definition for AddAuthTokenHeaderUseCase with the Function2 shape Koin expects,
 * taking a scope and parameters and producing the use case.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.auth.AddAuthTokenHeaderUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddAuthTokenHeaderUseCaseDefinition : Function2<Scope, ParametersHolder, AddAuthTokenHeaderUseCase> {
    /**
     * Uses neither the scope nor the parameters, so every call builds a fresh instance with no
     * dependencies.
     */
    override operator fun invoke(scope: Scope, it: ParametersHolder): AddAuthTokenHeaderUseCase =
        AddAuthTokenHeaderUseCase()
}
