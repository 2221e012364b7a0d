/*
 * Acts as the Koin definition for GetSafetyWarningFromAPIUseCase in Function2 form, taking the
 * resolving scope and passed parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetSafetyWarningFromAPIUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetSafetyWarningFromAPIUseCaseDefinition : Function2<Scope, ParametersHolder, GetSafetyWarningFromAPIUseCase> {
    /**
     * Both inputs are ignored, so each call creates a new use case instance without resolving
     * collaborators.
     */
    override operator fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): GetSafetyWarningFromAPIUseCase = GetSafetyWarningFromAPIUseCase()
}
