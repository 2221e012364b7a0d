/*
 * Gives typed access to the four ExpandFloatingButton views of annotation_button_layout and to the
 * CallViewModel bound to that layout, and provides factories that inflate it or bind an existing
 * view. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated versions that take one. Those versions hand R.layout.annotation_button_layout to
 * ViewDataBinding. The model setter is abstract, so how the buttons respond to the model depends
 * on the implementation.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.CallViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.ExpandFloatingButton;

public abstract class AnnotationButtonLayoutBinding extends ViewDataBinding {
  public final ExpandFloatingButton annotationSelectionButton;

  public final ExpandFloatingButton colorSelectionButton;

  public final ExpandFloatingButton freehandClearButton;

  public final ExpandFloatingButton freehandSelectionButton;

  /**
   * Null until an implementation of setCallViewModel stores a model; getCallViewModel returns it
   * unchanged.
   */
  protected CallViewModel mCallViewModel;

  /**
   * The four buttons are assigned by position, so callers must pass them in this parameter order.
   */
  protected AnnotationButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandFloatingButton annotationSelectionButton,
      ExpandFloatingButton colorSelectionButton, ExpandFloatingButton freehandClearButton,
      ExpandFloatingButton freehandSelectionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annotationSelectionButton = annotationSelectionButton;
    this.colorSelectionButton = colorSelectionButton;
    this.freehandClearButton = freehandClearButton;
    this.freehandSelectionButton = freehandSelectionButton;
  }

  /**
   * Implementations store the model in mCallViewModel, where getCallViewModel reads it.
   */
  public abstract void setCallViewModel(CallViewModel callViewModel);

  public CallViewModel getCallViewModel() {
    return mCallViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated view.
   */
  public static AnnotationButtonLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnotationButtonLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AnnotationButtonLayoutBinding>inflateInternal(inflater, R.layout.annotation_button_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view.
   */
  public static AnnotationButtonLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnotationButtonLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AnnotationButtonLayoutBinding>inflateInternal(inflater, R.layout.annotation_button_layout, null, false, component);
  }

  /**
   * The view is expected to be the root of an annotation_button_layout layout.
   */
  public static AnnotationButtonLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the inherited bind for the annotation_button_layout id to this type.
   */
  @Deprecated
  public static AnnotationButtonLayoutBinding bind(View view,
      Object component) {
    return (AnnotationButtonLayoutBinding)bind(component, view, R.layout.annotation_button_layout);
  }
}
