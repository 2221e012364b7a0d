/*
 * Declares the typed binding for the QR-scan result dialog layout. It holds the icon image, result
 * message and title views, plus six bindable values: icon drawable, message, background color,
 * title, title color and icon tint. Each value has a getter, but every setter is abstract, so a
 * concrete subclass decides how a change marks work and triggers a rebind. All inflate and bind
 * factories resolve to layout dialog_qr_code_scan_result, and the overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package de.gartania.share.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public abstract class DialogQrCodeScanResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvResultMessage;

  @NonNull
  public final TextView tvTitleName;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mMessage;

  /**
   * Colors are plain ARGB ints, so until a setter runs they hold 0, which is a fully transparent
   * color.
   */
  @Bindable
  protected int mColor;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mTitleColor;

  @Bindable
  protected int mIconColor;

  /**
   * The views arrive already located by the subclass; _localFieldCount is passed straight up and
   * tells the base class how many observable fields the subclass tracks.
   */
  protected DialogQrCodeScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvResultMessage, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvResultMessage = tvResultMessage;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Setters are abstract so that storing a value also records which views need refreshing; the
   * getters only read the stored field and trigger nothing.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleColor(int titleColor);

  public int getTitleColor() {
    return mTitleColor;
  }

  public abstract void setIconColor(int iconColor);

  public int getIconColor() {
    return mIconColor;
  }

  @NonNull
  public static DialogQrCodeScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated dialog is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQrCodeScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated because it takes an untyped component; the result is cast to this binding
    // type for the dialog_qr_code_scan_result layout.
    return ViewDataBinding.<DialogQrCodeScanResultBinding>inflateInternal(inflater, R.layout.dialog_qr_code_scan_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQrCodeScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQrCodeScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view somewhere itself.
    return ViewDataBinding.<DialogQrCodeScanResultBinding>inflateInternal(inflater, R.layout.dialog_qr_code_scan_result, null, false, component);
  }

  public static DialogQrCodeScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQrCodeScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a dialog_qr_code_scan_result layout, because the
    // result is cast to this binding type.
    return (DialogQrCodeScanResultBinding)bind(component, view, R.layout.dialog_qr_code_scan_result);
  }
}
