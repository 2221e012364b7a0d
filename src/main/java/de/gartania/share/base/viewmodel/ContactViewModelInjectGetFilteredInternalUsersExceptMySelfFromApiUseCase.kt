/*
 * Wraps a Koin lookup of GetFilteredInternalUsersExceptMySelfFromApiUseCase in a Function0 that
 * keeps the component, qualifier and parameter definition captured at construction.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetFilteredInternalUsersExceptMySelfFromApiUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ContactViewModelInjectGetFilteredInternalUsersExceptMySelfFromApiUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<GetFilteredInternalUsersExceptMySelfFromApiUseCase> {
  /**
   * Whether repeated calls yield one shared instance or new ones is decided by how the type is
   * declared in the Koin module, not here.
   */
  override fun invoke(): GetFilteredInternalUsersExceptMySelfFromApiUseCase =
      thisInject.getKoin().get(de.gartania.share.base.usecases.GetFilteredInternalUsersExceptMySelfFromApiUseCase::class,
      qualifier, parameters)
}
