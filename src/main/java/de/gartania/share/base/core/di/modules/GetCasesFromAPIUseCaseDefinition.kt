/*
 * Builds GetCasesFromAPIUseCase for Koin as a Function2 definition over Scope and
 * ParametersHolder.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetCasesFromAPIUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object GetCasesFromAPIUseCaseDefinition : Function2<Scope, ParametersHolder, GetCasesFromAPIUseCase> {
    /**
     * Nothing is read from the arguments; every call makes a new instance.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetCasesFromAPIUseCase()
}
