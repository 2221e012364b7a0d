package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.SendCommentUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SendCommentUseCaseDefinition : Function2<Scope, DefinitionParameters, SendCommentUseCase> {
    /**
     * Ignores both arguments and returns a new instance on each call.
     */
    override operator fun invoke(scope: Scope, it: DefinitionParameters): SendCommentUseCase = SendCommentUseCase()
}
