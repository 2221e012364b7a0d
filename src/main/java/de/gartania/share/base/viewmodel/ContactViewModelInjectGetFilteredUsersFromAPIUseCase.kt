/*
 * Defers fetching GetFilteredUsersFromAPIUseCase from Koin until invoke runs, using the container
 * of the supplied KoinComponent.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetFilteredUsersFromAPIUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ContactViewModelInjectGetFilteredUsersFromAPIUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<GetFilteredUsersFromAPIUseCase> {
  /**
   * The parameters definition, when not null, is handed on to the Koin definition at each call.
   */
  override fun invoke(): GetFilteredUsersFromAPIUseCase =
      thisInject.getKoin().get(de.gartania.share.base.usecases.GetFilteredUsersFromAPIUseCase::class,
      qualifier, parameters)
}
