/*
 * Binds the share image layout, holding its PhotoView and a bindable ShareImageViewModel. The
 * static inflate and bind overloads supply DataBindingUtil's default component where none is
 * given. They delegate to ViewDataBinding with R.layout.share_image_view. The subclass implements
 * setShareImageViewModel, and getShareImageViewModel returns what it stored, which is null until
 * it is set.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.utility.photoview.PhotoView;
import de.gartania.share.base.viewmodel.ShareImageViewModel;
import de.gartania.share.mobile.R;

public abstract class ShareImageViewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView imageView;

  @Bindable
  protected ShareImageViewModel mShareImageViewModel;

  /**
   * _localFieldCount tells the base how many observable fields the subclass watches; the shown
   * subclass passes 0.
   */
  protected ShareImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setShareImageViewModel(@Nullable ShareImageViewModel shareImageViewModel);

  @Nullable
  public ShareImageViewModel getShareImageViewModel() {
    return mShareImageViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ShareImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, without parent layout parameters.
   */
  @NonNull
  public static ShareImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareImageViewBinding>inflateInternal(inflater, R.layout.share_image_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ShareImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareImageViewBinding>inflateInternal(inflater, R.layout.share_image_view, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from share_image_view instead of inflating a new one.
   */
  public static ShareImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareImageViewBinding)bind(component, view, R.layout.share_image_view);
  }
}
