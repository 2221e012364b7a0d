/*
 * Builds UpdateProcessesFromAPIUseCase for Koin through a definition function that Koin calls with
 * a Scope and a ParametersHolder.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.UpdateProcessesFromAPIUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object UpdateProcessesFromAPIUseCaseDefinition : Function2<Scope, ParametersHolder, UpdateProcessesFromAPIUseCase> {
    /**
     * The scope and parameters are unused; every call returns a new use case.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = UpdateProcessesFromAPIUseCase()
}
