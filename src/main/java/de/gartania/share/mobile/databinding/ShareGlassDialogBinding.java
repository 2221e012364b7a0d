/*
 * Gives typed access to the share glass dialog's views without data binding. inflate loads
 * R.layout.share_glass_dialog and hands the root to bind. bind looks up each of the seven required
 * child views by id and builds the binding only when it finds all of them. The binding keeps the
 * root RelativeLayout, returned by getRoot, and final references to the button row, scroll
 * container, contact list, message and title texts and the two buttons.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import de.gartania.share.mobile.R;
import de.gartania.share.mobile.listviews.ContactListView;

public final class ShareGlassDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout shareGlassDialogBtns;

  @NonNull
  public final ScrollView shareGlassDialogContentSv;

  @NonNull
  public final ContactListView shareGlassDialogList;

  @NonNull
  public final TextView shareGlassDialogMessage;

  @NonNull
  public final MaterialButton shareGlassDialogNegativeBtn;

  @NonNull
  public final MaterialButton shareGlassDialogPositiveBtn;

  @NonNull
  public final TextView shareGlassDialogTitle;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private ShareGlassDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout shareGlassDialogBtns, @NonNull ScrollView shareGlassDialogContentSv,
      @NonNull ContactListView shareGlassDialogList, @NonNull TextView shareGlassDialogMessage,
      @NonNull MaterialButton shareGlassDialogNegativeBtn,
      @NonNull MaterialButton shareGlassDialogPositiveBtn,
      @NonNull TextView shareGlassDialogTitle) {
    this.rootView = rootView;
    this.shareGlassDialogBtns = shareGlassDialogBtns;
    this.shareGlassDialogContentSv = shareGlassDialogContentSv;
    this.shareGlassDialogList = shareGlassDialogList;
    this.shareGlassDialogMessage = shareGlassDialogMessage;
    this.shareGlassDialogNegativeBtn = shareGlassDialogNegativeBtn;
    this.shareGlassDialogPositiveBtn = shareGlassDialogPositiveBtn;
    this.shareGlassDialogTitle = shareGlassDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareGlassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareGlassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the inflater returns the
    // layout's own root rather than the parent, which bind then expects.
    View root = inflater.inflate(R.layout.share_glass_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareGlassDialogBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so a break out of missingId reports the
    // view that was absent. Lookups run in a fixed order and stop at the first null; if the
    // contact list is missing, for example, the message and later views are never searched.
    int id;
    missingId: {
      id = R.id.share_glass_dialog_btns;
      LinearLayout shareGlassDialogBtns = rootView.findViewById(id);
      if (shareGlassDialogBtns == null) {
        break missingId;
      }

      id = R.id.share_glass_dialog_content_sv;
      ScrollView shareGlassDialogContentSv = rootView.findViewById(id);
      if (shareGlassDialogContentSv == null) {
        break missingId;
      }

      id = R.id.share_glass_dialog_list;
      ContactListView shareGlassDialogList = rootView.findViewById(id);
      if (shareGlassDialogList == null) {
        break missingId;
      }

      id = R.id.share_glass_dialog_message;
      TextView shareGlassDialogMessage = rootView.findViewById(id);
      if (shareGlassDialogMessage == null) {
        break missingId;
      }

      id = R.id.share_glass_dialog_negative_btn;
      MaterialButton shareGlassDialogNegativeBtn = rootView.findViewById(id);
      if (shareGlassDialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.share_glass_dialog_positive_btn;
      MaterialButton shareGlassDialogPositiveBtn = rootView.findViewById(id);
      if (shareGlassDialogPositiveBtn == null) {
        break missingId;
      }

      id = R.id.share_glass_dialog_title;
      TextView shareGlassDialogTitle = rootView.findViewById(id);
      if (shareGlassDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's RelativeLayout root; any other view type
      // throws ClassCastException.
      return new ShareGlassDialogBinding((RelativeLayout) rootView, shareGlassDialogBtns,
          shareGlassDialogContentSv, shareGlassDialogList, shareGlassDialogMessage,
          shareGlassDialogNegativeBtn, shareGlassDialogPositiveBtn, shareGlassDialogTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message; a missing view
    // raises an exception instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
