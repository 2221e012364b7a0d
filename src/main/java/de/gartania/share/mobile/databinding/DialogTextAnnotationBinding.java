/*
 * Gives typed access to the two text-input views of the dialog_text_annotation layout, held in
 * final fields that the constructor sets once. Callers get an instance through inflate, which
 * builds a new view tree from the layout, or through bind, which wraps a view tree already
 * inflated from it. The short overloads pass DataBindingUtil's default binding component to the
 * deprecated overloads that take the component explicitly. The layout declares no variables, so
 * the binding only exposes views.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.gartania.share.mobile.R;

public abstract class DialogTextAnnotationBinding extends ViewDataBinding {
  public final TextInputEditText textInputEditTextTextAnnotation;

  public final TextInputLayout textInputLayoutTextAnnotation;

  protected DialogTextAnnotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText textInputEditTextTextAnnotation,
      TextInputLayout textInputLayoutTextAnnotation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInputEditTextTextAnnotation = textInputEditTextTextAnnotation;
    this.textInputLayoutTextAnnotation = textInputLayoutTextAnnotation;
  }

  public static DialogTextAnnotationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The new tree is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new root view has no parent layout parameters until a
   * container adds it.
   */
  public static DialogTextAnnotationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTextAnnotationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogTextAnnotationBinding>inflateInternal(inflater, R.layout.dialog_text_annotation, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogTextAnnotationBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogTextAnnotationBinding>inflateInternal(inflater, R.layout.dialog_text_annotation, null, false, component);
  }

  public static DialogTextAnnotationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTextAnnotationBinding bind(View view, Object component) {
    return (DialogTextAnnotationBinding)bind(component, view, R.layout.dialog_text_annotation);
  }
}
