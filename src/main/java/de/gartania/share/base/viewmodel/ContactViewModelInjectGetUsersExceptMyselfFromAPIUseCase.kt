/*
 * Looks up GetUsersExceptMyselfFromAPIUseCase in the Koin container of the given component only
 * when invoke runs, not at construction.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetUsersExceptMyselfFromAPIUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ContactViewModelInjectGetUsersExceptMyselfFromAPIUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<GetUsersExceptMyselfFromAPIUseCase> {
  /**
   * The type is passed as a KClass, so Koin matches the definition by that class plus the optional
   * qualifier.
   */
  override fun invoke(): GetUsersExceptMyselfFromAPIUseCase =
      thisInject.getKoin().get(de.gartania.share.base.usecases.GetUsersExceptMyselfFromAPIUseCase::class,
      qualifier, parameters)
}
