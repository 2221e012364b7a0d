/*
 * Concrete binding for the past-calls timeline layout. The constructor maps the root and two
 * id-mapped views into a three-slot array, passes the card and the list to the base class, and
 * asks for a first pass. A timeline model can be set directly or through setVariable, but
 * executeBindings reads no variables and only clears the dirty flag.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class FragmentPastCallsTimelineBindingImpl extends FragmentPastCallsTimelineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_past_calls_timeline, 1);
    // Slot 1 becomes the CardView and slot 2 the ShareRecyclerView in the constructor below; slot
    // 0 is the root RelativeLayout.
    sViewsWithIds.put(R.id.rv_past_calls_timeline, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentPastCallsTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentPastCallsTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (de.gartania.share.mobile.listviews.ShareRecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero, so hasPendingBindings returns true until executeBindings sets the flag back to
        // zero.
        mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 104 is accepted. setVariable(104, model) stores the model and returns true,
    // while any other id returns false and changes nothing. A value of the wrong type throws
    // ClassCastException at the cast.
    if (104 == variableId) {
      setTimelineViewModel((de.gartania.share.base.viewmodel.CallsTimelineViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTimelineViewModel(@Nullable de.gartania.share.base.viewmodel.CallsTimelineViewModel TimelineViewModel) {
    // Only stores the reference; this method touches neither the dirty flag nor a rebind.
    this.mTimelineViewModel = TimelineViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so nothing is reported as
    // changed.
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
