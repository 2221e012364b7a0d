/*
 * Shows one chat's messages in a paged list, with a toolbar title, subtitle and leave, delete and
 * participants menu taken from the loaded chat group. onCreateView binds the layout, registers
 * observers on the chats, menu and file view models, asks for the group and messages of the chatId
 * navigation argument, and builds the file picker that fits the screen size. onViewCreated then
 * attaches web socket listeners and the popup and language dialogs. Menu clicks arrive as events
 * from mobileMenuViewModel and lead to confirmation dialogs or navigation. onResume installs a
 * callback that marks messages viewed, onPause clears the toolbar and chat menu, and onDestroy
 * dismisses dialogs and clears the callback and stored messages.
 */
package de.gartania.share.mobile.fragments.content

import android.app.AlertDialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.ChatGroupEntity
import de.gartania.share.base.data.room.entity.ContentType
import de.gartania.share.base.fileManagement.FileEntity
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.utility.isOfficeFile
import de.gartania.share.base.utility.setPosition
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.chat.ChatMessageListAdapter
import de.gartania.share.mobile.databinding.FragmentChatBinding
import de.gartania.share.mobile.utils.TextFieldFocusChangeListener
import de.gartania.share.mobile.utils.chat.ChatFilePickerDialog
import de.gartania.share.mobile.utils.chat.ChatFilePickerDialogForPad
import de.gartania.share.mobile.utils.chat.ChatMessagePopupDialog
import de.gartania.share.mobile.utils.chat.LanguageSelectionDialog
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.mainNavController
import de.gartania.share.mobile.utils.navGraphViewModelProvider

class ChatFragment : BaseFragment() {

    /**
     * args.chatId identifies the chat for loading, for the participants screen and for marking
     * messages viewed.
     */
    private val args: ChatFragmentArgs by navArgs()
    private val mobileMenuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()
    private val fileViewModel: FileViewModel by mainActivityViewModelProvider()
    private val listViewModel: ListViewModel by navGraphViewModelProvider(R.id.chat_navigation_graph)
    private val chatsViewModel: ChatsViewModel by navGraphViewModelProvider(R.id.chat_navigation_graph)
    /**
     * Nullable because each dialog is created in a later lifecycle step, and only one of the two
     * pickers is ever built; onDestroy dismisses whichever exists through safe calls.
     */
    private var chatFilePickerDialog: ChatFilePickerDialog? = null
    private var chatFilePickerDialogForPad: ChatFilePickerDialogForPad? = null
    private var chatMessagePopupDialog: ChatMessagePopupDialog? = null
    private var languageSelectionDialog: LanguageSelectionDialog? = null
    /**
     * Assigned in setChatMessageList; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var messageAdapter: ChatMessageListAdapter
    /**
     * Assigned in onCreateView, so everything that touches the views, including
     * setChatMessageList, must run after it.
     */
    private lateinit var fragmentChatBinding: FragmentChatBinding

    /**
     * Masks the size bits of screenLayout; the size constants ascend (small 1, normal 2, large 3,
     * xlarge 4), so both large and xlarge screens count as tablets.
     */
    private fun isTablet(): Boolean {
        return (requireActivity().resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    private fun loadChatGroupAndMessages() {
        chatsViewModel.loadChatGroupAndMessages(args.chatId)
    }

    private fun navigateToChatParticipants() {
        val directions = ChatFragmentDirections.actionChatFragmentToChatParticipantFragment(chatId = args.chatId)
        mainNavController(this).navigate(directions)
    }

    /**
     * Does nothing when the entity or its id is null; otherwise the id is narrowed to Int for the
     * global media destination.
     */
    private fun navigateToMedia(fileEntity: FileEntity?) {
        fileEntity?.id?.toInt()?.let { fileId ->
            val directions = MobileNavigationDirections.actionGlobalMediaFragment(fileId)
            mainNavController(this).navigate(directions)
        }
    }

    private fun observeLiveData() {
        // Every new chat group value rebuilds the toolbar title, subtitle and menu visibility.
        chatsViewModel.chatGroup.observe(viewLifecycleOwner) { chatGroupEntity ->
            setToolBarMenu(chatGroup = chatGroupEntity)
        }

        // The toast names the deleted group, then the fragment pops itself because the chat no
        // longer exists.
        chatsViewModel.deleteChatGroupSuccessEvent.observe(viewLifecycleOwner, EventObserver { deletedChatGroup ->
            val toast = Toast.makeText(
                requireContext(),
                getString(R.string.chat_deleted_message, deletedChatGroup.getFormattedChatName()),
                Toast.LENGTH_LONG
            )
            toast.setPosition(context = requireContext(), isTopFullScreen = true)
            toast.show()
            mainNavController(this).popBackStack()
        })

        chatsViewModel.leaveChatGroupSuccessEvent.observe(viewLifecycleOwner, EventObserver {
            val toast = Toast.makeText(requireContext(), getString(R.string.left_chat_message), Toast.LENGTH_LONG)
            toast.setPosition(context = requireContext(), isTopFullScreen = true)
            toast.show()
            // A chat left can no longer be read, so the fragment leaves the back stack as well.
            mainNavController(this).popBackStack()
        })

        chatsViewModel.navigateToMedia.observe(viewLifecycleOwner, EventObserver { fileEntity ->
            navigateToMedia(fileEntity)
        })

        chatsViewModel.showUnSupportedFileErrorDialogEvent.observe(viewLifecycleOwner, EventObserver {
            showUnSupportedFileErrorDialog()
        })

        // Only three chat menu ids are handled; any other id is ignored.
        mobileMenuViewModel.onClickChatOptionActionMenuEvent.observe(viewLifecycleOwner, EventObserver { mobileMenuItemId ->
            when (mobileMenuItemId) {
                MobileMenuViewModel.ChatMenu.LEAVE_CHAT -> showLeaveChatAlertDialog()
                MobileMenuViewModel.ChatMenu.DELETE_CHAT -> showDeleteChatAlertDialog()
                MobileMenuViewModel.ChatMenu.OPEN_CHAT_PARTICIPANTS -> navigateToChatParticipants()
                else -> {}
            }
        })

        // A plain Observer, so it reacts to every value of loadingChatMessageFileEntity; null
        // values are skipped.
        chatsViewModel.loadingChatMessageFileEntity.observe(viewLifecycleOwner, Observer { fileEntity ->
            if (fileEntity !== null) {
                when (fileEntity.status) {
                    // Uploaded office files are deleted through fileViewModel and other uploaded
                    // files are left alone; a failed upload passes the first two chatMessageId
                    // elements to setUploadFailMessage, so that array needs at least two entries.
                    FileEntity.Status.UPLOADED -> if (fileEntity.isOfficeFile()) fileViewModel.deleteFile(fileEntity)
                    FileEntity.Status.UPLOAD_FAILED -> chatsViewModel.setUploadFailMessage(
                        fileEntity.chatMessageId[0],
                        fileEntity.chatMessageId[1]
                    )
                    else -> {}
                }
            }
        })
    }

    /**
     * setToolBarInformation with no arguments sets both title and subtitle to null, and the chat
     * items are taken off the shared menu.
     */
    private fun resetToolBarMenu() {
        setToolBarInformation()
        mobileMenuViewModel.removeChatMenuItems()
    }

    private fun setChatMessageList() {

        // A click opens media only for non-text messages. A long click returns true, consuming the
        // press and opening the popup, only when the current group has isParticipant true; a null
        // group or a non-participant returns false.
        messageAdapter = ChatMessageListAdapter(
            viewModels = listOf(chatsViewModel, fileViewModel),
            lifecycleOwner = viewLifecycleOwner,
            onItemClick = { messageEntity ->
                if (messageEntity.contentType !== ContentType.TEXT) {
                    chatsViewModel.navigateToMedia(lifecycleScope, messageEntity)
                }
            },
            onItemLongClick = { messageEntity ->
                val chatGroupEntity = chatsViewModel.chatGroup.value
                if (chatGroupEntity?.isParticipant == true) {
                    chatsViewModel.showChatMessagePopupDialog(messageEntity)
                    true
                } else {
                    false
                }
            }
        )

        fragmentChatBinding.chatMessageList
            .setLifecycleOwner_2(viewLifecycleOwner)
            .setListViewModel_2(listViewModel)
            .enableSwipeRefreshLayout(false)
            .setReversLayout(true)
            .setRecyclerListViewModel(chatsViewModel.messagesRecyclerListViewModel, messageAdapter)


        // Keep the newest message in view while the list reloads
        messageAdapter.addLoadStateListener { loadState ->
            val layoutManager = fragmentChatBinding.chatMessageList.getLayoutManager() as LinearLayoutManager
            if (loadState.refresh is LoadState.NotLoading) {
                // Scrolls back to position 0 only when it is already the first visible item, so a
                // reader who scrolled into older messages is not pulled away when a refresh
                // finishes.
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    layoutManager.scrollToPosition(0)
                }
            }
        }


    }

    private fun setChatMessagePopupDialog() {
        chatMessagePopupDialog = ChatMessagePopupDialog(
            context = requireContext(),
            lifecycleOwner = viewLifecycleOwner,
            chatsViewModel = chatsViewModel,
            fileViewModel = fileViewModel,
            touchView = fragmentChatBinding.touchView
        )
    }

    /**
     * Both listeners use the fragment's lifecycleScope rather than the view's, so they stay active
     * until the fragment itself is destroyed.
     */
    private fun setChatMessageWebSocketListener() {
        chatsViewModel.setChatMessageWebSocketListener(lifecycleScope)
        chatsViewModel.setChatGroupWebSocketListener(lifecycleScope)
    }

    /**
     * Exactly one picker field is set per call, chosen by isTablet; both variants enable the same
     * five capture and upload options.
     */
    private fun setFilePickerDialog() {
        val tablet = isTablet()
        if (tablet) {
            chatFilePickerDialogForPad = ChatFilePickerDialogForPad(this, chatsViewModel, fragmentChatBinding.rlChat).apply {
                isAbleToTakePhoto = true
                isAbleToTakeVideo = true
                isAbleToUploadImage = true
                isAbleToUploadVideo = true
                isAbleToUploadDocument = true
            }
        } else {
            chatFilePickerDialog = ChatFilePickerDialog(this, chatsViewModel, fragmentChatBinding.rlChat).apply {
                isAbleToTakePhoto = true
                isAbleToTakeVideo = true
                isAbleToUploadImage = true
                isAbleToUploadVideo = true
                isAbleToUploadDocument = true
            }
        }
    }

    private fun setLanguageSelectionDialog() {
        languageSelectionDialog = LanguageSelectionDialog(this, chatsViewModel)
    }

    /**
     * Both parameters default to null, so omitted values clear the title or subtitle; if the
     * action bar is null nothing changes, and a host other than MainActivity makes the cast throw.
     */
    private fun setToolBarInformation(title: String? = null, subtitle: String? = null) {
        val activity = requireActivity() as MainActivity
        activity.supportActionBar?.apply {
            this.title = title
            this.subtitle = subtitle
        }
    }

    /**
     * Defaults to the current chatGroup value so onResume can call it without arguments; with a
     * null group only the toolbar visibility is set and the title and menu items stay as they
     * were.
     */
    private fun setToolBarMenu(chatGroup: ChatGroupEntity? = chatsViewModel.chatGroup.value) {
        mobileMenuViewModel.apply {
            setMenuVisible(
                toolbarVisible = true,
                leftMenuVisible = false
            )
            chatGroup?.let {
                when (chatGroup.isDirect) {
                    true -> {
                        // Direct chats show only the name; the subtitle is passed as null and so
                        // cleared.
                        setToolBarInformation(title = chatGroup.getFormattedChatName())
                    }
                    else -> {
                        // requireNotNull throws IllegalArgumentException if the session has no
                        // self user.
                        setToolBarInformation(
                            title = chatGroup.getFormattedChatName(),
                            subtitle = chatGroup.getFormattedParticipantNames(
                                requireNotNull(chatsViewModel.sessionManager.getSelf()).id
                            )
                        )
                    }
                }

                // Null flags count as false here. Example: a group chat where the user
                // participates but is not owner shows Leave and hides Delete; the owner sees
                // Delete and not Leave; a non-participant sees neither. Participants is always
                // shown.
                val isGroupChat = chatGroup.isDirect == false
                val loggedInUserIsParticipantOfGroupChat = chatGroup.isParticipant == true
                val loggedInUserIsOwnerOfGroupChat = chatsViewModel.isOwnerOfChatGroup(chatGroup)

                setVisibilityOfChatMenu(
                    openChatParticipantsVisible = true,
                    leaveChatVisible = isGroupChat && loggedInUserIsParticipantOfGroupChat && !loggedInUserIsOwnerOfGroupChat,
                    deleteChatVisible = isGroupChat && loggedInUserIsParticipantOfGroupChat && loggedInUserIsOwnerOfGroupChat
                )
            }
        }
    }

    /**
     * Shared by the leave and delete confirmations; Cancel only closes the dialog, and onPositive
     * runs only on the positive button.
     */
    private fun showAlertDialog(title: String?, message: String?, positiveText: String?, onPositive: () -> Unit) {

        val alertDialog =
            AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText) { _, _ -> onPositive() }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .create()

        alertDialog.show()

        // getButton returns null until the dialog is shown, so the colour can only be applied
        // after show().
        val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.abort_subtle_color))
    }

    /**
     * Success is not handled here; deleteChatGroupSuccessEvent later shows the toast and pops the
     * fragment.
     */
    private fun showDeleteChatAlertDialog() {
        showAlertDialog(
            getString(R.string.delete_chat) + "?",
            getString(R.string.confirm_delete_chat),
            getString(R.string.delete_chat)
        ) {
            chatsViewModel.deleteChatGroup()
        }
    }

    /**
     * As with delete, leaveChatGroupSuccessEvent handles the toast and navigation after the view
     * model succeeds.
     */
    private fun showLeaveChatAlertDialog() {
        showAlertDialog(
            getString(R.string.leave_chat) + "?",
            getString(R.string.confirm_leave_chat),
            getString(R.string.leave_chat)
        ) {
            chatsViewModel.leaveChatGroup()
        }
    }

    /**
     * Uses the AppCompat builder, unlike showAlertDialog; the OK button only dismisses.
     */
    private fun showUnSupportedFileErrorDialog() {
        AppCompatAlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.unsupported_file_type_title))
            setMessage(getString(R.string.unsupported_file_type_message))
            setPositiveButton(getString(R.string.ok)) { _, _ -> }
        }.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        fragmentChatBinding = FragmentChatBinding.inflate(inflater, container, false)
        // Gives layout expressions the view model; the binding's lifecycleOwner is set later, in
        // onViewCreated.
        fragmentChatBinding.chatsViewModel = chatsViewModel

        observeLiveData()
        loadChatGroupAndMessages()

        setHasOptionsMenu(true)
        setFilePickerDialog()

        fragmentChatBinding.chatMessageEditField.etChatContent.onFocusChangeListener = TextFieldFocusChangeListener()

        return fragmentChatBinding.root
    }

    /**
     * Dialogs are dismissed, the update callback becomes a no-op so this chat is no longer marked
     * viewed, the group's messages are deleted from the database, and the subtitle is cleared.
     */
    override fun onDestroy() {
        super.onDestroy()

        chatFilePickerDialog?.dismiss()
        chatFilePickerDialogForPad?.dismiss()
        chatMessagePopupDialog?.dismiss()
        languageSelectionDialog?.dismiss()

        chatsViewModel.updateCallback = {}
        chatsViewModel.deleteChatGroupMessagesFromDB()

        (requireActivity() as MainActivity).supportActionBar?.subtitle = null
    }

    /**
     * The adapter and list setup need fragmentChatBinding, which onCreateView has already
     * assigned.
     */
    override fun onInitListViews() {
        super.onInitListViews()
        setChatMessageList()
    }

    override fun onPause() {
        super.onPause()

        resetToolBarMenu()
    }

    /**
     * Restores the toolbar and menu from the current group after onPause cleared them, and
     * installs a callback that marks args.chatId's messages viewed whenever the view model invokes
     * it.
     */
    override fun onResume() {
        super.onResume()

        setToolBarMenu()

        chatsViewModel.updateCallback = {
            chatsViewModel.markMessagesAsViewed(args.chatId)
        }
    }

    /**
     * Reloads the paged messages; the load state listener then keeps the newest message visible if
     * the list was at position 0.
     */
    override fun onUpdateListViews() {
        super.onUpdateListViews()

        chatsViewModel.messagesRecyclerListViewModel.refresh()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData bound in the layout update with the view's lifecycle.
        fragmentChatBinding.lifecycleOwner = viewLifecycleOwner

        setChatMessageWebSocketListener()
        setLanguageSelectionDialog()
        setChatMessagePopupDialog()
    }
}
