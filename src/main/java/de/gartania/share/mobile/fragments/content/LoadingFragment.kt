/*
 * A placeholder screen that inflates its layout and, each time it starts, sets both side menus to
 * None. It does this through the left and right menu view models that Koin resolves against the
 * hosting activity, so the state is shared with that activity. Both view models are created lazily
 * on first use.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.gartania.share.base.viewmodel.MenuTypeLeft
import de.gartania.share.base.viewmodel.MenuTypeRight
import de.gartania.share.base.viewmodel.MenuViewModelLeft
import de.gartania.share.base.viewmodel.MenuViewModelRight
import de.gartania.share.mobile.databinding.FragmentLoadingBinding
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class LoadingFragment : Fragment() {

    /** Binder to access fragment views easily, see layout [fragment_loading] for a list of all ids. */
    private lateinit var viewDataBinding: FragmentLoadingBinding

    /** View models scoped to the hosting activity. */
    private val menuViewModelLeft : MenuViewModelLeft by lazy { getKoin().getViewModel(requireActivity(), MenuViewModelLeft::class, null, null) }
    /**
     * Resolved only when first read in onStart, where the activity exists; reading it while
     * detached makes requireActivity throw.
     */
    private val menuViewModelRight : MenuViewModelRight by lazy { getKoin().getViewModel(requireActivity(), MenuViewModelRight::class, null, null) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentLoadingBinding.inflate(inflater)

        // Opts the fragment into options-menu callbacks from its host.
        this.setHasOptionsMenu(true)
        return viewDataBinding.root
    }

    /**
     * Runs on every start, so coming back to this screen resets both menus again, not only on
     * first creation.
     */
    override fun onStart() {
        super.onStart()
        menuViewModelLeft.registerMenu(MenuTypeLeft.None)

        menuViewModelRight.registerMenu(MenuTypeRight.None)
    }

}
