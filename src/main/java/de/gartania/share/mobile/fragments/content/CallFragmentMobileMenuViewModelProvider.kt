/*
 * Looks up a MobileMenuViewModel through the fragment's Koin instance on each call. The hosting
 * activity is passed as the owner rather than the fragment itself.
 */
package de.gartania.share.mobile.fragments.content

import androidx.fragment.app.Fragment
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class CallFragmentMobileMenuViewModelProvider(private val fragment: Fragment) :
    Lambda<MobileMenuViewModel>(0), Function0<MobileMenuViewModel> {
    public override fun invoke(): MobileMenuViewModel {
        // requireActivity throws IllegalStateException while the fragment is detached, so call
        // this only after attachment.
        return fragment.getKoin().getViewModel(
            fragment.requireActivity(),
            MobileMenuViewModel::class
        , null, null)
    }
}
