/*
 * Serves as the Koin definition for GetCaseCallsFromAPIUseCase, implemented as a Function2 from a
 * scope and parameters to the use case.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetCaseCallsFromAPIUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCaseCallsFromAPIUseCaseDefinition : Function2<Scope, ParametersHolder, GetCaseCallsFromAPIUseCase> {
    /**
     * Each call ignores both arguments and returns a fresh instance.
     */
    override operator fun invoke(scope: Scope, it: ParametersHolder): GetCaseCallsFromAPIUseCase =
        GetCaseCallsFromAPIUseCase()
}
