package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.SendCommentUseCase
import n.c.c.j.a as DefinitionParameters
import n.c.c.m.a as Scope

internal object SendCommentUseCaseDefinition : Function2<Scope, DefinitionParameters, SendCommentUseCase> {
    /**
     * Ignores both arguments and returns a new instance on each call.
     */
    override operator fun invoke(scope: Scope, it: DefinitionParameters): SendCommentUseCase = SendCommentUseCase()
}
