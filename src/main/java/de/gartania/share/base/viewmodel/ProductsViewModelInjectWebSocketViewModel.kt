/*
 * Resolves a WebSocketViewModel from Koin on each invocation, using the held component's container
 * plus the optional qualifier and parameters.
 */
package de.gartania.share.base.viewmodel

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class ProductsViewModelInjectWebSocketViewModel(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<WebSocketViewModel>(0), Function0<WebSocketViewModel> {
    override fun invoke(): WebSocketViewModel {
        val koin = thisInject.getKoin()
        // Throws if no WebSocketViewModel definition is registered.
        return koin.get(WebSocketViewModel::class, qualifier, parameters)
    }
}
