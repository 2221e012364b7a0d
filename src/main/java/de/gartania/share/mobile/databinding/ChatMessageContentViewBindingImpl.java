/*
 * Puts a chat message's content into the layout's TextView. setMessage marks bit 0x1 and requests
 * a rebind. executeBindings then copies message.getContent() into the text view whenever that bit
 * or the full-rebind bit 0x4 is set. The self variable is stored but marks no flag, so setting it
 * alone leaves the view as it is.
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

public class ChatMessageContentViewBindingImpl extends ChatMessageContentViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in this layout has an id, so the TextView is reached only through its bound
        // slot.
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
    // Inverse Binding Event Handlers

    public ChatMessageContentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the LinearLayout root and the TextView that shows the message content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatMessageContentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It makes the next executeBindings set the text even
                // if setMessage was never called.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending stays true until executeBindings swaps the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than message and self return false, so the caller learns the variable is not
        // declared here.
        if (BR.message == variableId) {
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

    public void setMessage(@Nullable de.gartania.share.base.data.room.entity.MessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            // 0x1 is the message bit that executeBindings tests through the mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding itself hear about BR.message before the rebind is scheduled.
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    public void setSelf(@Nullable de.gartania.share.base.data.room.entity.SelfEntity Self) {
        // Only stores the value. executeBindings reads only message, so self does not affect the
        // view.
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
            // The swap happens under the lock so that a bit set by a setter on another thread is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.data.room.entity.MessageEntity message = mMessage;
        java.lang.String messageGetContent = null;

        // 0x5 combines the message bit 0x1 with the full-rebind bit 0x4. After setMessage alone,
        // dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the text is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null message the content stays null, and that null is what gets passed to
                // the text view.
                if (message != null) {
                    // read message.getContent()
                    messageGetContent = message.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageGetContent);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): self
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
