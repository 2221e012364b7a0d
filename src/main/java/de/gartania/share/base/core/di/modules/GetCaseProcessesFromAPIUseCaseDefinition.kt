/*
 * Builds GetCaseProcessesFromAPIUseCase for Koin through a definition function that receives a
 * Scope and a ParametersHolder.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetCaseProcessesFromAPIUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object GetCaseProcessesFromAPIUseCaseDefinition : Function2<Scope, ParametersHolder, GetCaseProcessesFromAPIUseCase> {
    /**
     * Both arguments are ignored, and every call makes a new instance.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetCaseProcessesFromAPIUseCase()
}
