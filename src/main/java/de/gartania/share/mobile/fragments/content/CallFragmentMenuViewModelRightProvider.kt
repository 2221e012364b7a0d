/*
 * Looks up a MenuViewModelRight through the fragment's Koin instance on each call. The hosting
 * activity is passed as the owner rather than the fragment.
 */
package de.gartania.share.mobile.fragments.content

import androidx.fragment.app.Fragment
import de.gartania.share.base.viewmodel.MenuViewModelRight
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class CallFragmentMenuViewModelRightProvider(private val fragment: Fragment) :
    Lambda<MenuViewModelRight>(0), Function0<MenuViewModelRight> {
    public override fun invoke(): MenuViewModelRight {
        // requireActivity throws IllegalStateException while the fragment is detached, so call
        // this only after attachment.
        return fragment.getKoin().getViewModel(
            fragment.requireActivity(),
            MenuViewModelRight::class
        , null, null)
    }
}
