/*
 * Concrete binding for the media layout, with no variables and no observed fields. Construction
 * maps views into a five-slot array, hands slots 1 to 4 to the base constructor, then marks the
 * binding dirty. executeBindings only clears that flag, because no expressions are bound.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class FragmentMediaBindingImpl extends FragmentMediaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These slot numbers decide the casts below. For example, R.id.pb_loading goes to slot 4,
    // which becomes the ProgressBar passed as pbLoading. Slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.share_video_view, 1);
    sViewsWithIds.put(R.id.share_image_view, 2);
    sViewsWithIds.put(R.id.share_pdf_view, 3);
    sViewsWithIds.put(R.id.pb_loading, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is the root slot plus the four id-mapped views; sIncludes is null, so there are no
    // include slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 0 means nothing observable is tracked, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[4]
        , (de.gartania.share.mobile.utils.ShareImageView) bindings[2]
        , (de.gartania.share.mobile.utils.SharePDFView) bindings[3]
        , (de.gartania.share.mobile.utils.ShareVideoView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag ties this binding to the root view, so a
    // later bind on that view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and asks for a first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets it
        // to zero.
        mDirtyFlags = 1;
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
