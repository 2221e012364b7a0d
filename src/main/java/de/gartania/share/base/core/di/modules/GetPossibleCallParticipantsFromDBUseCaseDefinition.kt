package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetPossibleCallParticipantsFromDBUseCase
import n.c.c.j.a as DefinitionParameters
import n.c.c.m.a as Scope

internal object GetPossibleCallParticipantsFromDBUseCaseDefinition : Function2<Scope, DefinitionParameters, GetPossibleCallParticipantsFromDBUseCase> {
    /**
     * No dependency is taken from the scope or the parameters; each call constructs a new
     * instance.
     */
    override operator fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): GetPossibleCallParticipantsFromDBUseCase = GetPossibleCallParticipantsFromDBUseCase()
}
