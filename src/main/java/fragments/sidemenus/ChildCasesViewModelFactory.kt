package fragments.sidemenus

import androidx.fragment.app.Fragment

import de.gartania.km.mobile.R
import de.gartania.share.base.viewmodel.CasesViewModel

class ChildCasesViewModelFactory(private val fragment: Fragment) : Function0<CasesViewModel> {
    override fun invoke(): CasesViewModel {
        // Both !! throw NullPointerException unless the activity holds R.id.navigation_fragment
        // with a primary navigation fragment set.
        return n.c.a.c.e.a.a(
            n.c.a.a.a.a.a(fragment),
            fragment.requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!.childFragmentManager.primaryNavigationFragment!!,
            CasesViewModel::class,
            null,
            null
        )
    }
}
