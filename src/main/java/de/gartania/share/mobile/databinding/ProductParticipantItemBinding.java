/*
 * Abstract binding for the product_participant_item layout: it exposes seven views as public final
 * fields and holds one nullable ParticipantEntity variable. A subclass implements setParticipant,
 * and getParticipant returns the stored field. The static inflate and bind overloads pass
 * R.layout.product_participant_item to the ViewDataBinding helpers, and the overloads without a
 * component argument use DataBindingUtil's default component.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.gartania.share.mobile.R;

public abstract class ProductParticipantItemBinding extends ViewDataBinding {
  /**
   * Public so that callers can reach these views directly, for example to attach listeners or
   * change visibility, outside the bound variable.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cvExpertMark;

  @NonNull
  public final android.widget.ImageView ivParticipantOptions;

  @NonNull
  public final android.widget.RelativeLayout llContent;

  @NonNull
  public final android.widget.TextView tvDepartment;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.RelativeLayout userImage;

  @NonNull
  public final android.view.View vNavigationBarSeparator;

  /**
   * Null until setParticipant is called; the subclass decides which of the views above read from
   * it.
   */
  @Nullable
  protected de.gartania.share.base.data.room.entity.ParticipantEntity mParticipant;

  /**
   * The views are handed over by the subclass, in the order of this parameter list, after it has
   * mapped the inflated hierarchy; a wrong order would assign a view to the wrong field.
   */
  protected ProductParticipantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvExpertMark,
      android.widget.ImageView ivParticipantOptions,
      android.widget.RelativeLayout llContent,
      android.widget.TextView tvDepartment,
      android.widget.TextView tvUserName,
      android.widget.RelativeLayout userImage,
      android.view.View vNavigationBarSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvExpertMark = cvExpertMark;
    this.ivParticipantOptions = ivParticipantOptions;
    this.llContent = llContent;
    this.tvDepartment = tvDepartment;
    this.tvUserName = tvUserName;
    this.userImage = userImage;
    this.vNavigationBarSeparator = vNavigationBarSeparator;
  }

  /**
   * Abstract so the subclass can both store the participant and schedule the rebind of the views
   * that depend on it.
   */
  public abstract void setParticipant(@Nullable de.gartania.share.base.data.room.entity.ParticipantEntity participant);

  @Nullable
  public de.gartania.share.base.data.room.entity.ParticipantEntity getParticipant() {
    return mParticipant;
  }

  @NonNull
  public static ProductParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the item to root; false only uses root to size the layout parameters,
    // as a RecyclerView adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductParticipantItemBinding>inflateInternal(inflater, R.layout.product_participant_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attach false mean the returned item has no parent and no parent-derived
    // layout parameters.
    return ViewDataBinding.<ProductParticipantItemBinding>inflateInternal(inflater, R.layout.product_participant_item, null, false, component);
  }

  public static ProductParticipantItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from product_participant_item instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductParticipantItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductParticipantItemBinding)bind(component, view, R.layout.product_participant_item);
  }
}
