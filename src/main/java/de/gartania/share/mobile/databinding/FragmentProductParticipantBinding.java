/*
 * Binds the product participant layout, made of a search EditText, an ExpandableListView and a
 * search icon, to a nullable ProductsViewModel. inflate builds the tree from
 * R.layout.fragment_product_participant and bind wraps an existing one. The short overloads supply
 * the default binding component. A subclass implements setProductsViewModel and hands the three
 * views to the protected constructor.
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

public abstract class FragmentProductParticipantBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ExpandableListView expandableListView;

  @NonNull
  public final android.widget.ImageView ivSearch;

  /**
   * Null until a subclass stores a model; getProductsViewModel returns it as is, null included.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.ProductsViewModel mProductsViewModel;

  /**
   * The subclass passes its count of observed fields on to ViewDataBinding before the three views
   * are kept.
   */
  protected FragmentProductParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.widget.ExpandableListView expandableListView,
      android.widget.ImageView ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.expandableListView = expandableListView;
    this.ivSearch = ivSearch;
  }

  public abstract void setProductsViewModel(@Nullable de.gartania.share.base.viewmodel.ProductsViewModel productsViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.ProductsViewModel getProductsViewModel() {
    return mProductsViewModel;
  }

  @NonNull
  public static FragmentProductParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the three-argument overload: inflateInternal inflates
    // fragment_product_participant under root and returns its binding.
    return ViewDataBinding.<FragmentProductParticipantBinding>inflateInternal(inflater, R.layout.fragment_product_participant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the tree is built detached and without a container's layout params.
    return ViewDataBinding.<FragmentProductParticipantBinding>inflateInternal(inflater, R.layout.fragment_product_participant, null, false, component);
  }

  /**
   * Attaches to a view tree that was already inflated from this layout rather than inflating a
   * fresh one.
   */
  public static FragmentProductParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductParticipantBinding)bind(component, view, R.layout.fragment_product_participant);
  }
}
