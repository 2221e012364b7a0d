/*
 * Builds GetCaseHistoryFromAPIUseCase for Koin as a definition function taking a Scope and a
 * ParametersHolder.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetCaseHistoryFromAPIUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object GetCaseHistoryFromAPIUseCaseDefinition : Function2<Scope, ParametersHolder, GetCaseHistoryFromAPIUseCase> {
    /**
     * Both arguments are unused; every call returns a new use case.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetCaseHistoryFromAPIUseCase()
}
