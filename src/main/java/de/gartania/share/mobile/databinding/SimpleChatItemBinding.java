/*
 * Wraps the simple_chat_item layout in an object that holds its root LinearLayout and two
 * TextViews, one for the sender name and one for the message text, as final fields. inflate builds
 * the view tree and passes it to bind. bind finds the two text views by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.gartania.share.mobile.R;

public final class SimpleChatItemBinding {
  private final LinearLayout rootView;

  public final LinearLayout chatmessageItem;

  public final TextView chatmessageSenderName;

  public final TextView chatmessageText;

  private SimpleChatItemBinding(LinearLayout rootView,
      LinearLayout chatmessageItem, TextView chatmessageSenderName,
      TextView chatmessageText) {
    this.rootView = rootView;
    this.chatmessageItem = chatmessageItem;
    this.chatmessageSenderName = chatmessageSenderName;
    this.chatmessageText = chatmessageText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SimpleChatItemBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static SimpleChatItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the attach flag only decides whether addView
    // runs afterwards. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.simple_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SimpleChatItemBinding bind(View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return, so id still holds the id of the view
    // that was not found when the error message is built.
    missingId: {
      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout chatmessageItem = (LinearLayout) rootView;

      id = R.id.chatmessage_sender_name;
      TextView chatmessageSenderName = rootView.findViewById(id);
      if (chatmessageSenderName == null) {
        break missingId;
      }

      id = R.id.chatmessage_text;
      TextView chatmessageText = rootView.findViewById(id);
      if (chatmessageText == null) {
        break missingId;
      }

      return new SimpleChatItemBinding((LinearLayout) rootView, chatmessageItem,
          chatmessageSenderName, chatmessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
