/*
 * Koin definition for SendCommentUseCase as a Function2 over a scope and a parameter holder.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.SendCommentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendCommentUseCaseDefinition : Function2<Scope, ParametersHolder, SendCommentUseCase> {
    /**
     * Ignores both arguments and builds a fresh instance on every call.
     */
    override operator fun invoke(scope: Scope, it: ParametersHolder): SendCommentUseCase = SendCommentUseCase()
}
