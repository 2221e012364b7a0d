package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetCaseCallsFromAPIUseCase
import n.c.c.j.a as DefinitionParameters
import n.c.c.m.a as Scope

internal object GetCaseCallsFromAPIUseCaseDefinition : Function2<Scope, DefinitionParameters, GetCaseCallsFromAPIUseCase> {
    /**
     * Returns a newly constructed instance per call, ignoring the scope and any passed parameters.
     */
    override operator fun invoke(scope: Scope, it: DefinitionParameters): GetCaseCallsFromAPIUseCase =
        GetCaseCallsFromAPIUseCase()
}
