/*
 * Looks up a NotificationViewModel through the fragment's Koin instance on each call. The hosting
 * activity is passed as the owner rather than the fragment itself.
 */
package de.gartania.share.mobile.fragments.content

import androidx.fragment.app.Fragment
import de.gartania.share.base.viewmodel.NotificationViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class CallFragmentNotificationViewModelProvider(private val fragment: Fragment) :
    Lambda<NotificationViewModel>(0), Function0<NotificationViewModel> {
    public override fun invoke(): NotificationViewModel {
        // requireActivity throws IllegalStateException while the fragment is detached, so call
        // this only after attachment.
        return fragment.getKoin().getViewModel(
            fragment.requireActivity(),
            NotificationViewModel::class
        , null, null)
    }
}
