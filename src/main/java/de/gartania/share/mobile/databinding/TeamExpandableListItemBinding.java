/*
 * Declares the typed view handles and bindable values for the team_expandable_list_item layout,
 * plus the static entry points that create a binding for it or attach one to a view. Callers get
 * an instance through inflate or bind, then pass in a Picasso instance and a TeamParticipantEntity
 * through the abstract setters. The concrete subclass stores these in the protected fields below
 * and refreshes the views. The public final fields point at views already found in the inflated
 * hierarchy, so callers can reach them without searching by id.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.squareup.picasso.Picasso;

import de.gartania.share.base.data.room.entity.TeamParticipantEntity;
import de.gartania.share.mobile.R;

public abstract class TeamExpandableListItemBinding extends ViewDataBinding {
  public final CardView cvExpertMark;

  public final RelativeLayout expandableIndicator;

  public final ImageView ivExpandableIndicator;

  public final ImageView ivParticipantOptions;

  public final RelativeLayout llContent;

  public final TextView tvUserName;

  public final RelativeLayout userImage;

  public final View vNavigationBarSeparator;

  /**
   * Set by setPicasso in the subclass and passed to the image adapter along with the team's
   * profile image URL; getPicasso only returns this field.
   */
  protected Picasso mPicasso;

  protected TeamParticipantEntity mTeam;

  protected TeamExpandableListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvExpertMark, RelativeLayout expandableIndicator, ImageView ivExpandableIndicator,
      ImageView ivParticipantOptions, RelativeLayout llContent, TextView tvUserName,
      RelativeLayout userImage, View vNavigationBarSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvExpertMark = cvExpertMark;
    this.expandableIndicator = expandableIndicator;
    this.ivExpandableIndicator = ivExpandableIndicator;
    this.ivParticipantOptions = ivParticipantOptions;
    this.llContent = llContent;
    this.tvUserName = tvUserName;
    this.userImage = userImage;
    this.vNavigationBarSeparator = vNavigationBarSeparator;
  }

  /**
   * Abstract so the subclass can mark its own change flag and schedule a rebind after it stores
   * the value.
   */
  public abstract void setPicasso(Picasso v);

  public Picasso getPicasso() {
    return mPicasso;
  }

  public abstract void setTeam(TeamParticipantEntity v);

  public TeamParticipantEntity getTeam() {
    return mTeam;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  public static TeamExpandableListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamExpandableListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.team_expandable_list_item, root, attachToRoot, component);
  }

  public static TeamExpandableListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamExpandableListItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.team_expandable_list_item, null, false, component);
  }

  public static TeamExpandableListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamExpandableListItemBinding bind(View view, Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (TeamExpandableListItemBinding)bind(component, view, R.layout.team_expandable_list_item);
  }
}
