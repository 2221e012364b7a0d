/*
 * Binds one participant row to a ParticipantEntity: it shows or hides an expert card, picks an
 * online or offline icon, and sets the user name and department texts. setParticipant and
 * invalidateAll record a dirty bit under the object lock and call requestRebind. executeBindings
 * later takes and clears those bits, reads the participant once and writes all five view
 * properties in one pass. A null participant, user, expert flag or status does not throw; it gives
 * a hidden card, the offline icon and null texts.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class ProductParticipantItemBindingImpl extends ProductParticipantItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that no expression writes to fixed slots 5 to 8 of the bindings
     * array; slots 0 to 4 hold the root and the four views executeBindings updates.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.user_image, 6);
        sViewsWithIds.put(R.id.iv_participant_options, 7);
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    /**
     * Bit 0x1 means the participant changed and bit 0x2 means a full refresh. Apart from its
     * all-ones initial value, which invalidateAll in the constructor replaces with 0x2, it is read
     * and written only under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ProductParticipantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a nine-element array, one entry per slot index used
        // here and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductParticipantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the base class in its parameter order, not slot order: the expert card
        // is bindings[3], the user name bindings[2] and the department bindings[4].
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.cvExpertMark.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view even
        // before a participant is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here may drop a pending 0x1, which loses nothing because
                // executeBindings treats both bits alike under the 0x3 mask.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind was requested but executeBindings has not yet
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 67 is the same variable id that setParticipant reports. Any other id leaves the binding
        // unchanged and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (67 == variableId) {
            setParticipant((de.gartania.share.base.data.room.entity.ParticipantEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipant(de.gartania.share.base.data.room.entity.ParticipantEntity Participant) {
        this.mParticipant = Participant;
        synchronized(this) {
            // OR keeps a pending full-refresh bit alongside the participant bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told first; requestRebind then schedules executeBindings instead of
        // writing views here.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor gets a local field count of zero, so no observable fields are
        // tracked and there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every view in this pass reflects the same participant.
        de.gartania.share.base.data.room.entity.ParticipantEntity participant = mParticipant;
        java.lang.Boolean participantExpert = null;
        de.gartania.share.base.data.room.entity.UserEntity participantUser = null;
        int androidxDatabindingViewDataBindingSafeUnboxParticipantExpertViewVISIBLEViewGONE = 0;
        java.lang.String participantUserUsernameForList = null;
        java.lang.String participantUserDepartmentForList = null;
        boolean participantUserDepartmentForListEmpty = false;
        de.gartania.share.base.data.room.entity.UserEntity.OnlineState participantUserStatus = null;
        boolean participantUserStatusUSERONLINE = false;
        int participantUserDepartmentForListEmptyViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxParticipantExpert = false;
        android.graphics.drawable.Drawable participantUserStatusUSERONLINEMboundView1AndroidDrawableIcOnlineMboundView1AndroidDrawableIcOffline = null;

        // Either a participant change or a full refresh recomputes every value; no view is updated
        // on its own.
        if ((dirtyFlags & 0x3L) != 0) {

                if (participant != null) {
                    // read participant.expert
                    participantExpert = participant.getExpert();
                    // read participant.user
                    participantUser = participant.getUser();
                }
                // read ViewDataBinding.safeUnbox(participant.expert)
                androidxDatabindingViewDataBindingSafeUnboxParticipantExpert = androidx.databinding.ViewDataBinding.safeUnbox(participantExpert);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxParticipantExpert) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // With no user, the name, status and department stay null.
            if (participantUser != null) {
                // read participant.user.usernameForList
                participantUserUsernameForList = participantUser.getUsernameForList();
                // read participant.user.status
                participantUserStatus = participantUser.getStatus();
                // read participant.user.departmentForList
                participantUserDepartmentForList = participantUser.getDepartmentForList();
            }

            // read ViewDataBinding.safeUnbox(participant.expert) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxParticipantExpertViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxParticipantExpert) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read participant.user.status == UserEntity.OnlineState.USERONLINE
            participantUserStatusUSERONLINE = (participantUserStatus) == (de.gartania.share.base.data.room.entity.UserEntity.OnlineState.USERONLINE);
            // read participant.user.departmentForList == ''
            participantUserDepartmentForListEmpty = ("").equals(participantUserDepartmentForList);

            if((dirtyFlags & 0x3L) != 0) {
                if(participantUserStatusUSERONLINE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The department check compares contents. It is true for any empty department string.
            // A null department gives false, so tvDepartment stays VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(participantUserDepartmentForListEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read participant.user.status == UserEntity.OnlineState.USERONLINE ? @drawable/ic_online : @drawable/ic_offline
        if(participantUserStatusUSERONLINE) {
            // The drawable is fetched through mboundView1's context on each pass; any status other
            // than USERONLINE, null included, gets ic_offline.
            participantUserStatusUSERONLINEMboundView1AndroidDrawableIcOnlineMboundView1AndroidDrawableIcOffline = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_online);
        }
        else {
            participantUserStatusUSERONLINEMboundView1AndroidDrawableIcOnlineMboundView1AndroidDrawableIcOffline = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_offline);
        }

                // read participant.user.departmentForList == '' ? View.GONE : View.VISIBLE
                participantUserDepartmentForListEmptyViewGONEViewVISIBLE = ((participantUserDepartmentForListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: expert null, status USERONLINE and department "" give a GONE card, the
        // ic_online icon and a GONE department line.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cvExpertMark.setVisibility(androidxDatabindingViewDataBindingSafeUnboxParticipantExpertViewVISIBLEViewGONE);
            de.gartania.share.mobile.utils.DataBindingAdapters.setImageDrawable(this.mboundView1, participantUserStatusUSERONLINEMboundView1AndroidDrawableIcOnlineMboundView1AndroidDrawableIcOffline);
            // The text is set even when tvDepartment is about to be hidden, so it is current
            // whenever the line becomes visible again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, participantUserDepartmentForList);
            this.tvDepartment.setVisibility(participantUserDepartmentForListEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, participantUserUsernameForList);
        }
    }
}
