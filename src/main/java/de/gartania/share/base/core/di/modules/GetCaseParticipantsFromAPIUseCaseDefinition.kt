/*
 * Provides GetCaseParticipantsFromAPIUseCase to Koin through a Function2 over the resolving scope
 * and any supplied parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetCaseParticipantsFromAPIUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCaseParticipantsFromAPIUseCaseDefinition : Function2<Scope, ParametersHolder, GetCaseParticipantsFromAPIUseCase> {
    /**
     * Nothing is looked up from the scope and no parameter is read, so each call returns a new
     * instance.
     */
    override operator fun invoke(scope: Scope, it: ParametersHolder): GetCaseParticipantsFromAPIUseCase =
        GetCaseParticipantsFromAPIUseCase()
}
