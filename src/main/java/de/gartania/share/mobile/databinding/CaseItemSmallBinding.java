/*
 * Holds typed references to the views of the case_item_small layout and to the two values that
 * layout binds: a case entity and a cases view model. Static factories either inflate that layout
 * or attach to a view that is already inflated. The setters are abstract, so every write goes
 * through the subclass, which decides whether a rebind follows, while the getters here only read
 * the protected fields.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.CaseEntity;
import de.gartania.share.base.viewmodel.CasesViewModel;
import de.gartania.share.mobile.R;

public abstract class CaseItemSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final TextView tvCaseId;

  @NonNull
  public final TextView tvCaseName;

  /**
   * Holds the last value passed to setCases; getCases returns it, and the subclass reads it when
   * it refreshes the views.
   */
  protected CaseEntity mCases;

  protected CasesViewModel mCasesViewModel;

  protected CaseItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductImg, TextView tvCaseId, TextView tvCaseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImg = ivProductImg;
    this.tvCaseId = tvCaseId;
    this.tvCaseName = tvCaseName;
  }

  public abstract void setCases(@Nullable CaseEntity cases);

  @Nullable
  public CaseEntity getCases() {
    return mCases;
  }

  public abstract void setCasesViewModel(@Nullable CasesViewModel casesViewModel);

  @Nullable
  public CasesViewModel getCasesViewModel() {
    return mCasesViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static CaseItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the returned binding always belongs to case_item_small.
    return ViewDataBinding.inflateInternal(inflater, R.layout.case_item_small, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static CaseItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.case_item_small, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static CaseItemSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaseItemSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast relies on that
    // id matching this class.
    return (CaseItemSmallBinding)bind(component, view, R.layout.case_item_small);
  }
}
