/*
 * Once `setup` is called, this RelativeLayout inflates the guest list layout into a given host
 * layout, binds it to a CallViewModel and drives a RecyclerView through a GenericAdapter of
 * GuestEntity rows. Taps on admit and reject in a row, and the admit-all and cancel buttons, are
 * all forwarded to the CallViewModel. Guest-joined, admitted and rejected notifications from that
 * model each trigger a refresh of the recycler list model. The ListViewModel is resolved lazily,
 * on its first read inside `setup`. `setup` must run before `guestListAdapter` is read.
 */
package de.gartania.share.mobile.listviews

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.GuestEntity
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.RecyclerListViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.adapter.GuestListConfiguration
import de.gartania.share.mobile.databinding.GuestListBinding
import de.gartania.share.mobile.utils.getActivity
import de.gartania.share.mobile.utils.getViewModel
import org.koin.java.KoinJavaComponent

class GuestListView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    RelativeLayout(context, attributes, defStyleAttr, defStyleRes) {

    /**
     * Assigned only in `setup`, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var guestListAdapter: GenericAdapter<GuestEntity>

    // Resolved from the primary navigation fragment of the main navigation host
    private val listViewModel: ListViewModel by lazy {
        // Both branches do the same lookup and differ only in how the MainActivity is reached: a
        // direct cast when the context is an Activity, otherwise through `getActivity`. A missing
        // navigation host or primary navigation fragment throws NullPointerException at the `!!`,
        // and a host that is not a MainActivity throws ClassCastException.
        when (context) {
            is Activity -> {
                val supportFragmentManager =
                    (context as MainActivity).supportFragmentManager
                val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
                val fragmentManager = navHostFragment.childFragmentManager
                KoinJavaComponent.getKoin().getViewModel(
                    fragmentManager.primaryNavigationFragment!!,
                    ListViewModel::class,
                    null,
                    null
                )
            }
            else -> {
                val supportFragmentManager =
                    (getActivity(context) as MainActivity).supportFragmentManager
                val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
                val fragmentManager = navHostFragment.childFragmentManager
                KoinJavaComponent.getKoin().getViewModel(
                    fragmentManager.primaryNavigationFragment!!,
                    ListViewModel::class,
                    null,
                    null
                )
            }
        }
    }

    private fun admitGuest(callViewModel: CallViewModel, guest: GuestEntity) {
        callViewModel.admitGuestToCall(guest)
    }

    private fun rejectGuest(callViewModel: CallViewModel, guest: GuestEntity) {
        callViewModel.rejectGuest(guest)
    }

    /**
     * `guestListViewLayout` receives the inflated root and need not be this view. `adapterMode` is
     * only passed on to `setupGuestsRecyclerViewModel`.
     */
    fun setup(
        lifecycleOwner: LifecycleOwner,
        inflater: LayoutInflater,
        guestListViewLayout: GuestListView,
        adapterMode: Int,
        callViewModel: CallViewModel
    ) {

        // Inflate view and attach to guestListViewLayout
        val guestListBinding = GuestListBinding.inflate(inflater)
        // MATCH_PARENT in both directions makes the inflated list fill the host layout.
        guestListViewLayout.addView(guestListBinding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // Link view model and lifecycle owner
        guestListBinding.callViewModel = callViewModel
        // Without a lifecycle owner, LiveData expressions in the binding layout would not update.
        guestListBinding.lifecycleOwner = lifecycleOwner

        // Setup list and adapter
        guestListAdapter = GenericAdapter(
            viewModels = listOf(callViewModel),
            diffCallback = GuestListConfiguration (
                onAdmitClick = {  admitGuest(callViewModel, it) },
                onRejectClick = { rejectGuest(callViewModel, it) }
            ),
            onClickListener = {
                // Doesn't need to call viewModel
            },
            onLongClickListener = { true },
            submitListCallback = {
                // Always update the GuestInWaitingRoomCount (that is used in UI indicator) when there is a change in the list
                callViewModel.guestInWaitingRoomCount.postValue(guestListAdapter.itemCount)
            }
        )
        // The recycler list model is built by the CallViewModel for the given `adapterMode`, then
        // wired to the adapter below.
        val recyclerListViewModel: RecyclerListViewModel<GuestEntity> = callViewModel.setupGuestsRecyclerViewModel(adapterMode)

        // Reading `listViewModel` here is the first access, so the fragment lookup above runs at
        // this point.
        guestListBinding.rvGuestList
            .setLifecycleOwner_2(lifecycleOwner)
            .setListViewModel_2(listViewModel)
            .setRecyclerListViewModel(recyclerListViewModel, guestListAdapter)

        // Loads the initial list, since the observers below only fire on later changes.
        recyclerListViewModel.refresh()

        // A guest joining, being admitted or being rejected all lead to the same refresh, so the
        // list and the posted waiting-room count follow each change.
        callViewModel.guestJoinedWaitingRoom.observe(lifecycleOwner, Observer<GuestEntity> {
            recyclerListViewModel.refresh()
        })

        callViewModel.guestAdmittedEvent.observe(lifecycleOwner, EventObserver {
            recyclerListViewModel.refresh()
        })

        callViewModel.guestRejectedEvent.observe(lifecycleOwner, EventObserver {
            recyclerListViewModel.refresh()
        })

        guestListBinding.tvAdmitAll
            .setOnClickListener {
                // Admitting everyone goes straight to the CallViewModel, and the admitted event
                // observed above then refreshes the list.
                callViewModel.admitAllGuests()
            }

        guestListBinding.tvCancelButton
            .setOnClickListener {
                // Cancel only toggles the guest list view's visibility state in the CallViewModel;
                // no guest is admitted or rejected.
                callViewModel.toggleGuestListView()
            }

    }

}
