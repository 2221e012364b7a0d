/*
 * Resolves GetParticipantsFromAPIUseCase through Koin each time this Function0 is invoked, using
 * the stored qualifier and parameter definition.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetParticipantsFromAPIUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ContactViewModelInjectGetParticipantsFromAPIUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<GetParticipantsFromAPIUseCase> {
  /**
   * A missing definition makes Koin throw here rather than yield null.
   */
  override fun invoke(): GetParticipantsFromAPIUseCase =
      thisInject.getKoin().get(de.gartania.share.base.usecases.GetParticipantsFromAPIUseCase::class,
      qualifier, parameters)
}
