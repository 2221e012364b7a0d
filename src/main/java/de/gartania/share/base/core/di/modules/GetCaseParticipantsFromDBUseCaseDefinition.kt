/*
 * Provides GetCaseParticipantsFromDBUseCase to Koin, using the Function2 form that receives a
 * scope and a parameter holder.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetCaseParticipantsFromDBUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCaseParticipantsFromDBUseCaseDefinition : Function2<Scope, ParametersHolder, GetCaseParticipantsFromDBUseCase> {
    /**
     * Both inputs are ignored, so every invocation creates a separate use case object without
     * resolving collaborators.
     */
    override operator fun invoke(scope: Scope, it: ParametersHolder): GetCaseParticipantsFromDBUseCase =
        GetCaseParticipantsFromDBUseCase()
}
