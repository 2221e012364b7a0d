/*
 * Looks up a CallViewModel through the fragment's Koin instance on each call. The fragment itself
 * is passed as the owner, unlike the activity-owned lookups beside it.
 */
package de.gartania.share.mobile.fragments.content

import androidx.fragment.app.Fragment
import de.gartania.share.base.viewmodel.CallViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class CallFragmentCallViewModelProvider(private val fragment: Fragment) :
    Lambda<CallViewModel>(0), Function0<CallViewModel> {
    public override fun invoke(): CallViewModel {
        // Unlike requireActivity, passing the fragment needs no attached activity.
        return fragment.getKoin().getViewModel(
            fragment, CallViewModel::class
        , null, null)
    }
}
