/*
 * Builds CreateChatUseCase for Koin as a Function2 of scope and parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.CreateChatUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateChatUseCaseDefinition : Function2<Scope, ParametersHolder, CreateChatUseCase> {
    /**
     * Neither argument is read, so each invocation constructs a separate instance with no injected
     * collaborators.
     */
    override operator fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): CreateChatUseCase = CreateChatUseCase()
}
