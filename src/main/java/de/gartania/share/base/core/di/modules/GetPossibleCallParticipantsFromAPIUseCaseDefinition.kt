package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetPossibleCallParticipantsFromAPIUseCase
import n.c.c.j.a as DefinitionParameters
import n.c.c.m.a as Scope

/**
 * Stateless object: both arguments are ignored and each invocation returns a brand-new instance.
 */
internal object GetPossibleCallParticipantsFromAPIUseCaseDefinition : Function2<Scope, DefinitionParameters, GetPossibleCallParticipantsFromAPIUseCase> {
    override operator fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): GetPossibleCallParticipantsFromAPIUseCase = GetPossibleCallParticipantsFromAPIUseCase()
}
