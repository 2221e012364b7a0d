package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.viewmodel.CallsTimelineViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.utils.getViewModel
import org.koin.android.ext.android.getKoin

/**
 * What the calls timeline does when a call is to be attached to a case: the case picker opens for
 * the call, as in the call screen. The picked case comes back through the "scope_id" dialog scope
 * that the timeline observes.
 */
fun attachToCaseObserver(fragment: Fragment): (CallEntity) -> Unit = { call ->
    val bundle = Bundle().apply {
        putString("scope_id", "scope_id")
        putInt("call_id", call.id!!)
    }
    val dialogFragment = AssignCallToExistingCaseDialog().apply {
        arguments = bundle
    }
    dialogFragment.show(fragment.childFragmentManager, bundle.getString("scope_id"))
}

/**
 * What the calls timeline does when the running calls change: the timeline's own active call is
 * looked up again. The view model is the one the timeline shares under the primary navigation
 * fragment.
 */
fun activeCallsObserver(fragment: Fragment): Observer<List<CallEntity>?> = Observer {
    val timelineViewModel = fragment.getKoin().getViewModel(
        fragment.requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!.childFragmentManager.primaryNavigationFragment!!,
        CallsTimelineViewModel::class
    )
    timelineViewModel.checkForActiveCall()
}
