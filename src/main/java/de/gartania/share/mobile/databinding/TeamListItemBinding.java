/*
 * Declares the view handles and bindable values for the team_list_item layout, plus the factory
 * methods that inflate it or attach to an existing view. Unlike the expandable row it adds a
 * ParticipantViewModel, which the concrete subclass asks whether the row's team is selected.
 * Values reach the subclass through the abstract setters, which store them in the protected fields
 * that the getters read.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.squareup.picasso.Picasso;

import de.gartania.share.base.data.room.entity.TeamParticipantEntity;
import de.gartania.share.base.viewmodel.ParticipantViewModel;
import de.gartania.share.mobile.R;

public abstract class TeamListItemBinding extends ViewDataBinding {
  public final CardView cvExpertMark;

  public final RelativeLayout llContent;

  public final TextView tvUserName;

  public final RelativeLayout userImage;

  public final View vNavigationBarSeparator;

  /**
   * Queried with the current team on each rebind to choose the row's background color and the
   * image view's background drawable.
   */
  protected ParticipantViewModel mParticipantViewModel;

  protected Picasso mPicasso;

  protected TeamParticipantEntity mTeam;

  protected TeamListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvExpertMark, RelativeLayout llContent, TextView tvUserName, RelativeLayout userImage,
      View vNavigationBarSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvExpertMark = cvExpertMark;
    this.llContent = llContent;
    this.tvUserName = tvUserName;
    this.userImage = userImage;
    this.vNavigationBarSeparator = vNavigationBarSeparator;
  }

  /**
   * The subclass accepts a null model and then draws the row as not selected.
   */
  public abstract void setParticipantViewModel(ParticipantViewModel v);

  public ParticipantViewModel getParticipantViewModel() {
    return mParticipantViewModel;
  }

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
  public static TeamListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.team_list_item, root, attachToRoot, component);
  }

  public static TeamListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamListItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.team_list_item, null, false, component);
  }

  public static TeamListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamListItemBinding bind(View view, Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (TeamListItemBinding)bind(component, view, R.layout.team_list_item);
  }
}
