/*
 * Resolves the SessionManager from Koin on demand through the supplied KoinComponent, passing
 * along an optional qualifier and parameters.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.core.SessionManager
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ContactViewModelInjectSessionManager(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<SessionManager> {
  /**
   * Each call repeats the lookup, and whether the instance is shared depends on its Koin
   * declaration.
   */
  override fun invoke(): SessionManager =
      thisInject.getKoin().get(de.gartania.share.base.core.SessionManager::class, qualifier,
      parameters)
}
