/*
 * Implements the expandable team row. It finds the row's views once and records which inputs
 * changed as bits in mDirtyFlags. On the next rebind it pushes the team name, the expert mark
 * visibility and the profile image into the views. Each setter stores a value, sets its bit and
 * requests a rebind. executeBindings then takes and clears the bits under the object lock and
 * updates only the views whose inputs changed.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.squareup.picasso.Picasso;

import de.gartania.share.base.data.room.entity.TeamParticipantEntity;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.ImageBindingAdapterKt;

public class TeamExpandableListItemBindingImpl extends TeamExpandableListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that no expression updates to fixed slots 4 to 9 of the bindings
        // array; slots 0 to 3 are the root and the three views the bindings update.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.expandable_indicator, 5);
        sViewsWithIds.put(R.id.iv_expandable_indicator, 6);
        sViewsWithIds.put(R.id.user_image, 7);
        sViewsWithIds.put(R.id.iv_participant_options, 8);
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 9);
    }
    // views
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;

    public TeamExpandableListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 is the highest slot, 9, plus one, so every mapped view has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TeamExpandableListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, which is why onFieldChange never has anything to
        // handle; the array indexes here must match the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[9]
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
                // Assigns rather than ORs: bit 0x4 alone passes both the 0x7 and 0x6 masks in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll ran after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes the generic setter by variable id; an unknown id leaves every field unchanged and
        // returns false.
        if (73 == variableId) {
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
    public void setPicasso(Picasso Picasso) {
        this.mPicasso = Picasso;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a bind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setTeam(TeamParticipantEntity Team) {
        this.mTeam = Team;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copies and clears the flags in one locked step; the rest of the method works on the
            // copy, so setters called meanwhile mark a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Picasso picasso = mPicasso;
        TeamParticipantEntity team = mTeam;
        java.lang.Boolean teamExpertGetValue = null;
        java.lang.String teamProfileImgUrl = null;
        int teamExpertCvExpertMarkAndroidViewVisible = 0;
        java.lang.String teamTeamName = null;

        // Mask 0x7 covers Picasso, team and full refresh, since the image needs both values.
        // Example: after only setPicasso the flags are 0x1, so the URL is read here, but the 0x6
        // block below is skipped and the name and expert mark keep their old values.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null team the URL stays null and is still passed to the image adapter.
                if (team != null) {
                    // read team.profileImgUrl
                    teamProfileImgUrl = team.getProfileImgUrl();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                if (team != null) {
                    // read team.expert
                    teamExpertGetValue = team.getExpert();
                    // read team.teamName
                    teamTeamName = team.getTeamName();
                }
                boolean teamExpertCvExpertMarkAndroidViewVisibleJavaLangBooleanFalse = false;
                // read team.expert.getValue()
                teamExpertCvExpertMarkAndroidViewVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(teamExpertGetValue);
                if((dirtyFlags & 0x6L) != 0) {
                    if(teamExpertCvExpertMarkAndroidViewVisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read team.expert.getValue() ? View.VISIBLE : View.GONE
                teamExpertCvExpertMarkAndroidViewVisible = ((teamExpertCvExpertMarkAndroidViewVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.cvExpertMark.setVisibility(teamExpertCvExpertMarkAndroidViewVisible);
            TextViewBindingAdapter.setText(this.tvUserName, teamTeamName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs when either Picasso or the team changes, so the adapter gets the current URL
            // again even when only the loader instance changed.
            ImageBindingAdapterKt.setImageUrl(this.mboundView1, teamProfileImgUrl, picasso);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picasso
        flag 1 (0x2L): team
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): team.expert.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): team.expert.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
