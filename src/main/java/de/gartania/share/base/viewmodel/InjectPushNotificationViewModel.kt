/*
 * Retrieves a PushNotificationViewModel from the Koin container of the given component each time
 * invoke runs, passing the qualifier and parameters along.
 */
package de.gartania.share.base.viewmodel

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectPushNotificationViewModel(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<PushNotificationViewModel>(0), Function0<PushNotificationViewModel> {
    /**
     * Sharing of the returned view model across calls follows the container's definition, not this
     * class.
     */
    override fun invoke(): PushNotificationViewModel {
        return thisInject
            .getKoin()
            .get(PushNotificationViewModel::class, qualifier, parameters)
    }
}
