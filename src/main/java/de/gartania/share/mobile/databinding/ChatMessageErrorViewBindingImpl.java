/*
 * Shows the chat message error row only while the bound message has failed to send, and turns a
 * tap on its TextView into a request to send again. executeBindings sets the root LinearLayout to
 * visible or gone from message.getSendingState() whenever the message bit or the full-rebind bit
 * is set. It attaches the click callback only on a full rebind. That callback, with source id 1,
 * routes taps into _internalCallbackOnClick, which reads the current view model and message at tap
 * time and asks the ChatsViewModel to retry. Only setMessage marks a flag and requests a rebind;
 * the other two setters just store their values.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import de.gartania.share.mobile.BR;
import de.gartania.share.mobile.R;

public class ChatMessageErrorViewBindingImpl extends ChatMessageErrorViewBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so the root and the TextView are reached only through their bound
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ChatMessageErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the LinearLayout root, whose visibility is bound, and the TextView that takes
        // the click.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatMessageErrorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Besides refreshing visibility, it is the only bit
                // that attaches the click callback.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than chatsViewModel, message and self return false, so the caller learns the
        // variable does not belong to this layout.
        if (BR.chatsViewModel == variableId) {
            setChatsViewModel((de.gartania.share.base.viewmodel.ChatsViewModel) variable);
        }
        else if (BR.message == variableId) {
            setMessage((de.gartania.share.base.data.room.entity.MessageEntity) variable);
        }
        else if (BR.self == variableId) {
            setSelf((de.gartania.share.base.data.room.entity.SelfEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatsViewModel(@Nullable de.gartania.share.base.viewmodel.ChatsViewModel ChatsViewModel) {
        // No rebind is needed here, because the click handler reads mChatsViewModel when the tap
        // happens. A value set later is still the one used.
        this.mChatsViewModel = ChatsViewModel;
    }

    public void setMessage(@Nullable de.gartania.share.base.data.room.entity.MessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            // 0x2 is the message bit that executeBindings tests through the mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    public void setSelf(@Nullable de.gartania.share.base.data.room.entity.SelfEntity Self) {
        // Only stores the value. Neither executeBindings nor the click handler reads self.
        this.mSelf = Self;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock so that a message bit set concurrently is either
            // included now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.data.room.entity.MessageEntity message = mMessage;
        de.gartania.share.base.data.room.entity.MessageEntity.SendingState messageSendingState = null;
        boolean messageSendingStateFailToSend = false;
        int messageSendingStateFailToSendViewVISIBLEViewGONE = 0;

        // 0xa combines the message bit 0x2 with the full-rebind bit 0x8. Example: setMessage with
        // a FAIL_TO_SEND message leaves dirtyFlags at 0x2, and 0x2 & 0xa is nonzero, so the
        // comparison is true and the root becomes VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null message the state stays null, the comparison is false, and the row
                // is set to GONE.
                if (message != null) {
                    // read message.sendingState
                    messageSendingState = message.getSendingState();
                }

                // read message.sendingState == MessageEntity.SendingState.FAIL_TO_SEND
                messageSendingStateFailToSend = (messageSendingState) == (de.gartania.share.base.data.room.entity.MessageEntity.SendingState.FAIL_TO_SEND);
            if((dirtyFlags & 0xaL) != 0) {
                if(messageSendingStateFailToSend) {
                        // Records in the local copy which branch of the visibility expression
                        // applies, matching flags 4 and 5 of the mapping.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read message.sendingState == MessageEntity.SendingState.FAIL_TO_SEND ? View.VISIBLE : View.GONE
                messageSendingStateFailToSendViewVISIBLEViewGONE = ((messageSendingStateFailToSend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView0.setVisibility(messageSendingStateFailToSendViewVISIBLEViewGONE);
        }
        // The callback object never changes, so it is attached only on a full rebind and not on
        // every message change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // chatsViewModel
        de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;
        // message
        de.gartania.share.base.data.room.entity.MessageEntity message = mMessage;
        // chatsViewModel != null
        boolean chatsViewModelJavaLangObjectNull = false;



        // If the view model is null, a tap does nothing. The body does not branch on sourceId,
        // since this binding creates only the callback with id 1.
        chatsViewModelJavaLangObjectNull = (chatsViewModel) != (null);
        if (chatsViewModelJavaLangObjectNull) {



            // The message retried is whichever one is bound at tap time, and it is passed as is,
            // even when null.
            chatsViewModel.retryToSendChatMessage(message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatsViewModel
        flag 1 (0x2L): message
        flag 2 (0x4L): self
        flag 3 (0x8L): null
        flag 4 (0x10L): message.sendingState == MessageEntity.SendingState.FAIL_TO_SEND ? View.VISIBLE : View.GONE
        flag 5 (0x20L): message.sendingState == MessageEntity.SendingState.FAIL_TO_SEND ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
