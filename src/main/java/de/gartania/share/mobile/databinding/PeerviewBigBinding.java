/*
 * Typed handle for the peerview_big layout. It exposes eleven views as public final fields and
 * holds three nullable bound objects: a CallViewModel, a PeerViewModel and a MenuViewModelRight.
 * The views are handed in through the protected constructor by a subclass that resolved them from
 * the inflated layout, so they stay fixed for the binding's lifetime. The setters for the bound
 * objects are abstract, and the getters return whatever was last stored in the protected fields.
 * Every static inflate and bind overload ends in a ViewDataBinding call keyed on
 * R.layout.peerview_big.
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

public abstract class PeerviewBigBinding extends ViewDataBinding {
  /**
   * Six of the eleven views are ImageViews: the online status, mic icon, video icon, background
   * and two profile images. None of the views is null after construction.
   */
  @NonNull
  public final android.widget.ImageView ivPeerviewBigOnlineStatus;

  /**
   * A CardView that holds the peer profile area.
   */
  @NonNull
  public final androidx.cardview.widget.CardView peerviewBigCvPeerProfile;

  @NonNull
  public final android.widget.ImageView peerviewBigIvMicIcon;

  @NonNull
  public final android.widget.ImageView peerviewBigIvPeerBackground;

  @NonNull
  public final android.widget.ImageView peerviewBigIvProfile;

  @NonNull
  public final android.widget.ImageView peerviewBigIvProfile2;

  @NonNull
  public final android.widget.ImageView peerviewBigIvVideoIcon;

  /**
   * Two RelativeLayouts, one named for the peer and one for the peer profile.
   */
  @NonNull
  public final android.widget.RelativeLayout peerviewBigRlPeer;

  @NonNull
  public final android.widget.RelativeLayout peerviewBigRlPeerProfile;

  /**
   * A WebRTC SurfaceViewRenderer. This class only holds the reference and never calls init or
   * release on it.
   */
  @NonNull
  public final org.webrtc.SurfaceViewRenderer peerviewBigSvrPeer;

  /**
   * The TextView named for the peer's user name.
   */
  @NonNull
  public final android.widget.TextView peerviewBigTvUserName;

  /**
   * Each of these stays null until its setter runs; the subclass decides whether a change triggers
   * a rebind.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.CallViewModel mCallViewModel;

  @Nullable
  protected de.gartania.share.base.viewmodel.PeerViewModel mPeerViewModel;

  @Nullable
  protected de.gartania.share.base.viewmodel.MenuViewModelRight mMenuViewModelRight;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, along with the bindingComponent
   * and root; the views are then stored one by one in the same order as the parameters.
   */
  protected PeerviewBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPeerviewBigOnlineStatus,
      androidx.cardview.widget.CardView peerviewBigCvPeerProfile,
      android.widget.ImageView peerviewBigIvMicIcon,
      android.widget.ImageView peerviewBigIvPeerBackground,
      android.widget.ImageView peerviewBigIvProfile,
      android.widget.ImageView peerviewBigIvProfile2,
      android.widget.ImageView peerviewBigIvVideoIcon,
      android.widget.RelativeLayout peerviewBigRlPeer,
      android.widget.RelativeLayout peerviewBigRlPeerProfile,
      org.webrtc.SurfaceViewRenderer peerviewBigSvrPeer,
      android.widget.TextView peerviewBigTvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPeerviewBigOnlineStatus = ivPeerviewBigOnlineStatus;
    this.peerviewBigCvPeerProfile = peerviewBigCvPeerProfile;
    this.peerviewBigIvMicIcon = peerviewBigIvMicIcon;
    this.peerviewBigIvPeerBackground = peerviewBigIvPeerBackground;
    this.peerviewBigIvProfile = peerviewBigIvProfile;
    this.peerviewBigIvProfile2 = peerviewBigIvProfile2;
    this.peerviewBigIvVideoIcon = peerviewBigIvVideoIcon;
    this.peerviewBigRlPeer = peerviewBigRlPeer;
    this.peerviewBigRlPeerProfile = peerviewBigRlPeerProfile;
    this.peerviewBigSvrPeer = peerviewBigSvrPeer;
    this.peerviewBigTvUserName = peerviewBigTvUserName;
  }

  /**
   * Abstract, like the other two setters, so the concrete binding can mark the change and rebind
   * as it needs.
   */
  public abstract void setCallViewModel(@Nullable de.gartania.share.base.viewmodel.CallViewModel callViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.CallViewModel getCallViewModel() {
    return mCallViewModel;
  }

  public abstract void setPeerViewModel(@Nullable de.gartania.share.base.viewmodel.PeerViewModel peerViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.PeerViewModel getPeerViewModel() {
    return mPeerViewModel;
  }

  public abstract void setMenuViewModelRight(@Nullable de.gartania.share.base.viewmodel.MenuViewModelRight menuViewModelRight);

  @Nullable
  public de.gartania.share.base.viewmodel.MenuViewModelRight getMenuViewModelRight() {
    return mMenuViewModelRight;
  }

  @NonNull
  public static PeerviewBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeerviewBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.<PeerviewBigBinding>inflateInternal(inflater, R.layout.peerview_big, root, attachToRoot, component);
  }

  @NonNull
  public static PeerviewBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeerviewBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<PeerviewBigBinding>inflateInternal(inflater, R.layout.peerview_big, null, false, component);
  }

  public static PeerviewBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeerviewBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a peerview_big layout.
    return (PeerviewBigBinding)bind(component, view, R.layout.peerview_big);
  }
}
