/*
 * Builds UpdateProcessesOrderFromDBUseCase for Koin as a definition function over Scope and
 * ParametersHolder.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.UpdateProcessesOrderFromDBUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object UpdateProcessesOrderFromDBUseCaseDefinition :
    Function2<Scope, ParametersHolder, UpdateProcessesOrderFromDBUseCase> {
    /**
     * The return type is declared explicitly here; the arguments are ignored, and each call makes
     * a new instance.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UpdateProcessesOrderFromDBUseCase = UpdateProcessesOrderFromDBUseCase()
}
