package fragments.sidemenus

import androidx.fragment.app.Fragment

import de.gartania.share.base.viewmodel.MenuViewModelLeft

class FragmentMenuViewModelLeftFactory(private val fragment: Fragment) : Function0<MenuViewModelLeft> {
    override fun invoke(): MenuViewModelLeft {
        // Runs on first property access. requireActivity() throws IllegalStateException unless the
        // fragment is attached.
        return n.c.a.c.e.a.a(
            n.c.a.a.a.a.a(fragment),
            fragment.requireActivity(),
            MenuViewModelLeft::class,
            null,
            null
        )
    }
}
