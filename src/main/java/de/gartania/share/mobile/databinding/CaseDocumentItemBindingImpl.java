/*
 * Fills a case document row from the document and from the file view model's observed file, and
 * switches between the date and an upload progress view. Setters store a value, set a bit in
 * mDirtyFlags and request a rebind. The LiveData from fileViewModel.getFileEntity() is observed in
 * slot 0 and sets bit 0x1 when it changes. Bits: 0x1 observed file, 0x2 document, 0x8 file view
 * model, 0x10 full refresh. executeBindings takes and clears the flags under the lock and
 * recomputes only what they touch: texts and icon on 0x12, the visibility pair on 0x1b. Progress
 * shows only when the document's file id equals the observed file's id and that file's status is
 * UPLOADING.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.CaseDocumentEntity;
import de.gartania.share.base.fileManagement.FileViewModel;
import de.gartania.share.base.viewmodel.CasesViewModel;
import de.gartania.share.mobile.R;

import java.util.Objects;

public class CaseDocumentItemBindingImpl extends CaseDocumentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_info has an id but no binding expression, so mapBindings puts it in slot 5 of the
        // bindings array.
        sViewsWithIds.put(R.id.rl_info, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public CaseDocumentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the bindings array size: slots 0 to 4 hold the views with expressions and slot 5
        // holds rl_info.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CaseDocumentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used for the observed file LiveData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (de.gartania.share.mobile.utils.FileUploadingProgressView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvDocumentModifiedOnDate.setTag(null);
        this.tvTeamName.setTag(null);
        this.typeIcon.setTag(null);
        this.uploadingProgress.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the row is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both masks tested in executeBindings (0x1b and 0x12), so every
                // expression is recomputed; plain assignment is enough because the full pass
                // covers any pending bits.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by variable id; an unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (8 == variableId) {
            setCaseDocument((CaseDocumentEntity) variable);
        }
        else if (13 == variableId) {
            setCasesViewModel((CasesViewModel) variable);
        }
        else if (35 == variableId) {
            setFileViewModel((FileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaseDocument(CaseDocumentEntity CaseDocument) {
        this.mCaseDocument = CaseDocument;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Only stores the view model, with no dirty bit or rebind, because executeBindings never reads
     * it.
     */
    @Override
    public void setCasesViewModel(CasesViewModel CasesViewModel) {
        this.mCasesViewModel = CasesViewModel;
    }

    @Override
    public void setFileViewModel(FileViewModel FileViewModel) {
        this.mFileViewModel = FileViewModel;
        // Bit 0x8 makes the next pass call getFileEntity() again and re-register slot 0, so a new
        // view model's LiveData replaces the previous one.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; it is registered in executeBindings through
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeFileViewModelFileEntity((androidx.lifecycle.LiveData<de.gartania.share.base.fileManagement.FileEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileViewModelFileEntity(androidx.lifecycle.LiveData<de.gartania.share.base.fileManagement.FileEntity> FileViewModelFileEntity, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Setting 0x1 recomputes the visibility
        // pair but not the texts, which depend only on 0x12, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside one lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass uses one consistent pair of values.
        de.gartania.share.base.data.room.entity.CaseDocumentEntity caseDocument = mCaseDocument;
        FileViewModel fileViewModel = mFileViewModel;
        de.gartania.share.base.data.room.entity.DocumentEntity caseDocumentContent = null;
        java.lang.String caseDocumentContentLastModifiedOn = null;
        boolean localFileIdLocalFileIdWrapperValue = false;
        java.lang.String caseDocumentContentName = null;
        java.lang.Integer localFileIdWrapperValue = null;
        androidx.lifecycle.LiveData<de.gartania.share.base.fileManagement.FileEntity> fileViewModelFileEntity = null;
        boolean localFileIdLocalFileIdWrapperValueTvDocumentModifiedOnDateAndroidVisibleGoneUploadingProgressAndroidVisibleVISIBLEGONEInteger = false;
        java.lang.String tvDocumentModifiedOnDateAndroidTextCaseDocumentContentLastModifiedOn = null;
        java.lang.Integer caseDocumentContentFileId = null;
        de.gartania.share.base.fileManagement.FileEntity fileViewModelFileEntityGetValue = null;
        int uploadingProgressAndroidVisibleVISIBLEGONE = 0;
        boolean fileViewModelFileEntityGetStatusUPLOADINGViewGONEViewVISIBLEInteger = false;
        int tvDocumentModifiedOnDateAndroidVisibleGoneUploadingProgressAndroidVisibleVISIBLEGONE = 0;
        de.gartania.share.base.fileManagement.FileEntity.Status fileViewModelFileEntityGetValueGetStatus = null;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10 together, so any change to the observed file, the
        // document, the file view model or a full refresh re-evaluates this block.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (caseDocument != null) {
                    // read caseDocument.content
                    caseDocumentContent = caseDocument.getContent();
                }
                if (fileViewModel != null) {
                    // read FileViewModel.fileEntity
                    fileViewModelFileEntity = fileViewModel.getFileEntity();
                }

                // Runs on every matching pass; with no file view model the registration gets null,
                // which drops any earlier observation.
                updateLiveDataRegistration(0, fileViewModelFileEntity);


                // With no document or content, name and date stay null and getFormattedDate still
                // receives null.
                if ((dirtyFlags & 0x12L) != 0) {
                    if (caseDocumentContent != null) {
                        // read caseDocument.content.name
                        caseDocumentContentName = caseDocumentContent.getName();
                        // read caseDocument.content.lastModifiedOn
                        caseDocumentContentLastModifiedOn = caseDocumentContent.getLastModifiedOn();
                    }
                    // read UtilityKt.getFormattedDate(caseDocument.content.lastModifiedOn)
                    tvDocumentModifiedOnDateAndroidTextCaseDocumentContentLastModifiedOn = de.gartania.share.base.utility.UtilityKt.getFormattedDate(caseDocumentContentLastModifiedOn);
                }
                if (caseDocumentContent != null) {
                    // read caseDocument.content.fileId
                    caseDocumentContentFileId = caseDocumentContent.getFileId();
                }
                // With no LiveData or no current value, the value stays null and no status is read
                // later.
                if (fileViewModelFileEntity != null) {
                    // read FileViewModel.fileEntity.getValue()
                    fileViewModelFileEntityGetValue = fileViewModelFileEntity.getValue();
                }
            // With no observed file the id stays null, so the comparison below is true only when
            // the document's fileId is also null, because Objects.equals(null, null) is true; the
            // status then stays null and the date stays visible.
            if (fileViewModelFileEntityGetValue != null) {
                // read FileViewModel.fileEntity.getValue().id
                localFileIdWrapperValue = fileViewModelFileEntityGetValue.getId();
            }


                // read caseDocument.content.fileId == FileViewModel.fileEntity.getValue().id
                localFileIdLocalFileIdWrapperValue = Objects.equals(localFileIdWrapperValue, caseDocumentContentFileId);
            // 0x40 and 0x20 exist only in the local copy and record which way the id match went;
            // 0x40 gates the status read below.
            if((dirtyFlags & 0x1bL) != 0) {
                if(localFileIdLocalFileIdWrapperValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Status is read only on an id match: file id 7 on both sides with status UPLOADING gives
        // true, while ids 7 and 9 skip this block and leave the flag false.
        if((dirtyFlags & 0x40L) != 0) {
            if(fileViewModelFileEntityGetValue != null) {
                // read FileViewModel.fileEntity.getValue().getStatus()
                fileViewModelFileEntityGetValueGetStatus = fileViewModelFileEntityGetValue.getStatus();
            }


                // read FileViewModel.fileEntity.getValue().getStatus() == FileEntity.Status.UPLOADING
                fileViewModelFileEntityGetStatusUPLOADINGViewGONEViewVISIBLEInteger = (fileViewModelFileEntityGetValueGetStatus) == (de.gartania.share.base.fileManagement.FileEntity.Status.UPLOADING);
        }
        // Combines the id match and the status check into one boolean that decides both
        // visibilities.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read caseDocument.content.fileId == FileViewModel.fileEntity.getValue().id ? FileEntity.Status.UPLOADING == FileViewModel.fileEntity.getValue().getStatus() : false
                localFileIdLocalFileIdWrapperValueTvDocumentModifiedOnDateAndroidVisibleGoneUploadingProgressAndroidVisibleVISIBLEGONEInteger = ((localFileIdLocalFileIdWrapperValue) ? (fileViewModelFileEntityGetStatusUPLOADINGViewGONEViewVISIBLEInteger == true) : (false));
                // The two views always get opposite visibilities: uploading hides the date and
                // shows progress, any other case does the reverse.
                if(localFileIdLocalFileIdWrapperValueTvDocumentModifiedOnDateAndroidVisibleGoneUploadingProgressAndroidVisibleVISIBLEGONEInteger) {
                        dirtyFlags |= 0x100L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x200L;
                }
                // read caseDocument.content.fileId == FileViewModel.fileEntity.getValue().id ? FileEntity.Status.UPLOADING == FileViewModel.fileEntity.getValue().getStatus() : false ? View.GONE : View.VISIBLE
                tvDocumentModifiedOnDateAndroidVisibleGoneUploadingProgressAndroidVisibleVISIBLEGONE = ((localFileIdLocalFileIdWrapperValueTvDocumentModifiedOnDateAndroidVisibleGoneUploadingProgressAndroidVisibleVISIBLEGONEInteger) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read caseDocument.content.fileId == FileViewModel.fileEntity.getValue().id ? FileEntity.Status.UPLOADING == FileViewModel.fileEntity.getValue().getStatus() : false ? View.VISIBLE : View.GONE
                uploadingProgressAndroidVisibleVISIBLEGONE = ((localFileIdLocalFileIdWrapperValueTvDocumentModifiedOnDateAndroidVisibleGoneUploadingProgressAndroidVisibleVISIBLEGONEInteger) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applying visibility on 0x1b lets an upload status change swap the two views without
        // resetting any text.
        if ((dirtyFlags & 0x1bL) != 0) {

            this.tvDocumentModifiedOnDate.setVisibility(tvDocumentModifiedOnDateAndroidVisibleGoneUploadingProgressAndroidVisibleVISIBLEGONE);
            this.uploadingProgress.setVisibility(uploadingProgressAndroidVisibleVISIBLEGONE);
        }
        // Date text, team name and icon are refreshed only for a new document or a full refresh;
        // setDocumentIcon may receive null content.
        if ((dirtyFlags & 0x12L) != 0) {

            this.tvDocumentModifiedOnDate.setText(tvDocumentModifiedOnDateAndroidTextCaseDocumentContentLastModifiedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamName, caseDocumentContentName);
            de.gartania.share.mobile.utils.DataBindingAdapters.setDocumentIcon(this.typeIcon, caseDocumentContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
