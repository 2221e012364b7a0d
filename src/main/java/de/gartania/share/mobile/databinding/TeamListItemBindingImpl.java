/*
 * Implements the selectable team row. Besides the name, the expert mark and the profile image, it
 * recolors the row and swaps the image view's background, depending on whether the view model
 * reports the team as selected. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock and uses masks to
 * recompute only the values that depend on what changed.
 */
package de.gartania.share.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.squareup.picasso.Picasso;

import de.gartania.share.base.data.room.entity.TeamParticipantEntity;
import de.gartania.share.base.viewmodel.ParticipantViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.ImageBindingAdapterKt;

public class TeamListItemBindingImpl extends TeamListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 hold views that no expression updates; slots 0 to 3 are the root, the image
        // view, the name and the expert card.
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.user_image, 5);
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 6);
    }
    // views
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;

    public TeamListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the highest index in sViewsWithIds, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TeamListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.cvExpertMark.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes each of the 0xd, 0xe and 0xc masks, so a full refresh
                // updates every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing.
        if (68 == variableId) {
            setParticipantViewModel((ParticipantViewModel) variable);
        }
        else if (73 == variableId) {
            setPicasso((Picasso) variable);
        }
        else if (101 == variableId) {
            setTeam((TeamParticipantEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipantViewModel(ParticipantViewModel ParticipantViewModel) {
        this.mParticipantViewModel = ParticipantViewModel;
        synchronized(this) {
            // Each setter owns one bit, so several setters called before a rebind are merged into
            // a single executeBindings pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setPicasso(Picasso Picasso) {
        this.mPicasso = Picasso;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setTeam(TeamParticipantEntity Team) {
        this.mTeam = Team;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock; setters called after this point schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Picasso picasso = mPicasso;
        ParticipantViewModel participantViewModel = mParticipantViewModel;
        TeamParticipantEntity team = mTeam;
        java.lang.Boolean teamExpertGetValue = null;
        java.lang.String teamProfileImgUrl = null;
        int color = 0;
        int teamExpertCvExpertMarkAndroidViewVisible = 0;
        Drawable mboundView1AndroidDrawableIcCheckmarkMboundView1AndroidDrawableIcGroupGray = null;
        boolean participantViewModelIsTeamSelectedTeam = false;
        java.lang.String teamTeamName = null;
        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd covers Picasso, team and full refresh. Example: after only
                // setParticipantViewModel the flags are 0x2, and 0x2 & 0xd is 0, so the URL is not
                // read again and the image adapter is not called at the end.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (team != null) {
                        // read team.profileImgUrl
                        teamProfileImgUrl = team.getProfileImgUrl();
                    }
                }
                // Mask 0xe covers view model, team and full refresh, because the selection depends
                // on both the model and the team passed to it.
                if ((dirtyFlags & 0xeL) != 0) {

                        // With no view model the flag stays false, which selects ic_group_gray and
                        // the share_white color.
                        if (participantViewModel != null) {
                            // read participantViewModel.isTeamSelected(team)
                            participantViewModelIsTeamSelectedTeam = participantViewModel.isTeamSelected(team);
                        }
                        if (participantViewModelIsTeamSelectedTeam) {
                                dirtyFlags |= 0x20L | 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L | 0x40L;
                        }
                        // read participantViewModel.isTeamSelected(team) ? @drawable/ic_checkmark : @drawable/ic_group_gray
                        mboundView1AndroidDrawableIcCheckmarkMboundView1AndroidDrawableIcGroupGray = AppCompatResources.getDrawable(mboundView1.getContext(), participantViewModelIsTeamSelectedTeam ? R.drawable.ic_checkmark : R.drawable.ic_group_gray);
                        // read participantViewModel.isTeamSelected(team) ? @color/background_login_gray : @color/share_white
                        color = getColorFromResource(this.mboundView0, participantViewModelIsTeamSelectedTeam ? R.color.background_login_gray : R.color.share_white);
                }
                // Mask 0xc covers team and full refresh; a change to only Picasso or only the view
                // model leaves the name and expert mark untouched.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (team != null) {
                            // read team.teamName
                            teamTeamName = team.getTeamName();
                            // read team.expert
                            teamExpertGetValue = team.getExpert();
                        }
                        // read team.expert.getValue()
                        boolean teamExpertCvExpertMarkAndroidViewVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(teamExpertGetValue);
                    if((dirtyFlags & 0xcL) != 0) {
                        if(teamExpertCvExpertMarkAndroidViewVisibleJavaLangBooleanFalse) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // read team.expert.getValue() ? View.VISIBLE : View.GONE
                        teamExpertCvExpertMarkAndroidViewVisible = ((teamExpertCvExpertMarkAndroidViewVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.cvExpertMark.setVisibility(teamExpertCvExpertMarkAndroidViewVisible);
            TextViewBindingAdapter.setText(this.tvUserName, teamTeamName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int color is wrapped as a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(color));
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableIcCheckmarkMboundView1AndroidDrawableIcGroupGray);
        }
        // Runs after the background step, so when both blocks fire for the image view, the
        // selection drawable is set as its background first and the URL image is applied
        // afterwards. Example: setTeam sets 0x4, which passes 0xc, 0xe and 0xd, so all three
        // blocks run.
        if ((dirtyFlags & 0xdL) != 0) {

            ImageBindingAdapterKt.setImageUrl(this.mboundView1, teamProfileImgUrl, picasso);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picasso
        flag 1 (0x2L): participantViewModel
        flag 2 (0x4L): team
        flag 3 (0x8L): invalidate all
        flag 4-7 (0x10L-0x80L): participantViewModel.isTeamSelected(team) branches
        flag 8-9 (0x100L, 0x200L): team.expert.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
