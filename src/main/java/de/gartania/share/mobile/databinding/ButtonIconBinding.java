/*
 * Holds direct references to the views of the button_icon layout, whose root LinearLayout also
 * serves as llBackground. inflate builds the layout and hands it to bind, which looks up each
 * child by id and throws if one is absent. A returned instance therefore has every field non-null.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.gartania.share.mobile.R;

public final class ButtonIconBinding {
  private final LinearLayout rootView;

  public final CardView cvIcon;

  public final ImageView ivIcon;

  public final LinearLayout llBackground;

  public final TextView tvName;

  private ButtonIconBinding(LinearLayout rootView, CardView cvIcon,
      ImageView ivIcon, LinearLayout llBackground, TextView tvName) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.ivIcon = ivIcon;
    this.llBackground = llBackground;
    this.tvName = tvName;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static ButtonIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ButtonIconBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards; with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.button_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonIconBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view that was
    // not found.
    missingId: {
      id = R.id.cv_icon;
      CardView cvIcon = rootView.findViewById(id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root itself serves as llBackground, so bind expects a LinearLayout root; any other
      // view type fails this cast.
      LinearLayout llBackground = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ButtonIconBinding((LinearLayout) rootView, cvIcon, ivIcon, llBackground, tvName);
    }
    // getResourceName turns the numeric id into its full resource name, making the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
