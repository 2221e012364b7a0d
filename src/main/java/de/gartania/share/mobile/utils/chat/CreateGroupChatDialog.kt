/*
 * Hosts a two-step group chat creation flow in a dialog whose pages are driven by a ChatsViewModel
 * taken from the main navigation host's primary fragment. onCreateDialog inflates the binding,
 * subscribes to the ViewModel's next, previous and dismiss events, then fills the pager and
 * reports its page count to the ViewModel. Each page change is written back to the ViewModel. The
 * lifecycle callbacks share a flag so that closing the dialog wipes the in-progress chat data,
 * except when the close follows saving instance state.
 */
package de.gartania.share.mobile.utils.chat

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.chat.CreateGroupChatPage
import de.gartania.share.mobile.adapter.chat.CreateGroupChatPagerAdapter
import de.gartania.share.mobile.databinding.DialogCreateGroupChatBinding
import de.gartania.share.mobile.fragments.content.CreateGroupChatAddParticipantsFragment
import de.gartania.share.mobile.fragments.content.CreateGroupChatEditDetailFragment
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class CreateGroupChatDialog : DialogFragment() {

    /**
     * Non-null only between onCreateDialog and onDestroyView; every !! in the observers and the
     * pager setup relies on that window.
     */
    private var viewDataBinding: DialogCreateGroupChatBinding? = null

    // Shared with the primary navigation fragment of the main content navigation host
    private val chatsViewModel: ChatsViewModel by lazy {
        // Resolved lazily on first access, so it must not be read before the activity is attached;
        // both !! throw if the navigation host or its primary fragment is absent.
        getKoin().getViewModel(
            requireActivity().supportFragmentManager.findFragmentById(
                R.id.navigation_fragment
            )!!.childFragmentManager.primaryNavigationFragment!!,
            ChatsViewModel::class,
            null,
            null
        )
    }

    private lateinit var createGroupChatPagerAdapter: CreateGroupChatPagerAdapter

    // Set when the instance state is saved, so a configuration change keeps the chat data
    private var isRotated: Boolean = false

    /**
     * Swiping is turned off on the pager, so these events are the only way pages change.
     * ViewPager2 clamps the target, so a next event on the last page (1) or a previous event on
     * the first (0) leaves the position unchanged.
     */
    private fun observeLiveData() {
        chatsViewModel.moveToNextCreateGroupChatPageEvent.observe(this, EventObserver {
            viewDataBinding!!.vpCreateChat.setCurrentItem(
                viewDataBinding!!.vpCreateChat.currentItem + 1,
                true
            )
        })

        chatsViewModel.moveToPreviousCreateGroupChatPageEvent.observe(this, EventObserver {
            viewDataBinding!!.vpCreateChat.setCurrentItem(
                viewDataBinding!!.vpCreateChat.currentItem - 1,
                true
            )
        })

        // Checking isShowing makes a repeated dismiss event after the dialog has closed do
        // nothing.
        chatsViewModel.dismissCreateGroupChatDialogEvent.observe(this, EventObserver {
            dialog?.let {
                if (it.isShowing) it.dismiss()
            }
        })
    }

    /**
     * Page order fixes the flow: position 0 adds participants and position 1 edits details, so the
     * ViewModel is told the total is 2.
     */
    private fun setCreateGroupChatViewPager() {
        createGroupChatPagerAdapter = CreateGroupChatPagerAdapter(this)
        createGroupChatPagerAdapter.addPage(
            CreateGroupChatPage(
                ChatsViewModel.CreateGroupChatPageType.ADD_PARTICIPANTS,
                CreateGroupChatAddParticipantsFragment()
            )
        )
        createGroupChatPagerAdapter.addPage(
            CreateGroupChatPage(
                ChatsViewModel.CreateGroupChatPageType.EDIT_DETAILS,
                CreateGroupChatEditDetailFragment()
            )
        )
        chatsViewModel.setCreateGroupChatTotalPageCount(createGroupChatPagerAdapter.itemCount)

        viewDataBinding!!.vpCreateChat.adapter = createGroupChatPagerAdapter
        viewDataBinding!!.vpCreateChat.isUserInputEnabled = false

        // Each selected position is mirrored into the ViewModel as both page type and index; for
        // example, moving to position 1 reports EDIT_DETAILS and 1.
        viewDataBinding!!.vpCreateChat.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val pageType = createGroupChatPagerAdapter.getItem(position).pageType
                chatsViewModel.setCurrentCreateGroupChatPageType(pageType)
                chatsViewModel.setCurrentCreateGroupChatPagePos(position)
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The binding must exist before observeLiveData and setCreateGroupChatViewPager run, since
        // both dereference it.
        viewDataBinding = DialogCreateGroupChatBinding.inflate(
            LayoutInflater.from(requireContext())
        ).apply {
            this.chatsViewModel = this@CreateGroupChatDialog.chatsViewModel
            this.lifecycleOwner = this@CreateGroupChatDialog
        }

        observeLiveData()
        setCreateGroupChatViewPager()

        return AlertDialog.Builder(requireContext())
            .setView(viewDataBinding?.root).setCancelable(false).create()
    }

    override fun onDestroyView() {
        viewDataBinding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isRotated = true
    }

    override fun onStart() {
        super.onStart()
        isRotated = false
    }

    /**
     * A dismissal after onSaveInstanceState, with no onStart in between, keeps the chat data and
     * clears the flag. Any other dismissal resets the data through resetCreateChatData.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isRotated) {
            isRotated = false
        } else {
            chatsViewModel.resetCreateChatData()
        }
    }

}
