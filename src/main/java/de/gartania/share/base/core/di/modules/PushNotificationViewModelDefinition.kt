/*
 * Koin definition that returns a newly constructed PushNotificationViewModel on every invocation,
 * taking nothing from the scope or parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.viewmodel.PushNotificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PushNotificationViewModelDefinition : (Scope, ParametersHolder) -> PushNotificationViewModel {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ):  PushNotificationViewModel = PushNotificationViewModel()
}
