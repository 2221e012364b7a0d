/*
 * Supplies the call view model as a Function0 for lazy delegates, resolving it through Koin
 * against the destination the navigation host currently shows.
 */
package fragments.sidemenus

import androidx.fragment.app.Fragment

import org.koin.android.ext.android.getKoin

import de.gartania.share.mobile.utils.getViewModel

import de.gartania.share.mobile.R
import de.gartania.share.base.viewmodel.CallViewModel

class ChildCallViewModelFactory(private val fragment: Fragment) : Function0<CallViewModel> {
    override fun invoke(): CallViewModel {
        // Both !! operators throw NullPointerException if the activity has no navigation_fragment
        // or its child manager has no primary navigation fragment yet.
        return fragment.getKoin().getViewModel(
            fragment.requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!.childFragmentManager.primaryNavigationFragment!!,
            CallViewModel::class,
            null,
            null
        )
    }
}
