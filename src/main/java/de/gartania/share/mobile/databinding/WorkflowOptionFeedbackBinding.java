/*
 * Exposes the views of the workflow_option_feedback layout and four bindable values (name,
 * isChecked, singelChoice, textFeedback) as the abstract side of a data binding.
 * WorkflowOptionFeedbackBindingImpl implements the setters and pushes the values into the views. A
 * caller gets an instance from an inflate or bind factory and then calls the setters. The getters
 * return whatever the subclass last stored in the protected fields, which is null before any
 * setter runs. Every factory ends in ViewDataBinding, which builds the binding for
 * R.layout.workflow_option_feedback.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

/**
 * Holds final references to the layout's views, set once in the constructor, so callers reach
 * checkBox, radioButton, etFeedback and the rest without looking them up.
 */
public abstract class WorkflowOptionFeedbackBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final ConstraintLayout constraintLayout2;

  public final EditText etFeedback;

  public final RadioButton radioButton;

  public final Space sTop;

  public final TextView tvText;

  /**
   * Backing fields for the four bindable values; they stay null until the matching setter in the
   * subclass stores a value, and the subclass treats null Booleans as false.
   */
  protected Boolean mIsChecked;

  protected String mName;

  protected Boolean mSingelChoice;

  protected Boolean mTextFeedback;

  protected WorkflowOptionFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout constraintLayout2, EditText etFeedback,
      RadioButton radioButton, Space sTop, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.constraintLayout2 = constraintLayout2;
    this.etFeedback = etFeedback;
    this.radioButton = radioButton;
    this.sTop = sTop;
    this.tvText = tvText;
  }

  public abstract void setIsChecked(Boolean isChecked);

  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setName(String name);

  public String getName() {
    return mName;
  }

  public abstract void setSingelChoice(Boolean singelChoice);

  public Boolean getSingelChoice() {
    return mSingelChoice;
  }

  public abstract void setTextFeedback(Boolean textFeedback);

  public Boolean getTextFeedback() {
    return mTextFeedback;
  }

  /**
   * Inflates the layout into root with the default binding component; attachToRoot decides whether
   * the new view is added to root or only takes its layout params from it.
   */
  public static WorkflowOptionFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkflowOptionFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<WorkflowOptionFeedbackBinding>inflateInternal(inflater, R.layout.workflow_option_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * parent.
   */
  public static WorkflowOptionFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkflowOptionFeedbackBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<WorkflowOptionFeedbackBinding>inflateInternal(inflater, R.layout.workflow_option_feedback, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static WorkflowOptionFeedbackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkflowOptionFeedbackBinding bind(View view, Object component) {
    return (WorkflowOptionFeedbackBinding)bind(component, view, R.layout.workflow_option_feedback);
  }
}
