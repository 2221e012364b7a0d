/*
 * Holds typed references to the dialog_popup_menu_item layout: a LinearLayout root with an icon
 * ImageView and a text TextView. inflate builds the tree and passes its root to bind. bind looks
 * up the icon and then the text by id, and throws a NullPointerException naming the first one
 * absent.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.gartania.share.mobile.R;

public final class DialogPopupMenuItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChatmessageMenuPopupButtonIcon;

  /**
   * Despite its rl prefix this field is a LinearLayout, and bind sets it to the root view itself.
   */
  @NonNull
  public final LinearLayout rlChatmessageMenuPopupButtonContainer;

  @NonNull
  public final TextView tvChatmessageMenuPopupButtonText;

  private DialogPopupMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChatmessageMenuPopupButtonIcon,
      @NonNull LinearLayout rlChatmessageMenuPopupButtonContainer,
      @NonNull TextView tvChatmessageMenuPopupButtonText) {
    this.rootView = rootView;
    this.ivChatmessageMenuPopupButtonIcon = ivChatmessageMenuPopupButtonIcon;
    this.rlChatmessageMenuPopupButtonContainer = rlChatmessageMenuPopupButtonContainer;
    this.tvChatmessageMenuPopupButtonText = tvChatmessageMenuPopupButtonText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that root is the item layout, not the parent. A null parent
    // with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.dialog_popup_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupMenuItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The lookups run icon first and text second, so if both are missing only the icon's id is
    // reported.
    missingId: {
      id = R.id.iv_chatmessage_menu_popup_button_icon;
      ImageView ivChatmessageMenuPopupButtonIcon = rootView.findViewById(id);
      if (ivChatmessageMenuPopupButtonIcon == null) {
        break missingId;
      }

      // The container is the root view cast to LinearLayout, so it equals getRoot(). A root of
      // another type throws a ClassCastException before the text lookup runs.
      LinearLayout rlChatmessageMenuPopupButtonContainer = (LinearLayout) rootView;

      id = R.id.tv_chatmessage_menu_popup_button_text;
      TextView tvChatmessageMenuPopupButtonText = rootView.findViewById(id);
      if (tvChatmessageMenuPopupButtonText == null) {
        break missingId;
      }

      return new DialogPopupMenuItemBinding((LinearLayout) rootView, ivChatmessageMenuPopupButtonIcon, rlChatmessageMenuPopupButtonContainer, tvChatmessageMenuPopupButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
