/*
 * Declares the typed handle for the share_recycler_view layout. It exposes the layout's
 * RecyclerView, SwipeRefreshLayout and empty-list TextView, and holds the ListViewModel variable
 * whose effect on the views the subclass defines. Callers get an instance either by inflating the
 * layout through the static inflate methods, optionally into a parent, or by attaching to an
 * already inflated view with bind. Every path is keyed by R.layout.share_recycler_view and falls
 * back to the default binding component when none is given.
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

public abstract class ShareRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.TextView tvNoList;

  /**
   * Set by the subclass setter; it stays null until setListViewModel is called, and
   * getListViewModel returns it unchanged.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.ListViewModel mListViewModel;

  protected ShareRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      android.widget.TextView tvNoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvNoList = tvNoList;
  }

  public abstract void setListViewModel(@Nullable de.gartania.share.base.viewmodel.ListViewModel listViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.ListViewModel getListViewModel() {
    return mListViewModel;
  }

  @NonNull
  public static ShareRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareRecyclerViewBinding>inflateInternal(inflater, R.layout.share_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShareRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, which leaves placement of the root view to
    // the caller.
    return ViewDataBinding.<ShareRecyclerViewBinding>inflateInternal(inflater, R.layout.share_recycler_view, null, false, component);
  }

  public static ShareRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes that view was inflated from share_recycler_view, and the cast ties the result to
    // this layout's binding type.
    return (ShareRecyclerViewBinding)bind(component, view, R.layout.share_recycler_view);
  }
}
