/*
 * A fragment that reaches several view models through Koin without creating its own: the auth view
 * model by injection, the two menu view models from the activity, and the list view model from the
 * navigation host's primary fragment. All are resolved lazily, on first read.
 */
package de.gartania.share.mobile.fragments.content

import androidx.fragment.app.Fragment
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.MenuViewModelLeft
import de.gartania.share.base.viewmodel.MenuViewModelRight
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.GenericAdapter
import java.util.ArrayList
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import de.gartania.share.mobile.utils.getViewModel

class ProductCallExpertFragment: Fragment() {

    private val productCallExpertFragment = this
    val authViewModel: AuthViewModel by inject()

    // Shared with the hosting activity
    private val menuViewModelLeft: MenuViewModelLeft by lazy {
        // requireActivity throws IllegalStateException if this is first read while the fragment is
        // detached.
        getKoin().getViewModel(requireActivity(), MenuViewModelLeft::class, null, null)
    }
    private val menuViewModelRight: MenuViewModelRight by lazy {
        getKoin().getViewModel(requireActivity(), MenuViewModelRight::class, null, null)
    }

    // Scoped to the primary fragment of the main navigation host
    private val listViewModel: ListViewModel by lazy {
        // Both !! throw NullPointerException on first read if no navigation_fragment exists or it
        // has no primary navigation fragment yet, so read this only after navigation has set one.
        getKoin().getViewModel(
            requireActivity().supportFragmentManager.findFragmentById(
                R.id.navigation_fragment
            )!!.childFragmentManager.primaryNavigationFragment!!,
            ListViewModel::class,
            null,
            null
        )
    }
    private var listAdapter: GenericAdapter<UserEntity>? = null


    override fun onResume() {
        super.onResume()
    }

    private fun setupExpertList(it: ArrayList<UserEntity>) {
    }

    private fun addObservers() {
    }
}
