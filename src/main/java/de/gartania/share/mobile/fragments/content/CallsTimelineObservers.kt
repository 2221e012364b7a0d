package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import de.gartania.share.base.data.room.entity.CallEntity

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
 * looked up again.
 */
fun activeCallsObserver(fragment: CallsTimelineFragment): Observer<List<CallEntity>?> = Observer {
    fragment.timelineViewModel.checkForActiveCall()
}
