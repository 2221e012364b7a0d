/*
 * Binds one image chat message row. A message and a chats view model are pushed down into the
 * included sender, content, error and info bindings, and they are also used to mirror the row for
 * the user's own messages. Setters record a dirty bit and request a rebind. executeBindings later
 * takes and clears the bits under the lock, recomputes only the values whose inputs changed, and
 * then flushes each included binding. The content and error bindings are also observed as local
 * fields 0 and 1, so their changes mark this row dirty.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import de.gartania.share.mobile.R;

public class ImageChatMessageItemBindingImpl extends ImageChatMessageItemBinding  {

    /**
     * The view tagged at binding index 1 holds the sender layout at index 6. Index 2 holds the
     * content, error and info layouts at indexes 3 to 5. 8 is the size of the bindings array that
     * mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"chat_message_sender_view"},
            new int[] {6},
            new int[] {R.layout.chat_message_sender_view});
        sIncludes.setIncludes(2, 
            new String[] {"chat_message_content_view", "chat_message_error_view", "chat_message_info_view"},
            new int[] {3, 4, 5},
            new int[] {R.layout.chat_message_content_view,
                R.layout.chat_message_error_view,
                R.layout.chat_message_info_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The thumbnail has an id but no binding tag, so mapBindings finds it by id and stores it
        // at index 7.
        sViewsWithIds.put(R.id.iv_chat_message_image_thumbnail, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final ChatMessageSenderViewBinding mSenderBinding;
    private final ChatMessageInfoViewBinding mInfoBinding;
    /**
     * Bits: 0x1 and 0x2 mark changes of the observed content and error bindings, 0x4 the message,
     * 0x8 the chats view model and 0x20 a full invalidation. Starting at -1 sets every bit until
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Each included binding holds its own lifecycle owner, so the owner set on this row is
     * forwarded to all four.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvChatMessageContent.setLifecycleOwner(lifecycleOwner);
        tvChatMessageError.setLifecycleOwner(lifecycleOwner);
        mInfoBinding.setLifecycleOwner(lifecycleOwner);
        mSenderBinding.setLifecycleOwner(lifecycleOwner);
    }

    public ImageChatMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and fills an array of 8 views and included
        // bindings, indexed as declared in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ImageChatMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the content and error bindings, which
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2
            , (de.gartania.share.mobile.utils.chat.ChatMessageImageView) bindings[7]
            , (de.gartania.share.mobile.utils.chat.ChatMessageContainerLayout) bindings[2]
            , (de.gartania.share.mobile.databinding.ChatMessageContentViewBinding) bindings[3]
            , (de.gartania.share.mobile.databinding.ChatMessageErrorViewBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the layout tags, so they are cleared on the bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mSenderBinding = (de.gartania.share.mobile.databinding.ChatMessageSenderViewBinding) bindings[6];
        // Registers the included binding as a child of this one, so it is rebound as part of this
        // row.
        setContainedBinding(this.mSenderBinding);
        this.mInfoBinding = (de.gartania.share.mobile.databinding.ChatMessageInfoViewBinding) bindings[5];
        setContainedBinding(this.mInfoBinding);
        this.rlChatMessageContainer.setTag(null);
        setContainedBinding(this.tvChatMessageContent);
        setContainedBinding(this.tvChatMessageError);
        setRootTag(root);
        // Sets only the 0x20 bit, which every mask in executeBindings contains, so the first pass
        // computes and pushes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x20 is part of every mask used in
                // executeBindings, so any other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        tvChatMessageContent.invalidateAll();
        tvChatMessageError.invalidateAll();
        mInfoBinding.invalidateAll();
        mSenderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this row or any of the four included bindings still has work. The
            // first one found ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvChatMessageContent.hasPendingBindings()) {
            return true;
        }
        if (tvChatMessageError.hasPendingBindings()) {
            return true;
        }
        if (mInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (mSenderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. An id this layout does not know returns false, so the caller
        // can tell the variable was not applied.
        if (59 == variableId) {
            setMessage((de.gartania.share.base.data.room.entity.MessageEntity) variable);
        }
        else if (16 == variableId) {
            setChatsViewModel((de.gartania.share.base.viewmodel.ChatsViewModel) variable);
        }
        else if (35 == variableId) {
            setFileViewModel((de.gartania.share.base.fileManagement.FileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(de.gartania.share.base.data.room.entity.MessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's property are told about the new message; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setChatsViewModel(de.gartania.share.base.viewmodel.ChatsViewModel ChatsViewModel) {
        this.mChatsViewModel = ChatsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setFileViewModel(de.gartania.share.base.fileManagement.FileViewModel FileViewModel) {
        this.mFileViewModel = FileViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed local field changes. Returning true asks for a rebind. Only a
        // change reported with field id 0 sets a bit; other field ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTvChatMessageContent((de.gartania.share.mobile.databinding.ChatMessageContentViewBinding) object, fieldId);
            case 1 :
                return onChangeTvChatMessageError((de.gartania.share.mobile.databinding.ChatMessageErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvChatMessageContent(de.gartania.share.mobile.databinding.ChatMessageContentViewBinding TvChatMessageContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvChatMessageError(de.gartania.share.mobile.databinding.ChatMessageErrorViewBinding TvChatMessageError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared in one synchronized step. A setter that runs during this
            // pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.data.room.entity.MessageEntity message = mMessage;
        de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;
        de.gartania.share.base.data.room.entity.SelfEntity selfEntity = null;
        int messageSenderId = 0;
        boolean messageSenderEqualsSessionManagerSelfId = false;
        de.gartania.share.base.data.room.entity.UserEntity messageSender = null;
        int selfEntityId = 0;
        de.gartania.share.base.core.SessionManager chatsViewModelSessionManager = null;

        // 0x2c combines message (0x4), view model (0x8) and full invalidation (0x20); these are
        // the inputs of the own-message test and of the container adapter.
        if ((dirtyFlags & 0x2cL) != 0) {
            if (message != null) {
                // read message.sender
                messageSender = message.getSender();
            }
            if (chatsViewModel != null) {
                // read chatsViewModel.sessionManager
                chatsViewModelSessionManager = chatsViewModel.getSessionManager();
            }


            // read message.sender.id
            messageSenderId = (messageSender) != null ? messageSender.getId() : 0;
            // read chatsViewModel.sessionManager.self
            selfEntity = (chatsViewModelSessionManager) != null ? chatsViewModelSessionManager.getSelf() : null;
            // read chatsViewModel.sessionManager.self.id
            selfEntityId = (selfEntity) != null ? selfEntity.getId() : 0;


            // read message.sender.id == chatsViewModel.sessionManager.self.id
            messageSenderEqualsSessionManagerSelfId = (messageSenderId) == (selfEntityId);
            // A null sender and a null self both fall back to id 0, so they compare equal and the
            // row counts as the user's own. For example, before the view model is set, a sender id
            // of 5 is compared with 0 and the row stays left-to-right.
            if (messageSenderEqualsSessionManagerSelfId) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // Older builds keep the default direction, but the container adapter below still runs for
        // them.
        if ((dirtyFlags & 0x2cL) != 0) {
            // api target 17
            if (getBuildSdkInt() >= 17) {
                // own messages are laid out right-to-left (1), others left-to-right (0)
                this.mboundView0.setLayoutDirection(messageSenderEqualsSessionManagerSelfId ? 1 : 0);
            }
            // The container adapter takes both the message and the view model, so it reruns when
            // either one changes.
            de.gartania.share.mobile.utils.chat.ChatDataBindingAdapters.setChatMessageContainerLayout(this.rlChatMessageContainer, message, chatsViewModel);
        }
        // 0x24 means the message changed or everything was invalidated. The message goes to all
        // four included bindings, which schedule their own rebinds.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mSenderBinding.setMessage(message);
            this.mInfoBinding.setMessage(message);
            this.tvChatMessageContent.setMessage(message);
            this.tvChatMessageError.setMessage(message);
        }
        // 0x28 lies inside 0x2c, so selfEntity was computed above in this same pass and is current
        // here.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mInfoBinding.setSelf(selfEntity);
            this.tvChatMessageContent.setSelf(selfEntity);
            this.tvChatMessageError.setChatsViewModel(chatsViewModel);
            this.tvChatMessageError.setSelf(selfEntity);
        }
        // Children run after the parent has pushed its values, so they bind the new message and
        // self in this same pass.
        executeBindingsOn(tvChatMessageContent);
        executeBindingsOn(tvChatMessageError);
        executeBindingsOn(mInfoBinding);
        executeBindingsOn(mSenderBinding);
    }
}
