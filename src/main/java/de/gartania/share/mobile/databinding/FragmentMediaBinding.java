/*
 * Typed access to the media screen's views: a loading progress bar and separate image, PDF and
 * video viewers. No bindable variables are declared, so the class only holds view references.
 * Instances come from the inflate and bind factories, which go through ViewDataBinding with the
 * fragment_media layout id.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.ShareImageView;
import de.gartania.share.mobile.utils.SharePDFView;
import de.gartania.share.mobile.utils.ShareVideoView;

public abstract class FragmentMediaBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ShareImageView shareImageView;

  @NonNull
  public final SharePDFView sharePdfView;

  @NonNull
  public final ShareVideoView shareVideoView;

  /**
   * Stores view references that the concrete subclass has already found. The order of arguments
   * must match how the subclass passes them.
   */
  protected FragmentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading, ShareImageView shareImageView, SharePDFView sharePdfView,
      ShareVideoView shareVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.shareImageView = shareImageView;
    this.sharePdfView = sharePdfView;
    this.shareVideoView = shareVideoView;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot false the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads name fragment_media explicitly so ViewDataBinding can build the
    // matching binding for it.
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, root, attachToRoot, component);
  }

  public static FragmentMediaBinding bind(@NonNull View view) {
    // Binds to an existing view hierarchy rather than inflating one; the view must have been
    // inflated from fragment_media.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMediaBinding)bind(component, view, R.layout.fragment_media);
  }
}
