/*
 * Binds one team-member row to a TeamMemberEntity: it picks an online or offline icon for the
 * member's user and sets the user name and department texts, hiding the department when it is
 * empty. setParticipant and invalidateAll set dirty bits under the object lock and request a
 * rebind. When bit 0x1 or 0x4 is set, executeBindings takes and clears the bits, reads
 * participant.user once and writes four view properties. setProductsViewModel only stores the
 * model and schedules nothing, and a null participant or user shows the offline icon and null
 * texts.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class ProductTeamParticipantItemBindingImpl extends ProductTeamParticipantItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 6 are looked up by id; slots 0 to 3 hold the root, the status icon, the user name
     * and the department.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.user_image, 5);
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    /**
     * Bit 0x1 marks a participant change and 0x4 a full refresh; after the all-ones initial value
     * it is written only under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ProductTeamParticipantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has seven entries, one per slot index used in the constructor and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductTeamParticipantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class parameter order differs from slot order: tvDepartment is bindings[3] and
        // tvUserName bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Forces a first pass, so before any participant is set the row already shows ic_offline
        // and empty texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit here; overwriting a pending 0x1 loses nothing
                // because the 0x5 mask treats both alike.
                mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 67 routes to the participant and 79 to the view model; other ids return
        // false and leave the binding unchanged.
        if (67 == variableId) {
            setParticipant((de.gartania.share.base.data.room.entity.TeamMemberEntity) variable);
        }
        else if (79 == variableId) {
            setProductsViewModel((de.gartania.share.base.viewmodel.ProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipant(de.gartania.share.base.data.room.entity.TeamMemberEntity Participant) {
        this.mParticipant = Participant;
        synchronized(this) {
            // OR keeps a pending full-refresh bit alongside the participant bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change before requestRebind schedules executeBindings.
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setProductsViewModel(de.gartania.share.base.viewmodel.ProductsViewModel ProductsViewModel) {
        // Stores the model with no dirty bit, property notification or rebind request, so the
        // views stay as they were until a participant change or invalidateAll.
        this.mProductsViewModel = ProductsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the base constructor is zero, so there are no observed
        // fields and nothing to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.data.room.entity.TeamMemberEntity participant = mParticipant;
        de.gartania.share.base.data.room.entity.UserEntity participantUser = null;
        java.lang.String participantUserUsernameForList = null;
        de.gartania.share.base.data.room.entity.UserEntity.OnlineState participantUserStatus = null;
        java.lang.String participantUserDepartmentForList = null;
        boolean participantUserDepartmentForListEmpty = false;
        boolean participantUserStatusUSERONLINE = false;
        int participantUserDepartmentForListEmptyViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable participantUserStatusUSERONLINEMboundView1AndroidDrawableIcOnlineMboundView1AndroidDrawableIcOffline = null;

        // 0x5 combines the participant bit and the full-refresh bit; either one recomputes all
        // four values.
        if ((dirtyFlags & 0x5L) != 0) {

                if (participant != null) {
                    // read participant.user
                    participantUser = participant.getUser();
                }

                // The user is read only when the participant is non-null; with no user, all three
                // values stay null.
                if (participantUser != null) {
                    // read participant.user.usernameForList
                    participantUserUsernameForList = participantUser.getUsernameForList();
                    // read participant.user.status
                    participantUserStatus = participantUser.getStatus();
                    // read participant.user.departmentForList
                    participantUserDepartmentForList = participantUser.getDepartmentForList();
                }

            // read participant.user.status == UserEntity.OnlineState.USERONLINE
            participantUserStatusUSERONLINE = (participantUserStatus) == (de.gartania.share.base.data.room.entity.UserEntity.OnlineState.USERONLINE);
            // read participant.user.departmentForList == ''
            participantUserDepartmentForListEmpty = "".equals(participantUserDepartmentForList);

            if((dirtyFlags & 0x5L) != 0) {
                if(participantUserStatusUSERONLINE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The department check compares string contents. A null department keeps tvDepartment
            // VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(participantUserDepartmentForListEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read participant.user.status == UserEntity.OnlineState.USERONLINE ? @drawable/ic_online : @drawable/ic_offline
        if(participantUserStatusUSERONLINE) {
            // Anything but USERONLINE, null included, selects ic_offline; the drawable is loaded
            // from mboundView1's context on every pass.
            participantUserStatusUSERONLINEMboundView1AndroidDrawableIcOnlineMboundView1AndroidDrawableIcOffline = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_online);
        }
        else {
            participantUserStatusUSERONLINEMboundView1AndroidDrawableIcOnlineMboundView1AndroidDrawableIcOffline = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_offline);
        }

                // read participant.user.departmentForList == '' ? View.GONE : View.VISIBLE
                participantUserDepartmentForListEmptyViewGONEViewVISIBLE = ((participantUserDepartmentForListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: a member whose user is online with department "Sales" gets ic_online, both
        // texts set and tvDepartment VISIBLE; with department "" that line becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            de.gartania.share.mobile.utils.DataBindingAdapters.setImageDrawable(this.mboundView1, participantUserStatusUSERONLINEMboundView1AndroidDrawableIcOnlineMboundView1AndroidDrawableIcOffline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, participantUserDepartmentForList);
            this.tvDepartment.setVisibility(participantUserDepartmentForListEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, participantUserUsernameForList);
        }
    }
}
