/*
 * Binds one user row: a UserEntity is turned into a display name, department text, content
 * description and an online or offline status icon, which are written into a card layout. Setting
 * the user through setUser or setVariable raises a dirty bit and requests a rebind.
 * executeBindings later takes and clears the pending bits under the lock and writes only the views
 * those bits cover. The dirty bits are shared by the setters, invalidateAll and executeBindings,
 * and every read and write of them happens inside a synchronized block.
 */
package de.gartania.share.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.gartania.share.base.data.room.entity.UserEntity;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.DataBindingAdapters;

public class UserItemBindingImpl extends UserItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // These views carry ids but no binding expressions; each number is the view's slot in the
        // bindings array, so ll_content lands at index 5 and the separator at index 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public UserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: indices 0 to 4 are the views this binding writes, and 5 and 6
        // come from sViewsWithIds. The array is handed to the private constructor, which casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is watched here; slots 5, 4, 3
        // and 6 go to the parent as its view fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvUserName.setTag(null);
        // The tags on the mapped views are cleared first, and then the root view is linked back to
        // this binding.
        setRootTag(root);
        // After this call only bit 0x4 is set, which forces the first executeBindings to fill
        // every view, including the department visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. It replaces the earlier bits instead of ORing with
                // them, because every mask in executeBindings already contains it.
                mDirtyFlags = 0x4L;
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
        // Id 108 is routed to setUser and id 20 to setContactViewModel; any other id returns
        // false, so the caller knows this layout has no such variable.
        if (108 == variableId) {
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
    public void setUser(@Nullable de.gartania.share.base.data.room.entity.UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks the user as changed; executeBindings tests it through mask 0x5,
            // together with the full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setContactViewModel(@Nullable de.gartania.share.base.viewmodel.ContactViewModel ContactViewModel) {
        // Only the reference is stored. executeBindings never reads mContactViewModel, so no dirty
        // bit or rebind is raised.
        this.mContactViewModel = ContactViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (zero local fields), so there is no field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs meanwhile sets
        // fresh bits that cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserEntity user = mUser;
        String userUsernameForVoiceCommand = null;
        String userUsername = null;
        String userDepartment = null;
        String userFirstName = null;
        String userLastName = null;
        UserEntity.OnlineState userStatus = null;
        boolean userStatusNull = false;
        boolean userStatusOnline = false;
        int cardVisibility = 0;
        Drawable statusDrawable = null;
        String userDisplayName = null;

        // This group runs when the user changed or a full refresh is pending. With a null user
        // every read stays null, so the status counts as null and the name text becomes "null null
        // (null)".
        if ((dirtyFlags & 0x5L) != 0) {

                if (user != null) {
                    // read user.usernameForVoiceCommand
                    userUsernameForVoiceCommand = user.getUsernameForVoiceCommand();
                    // read user.username
                    userUsername = user.getUsername();
                    // read user.department
                    userDepartment = user.getDepartment();
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.lastName
                    userLastName = user.getLastName();
                    // read user.status
                    userStatus = user.getStatus();
                }

                // read user.status == null
                userStatusNull = (userStatus) == (null);
                // read user.status == UserEntity.OnlineState.USERONLINE
                userStatusOnline = (userStatus) == (UserEntity.OnlineState.USERONLINE);
            if((dirtyFlags & 0x5L) != 0) {
                if(userStatusNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(userStatusOnline) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read user.status == null ? View.GONE : View.VISIBLE
                cardVisibility = ((userStatusNull) ? (View.GONE) : (View.VISIBLE));
                // read user.status == USERONLINE ? @drawable/ic_online : @drawable/ic_offline
                statusDrawable = ((userStatusOnline) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_online)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_offline)));
                // read "" + user.firstName + " " + user.lastName + " (" + user.username + ")"
                userDisplayName = ((((((("") + (userFirstName)) + (" ")) + (userLastName)) + (" (")) + (userUsername)) + (")"));
        }
        // Writes the values derived above. Example: firstName Ana, lastName Berg, username aberg
        // and status USERONLINE give a visible card, the ic_online drawable and the text "Ana Berg
        // (aberg)". A null status hides the card and, because null is not USERONLINE, selects
        // ic_offline.
        if ((dirtyFlags & 0x5L) != 0) {

            // The content description is only written when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {

                this.mboundView0.setContentDescription(userUsernameForVoiceCommand);
            }
            this.mboundView1.setVisibility(cardVisibility);
            DataBindingAdapters.setImageDrawable(this.mboundView2, statusDrawable);
            TextViewBindingAdapter.setText(this.tvDepartment, userDepartment);
            TextViewBindingAdapter.setText(this.tvUserName, userDisplayName);
        }
        // The department's visibility is set only on a full refresh, not on each change of the
        // user.
        if ((dirtyFlags & 0x4L) != 0) {

                this.tvDepartment.setVisibility(View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
