package de.gartania.share.mobile.fragments.content

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.ChatGroupEntity
import de.gartania.share.base.utility.setPosition
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.ChatGroupListConfiguration
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.databinding.FragmentChatsBinding
import de.gartania.share.mobile.utils.chat.CreateDirectChatDialog
import de.gartania.share.mobile.utils.chat.CreateGroupChatDialog
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.mainContentViewModelProvider
import de.gartania.share.mobile.utils.mainNavController
import de.gartania.share.mobile.utils.viewModelProvider
import java.util.ArrayList

class ChatsFragment : BaseFragment() {

  private val chatsViewModel by mainContentViewModelProvider<ChatsViewModel>()
  private val contactViewModel by mainContentViewModelProvider<ContactViewModel>()
  private val menuViewModel by mainActivityViewModelProvider<MobileMenuViewModel>()
  private val listViewModel by viewModelProvider<ListViewModel>()
  private val args: ChatsFragmentArgs by navArgs()

  private var groupChatsAdapter: GenericAdapter<ChatGroupEntity>? = null

  private lateinit var viewDataBinding: FragmentChatsBinding

  private val createDirectChatDialog = CreateDirectChatDialog()
  private val createGroupChatDialog = CreateGroupChatDialog()

  /**
   * Dismiss the create-chat dialogs if they are showing
   */
  private fun dismissAllDialog() {
    chatsViewModel.dismissCreateDirectChatDialog()
    chatsViewModel.dismissCreateGroupChatDialog()
  }

  private fun navigateToChat(chatId: Int) {
    // Open create-chat dialogs are dismissed first, so none is left showing over the chat screen.
    dismissAllDialog()
    mainNavController().navigate(ChatsFragmentDirections.actionChatsFragmentToChatNavigationGraph(chatId))
  }

  private fun navigateToChatParticipants(chatId: Int) {
    mainNavController().navigate(ChatsFragmentDirections.actionChatsFragmentToChatParticipantFragment(chatId))
  }

  /**
   * Observe LiveData objects from ViewModels
   */
  private fun observeLiveData() {
    // The whole list is redrawn when the unread counter changes, so every row's count stays
    // current.
    chatsViewModel.unreadMessagesCounter.observe(viewLifecycleOwner, {
      groupChatsAdapter?.notifyDataSetChanged()
    })

    chatsViewModel.showCreateDirectChatDialogEvent.observe(viewLifecycleOwner, EventObserver {
      chatsViewModel.onClickExpendingCreateChatFloatingButtons()
      createDirectChatDialog.show(parentFragmentManager, "createDirectChatDialog")
    })

    chatsViewModel.showCreateGroupChatDialogEvent.observe(viewLifecycleOwner, EventObserver {
      chatsViewModel.onClickExpendingCreateChatFloatingButtons()
      createGroupChatDialog.show(parentFragmentManager, "showCreateGroupChatDialog")
    })

    chatsViewModel.navigateToChatGroupEvent.observe(viewLifecycleOwner, EventObserver {
      navigateToChat(it!!.id)
    })

    chatsViewModel.deleteChatGroupSuccessEvent.observe(viewLifecycleOwner, EventObserver {
      Toast.makeText(
        requireContext(),
        getString(R.string.chat_deleted_message, it.getFormattedChatName()),
        Toast.LENGTH_LONG
      ).apply { setPosition(requireContext(), true) }.show()
    })
  }

  /**
   * Setting up the chat list (recyclerview) and adapter
   */
  private fun setChatGroupList() {
    // This runs from both onCreateView and onInitListViews. Each call replaces the adapter and
    // re-binds the list.
    groupChatsAdapter = GenericAdapter(
      listOf(chatsViewModel, contactViewModel),
      ChatGroupListConfiguration(),
      this@ChatsFragment.viewLifecycleOwner,
      { navigateToChat(it.id) },
      { showEditChatGroupDialog(it);true }
    )

    viewDataBinding
      .rvGroupChats
      .setLifecycleOwner_2(this@ChatsFragment.viewLifecycleOwner)
      .setNoListText(getString(R.string.no_group_chats))
      .setListViewModel_2(listViewModel)
      .setRecyclerListViewModel(chatsViewModel.groupChatsListViewModel, groupChatsAdapter)

    // The callback reads the field when it runs, so it always updates the most recently built
    // adapter.
    chatsViewModel.updateCallback = { view?.post { groupChatsAdapter?.notifyDataSetChanged() } }
  }

  /**
   * Confirmation dialog with a positive action and a cancel button
   */
  private fun showAlertDialog(title: String, message: String, positiveText: String, positiveAction: () -> Unit) {
    AlertDialog.Builder(requireContext())
      .setTitle(title)
      .setMessage(message)
      .setPositiveButton(positiveText) { _, _ -> positiveAction() }
      .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
      .create().apply {
        // getButton returns null until the dialog is shown, so the colour can only be set after
        // show().
        show()
        getButton(AlertDialog.BUTTON_POSITIVE)
          .setTextColor(ContextCompat.getColor(requireContext(), R.color.abort_subtle_color))
      }
  }

  private fun showDeleteChatAlertDialog(entity: ChatGroupEntity) {
    // The title is the delete label followed by a question mark.
    val title = "${getString(R.string.delete_chat)}?"
    val message = getString(R.string.confirm_delete_chat)
    val positiveText = getString(R.string.delete_chat)
    showAlertDialog(title, message, positiveText) {
      chatsViewModel.deleteChatGroup(entity)
    }
  }

  private fun showEditChatGroupDialog(group: ChatGroupEntity) {
    val chatParticipantMenuName = getString(R.string.open_participant_list)
    val deleteChatGroupMenuName = getString(R.string.delete_chat)
    val leaveChatGroupMenuName = getString(R.string.leave_chat)

    // The menu always has the participant entry first, plus at most one of delete (owner) or leave
    // (non-owner).
    val contextMenu = ArrayList<String>()
    contextMenu.add(chatParticipantMenuName)

    // isDirect and isParticipant are compared to false and true, so a null value counts as no
    // match. In that case only the participant-list entry is offered.
    if (group.isDirect == false && group.isParticipant == true) {
      if (chatsViewModel.isOwnerOfChatGroup(group)) {
        contextMenu.add(deleteChatGroupMenuName)
      } else {
        contextMenu.add(leaveChatGroupMenuName)
      }
    }

    AlertDialog.Builder(requireContext())
      .setTitle(group.getFormattedChatName())
      .setItems(contextMenu.toTypedArray()) { _, position ->
        val selection = contextMenu[position]
        // The choice is matched by label text, not position. If two labels resolve to the same
        // string, the first matching branch wins.
        when (selection) {
          deleteChatGroupMenuName -> showDeleteChatAlertDialog(group)
          leaveChatGroupMenuName -> showLeaveChatAlertDialog(group)
          chatParticipantMenuName -> navigateToChatParticipants(group.id)
        }
      }
      .create()
      .show()
  }

  private fun showLeaveChatAlertDialog(chatId: ChatGroupEntity) {
    val title = "${getString(R.string.leave_chat)}?"
    val message = getString(R.string.confirm_leave_chat)
    val positiveText = getString(R.string.leave_chat)
    showAlertDialog(title, message, positiveText) {
      chatsViewModel.leaveChatGroup(chatId)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Any chatId other than -1 opens that chat at once from onCreate, before the list view is
    // built, so the list stays underneath it on the back stack.
    if (args.chatId != -1) {
      navigateToChat(args.chatId)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The view is not attached here because the fragment returns it and the framework attaches it.
    viewDataBinding = FragmentChatsBinding.inflate(inflater, container, false).also {
      it.chatsViewModel = chatsViewModel
    }

    observeLiveData()
    setChatGroupList()
    (requireActivity() as MainActivity).supportActionBar?.title = getString(R.string.chats)

    return viewDataBinding.root
  }

  override fun onInitListViews() {
    super.onInitListViews()
    setChatGroupList()
  }

  override fun onUpdateListViews() {
    super.onUpdateListViews()
    chatsViewModel.groupChatsListViewModel.refresh()
  }

  override fun onResume() {
    super.onResume()

    menuViewModel.setMenuVisible(true, true)

    // The unread count is refreshed on every resume, including returns from a chat.
    chatsViewModel.updateUnreadMessageCount()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Binding LiveData to the view lifecycle stops updates once the view is destroyed, even if the
    // fragment lives on.
    viewDataBinding.lifecycleOwner = viewLifecycleOwner
  }
}
