/*
 * Defers the Koin lookup of PushNotificationViewModel by holding the component, qualifier and
 * parameters until invoke uses them.
 */
package de.gartania.share.mobile

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import de.gartania.share.base.viewmodel.PushNotificationViewModel

class PushNotificationViewModelInjection(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> de.gartania.share.base.viewmodel.PushNotificationViewModel {
    /**
     * Each call resolves the view model again, so whether it returns a shared or a fresh instance
     * depends on the Koin definition.
     */
    override fun invoke(): PushNotificationViewModel =
        callbacks.getKoin().get(PushNotificationViewModel::class, qualifier, parameters)
}
