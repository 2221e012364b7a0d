/*
 * Declares the typed handle for the share_video_view layout. Final fields expose the video view,
 * seek bar, time label, loading spinner, the two play/pause images, and the progress card and its
 * container. One bindable field holds the ShareVideoViewModel that drives them. Callers create the
 * handle through inflate or bind and then supply a model through setShareVideoViewModel. The
 * concrete subclass observes that model's LiveData, updates these views from it and forwards
 * clicks back to the model.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.ShareVideoViewModel;
import de.gartania.share.mobile.R;

public abstract class ShareVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvVideoProgress;

  @NonNull
  public final ImageView ivVideoPlayPause;

  @NonNull
  public final ProgressBar pbShareVideoView;

  @NonNull
  public final ConstraintLayout rlVideoProgress;

  @NonNull
  public final ImageView shareVideoViewButtonState;

  @NonNull
  public final SeekBar shareVideoViewSeekBar;

  @NonNull
  public final TextView tvShareVideoViewTime;

  @NonNull
  public final VideoView videoView;

  /**
   * The single bound variable, written by the subclass setter. Null is allowed; every observed
   * value is then treated as null, false or zero.
   */
  @Bindable
  protected ShareVideoViewModel mShareVideoViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes. The views are passed
   * in already found in the inflated tree.
   */
  protected ShareVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvVideoProgress, ImageView ivVideoPlayPause, ProgressBar pbShareVideoView,
      ConstraintLayout rlVideoProgress, ImageView shareVideoViewButtonState,
      SeekBar shareVideoViewSeekBar, TextView tvShareVideoViewTime, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvVideoProgress = cvVideoProgress;
    this.ivVideoPlayPause = ivVideoPlayPause;
    this.pbShareVideoView = pbShareVideoView;
    this.rlVideoProgress = rlVideoProgress;
    this.shareVideoViewButtonState = shareVideoViewButtonState;
    this.shareVideoViewSeekBar = shareVideoViewSeekBar;
    this.tvShareVideoViewTime = tvShareVideoViewTime;
    this.videoView = videoView;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. The getter below
   * only returns the stored reference.
   */
  public abstract void setShareVideoViewModel(@Nullable ShareVideoViewModel shareVideoViewModel);

  @Nullable
  public ShareVideoViewModel getShareVideoViewModel() {
    return mShareVideoViewModel;
  }

  /**
   * Default-component form of inflate. With attachToRoot false, root only contributes layout
   * parameters.
   */
  @NonNull
  public static ShareVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareVideoViewBinding>inflateInternal(inflater, R.layout.share_video_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ShareVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareVideoViewBinding>inflateInternal(inflater, R.layout.share_video_view, null, false, component);
  }

  /**
   * Binds to a view already inflated from share_video_view rather than inflating a new one.
   */
  public static ShareVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareVideoViewBinding)bind(component, view, R.layout.share_video_view);
  }
}
