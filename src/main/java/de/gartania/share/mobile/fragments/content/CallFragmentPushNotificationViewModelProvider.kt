/*
 * Looks up a PushNotificationViewModel through the fragment's Koin instance on each call. The
 * fragment itself is passed as the owner, as in the CallViewModel lookup.
 */
package de.gartania.share.mobile.fragments.content

import androidx.fragment.app.Fragment
import de.gartania.share.base.viewmodel.PushNotificationViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class CallFragmentPushNotificationViewModelProvider(private val fragment: Fragment) :
    Lambda<PushNotificationViewModel>(0), Function0<PushNotificationViewModel> {
    public override fun invoke(): PushNotificationViewModel {
        // Because no activity is required, this lookup does not need the fragment to be attached.
        return fragment.getKoin().getViewModel(
            fragment, PushNotificationViewModel::class
        , null, null)
    }
}
