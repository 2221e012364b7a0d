/*
 * Yields the SessionManager registered in Koin each time it is invoked, looked up through the
 * stored component with its optional qualifier and parameters.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.core.SessionManager

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class ProductsViewModelInjectSessionManager(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<SessionManager>(0), Function0<SessionManager> {
    override fun invoke(): de.gartania.share.base.core.SessionManager {
        val koin = thisInject.getKoin()
        // Whether this is a shared or a per-call instance depends solely on the registration.
        return koin.get(SessionManager::class, qualifier, parameters)
    }
}
