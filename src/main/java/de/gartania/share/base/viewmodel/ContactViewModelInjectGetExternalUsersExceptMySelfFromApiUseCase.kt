/*
 * Supplies a GetExternalUsersExceptMySelfFromApiUseCase on demand by asking the Koin container of
 * the given component for it, so it can serve where a no-argument function is expected.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetExternalUsersExceptMySelfFromApiUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ContactViewModelInjectGetExternalUsersExceptMySelfFromApiUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<GetExternalUsersExceptMySelfFromApiUseCase> {
  /**
   * Each call repeats the lookup with the qualifier and parameters stored at construction.
   */
  override fun invoke(): GetExternalUsersExceptMySelfFromApiUseCase =
      thisInject.getKoin().get(de.gartania.share.base.usecases.GetExternalUsersExceptMySelfFromApiUseCase::class,
      qualifier, parameters)
}
