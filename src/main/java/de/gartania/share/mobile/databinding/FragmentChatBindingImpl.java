/*
 * Binds the chat screen's layout to a ChatsViewModel. It observes the view model's loading, chat
 * group, send permission, translation state and web-socket readiness LiveData, and from these sets
 * the send card's colour and click state and the visibility of the send row and of the cannot-send
 * notice. Each change sets a bit in mDirtyFlags through onFieldChange or setChatsViewModel and
 * requests a rebind. executeBindings later takes and clears those bits and recomputes only the
 * views whose inputs changed. The two included layouts share the view model and lifecycle owner
 * and are rebound after this binding's own views.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import de.gartania.share.base.data.room.entity.ChatGroupEntity;
import de.gartania.share.base.viewmodel.ChatsViewModel;
import de.gartania.share.base.viewmodel.WebSocketViewModel;
import de.gartania.share.mobile.BR;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.generated.callback.OnClickListener;
import de.gartania.share.mobile.listviews.ShareRecyclerView;
import de.gartania.share.mobile.utils.TouchView;

public class FragmentChatBindingImpl extends FragmentChatBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 11 bound views; the view at index 2 hosts two included layouts, which are
        // placed at indices 5 and 6 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            2,
            new String[] {"view_chat_attached_file_preview", "view_chat_message_edit_field"},
            new int[] {5, 6},
            new int[] {R.layout.view_chat_attached_file_preview,
                R.layout.view_chat_message_edit_field});
        // Views found by id rather than by binding tag land at indices 7 to 10; the constructor
        // casts each index to a fixed view type, so these indices and those casts have to change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_message_list, 7);
        sViewsWithIds.put(R.id.cv_message_text_field_layout, 8);
        sViewsWithIds.put(R.id.iv_chat_send_message, 9);
        sViewsWithIds.put(R.id.touch_view, 10);
    }
    /**
     * The LinearLayout at index 2 that contains both included layouts; it is kept so that its
     * binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * The one click listener for the send card, created once with source id 1 so every rebind
     * reuses the same instance.
     */
    @Nullable
    private final View.OnClickListener mCallback59;

    public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views resolved by mapBindings; 7 is the number of observed local fields,
     * matching cases 0 to 6 of onFieldChange.
     */
    private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (ViewChatAttachedFilePreviewBinding) bindings[5]
            , (ViewChatMessageEditFieldBinding) bindings[6]
            , (ShareRecyclerView) bindings[7]
            , (CardView) bindings[3]
            , (CardView) bindings[8]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TouchView) bindings[10]
            , (TextView) bindings[4]
            );
        // Links the included bindings to this one as their container.
        setContainedBinding(this.chatAttachedFilePreview);
        setContainedBinding(this.chatMessageEditField);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.cvChatSendMessage.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlChat.setTag(null);
        this.rlChatSendLayout.setTag(null);
        this.tvChatCantSendMessages.setTag(null);
        setRootTag(root);
        mCallback59 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh bit, so the
        // first executeBindings computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit; every group mask tested in executeBindings
                // (0x1dd, 0x194, 0x1c9, 0x1c1, 0x180) contains it, so all views are recomputed.
                mDirtyFlags = 0x100L;
        }
        // The included layouts are invalidated too, because they are rebound at the end of
        // executeBindings.
        chatAttachedFilePreview.invalidateAll();
        chatMessageEditField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set or if either included binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chatAttachedFilePreview.hasPendingBindings()) {
            return true;
        }
        if (chatMessageEditField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id of the chat view model; any other id returns false so the caller
        // can tell the variable does not belong to this layout.
        if (16 == variableId) {
            setChatsViewModel((ChatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatsViewModel(@Nullable ChatsViewModel ChatsViewModel) {
        this.mChatsViewModel = ChatsViewModel;
        synchronized(this) {
            // 0x80 marks the view model itself as changed; every group mask contains it, so a new
            // view model recomputes all views and re-registers on that model's LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts get the same owner, so their LiveData observation follows the same
        // lifecycle.
        chatAttachedFilePreview.setLifecycleOwner(lifecycleOwner);
        chatMessageEditField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0 web
        // socket ready, 2 loading, 3 translation state, 4 chat group, 6 able to send); slots 1 and
        // 5 are the included bindings. Each handler sets its own dirty bit and returns true only
        // for a BR._all change.
        switch (localFieldId) {
            case 0 :
                return onChangeChatsViewModelWebSocketViewModelWebSocketReady((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeChatMessageEditField((ViewChatMessageEditFieldBinding) object, fieldId);
            case 2 :
                return onChangeChatsViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeChatsViewModelMessageTranslationState((LiveData<ChatsViewModel.MessageTranslationState>) object, fieldId);
            case 4 :
                return onChangeChatsViewModelChatGroup((LiveData<ChatGroupEntity>) object, fieldId);
            case 5 :
                return onChangeChatAttachedFilePreview((ViewChatAttachedFilePreviewBinding) object, fieldId);
            case 6 :
                return onChangeChatsViewModelIsAbleToSendChatMessage((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatsViewModelWebSocketViewModelWebSocketReady(MutableLiveData<Boolean> ChatsViewModelWebSocketViewModelWebSocketReady, int fieldId) {
        // A LiveData change arrives as BR._all; any other property id leaves the flags untouched
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatMessageEditField(ViewChatMessageEditFieldBinding ChatMessageEditField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatsViewModelIsLoading(LiveData<Boolean> ChatsViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatsViewModelMessageTranslationState(LiveData<ChatsViewModel.MessageTranslationState> ChatsViewModelMessageTranslationState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatsViewModelChatGroup(LiveData<ChatGroupEntity> ChatsViewModelChatGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatAttachedFilePreview(ViewChatAttachedFilePreviewBinding ChatAttachedFilePreview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatsViewModelIsAbleToSendChatMessage(LiveData<Boolean> ChatsViewModelIsAbleToSendChatMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during the
        // computation set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatsViewModel chatsViewModel = mChatsViewModel;
        WebSocketViewModel chatsViewModelWebSocketViewModel = null;
        LiveData<Boolean> chatsViewModelWebSocketViewModelWebSocketReady = null;
        Boolean webSocketReadyValue = null;
        boolean webSocketReady = false;
        LiveData<ChatGroupEntity> chatsViewModelChatGroup = null;
        ChatGroupEntity chatGroupValue = null;
        boolean chatGroupMissing = false;
        boolean isLoading = false;
        boolean isAbleToSendChatMessage = false;
        boolean notRequestingTranslation = false;
        boolean isParticipant = false;
        int sendButtonColor = 0;
        int sendLayoutVisibility = 0;
        int cantSendMessagesVisibility = 0;

        // Flags above 0x100 record which branches of the conditional expressions have to be evaluated.
        if ((dirtyFlags & 0x1ddL) != 0) {

            // 0x194 covers loading, chat group, view model and full refresh, which are the inputs
            // of both visibilities. A true loading value sets branch bit 0x1000000 and a false one
            // sets 0x800000; only the false branch goes on to read the chat group.
            if ((dirtyFlags & 0x194L) != 0) {
                LiveData<Boolean> chatsViewModelIsLoading = null;
                if (chatsViewModel != null) {
                    chatsViewModelIsLoading = chatsViewModel.isLoading();
                }
                updateLiveDataRegistration(2, chatsViewModelIsLoading);

                // safeUnbox turns a missing LiveData or a null value into false.
                isLoading = ViewDataBinding.safeUnbox(chatsViewModelIsLoading != null ? chatsViewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0x194L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }

            // 0x1c9 covers able-to-send, translation state, web-socket readiness, view model and
            // full refresh, which are the inputs of the click state. When sending is allowed,
            // 0x400 asks for the translation state; when it is not, the state is never read
            // because the click state is forced to false.
            if ((dirtyFlags & 0x1c9L) != 0) {
                LiveData<Boolean> chatsViewModelIsAbleToSendChatMessage = null;
                if (chatsViewModel != null) {
                    chatsViewModelIsAbleToSendChatMessage = chatsViewModel.isAbleToSendChatMessage();
                }
                updateLiveDataRegistration(6, chatsViewModelIsAbleToSendChatMessage);

                isAbleToSendChatMessage = ViewDataBinding.safeUnbox(chatsViewModelIsAbleToSendChatMessage != null ? chatsViewModelIsAbleToSendChatMessage.getValue() : null);
                if((dirtyFlags & 0x1c9L) != 0) {
                    if(isAbleToSendChatMessage) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0x1c1 is the narrower group that drives the button colour, which ignores
                // translation state; 0x4000 asks for web-socket readiness only when sending is
                // allowed.
                if((dirtyFlags & 0x1c1L) != 0) {
                    if(isAbleToSendChatMessage) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // The translation state is read only when sending is allowed; a null state counts as not
        // requesting translation.
        if ((dirtyFlags & 0x400L) != 0) {
                LiveData<ChatsViewModel.MessageTranslationState> chatsViewModelMessageTranslationState = null;
                if (chatsViewModel != null) {
                    chatsViewModelMessageTranslationState = chatsViewModel.getMessageTranslationState();
                }
                updateLiveDataRegistration(3, chatsViewModelMessageTranslationState);

                ChatsViewModel.MessageTranslationState messageTranslationStateValue = null;
                if (chatsViewModelMessageTranslationState != null) {
                    messageTranslationStateValue = chatsViewModelMessageTranslationState.getValue();
                }

                notRequestingTranslation = messageTranslationStateValue != ChatsViewModel.MessageTranslationState.REQUEST_TRANSLATION;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                if (chatsViewModel != null) {
                    chatsViewModelWebSocketViewModel = chatsViewModel.getWebSocketViewModel();
                }
                if (chatsViewModelWebSocketViewModel != null) {
                    chatsViewModelWebSocketViewModelWebSocketReady = chatsViewModelWebSocketViewModel.getWebSocketReady();
                }
                updateLiveDataRegistration(0, chatsViewModelWebSocketViewModelWebSocketReady);

                if (chatsViewModelWebSocketViewModelWebSocketReady != null) {
                    webSocketReadyValue = chatsViewModelWebSocketViewModelWebSocketReady.getValue();
                }
                webSocketReady = ViewDataBinding.safeUnbox(webSocketReadyValue);
        }
        // The chat group is read only when not loading; a missing LiveData or a null value makes
        // chatGroupMissing true.
        if ((dirtyFlags & 0x800000L) != 0) {
                if (chatsViewModel != null) {
                    chatsViewModelChatGroup = chatsViewModel.getChatGroup();
                }
                updateLiveDataRegistration(4, chatsViewModelChatGroup);

                if (chatsViewModelChatGroup != null) {
                    chatGroupValue = chatsViewModelChatGroup.getValue();
                }
                chatGroupMissing = chatGroupValue == null;
        }
        if ((dirtyFlags & 0x1c9L) != 0) {
                // When sending is not allowed the translation result is overridden with false,
                // which keeps the send card from being clickable.
                if (!isAbleToSendChatMessage) {
                    notRequestingTranslation = false;
                }
                if((dirtyFlags & 0x1c9L) != 0) {
                    if(notRequestingTranslation) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }
        else {
                notRequestingTranslation = false;
        }
        if ((dirtyFlags & 0x1c1L) != 0) {
                // Example: allowed to send but socket not ready gives false and the inactive
                // colour; allowed and ready gives the accent colour.
                boolean sendEnabled = isAbleToSendChatMessage ? webSocketReady : false;
                if((dirtyFlags & 0x1c1L) != 0) {
                    if(sendEnabled) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                sendButtonColor = sendEnabled ? getColorFromResource(cvChatSendMessage, R.color.shareColorAccent) : getColorFromResource(cvChatSendMessage, R.color.semantic_inactive_ui);
        }
        if ((dirtyFlags & 0x194L) != 0) {
                // Loading counts as a missing group. Example: loading true with a loaded group
                // still hides the send row as INVISIBLE, which keeps its space in the layout.
                if (isLoading) {
                    chatGroupMissing = true;
                }
                if((dirtyFlags & 0x194L) != 0) {
                    if(chatGroupMissing) {
                            dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                    }
                }
                sendLayoutVisibility = chatGroupMissing ? View.INVISIBLE : View.VISIBLE;
        }
        else {
                chatGroupMissing = false;
        }

        // Readiness is read here for the click state when the 0x4000 branch above was not taken,
        // as in a pass where only the translation state changed and the 0x1c1 group was clean.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (chatsViewModel != null) {
                    chatsViewModelWebSocketViewModel = chatsViewModel.getWebSocketViewModel();
                }
                if (chatsViewModelWebSocketViewModel != null) {
                    chatsViewModelWebSocketViewModelWebSocketReady = chatsViewModelWebSocketViewModel.getWebSocketReady();
                }
                updateLiveDataRegistration(0, chatsViewModelWebSocketViewModelWebSocketReady);

                if (chatsViewModelWebSocketViewModelWebSocketReady != null) {
                    webSocketReadyValue = chatsViewModelWebSocketViewModelWebSocketReady.getValue();
                }
                webSocketReady = ViewDataBinding.safeUnbox(webSocketReadyValue);
        }
        // Participation is read only when a group is present and not loading; a null isParticipant
        // value reads as false.
        if ((dirtyFlags & 0x20000L) != 0) {
                if (chatsViewModel != null) {
                    chatsViewModelChatGroup = chatsViewModel.getChatGroup();
                }
                updateLiveDataRegistration(4, chatsViewModelChatGroup);

                if (chatsViewModelChatGroup != null) {
                    chatGroupValue = chatsViewModelChatGroup.getValue();
                }

                Boolean isParticipantValue = null;
                if (chatGroupValue != null) {
                    isParticipantValue = chatGroupValue.isParticipant();
                }
                isParticipant = ViewDataBinding.safeUnbox(isParticipantValue);
        }
        // Clickable only when sending is allowed, no translation is being requested and the socket
        // is ready. Example: allowed, state REQUEST_TRANSLATION, socket ready gives false, so the
        // card shows the accent colour yet is not clickable.
        boolean sendClickable = (dirtyFlags & 0x1c9L) != 0 ? (notRequestingTranslation ? webSocketReady : false) : false;
        if ((dirtyFlags & 0x194L) != 0) {
            // While loading or with no group, the user is treated as a participant, which hides
            // the notice with GONE; the notice becomes VISIBLE only for a loaded group whose
            // isParticipant is false.
            if (chatGroupMissing) {
                isParticipant = true;
            }
                if((dirtyFlags & 0x194L) != 0) {
                    if(isParticipant) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            cantSendMessagesVisibility = isParticipant ? View.GONE : View.VISIBLE;
        }
        // Only a new view model or a full refresh passes the view model on to the included
        // layouts.
        if ((dirtyFlags & 0x180L) != 0) {
            this.chatAttachedFilePreview.setChatsViewModel(chatsViewModel);
            this.chatMessageEditField.setChatsViewModel(chatsViewModel);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {
            this.cvChatSendMessage.setCardBackgroundColor(sendButtonColor);
        }
        if ((dirtyFlags & 0x1c9L) != 0) {
            // Sets mCallback59 on the send card and sets the card's clickable state from
            // sendClickable.
            ViewBindingAdapter.setOnClick(this.cvChatSendMessage, mCallback59, sendClickable);
        }
        if ((dirtyFlags & 0x194L) != 0) {
            this.rlChatSendLayout.setVisibility(sendLayoutVisibility);
            this.tvChatCantSendMessages.setVisibility(cantSendMessagesVisibility);
        }
        // The included layouts are rebound in the same pass, after this binding's own views.
        executeBindingsOn(chatAttachedFilePreview);
        executeBindingsOn(chatMessageEditField);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time, so a tap with none bound does nothing; sourceId is
        // not checked because this binding creates only one callback.
        ChatsViewModel chatsViewModel = mChatsViewModel;
        if (chatsViewModel != null) {
            // translate the typed message first when needed, otherwise send it
            if (chatsViewModel.isNecessaryToTranslate()) {
                chatsViewModel.requestChatMessageContentTranslation();
            } else {
                chatsViewModel.sendChatMessage();
            }
        }
    }

    /**
     * Pending-change bits, guarded by synchronized(this); the low bits are set by
     * setChatsViewModel, invalidateAll and the onChange handlers.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
