/*
 * Gives typed access to the guest notification layout's admit text, dismiss image and entry
 * message text. It also supplies static factories that inflate or bind that layout. The overloads
 * without a component pass the default DataBindingComponent on to the deprecated overloads, which
 * call inflateInternal or bind with the layout id.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public abstract class GuestNotificationItemBinding extends ViewDataBinding {
  public final TextView tvGuestModalAdmit;

  /**
   * The field is typed as an ImageView, not a TextView.
   */
  public final ImageView tvGuestModalDismiss;

  public final TextView tvGuestUserEnterMessage;

  /**
   * _localFieldCount is the number of observable slots the subclass needs; the implementation in
   * this document passes 0.
   */
  protected GuestNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGuestModalAdmit, ImageView tvGuestModalDismiss, TextView tvGuestUserEnterMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGuestModalAdmit = tvGuestModalAdmit;
    this.tvGuestModalDismiss = tvGuestModalDismiss;
    this.tvGuestUserEnterMessage = tvGuestUserEnterMessage;
  }

  public static GuestNotificationItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestNotificationItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<GuestNotificationItemBinding>inflateInternal(inflater, R.layout.guest_notification_item, root, attachToRoot, component);
  }

  public static GuestNotificationItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestNotificationItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the inflated root is not attached and gets no parent layout params.
    return ViewDataBinding.<GuestNotificationItemBinding>inflateInternal(inflater, R.layout.guest_notification_item, null, false, component);
  }

  public static GuestNotificationItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestNotificationItemBinding bind(View view, Object component) {
    // The view must be the root of the guest notification layout; the result is cast to this
    // binding type.
    return (GuestNotificationItemBinding)bind(component, view, R.layout.guest_notification_item);
  }
}
