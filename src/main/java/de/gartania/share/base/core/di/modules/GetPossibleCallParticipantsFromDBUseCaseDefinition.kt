/*
 * Supplies GetPossibleCallParticipantsFromDBUseCase to Koin through the Function2 signature over a
 * scope and a parameter holder.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetPossibleCallParticipantsFromDBUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPossibleCallParticipantsFromDBUseCaseDefinition : Function2<Scope, ParametersHolder, GetPossibleCallParticipantsFromDBUseCase> {
    /**
     * The scope and parameters stay unused, so every invocation yields a separate instance built
     * with no injected dependencies.
     */
    override operator fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): GetPossibleCallParticipantsFromDBUseCase = GetPossibleCallParticipantsFromDBUseCase()
}
