/*
 * Builds GetCaseFromAPIUseCase for Koin as a Function2 definition over Scope and ParametersHolder.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetCaseFromAPIUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object GetCaseFromAPIUseCaseDefinition : Function2<Scope, ParametersHolder, GetCaseFromAPIUseCase> {
    /**
     * Nothing is resolved from the scope or parameters, so each call makes a new instance.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetCaseFromAPIUseCase()
}
