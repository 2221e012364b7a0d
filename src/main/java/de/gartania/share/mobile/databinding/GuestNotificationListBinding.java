/*
 * Gives typed access to the RecyclerView of the guest notification list layout, with static
 * factories that inflate that layout or bind an existing view of it. The overloads without a
 * component use the default DataBindingComponent and forward to the deprecated overloads that take
 * one.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.gartania.share.mobile.R;

public abstract class GuestNotificationListBinding extends ViewDataBinding {
  public final RecyclerView rvGuestNotifications;

  protected GuestNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGuestNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGuestNotifications = rvGuestNotifications;
  }

  public static GuestNotificationListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestNotificationListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<GuestNotificationListBinding>inflateInternal(inflater, R.layout.guest_notification_list, root, attachToRoot, component);
  }

  public static GuestNotificationListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestNotificationListBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false gives a detached view.
    return ViewDataBinding.<GuestNotificationListBinding>inflateInternal(inflater, R.layout.guest_notification_list, null, false, component);
  }

  public static GuestNotificationListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestNotificationListBinding bind(View view, Object component) {
    // Binding by view checks it against the guest notification list layout id before the cast.
    return (GuestNotificationListBinding)bind(component, view, R.layout.guest_notification_list);
  }
}
