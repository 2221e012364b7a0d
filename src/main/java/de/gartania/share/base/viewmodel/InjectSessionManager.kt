/*
 * Returns the SessionManager registered in Koin when invoked, looked up through the supplied
 * component with the stored qualifier and parameters.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.core.SessionManager
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Implements Function0, so it can be passed wherever a no-argument provider of SessionManager is
 * expected.
 */
class InjectSessionManager(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<SessionManager>(0), Function0<SessionManager> {
    override fun invoke(): SessionManager {
        return thisInject
            .getKoin()
            .get(SessionManager::class, qualifier, parameters)
    }
}
