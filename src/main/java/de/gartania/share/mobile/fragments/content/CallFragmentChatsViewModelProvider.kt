/*
 * Looks up a ChatsViewModel on each call. The owner is the primary navigation fragment inside the
 * activity's navigation host, so the result depends on the destination that is primary at that
 * moment.
 */
package de.gartania.share.mobile.fragments.content

import androidx.fragment.app.Fragment
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.mobile.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class CallFragmentChatsViewModelProvider(private val fragment: Fragment) :
    Lambda<ChatsViewModel>(0), Function0<ChatsViewModel> {
    public override fun invoke(): ChatsViewModel {
        // Either !! throws NullPointerException when the navigation host is missing or has not yet
        // set a primary navigation fragment.
        return fragment.getKoin().getViewModel(
            fragment.requireActivity().supportFragmentManager
                .findFragmentById(R.id.navigation_fragment)!!.childFragmentManager
                .primaryNavigationFragment!!,
            ChatsViewModel::class
        , null, null)
    }
}
