/*
 * Keeps the contact dialog's views in step with its variables and routes button clicks to view
 * models. Each setter stores a value, ORs a bit into mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings later snapshots and clears those bits and touches only the
 * views whose masks match. The title follows the user, the description follows the string, and two
 * button visibilities follow the signed-in user's type and, for one of them, the contact's type as
 * well. Three buttons share numbered callbacks that land in _internalCallbackOnClick, which reads
 * the view model and user fields at click time.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;
import de.gartania.share.mobile.generated.callback.OnClickListener;

public class DialogContactBindingImpl extends DialogContactBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only btn_cancel is located by id. It lands in slot 6 of the bindings array, after the
        // root at 0 and the five bound views at 1 to 5, and nothing in this class binds it or
        // listens to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The callback numbers do not follow the source ids: mCallback62 carries id 1, mCallback63 id
     * 2 and mCallback64 id 3, as set in the constructor.
     */
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;

    /**
     * Instantiates a new Dialog contact binding impl.
     *
     * @param bindingComponent the binding component
     * @param root the root
     */
    public DialogContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the super constructor's parameters: 6 is btnCancel, 4
        // btnPlanCall, 5 btnSendChatMessage, 3 btnStartDirectCall, 2 the description and 1 the
        // title. The local field count of 0 matches onFieldChange, which handles nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to locate these views; btnCancel is skipped because it
        // was found by id.
        this.btnPlanCall.setTag(null);
        this.btnSendChatMessage.setTag(null);
        this.btnStartDirectCall.setTag(null);
        this.dialogContactDescription.setTag(null);
        this.dialogContactTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new OnClickListener(this, 3);
        mCallback62 = new OnClickListener(this, 1);
        mCallback63 = new OnClickListener(this, 2);
        // Sets the bit that makes the first executeBindings pass fill every view and attach the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit. Every view mask below includes it, and it
                // alone attaches the listeners. It replaces the all-ones field initializer.
                mDirtyFlags = 0x80L;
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
        // Maps each variable id to its setter, and each setter passes the same id to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setCallsTimelineViewModel((de.gartania.share.base.viewmodel.CallsTimelineViewModel) variable);
        }
        else if (16 == variableId) {
            setChatsViewModel((de.gartania.share.base.viewmodel.ChatsViewModel) variable);
        }
        else if (1 == variableId) {
            setAuthViewModel((de.gartania.share.base.viewmodel.AuthViewModel) variable);
        }
        else if (25 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setCallViewModel((de.gartania.share.base.viewmodel.CallViewModel) variable);
        }
        else if (108 == variableId) {
            setUser((de.gartania.share.base.data.room.entity.UserEntity) variable);
        }
        else if (20 == variableId) {
            setContactViewModel((de.gartania.share.base.viewmodel.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallsTimelineViewModel(@Nullable de.gartania.share.base.viewmodel.CallsTimelineViewModel CallsTimelineViewModel) {
        this.mCallsTimelineViewModel = CallsTimelineViewModel;
        synchronized(this) {
            // Bits 0x1, 0x2 and 0x10, set here and by the chats and call view model setters, match
            // no mask in executeBindings. Those view models are read only when a button is
            // clicked, so their rebind updates no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setChatsViewModel(@Nullable de.gartania.share.base.viewmodel.ChatsViewModel ChatsViewModel) {
        this.mChatsViewModel = ChatsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setAuthViewModel(@Nullable de.gartania.share.base.viewmodel.AuthViewModel AuthViewModel) {
        this.mAuthViewModel = AuthViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xa4 and 0x84, so a new auth view model recomputes both button
            // visibilities but neither text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x88, so only the description text is reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallViewModel(@Nullable de.gartania.share.base.viewmodel.CallViewModel CallViewModel) {
        this.mCallViewModel = CallViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable de.gartania.share.base.data.room.entity.UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x20 is in masks 0xa4 and 0xa0. The title and the send-chat visibility refresh,
            // but the plan-call visibility does not, because it depends only on the signed-in
            // user.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setContactViewModel(@Nullable de.gartania.share.base.viewmodel.ContactViewModel ContactViewModel) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads this field.
        this.mContactViewModel = ContactViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields. Changes inside the view models
        // reach the views only through another setter call or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs while views are being
        // updated sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.viewmodel.AuthViewModel authViewModel = mAuthViewModel;
        java.lang.String description = mDescription;
        de.gartania.share.base.data.room.entity.UserEntity user = mUser;
        de.gartania.share.base.data.room.entity.UserEntity.UserType userGetUserType = null;
        java.lang.String userGetFormattedName = null;
        boolean userIsInternal = false;
        boolean callVisible = false;
        de.gartania.share.base.core.SessionManager authViewModelSessionManager = null;
        int callVisibleViewGone = 0;
        de.gartania.share.base.data.room.entity.SelfEntity authViewModelSessionManagerGetSelf = null;
        boolean selfIsInternal = false;
        int agentVisibleViewGone = 0;
        boolean agentVisible = false;
        de.gartania.share.base.data.room.entity.UserEntity.UserType userGetUserType2 = null;
        java.lang.String dialogContactTitleAndroidStringContactDialogTitle = null;

        // 0xa4 is 0x80 | 0x20 | 0x4, so the auth view model, session manager, self and userType
        // chain is walked on a change to auth or user, or on full invalidation. Any null link
        // leaves the type null, which is not INTERNAL.
        if ((dirtyFlags & 0xa4L) != 0) {



                if (authViewModel != null) {
                    // read authViewModel.sessionManager
                    authViewModelSessionManager = authViewModel.getSessionManager();
                }


                if (authViewModelSessionManager != null) {
                    // read authViewModel.sessionManager.self
                    authViewModelSessionManagerGetSelf = authViewModelSessionManager.getSelf();
                }


                if (authViewModelSessionManagerGetSelf != null) {
                    // read authViewModel.sessionManager.self.userType
                    userGetUserType = authViewModelSessionManagerGetSelf.getUserType();
                }


                // read authViewModel.sessionManager.self.userType == UserType.INTERNAL
                selfIsInternal = (userGetUserType) == (de.gartania.share.base.data.room.entity.UserEntity.UserType.INTERNAL);
            // These branch bits are set only in the local copy. Of 0x100, 0x200, 0x1000, 0x2000,
            // 0x400 and 0x800, only 0x2000 is tested later.
            if((dirtyFlags & 0x84L) != 0) {
                if(selfIsInternal) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xa4L) != 0) {
                if(selfIsInternal) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read authViewModel.sessionManager.self.userType == UserType.INTERNAL ? View.VISIBLE : View.GONE
                callVisible = selfIsInternal;
            // selfIsInternal true gives View.VISIBLE, otherwise View.GONE. The value is computed
            // whenever 0xa4 matches but applied only under 0x84.
            callVisibleViewGone = ((callVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa0 is 0x80 | 0x20, so the title is reformatted from contact_dialog_title with the
        // user's formattedName only on a user change or full invalidation. A null user passes a
        // null name argument.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (user != null) {
                    // read user.formattedName
                    userGetFormattedName = user.getFormattedName();
                }


                // read @string/contact_dialog_title
                dialogContactTitleAndroidStringContactDialogTitle = this.dialogContactTitle.getResources().getString(R.string.contact_dialog_title, userGetFormattedName);
        }
        // 0x2000 is set only when selfIsInternal is true. For example, after setUser with an
        // internal self, 0x20 & 0xa4 is nonzero, 0x2000 is added and getUserType runs. With an
        // external self, 0x1000 is added instead and userIsInternal stays false.
        if ((dirtyFlags & 0x2000L) != 0) {



                if (user != null) {
                    // read user.userType
                    userGetUserType2 = user.getUserType();
                }


                // read user.userType == UserType.INTERNAL
                userIsInternal = (userGetUserType2) == (de.gartania.share.base.data.room.entity.UserEntity.UserType.INTERNAL);
        }
        // Both types must be INTERNAL. An internal self with an external or null contact gives
        // false, which hides btnSendChatMessage.
        if ((dirtyFlags & 0xa4L) != 0) {

                // read authViewModel.sessionManager.self.userType == UserType.INTERNAL && user.userType == UserType.INTERNAL
                agentVisible = ((selfIsInternal) && (userIsInternal));
            if((dirtyFlags & 0xa4L) != 0) {
                if(agentVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read authViewModel.sessionManager.self.userType == UserType.INTERNAL && user.userType == UserType.INTERNAL ? View.VISIBLE : View.GONE
            agentVisibleViewGone = ((agentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners are attached only on full invalidation. They read the fields when clicked,
        // so later variable changes need no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnPlanCall.setOnClickListener(mCallback63);
            this.btnSendChatMessage.setOnClickListener(mCallback64);
            this.btnStartDirectCall.setOnClickListener(mCallback62);
        }
        // 0x84 is 0x80 | 0x4, so a user change alone leaves btnPlanCall's visibility as it was.
        if ((dirtyFlags & 0x84L) != 0) {

            this.btnPlanCall.setVisibility(callVisibleViewGone);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.btnSendChatMessage.setVisibility(agentVisibleViewGone);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogContactDescription, description);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogContactTitle, dialogContactTitleAndroidStringContactDialogTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from btnStartDirectCall, 2 from btnPlanCall and 3 from
        // btnSendChatMessage, per the listener assignments in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callViewModel
                de.gartania.share.base.viewmodel.CallViewModel callViewModel = mCallViewModel;
                // callViewModel != null
                boolean callViewModelJavaLangObjectNull = false;
                // user
                de.gartania.share.base.data.room.entity.UserEntity user = mUser;



                // A null view model makes the click do nothing. mUser is passed on as read, and it
                // may be null.
                callViewModelJavaLangObjectNull = (callViewModel) != (null);
                if (callViewModelJavaLangObjectNull) {






                    callViewModel.startCallWithUser(user);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // user
                de.gartania.share.base.data.room.entity.UserEntity user = mUser;
                // chatsViewModel != null
                boolean chatsViewModelJavaLangObjectNull = false;
                // chatsViewModel
                de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;



                chatsViewModelJavaLangObjectNull = (chatsViewModel) != (null);
                if (chatsViewModelJavaLangObjectNull) {






                    chatsViewModel.createDirectChat(user);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callsTimelineViewModel
                de.gartania.share.base.viewmodel.CallsTimelineViewModel callsTimelineViewModel = mCallsTimelineViewModel;
                // callsTimelineViewModel != null
                boolean callsTimelineViewModelJavaLangObjectNull = false;
                // user
                de.gartania.share.base.data.room.entity.UserEntity user = mUser;



                callsTimelineViewModelJavaLangObjectNull = (callsTimelineViewModel) != (null);
                if (callsTimelineViewModelJavaLangObjectNull) {






                    callsTimelineViewModel.navigateToCreateCallWithPreselectedParticipant(user);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
