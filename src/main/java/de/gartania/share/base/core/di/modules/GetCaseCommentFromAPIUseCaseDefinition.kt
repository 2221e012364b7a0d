package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetCaseCommentFromAPIUseCase
import n.c.c.j.a as DefinitionParameters
import n.c.c.m.a as Scope

/**
 * Builds a new instance on every call; the scope and parameters are never read.
 */
internal object GetCaseCommentFromAPIUseCaseDefinition : Function2<Scope, DefinitionParameters, GetCaseCommentFromAPIUseCase> {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): GetCaseCommentFromAPIUseCase =
        GetCaseCommentFromAPIUseCase()
}
