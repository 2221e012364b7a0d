/*
 * Builds UpdateProcessesOrderFromAPIUseCase for Koin, in the Function2 shape Koin expects for a
 * definition that takes a scope and parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.UpdateProcessesOrderFromAPIUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object UpdateProcessesOrderFromAPIUseCaseDefinition :
    Function2<Scope, ParametersHolder, UpdateProcessesOrderFromAPIUseCase> {
    /**
     * Both arguments go unused, and every call makes a new instance.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = UpdateProcessesOrderFromAPIUseCase()
}
