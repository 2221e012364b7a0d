/*
 * Acts as the Koin definition for AddParticipantToCallUseCase by matching the Function2 shape over
 * a scope and parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.AddParticipantToCallUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddParticipantToCallUseCaseDefinition : Function2<Scope, ParametersHolder, AddParticipantToCallUseCase> {
    /**
     * Both arguments go unused, so every call returns a newly constructed use case and nothing is
     * resolved from the container.
     */
    override operator fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): AddParticipantToCallUseCase = AddParticipantToCallUseCase()
}
