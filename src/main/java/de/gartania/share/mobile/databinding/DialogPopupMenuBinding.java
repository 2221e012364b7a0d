/*
 * Holds typed references to the dialog_popup_menu layout: a RelativeLayout root, five
 * PopupMenuDialogItem views and an inner LinearLayout. inflate builds the tree and passes its root
 * to bind, which looks up item1 to item5 and then the container by id, in that order. All six must
 * exist, or a NullPointerException names the first one missing. The returned instance's final
 * fields then all point into that single tree.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.PopupMenuDialogItem;

public final class DialogPopupMenuBinding {
  /**
   * Unlike in the file picker bindings, the root here is a RelativeLayout and is a separate object
   * from the container field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PopupMenuDialogItem item1;

  @NonNull
  public final PopupMenuDialogItem item2;

  @NonNull
  public final PopupMenuDialogItem item3;

  @NonNull
  public final PopupMenuDialogItem item4;

  @NonNull
  public final PopupMenuDialogItem item5;

  @NonNull
  public final LinearLayout llDialogPopupMenuContainer;

  private DialogPopupMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull PopupMenuDialogItem item1, @NonNull PopupMenuDialogItem item2,
      @NonNull PopupMenuDialogItem item3, @NonNull PopupMenuDialogItem item4,
      @NonNull PopupMenuDialogItem item5, @NonNull LinearLayout llDialogPopupMenuContainer) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.llDialogPopupMenuContainer = llDialogPopupMenuContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand so that root is always the inflated layout and not the
    // parent. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item1;
      PopupMenuDialogItem item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      PopupMenuDialogItem item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      PopupMenuDialogItem item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      PopupMenuDialogItem item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      PopupMenuDialogItem item5 = rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      // The container is a child found by id, not the root, so it can be absent and is checked
      // just like the items.
      id = R.id.ll_dialog_popup_menu_container;
      LinearLayout llDialogPopupMenuContainer = rootView.findViewById(id);
      if (llDialogPopupMenuContainer == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout. Any other root type throws a ClassCastException
      // here, after all the lookups have succeeded.
      return new DialogPopupMenuBinding((RelativeLayout) rootView, item1, item2, item3, item4,
          item5, llDialogPopupMenuContainer);
    }
    // For example, with item4 absent the message ends in "de.gartania.share.mobile:id/item4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
