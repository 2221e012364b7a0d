/*
 * Holds typed references to the dialog_file_picker_pad layout: a root LinearLayout and five
 * CardViews. inflate builds the tree and hands its root to bind. bind resolves b1 through b5 by id
 * in order and throws a NullPointerException naming the first one not found. Otherwise it returns
 * an instance whose final fields all point into that one tree.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import de.gartania.share.mobile.R;

public final class DialogFilePickerPadBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView b1;

  @NonNull
  public final CardView b2;

  @NonNull
  public final CardView b3;

  @NonNull
  public final CardView b4;

  @NonNull
  public final CardView b5;

  @NonNull
  public final LinearLayout llContainer;

  private DialogFilePickerPadBinding(@NonNull LinearLayout rootView, @NonNull CardView b1,
      @NonNull CardView b2, @NonNull CardView b3, @NonNull CardView b4, @NonNull CardView b5,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.llContainer = llContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilePickerPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilePickerPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand so that root is the
    // inflated layout. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.dialog_file_picker_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilePickerPadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.b1;
      CardView b1 = rootView.findViewById(id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      CardView b2 = rootView.findViewById(id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      CardView b3 = rootView.findViewById(id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b4;
      CardView b4 = rootView.findViewById(id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.b5;
      CardView b5 = rootView.findViewById(id);
      if (b5 == null) {
        break missingId;
      }

      // llContainer is the root itself, not a child found by id, so it is the same object
      // getRoot() returns. A root that is not a LinearLayout throws a ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      return new DialogFilePickerPadBinding((LinearLayout) rootView, b1, b2, b3, b4, b5,
          llContainer);
    }
    // Example: if only b4 is absent, the lookups stop there and id still holds R.id.b4, so its
    // resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
