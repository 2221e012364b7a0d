/*
 * Acts as a Koin definition function: each invocation builds a fresh WebSocketViewModel with its
 * no-argument constructor and ignores both the scope and parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.viewmodel.WebSocketViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebSocketViewModelDefinition : (Scope, ParametersHolder) -> WebSocketViewModel {
    override fun invoke(scope: Scope, param: ParametersHolder): WebSocketViewModel {
        return WebSocketViewModel()
    }
}
