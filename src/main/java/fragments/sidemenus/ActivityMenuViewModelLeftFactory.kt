/*
 * Supplies the left side-menu view model as a Function0, so it can back a lazy delegate, by
 * resolving it through Koin.
 */
package fragments.sidemenus

import androidx.fragment.app.Fragment

import org.koin.android.ext.android.getKoin

import de.gartania.share.mobile.utils.getViewModel

import de.gartania.share.base.viewmodel.MenuViewModelLeft

class ActivityMenuViewModelLeftFactory(private val fragment: Fragment) : Function0<MenuViewModelLeft> {
    override fun invoke(): MenuViewModelLeft {
        // requireActivity throws IllegalStateException while the fragment is detached, so invoke
        // only after attachment.
        return fragment.getKoin().getViewModel(
            fragment.requireActivity(),
            MenuViewModelLeft::class,
            null,
            null
        )
    }
}
