package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetCaseParticipantsFromDBUseCase
import n.c.c.j.a as DefinitionParameters
import n.c.c.m.a as Scope

internal object GetCaseParticipantsFromDBUseCaseDefinition : Function2<Scope, DefinitionParameters, GetCaseParticipantsFromDBUseCase> {
    /**
     * Neither argument is read, so every call yields an independent new instance.
     */
    override operator fun invoke(scope: Scope, it: DefinitionParameters): GetCaseParticipantsFromDBUseCase =
        GetCaseParticipantsFromDBUseCase()
}
