/*
 * Provides GetInternalUsersExceptMySelfFromAPIUseCase as a zero-argument function that looks the
 * use case up in the Koin container of thisInject.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetInternalUsersExceptMySelfFromAPIUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ContactViewModelInjectGetInternalUsersExceptMySelfFromAPIUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<GetInternalUsersExceptMySelfFromAPIUseCase> {
  /**
   * The lookup runs on every call with the same stored qualifier and parameters, so a matching
   * definition must be registered before invoke is first called.
   */
  override fun invoke(): GetInternalUsersExceptMySelfFromAPIUseCase =
      thisInject.getKoin().get(de.gartania.share.base.usecases.GetInternalUsersExceptMySelfFromAPIUseCase::class,
      qualifier, parameters)
}
