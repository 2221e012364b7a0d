package de.gartania.share.base.core.di.modules

import de.gartania.share.base.viewmodel.PushNotificationViewModel
import n.c.c.j.a as ParametersHolder
import n.c.c.m.a as Scope

internal object PushNotificationViewModelDefinition : (Scope, ParametersHolder) -> PushNotificationViewModel {
    /**
     * Every call constructs a new PushNotificationViewModel with no injected dependencies.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ):  PushNotificationViewModel = PushNotificationViewModel()
}
