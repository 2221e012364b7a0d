/*
 * Resolves GetFilteredExternalUsersExceptMyselfFromApiUseCase from the Koin container reached
 * through thisInject, wrapped as a Function0 so the lookup runs only when invoke is called.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetFilteredExternalUsersExceptMyselfFromApiUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ContactViewModelInjectGetFilteredExternalUsersExceptMyselfFromApiUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<GetFilteredExternalUsersExceptMyselfFromApiUseCase> {
  /**
   * A null qualifier selects the unqualified definition, and a missing definition makes Koin throw
   * rather than return null.
   */
  override fun invoke(): GetFilteredExternalUsersExceptMyselfFromApiUseCase =
      thisInject.getKoin().get(de.gartania.share.base.usecases.GetFilteredExternalUsersExceptMyselfFromApiUseCase::class,
      qualifier, parameters)
}
