/*
 * Fills a document_item row from its DocumentEntity. The icon is set through
 * DataBindingAdapters.setDocumentIcon, the name goes into a text view, and an "updated" line is
 * built from the formatted last-modified value; that line is hidden when the value is null or
 * empty. setDocument records the entity, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the pending bits under the object's lock, and rewrites the views only
 * when the document bit or the invalidate-all bit is set. The two view models are stored by
 * setVariable or by their setters but are not read in executeBindings.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.DocumentEntity;
import de.gartania.share.base.fileManagement.FileViewModel;
import de.gartania.share.base.viewmodel.MenuViewModelLeft;
import de.gartania.share.mobile.R;

public class DocumentItemBindingImpl extends DocumentItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views without binding expressions are found by id and placed in array slots 4 and 5. Slots 0
    // to 3 hold the root, icon, name and update views, which are found through their layout tags.
    sViewsWithIds.put(R.id.ll_information, 4);
    sViewsWithIds.put(R.id.uploading_progress, 5);
  }

  // views
  private final LinearLayout mboundView0;

  public DocumentItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DocumentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (de.gartania.share.mobile.utils.FileUploadingProgressView) bindings[5]
        );
    // Removes the lookup tags from the tagged views now that the views are held in fields.
    this.ivIcon.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvUpdate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 means invalidate all and 0x4 is the document bit, so the mask 0xc in
      // executeBindings catches either one.
      mDirtyFlags = 8L;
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
    // Ids 35, 57 and 28 route to the three setters; any other id returns false so the caller knows
    // the id was not handled.
    if (35 == variableId) {
      setFileViewModel((de.gartania.share.base.fileManagement.FileViewModel) variable);
    }
    else if (57 == variableId) {
      setMenuViewModelLeft((de.gartania.share.base.viewmodel.MenuViewModelLeft) variable);
    }
    else if (28 == variableId) {
      setDocument((de.gartania.share.base.data.room.entity.DocumentEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDocument(DocumentEntity Document) {
    this.mDocument = Document;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  @Override
  public void setFileViewModel(FileViewModel FileViewModel) {
    this.mFileViewModel = FileViewModel;
  }
  @Override
  public void setMenuViewModelLeft(MenuViewModelLeft MenuViewModelLeft) {
    this.mMenuViewModelLeft = MenuViewModelLeft;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setDocument call during the rebind sets a
      // fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String documentGetLastModifiedOn = null;
        java.lang.String utilityKtGetFormattedDateDocumentGetLastModifiedOn = null;
        java.lang.String tvUpdateAndroidStringUpdatedUtilityKtGetFormattedDateDocumentGetLastModifiedOn = null;
        boolean documentGetLastModifiedOnIsNull = false;
        boolean documentGetLastModifiedOnIsEmpty = false;
        // Starts as true so that a null lastModifiedOn counts as missing without any further test.
        boolean documentGetLastModifiedOnIsNullOrEmpty = true;
        int tvUpdateVViewGONEViewGONEViewVISIBLE = 0;
        de.gartania.share.base.data.room.entity.DocumentEntity document = mDocument;
        java.lang.String documentGetName = null;

        if ((dirtyFlags & 0xcL) != 0) {
                if (document != null) {
                    // read document.lastModifiedOn
                    documentGetLastModifiedOn = document.getLastModifiedOn();
                    // read document.name
                    documentGetName = document.getName();
                }


                // read document.lastModifiedOn == null
                documentGetLastModifiedOnIsNull = (documentGetLastModifiedOn) == (null);
                // Records which null branch was taken as bits in the local copy: 0x80 for null and
                // 0x40 for non-null. Only 0x40 is tested below.
                if((dirtyFlags & 0xcL) != 0) {
                    if(documentGetLastModifiedOnIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // read UtilityKt.getFormattedDate(document.lastModifiedOn)
            utilityKtGetFormattedDateDocumentGetLastModifiedOn = de.gartania.share.base.utility.UtilityKt.getFormattedDate(documentGetLastModifiedOn);

            // read @string/updated
            tvUpdateAndroidStringUpdatedUtilityKtGetFormattedDateDocumentGetLastModifiedOn = tvUpdate.getResources().getString(R.string.updated, utilityKtGetFormattedDateDocumentGetLastModifiedOn);
        }
        // read document.lastModifiedOn == ""
        if ((dirtyFlags & 0x40L) != 0) {
            // Evaluated only on the non-null branch. For example, null leaves isEmpty false and
            // isNullOrEmpty at its initial true, while "" makes both of them true.
            documentGetLastModifiedOnIsEmpty = "".equals(documentGetLastModifiedOn);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (!documentGetLastModifiedOnIsNull) {
                    documentGetLastModifiedOnIsNullOrEmpty = documentGetLastModifiedOnIsEmpty;
                }
                if((dirtyFlags & 0xcL) != 0) {
                    // Picks the visibility: a non-empty date gives VISIBLE, and null or "" gives
                    // GONE. The update text is still set below in either case.
                    if(documentGetLastModifiedOnIsNullOrEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read lastModifiedOn missing or empty ? View.GONE : View.VISIBLE
                tvUpdateVViewGONEViewGONEViewVISIBLE = documentGetLastModifiedOnIsNullOrEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All four view updates run together whenever the document or invalidate-all bit was
            // set, even if only one value changed.
            de.gartania.share.mobile.utils.DataBindingAdapters.setDocumentIcon(this.ivIcon, document);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, documentGetName);
            // The text is R.string.updated formatted with the result of
            // UtilityKt.getFormattedDate. When the document is null, that result is computed from
            // a null value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdate, tvUpdateAndroidStringUpdatedUtilityKtGetFormattedDateDocumentGetLastModifiedOn);
            this.tvUpdate.setVisibility(tvUpdateVViewGONEViewGONEViewVISIBLE);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
