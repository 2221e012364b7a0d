/*
 * Holds typed references to the views of the dialog_file_picker layout: a root LinearLayout, a
 * CardView, six IconButtons and two inner LinearLayouts. The inflate overloads build the view tree
 * and pass its root to bind. bind finds every required child by id and either returns a filled
 * instance or throws, naming the first view it could not find. The private constructor sets each
 * final field once, so an instance always refers to one fully resolved tree.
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
import de.gartania.share.mobile.utils.IconButton;

public final class DialogFilePickerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final IconButton ib1;

  @NonNull
  public final IconButton ib2;

  @NonNull
  public final IconButton ib3;

  @NonNull
  public final IconButton ib4;

  @NonNull
  public final IconButton ib5;

  @NonNull
  public final IconButton ib6;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContentDown;

  @NonNull
  public final LinearLayout llContentTop;

  private DialogFilePickerBinding(@NonNull LinearLayout rootView, @NonNull CardView cvContainer,
      @NonNull IconButton ib1, @NonNull IconButton ib2, @NonNull IconButton ib3,
      @NonNull IconButton ib4, @NonNull IconButton ib5, @NonNull IconButton ib6,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llContentDown,
      @NonNull LinearLayout llContentTop) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.ib1 = ib1;
    this.ib2 = ib2;
    this.ib3 = ib3;
    this.ib4 = ib4;
    this.ib5 = ib5;
    this.ib6 = ib6;
    this.llContainer = llContainer;
    this.llContentDown = llContentDown;
    this.llContentTop = llContentTop;
  }

  /**
   * Returns the inflated root, the view to hand to a dialog or add to a container.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static DialogFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false and adding the view afterwards makes the inflater return the layout
    // root itself rather than the parent, while the parent still supplies layout params. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump past the constructor to the error path, with
    // id still holding the id that was searched last.
    missingId: {
      id = R.id.cv_container;
      CardView cvContainer = rootView.findViewById(id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.ib1;
      IconButton ib1 = rootView.findViewById(id);
      if (ib1 == null) {
        break missingId;
      }

      id = R.id.ib2;
      IconButton ib2 = rootView.findViewById(id);
      if (ib2 == null) {
        break missingId;
      }

      id = R.id.ib3;
      IconButton ib3 = rootView.findViewById(id);
      if (ib3 == null) {
        break missingId;
      }

      id = R.id.ib4;
      IconButton ib4 = rootView.findViewById(id);
      if (ib4 == null) {
        break missingId;
      }

      id = R.id.ib5;
      IconButton ib5 = rootView.findViewById(id);
      if (ib5 == null) {
        break missingId;
      }

      id = R.id.ib6;
      IconButton ib6 = rootView.findViewById(id);
      if (ib6 == null) {
        break missingId;
      }

      // No lookup happens here: llContainer is the root view itself, so llContainer and getRoot()
      // return the same object. A root that is not a LinearLayout fails this cast with a
      // ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_content_down;
      LinearLayout llContentDown = rootView.findViewById(id);
      if (llContentDown == null) {
        break missingId;
      }

      id = R.id.ll_content_top;
      LinearLayout llContentTop = rootView.findViewById(id);
      if (llContentTop == null) {
        break missingId;
      }

      return new DialogFilePickerBinding((LinearLayout) rootView, cvContainer, ib1, ib2, ib3, ib4,
          ib5, ib6, llContainer, llContentDown, llContentTop);
    }
    // Example: a missing ib3 gives "Missing required view with ID:
    // de.gartania.share.mobile:id/ib3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
