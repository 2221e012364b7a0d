/*
 * Supplies GetPossibleCallParticipantsFromAPIUseCase to Koin through a Function2 that receives the
 * scope and call-site parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetPossibleCallParticipantsFromAPIUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPossibleCallParticipantsFromAPIUseCaseDefinition : Function2<Scope, ParametersHolder, GetPossibleCallParticipantsFromAPIUseCase> {
    /**
     * Neither argument is read, so nothing is resolved from the container and every invocation
     * returns a newly constructed use case.
     */
    override operator fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): GetPossibleCallParticipantsFromAPIUseCase = GetPossibleCallParticipantsFromAPIUseCase()
}
