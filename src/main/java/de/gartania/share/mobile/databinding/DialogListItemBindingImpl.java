/*
 * Concrete dialog_list_item binding that turns the selected flag and the text into view state.
 * Each setter records its own dirty bit (0x1 for selected, 0x2 for text) and requests a rebind,
 * while invalidateAll uses 0x4. executeBindings snapshots and clears the mask under the lock. It
 * recomputes the icon visibility and text colour only when the selection or invalidate bit is set,
 * and rewrites the text only when the text or invalidate bit is set.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.gartania.share.mobile.R;

public class DialogListItemBindingImpl extends DialogListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With both tables null, mapBindings gets no extra id mapping, and the constructor reads slots
    // 0 to 2 as the root, tvText and ivOpen.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public DialogListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.ivOpen.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvText.setTag(null);
    setRootTag(root);
    // Only the invalidate bit 0x4 is set, which matches both the 0x5 and 0x6 masks, so the first
    // pass applies visibility, colour and text together.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Each recognised id routes to its typed setter, and a value of the wrong type fails the
      // cast with a ClassCastException.
      if (83 == variableId) {
        setSelected((java.lang.Boolean) variable);
      }
      else if (102 == variableId) {
        setText((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setSelected(@Nullable java.lang.Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }
  public void setText(@Nullable java.lang.String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean selected = mSelected;
    int ivOpenVisibility = 0;
    int tvTextColor = 0;
    java.lang.String text = mText;
    boolean selectedUnboxed = false;

    // Mask 0x5 means selected or invalidate. Example: after setSelected(true) only 0x1 is set, so
    // the icon and colour update, but the text is not rewritten because 0x1 & 0x6 is zero.
    if ((dirtyFlags & 0x5L) != 0) {

        // a null selection counts as not selected
        selectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        if ((dirtyFlags & 0x5L) != 0) {
            if (selectedUnboxed) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }

        // Example: a selected value of null or false gives INVISIBLE and the share_black colour,
        // while true gives VISIBLE and shareColorAccent. INVISIBLE hides the icon but keeps its
        // space in the layout.
        ivOpenVisibility = ((selectedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        tvTextColor = ((selectedUnboxed) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvText, R.color.shareColorAccent)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvText, R.color.share_black)));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.ivOpen.setVisibility(ivOpenVisibility);
      this.tvText.setTextColor(tvTextColor);
    }
    // Mask 0x6 means text or invalidate; a null text is passed straight to the adapter.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.tvText, text);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selected
      flag 1 (0x2L): text
      flag 2 (0x4L): null
      flags 3-6 (0x8L-0x40L): branches taken on selected
    flag mapping end*/
}
