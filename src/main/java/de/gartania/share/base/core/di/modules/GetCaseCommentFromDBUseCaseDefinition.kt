/*
 * Koin definition for GetCaseCommentFromDBUseCase, written as a Function2 from scope and
 * parameters to the use case.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetCaseCommentFromDBUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCaseCommentFromDBUseCaseDefinition : Function2<Scope, ParametersHolder, GetCaseCommentFromDBUseCase> {
    /**
     * Both arguments are ignored, so each invocation constructs a new, dependency-free instance.
     */
    override operator fun invoke(scope: Scope, it: ParametersHolder): GetCaseCommentFromDBUseCase = GetCaseCommentFromDBUseCase()
}
