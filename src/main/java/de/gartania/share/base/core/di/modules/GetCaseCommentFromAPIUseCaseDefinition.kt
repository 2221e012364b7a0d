/*
 * Defines how Koin obtains GetCaseCommentFromAPIUseCase through the Function2 signature Koin uses
 * for scope and parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetCaseCommentFromAPIUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCaseCommentFromAPIUseCaseDefinition : Function2<Scope, ParametersHolder, GetCaseCommentFromAPIUseCase> {
    /**
     * The scope and parameters are never consulted, so every call yields a newly built use case.
     */
    override operator fun invoke(scope: Scope, it: ParametersHolder): GetCaseCommentFromAPIUseCase =
        GetCaseCommentFromAPIUseCase()
}
