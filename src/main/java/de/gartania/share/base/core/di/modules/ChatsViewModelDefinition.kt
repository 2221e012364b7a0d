/*
 * Defines a Koin definition lambda that builds a new ChatsViewModel on each call and ignores
 * parameters.
 */
package de.gartania.share.base.core.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import de.gartania.share.base.viewmodel.ChatsViewModel

internal val ChatsViewModelDefinition: Scope.(ParametersHolder) -> ChatsViewModel = {
  ChatsViewModel(
  )
}
