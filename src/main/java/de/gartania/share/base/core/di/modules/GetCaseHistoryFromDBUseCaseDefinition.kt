/*
 * Builds GetCaseHistoryFromDBUseCase for Koin as a Function2 definition over Scope and
 * ParametersHolder.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetCaseHistoryFromDBUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object GetCaseHistoryFromDBUseCaseDefinition : Function2<Scope, ParametersHolder, GetCaseHistoryFromDBUseCase> {
    /**
     * Neither argument is read, so each call makes a new instance.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetCaseHistoryFromDBUseCase()
}
