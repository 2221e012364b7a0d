/*
 * Defines a Koin definition lambda that builds a new CallViewModel on each call and ignores the
 * parameters.
 */
package de.gartania.share.base.core.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import de.gartania.share.base.viewmodel.CallViewModel

internal val CallViewModelDefinition: Scope.(ParametersHolder) -> CallViewModel = {
  CallViewModel(
  )
}
