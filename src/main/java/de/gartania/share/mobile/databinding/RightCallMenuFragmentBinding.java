/*
 * Declares the view handles and view-model slots for the right-hand call menu layout, along with
 * static factories that inflate or bind that layout. Each factory without a component argument
 * forwards to its component-taking version, passing DataBindingUtil's default component. Those
 * versions call ViewDataBinding's inflateInternal or bind with R.layout.right_call_menu_fragment.
 * Callers receive a concrete subclass and then hand in view models through the abstract setters.
 * The getters return whatever was last stored in the protected fields.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.gartania.share.base.viewmodel.AuthViewModel;
import de.gartania.share.base.viewmodel.CallViewModel;
import de.gartania.share.base.viewmodel.MenuViewModelRight;
import de.gartania.share.mobile.R;

/**
 * Subclasses must implement the three setters and keep the protected view-model fields current,
 * because the getters read those fields directly.
 */
public abstract class RightCallMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRightMenuWaitingRoomBig;

  @NonNull
  public final ImageButton btnRightMenuWaitingRoomSmall;

  @NonNull
  public final LinearLayout containerBigPeers;

  @NonNull
  public final LinearLayout containerSmallPeers;

  @NonNull
  public final MaterialButton ibAddContact;

  @NonNull
  public final MaterialButton ibAddGuest;

  @NonNull
  public final MaterialButton ibCopyCallLink;

  @NonNull
  public final RecyclerView rvBigPeers;

  @NonNull
  public final RecyclerView rvSmallPeers;

  @NonNull
  public final TextView tvNotificationBadge;

  /**
   * The field is protected so the implementing subclass can write it, and it stays null until its
   * setter runs.
   */
  protected MenuViewModelRight mMenuViewModel;

  protected CallViewModel mCallViewModel;

  protected AuthViewModel mAuthViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass may register.
   * The view arguments arrive already resolved from the inflated tree and are stored as given.
   */
  protected RightCallMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRightMenuWaitingRoomBig, ImageButton btnRightMenuWaitingRoomSmall,
      LinearLayout containerBigPeers, LinearLayout containerSmallPeers,
      MaterialButton ibAddContact, MaterialButton ibAddGuest, MaterialButton ibCopyCallLink,
      RecyclerView rvBigPeers, RecyclerView rvSmallPeers, TextView tvNotificationBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRightMenuWaitingRoomBig = btnRightMenuWaitingRoomBig;
    this.btnRightMenuWaitingRoomSmall = btnRightMenuWaitingRoomSmall;
    this.containerBigPeers = containerBigPeers;
    this.containerSmallPeers = containerSmallPeers;
    this.ibAddContact = ibAddContact;
    this.ibAddGuest = ibAddGuest;
    this.ibCopyCallLink = ibCopyCallLink;
    this.rvBigPeers = rvBigPeers;
    this.rvSmallPeers = rvSmallPeers;
    this.tvNotificationBadge = tvNotificationBadge;
  }

  public abstract void setMenuViewModel(@Nullable MenuViewModelRight menuViewModel);

  @Nullable
  public MenuViewModelRight getMenuViewModel() {
    return mMenuViewModel;
  }

  public abstract void setCallViewModel(@Nullable CallViewModel callViewModel);

  @Nullable
  public CallViewModel getCallViewModel() {
    return mCallViewModel;
  }

  public abstract void setAuthViewModel(@Nullable AuthViewModel authViewModel);

  @Nullable
  public AuthViewModel getAuthViewModel() {
    return mAuthViewModel;
  }

  /**
   * When root is given it supplies layout params, and attachToRoot decides whether the inflated
   * view is also added to it.
   */
  @NonNull
  public static RightCallMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RightCallMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, so the view
   * must come from R.layout.right_call_menu_fragment.
   */
  @NonNull
  public static RightCallMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the variants above, which supply the default component themselves.
   */
  @NonNull
  @Deprecated
  public static RightCallMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RightCallMenuFragmentBinding>inflateInternal(inflater, R.layout.right_call_menu_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RightCallMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RightCallMenuFragmentBinding>inflateInternal(inflater, R.layout.right_call_menu_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RightCallMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RightCallMenuFragmentBinding)bind(component, view, R.layout.right_call_menu_fragment);
  }
}
