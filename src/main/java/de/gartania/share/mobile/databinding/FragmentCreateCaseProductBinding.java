/*
 * Declares the typed handle for the fragment_create_case_product layout with two public
 * LinearLayout references and no layout variable, so it has no model setter or getter. The
 * constructor hands the root and field count to ViewDataBinding and stores the two views. The
 * static inflate and bind overloads all resolve to R.layout.fragment_create_case_product, and the
 * shorter ones supply DataBindingUtil's default component.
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

public abstract class FragmentCreateCaseProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAddProduct;

  @NonNull
  public final android.widget.LinearLayout llHsvAddParticipants;

  /**
   * Both parameters share the LinearLayout type, so a subclass that swaps them still compiles but
   * exposes each view under the other's name.
   */
  protected FragmentCreateCaseProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llAddProduct,
      android.widget.LinearLayout llHsvAddParticipants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddProduct = llAddProduct;
    this.llHsvAddParticipants = llHsvAddParticipants;
  }

  @NonNull
  public static FragmentCreateCaseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCaseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateCaseProductBinding>inflateInternal(inflater, R.layout.fragment_create_case_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateCaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCaseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back unattached and without parent layout params.
    return ViewDataBinding.<FragmentCreateCaseProductBinding>inflateInternal(inflater, R.layout.fragment_create_case_product, null, false, component);
  }

  public static FragmentCreateCaseProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateCaseProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (FragmentCreateCaseProductBinding)bind(component, view, R.layout.fragment_create_case_product);
  }
}
