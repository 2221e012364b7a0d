/*
 * Fills the case_item_small card with a case's name and formatted id, and uses the name as the
 * card's content description. setCases raises a dirty bit and asks for a rebind. When the library
 * later runs executeBindings, it takes and clears the dirty bits under a lock. It writes the texts
 * only when the case bit or the full-refresh bit is set.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class CaseItemSmallBindingImpl extends CaseItemSmallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Lists views that have an id but no bound expression; the image view is found by its id and
    // stored in slot 3 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_product_img, 3);
  }

  @NonNull
  private final CardView mboundView0;

  public CaseItemSmallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps four slots: 0 is the root card, 1 the name text, 2 the id text and 3 the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CaseItemSmallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCaseId.setTag(null);
    this.tvCaseName.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills the views even before any case is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; assigning it replaces the pending bits, and the 0x6 test in
        // executeBindings still covers the case bit.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 13 selects the view model and id 11 the case; any other id returns false so the caller
    // knows the value was not taken, and a value of the wrong type fails in the cast.
    if (13 == variableId) {
      setCasesViewModel((de.gartania.share.base.viewmodel.CasesViewModel) variable);
    }
    else if (11 == variableId) {
      setCases((de.gartania.share.base.data.room.entity.CaseEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCases(@Nullable de.gartania.share.base.data.room.entity.CaseEntity Cases) {
    this.mCases = Cases;
    synchronized(this) {
      // 0x2 is the case bit; it is set before the rebind request so the pending pass sees it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setCasesViewModel(@Nullable de.gartania.share.base.viewmodel.CasesViewModel CasesViewModel) {
    // Only stores the reference; no dirty bit is set and no rebind is requested, so this call
    // alone changes nothing on screen.
    this.mCasesViewModel = CasesViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copies and zeroes the flags inside the lock, so a setter that runs while the views are
      // updated raises a fresh bit and gets its own pass instead of being lost.
      mDirtyFlags = 0;
    }
    int casesId = 0;
    java.lang.String CasesName = null;
    java.lang.String stringFormatTvCaseIdCases = null;
    de.gartania.share.base.data.room.entity.CaseEntity cases = mCases;

    // 0x6 is the case bit 0x2 plus the full-refresh bit 0x4.
    if ((dirtyFlags & 0x6L) != 0) {



                // With no case, the name stays null and the id stays 0, so after invalidateAll
                // with nothing set, the id text is formatted from 0 and the name text is cleared.
                if (cases != null) {
                    // read cases.name
                    CasesName = cases.getName();
                    // read cases.id
                    casesId = cases.getId();
                }


                // read @string/case_id(cases.id)
                stringFormatTvCaseIdCases = tvCaseId.getResources().getString(R.string.case_id, casesId);
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                // The content description is only set on API level 4 and above.
                this.mboundView0.setContentDescription(CasesName);
            }
            // Writes both texts under the same mask as the reads, so they always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaseId, stringFormatTvCaseIdCases);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaseName, CasesName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
