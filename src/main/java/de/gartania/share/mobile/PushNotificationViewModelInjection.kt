package de.gartania.share.mobile

import android.content.ComponentCallbacks

import de.gartania.share.base.viewmodel.PushNotificationViewModel

/**
 * Each invoke repeats the lookup for PushNotificationViewModel; nothing is cached in this class.
 */
class `MainActivity$$special$$inlined$inject$1`(private val callbacks: ComponentCallbacks, private val qualifier: n.c.c.k.a?, private val parameters: (() -> Any)?) : () -> de.gartania.share.base.viewmodel.PushNotificationViewModel {
    override fun invoke(): PushNotificationViewModel =
        n.c.a.a.a.a.a(callbacks).l().j().g(PushNotificationViewModel::class, qualifier, parameters)
}
