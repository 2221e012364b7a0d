/*
 * Builds GetCaseProcessesFromDBUseCase for Koin, in the Function2 shape Koin expects for a
 * definition that takes a scope and parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetCaseProcessesFromDBUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object GetCaseProcessesFromDBUseCaseDefinition : Function2<Scope, ParametersHolder, GetCaseProcessesFromDBUseCase> {
    /**
     * The scope and parameters go unused; each call returns a new use case.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetCaseProcessesFromDBUseCase()
}
