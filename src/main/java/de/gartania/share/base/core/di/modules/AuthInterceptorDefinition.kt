/*
 * Koin definition that ignores its scope and parameters and returns whatever
 * KoinModule.provideAuthInterceptor() builds.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.core.AuthInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthInterceptorDefinition : (Scope, ParametersHolder) -> AuthInterceptor {
    /**
     * Neither the scope nor the parameters are read here.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AuthInterceptor = KoinModule.provideAuthInterceptor()
}
