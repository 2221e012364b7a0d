/*
 * Declares the binding for the view_chat_message_edit_field layout, exposing the message EditText
 * and three ImageViews as fields and holding the bindable ChatsViewModel, whose setter a subclass
 * must supply. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed in.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.ChatsViewModel;
import de.gartania.share.mobile.R;

public abstract class ViewChatMessageEditFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText etChatContent;

  @NonNull
  public final ImageView ivChatAttachedFile;

  @NonNull
  public final ImageView ivChatSelectLanguage;

  @NonNull
  public final ImageView ivTranslationIndicator;

  @Bindable
  protected ChatsViewModel mChatsViewModel;

  /**
   * The views arrive already looked up from the inflated layout, and _localFieldCount passes
   * through as the number of observable fields a subclass tracks.
   */
  protected ViewChatMessageEditFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etChatContent, ImageView ivChatAttachedFile, ImageView ivChatSelectLanguage,
      ImageView ivTranslationIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChatContent = etChatContent;
    this.ivChatAttachedFile = ivChatAttachedFile;
    this.ivChatSelectLanguage = ivChatSelectLanguage;
    this.ivTranslationIndicator = ivTranslationIndicator;
  }

  public abstract void setChatsViewModel(@Nullable ChatsViewModel chatsViewModel);

  @Nullable
  public ChatsViewModel getChatsViewModel() {
    return mChatsViewModel;
  }

  @NonNull
  public static ViewChatMessageEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatMessageEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChatMessageEditFieldBinding>inflateInternal(inflater, R.layout.view_chat_message_edit_field, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatMessageEditFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatMessageEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view unattached, leaving the caller to
    // add it to a parent.
    return ViewDataBinding.<ViewChatMessageEditFieldBinding>inflateInternal(inflater, R.layout.view_chat_message_edit_field, null, false, component);
  }

  public static ViewChatMessageEditFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatMessageEditFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from view_chat_message_edit_field, the layout id
    // passed for lookup.
    return (ViewChatMessageEditFieldBinding)bind(component, view, R.layout.view_chat_message_edit_field);
  }
}
