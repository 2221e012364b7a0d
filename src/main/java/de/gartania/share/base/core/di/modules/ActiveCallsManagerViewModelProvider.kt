/*
 * Builds ActiveCallsManagerViewModel objects through a Koin-style definition function that takes a
 * Scope and a ParametersHolder.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.viewmodel.ActiveCallsManagerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActiveCallsManagerViewModelProvider : Function2<Scope, ParametersHolder, ActiveCallsManagerViewModel> {
    /**
     * Neither argument is read, and every call constructs a new view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ActiveCallsManagerViewModel()
}
