/*
 * Supplies a Koin definition lambda that constructs a fresh ChoiceFeedbackViewModel on each call,
 * using neither scope nor parameters.
 */
package de.gartania.share.base.core.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import de.gartania.share.base.viewmodel.ChoiceFeedbackViewModel

internal val ChoiceFeedbackViewModelDefinition: Scope.(ParametersHolder) -> ChoiceFeedbackViewModel = {
  ChoiceFeedbackViewModel(
  )
}
