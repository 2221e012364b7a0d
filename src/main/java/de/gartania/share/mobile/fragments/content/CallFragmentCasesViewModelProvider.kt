/*
 * Looks up a CasesViewModel on each call. The owner is the primary navigation fragment inside the
 * activity's navigation host, so the owner depends on which destination is primary when this runs.
 */
package de.gartania.share.mobile.fragments.content

import androidx.fragment.app.Fragment
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.mobile.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class CallFragmentCasesViewModelProvider(private val fragment: Fragment) :
    Lambda<CasesViewModel>(0), Function0<CasesViewModel> {
    public override fun invoke(): CasesViewModel {
        // The first !! throws NullPointerException when the activity has no fragment with id
        // navigation_fragment. The second throws when that host has no primary navigation fragment
        // yet.
        return fragment.getKoin().getViewModel(
            fragment.requireActivity().supportFragmentManager
                .findFragmentById(R.id.navigation_fragment)!!.childFragmentManager
                .primaryNavigationFragment!!,
            CasesViewModel::class
        , null, null)
    }
}
