/*
 * Holds typed handles to the eleven views of the dialog_create_case layout and one CasesViewModel
 * variable. inflate and bind hand R.layout.dialog_create_case to ViewDataBinding. The subclass
 * supplies setCasesViewModel, and getCasesViewModel returns whatever that setter stored, or null
 * until then.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import de.gartania.share.base.viewmodel.CasesViewModel;
import de.gartania.share.mobile.R;

public abstract class DialogCreateCaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibExitDialog;

  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNext;

  /**
   * tvTitle is typed as EditText, so unlike tvBack and tvNext it accepts input.
   */
  @NonNull
  public final EditText tvTitle;

  /**
   * vP1 to vP4 are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vP1;

  @NonNull
  public final View vP2;

  @NonNull
  public final View vP3;

  @NonNull
  public final View vP4;

  @NonNull
  public final ViewPager2 vpCreateCase;

  /**
   * Written only by the subclass setter and read back through getCasesViewModel.
   */
  protected CasesViewModel mCasesViewModel;

  /**
   * The subclass passes in views already resolved from the hierarchy, and they stay fixed for the
   * binding's lifetime.
   */
  protected DialogCreateCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibExitDialog, RelativeLayout rlNav, RelativeLayout rlTitle, TextView tvBack,
      TextView tvNext, EditText tvTitle, View vP1, View vP2, View vP3, View vP4,
      ViewPager2 vpCreateCase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibExitDialog = ibExitDialog;
    this.rlNav = rlNav;
    this.rlTitle = rlTitle;
    this.tvBack = tvBack;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.vP1 = vP1;
    this.vP2 = vP2;
    this.vP3 = vP3;
    this.vP4 = vP4;
    this.vpCreateCase = vpCreateCase;
  }

  public abstract void setCasesViewModel(@Nullable CasesViewModel casesViewModel);

  @Nullable
  public CasesViewModel getCasesViewModel() {
    return mCasesViewModel;
  }

  /**
   * The overloads without a component use DataBindingUtil's default one and end in the deprecated
   * variants, which call inflateInternal.
   */
  @NonNull
  public static DialogCreateCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCreateCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateCaseBinding>inflateInternal(inflater, R.layout.dialog_create_case, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCreateCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned view has no parent and the caller must attach it.
    return ViewDataBinding.<DialogCreateCaseBinding>inflateInternal(inflater, R.layout.dialog_create_case, null, false, component);
  }

  public static DialogCreateCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves an existing hierarchy for R.layout.dialog_create_case and casts the result to this
    // type.
    return (DialogCreateCaseBinding)bind(component, view, R.layout.dialog_create_case);
  }
}
