/*
 * Builds GetUserFromApiUseCase, from the users package, for Koin as a definition taking a Scope
 * and a ParametersHolder.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.users.GetUserFromApiUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object GetUserFromApiUseCaseDefinition : Function2<Scope, ParametersHolder, GetUserFromApiUseCase> {
    /**
     * Both arguments are ignored, and each call makes a new instance.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetUserFromApiUseCase()
}
