/*
 * Concrete binding for dialog_text_annotation. The constructor maps the inflated tree into a
 * three-slot array: slot 0 is the root LinearLayout, and slots 1 and 2 are the input layout and
 * edit field found by id. It hands those two inputs to the base class. The layout has no variables
 * or expressions, so a rebind only clears the dirty flag.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class DialogTextAnnotationBindingImpl extends DialogTextAnnotationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are slot indexes in the array that mapBindings returns, and they must match the
    // casts in the private constructor.
    sViewsWithIds.put(R.id.textInputLayout_text_annotation, 1);
    sViewsWithIds.put(R.id.textInputEditText_text_annotation, 2);
  }

  // views
  private final LinearLayout mboundView0;

  public DialogTextAnnotationBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogTextAnnotationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the binding tag from the root now that it has been located.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit stands for "everything"; requestRebind then schedules executeBindings, which
      // sets the flag back to zero.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
