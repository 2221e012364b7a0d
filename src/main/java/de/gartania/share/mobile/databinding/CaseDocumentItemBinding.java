/*
 * Typed access to the views of the case_document_item layout, plus the three values the layout
 * binds: a case document, a cases view model and a file view model. The child views are handed in
 * once through the constructor and exposed as final fields. The bound values live in protected
 * fields that a subclass fills through the abstract setters, and the getters only read them back.
 * Each inflate or bind overload without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(), and that twin passes R.layout.case_document_item to
 * ViewDataBinding.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.CaseDocumentEntity;
import de.gartania.share.base.fileManagement.FileViewModel;
import de.gartania.share.base.viewmodel.CasesViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.FileUploadingProgressView;

public abstract class CaseDocumentItemBinding extends ViewDataBinding {
    public final RelativeLayout rlInfo;

    public final TextView tvDocumentModifiedOnDate;

    public final TextView tvTeamName;

    public final ImageView typeIcon;

    public final FileUploadingProgressView uploadingProgress;

    protected CaseDocumentEntity mCaseDocument;

    protected CasesViewModel mCasesViewModel;

    protected FileViewModel mFileViewModel;

    /**
     * The views arrive already found in the inflated tree; _localFieldCount tells ViewDataBinding
     * how many observer slots to reserve for observed fields.
     */
    protected CaseDocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlInfo, TextView tvDocumentModifiedOnDate, TextView tvTeamName,
        ImageView typeIcon, FileUploadingProgressView uploadingProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlInfo = rlInfo;
        this.tvDocumentModifiedOnDate = tvDocumentModifiedOnDate;
        this.tvTeamName = tvTeamName;
        this.typeIcon = typeIcon;
        this.uploadingProgress = uploadingProgress;
    }

    /**
     * The subclass decides whether storing a new document schedules a rebind; getCaseDocument
     * below returns null until a value is first set.
     */
    public abstract void setCaseDocument(CaseDocumentEntity caseDocument);

    public CaseDocumentEntity getCaseDocument() {
        return mCaseDocument;
    }

    /**
     * Whether this value triggers any rebinding is left to the subclass.
     */
    public abstract void setCasesViewModel(CasesViewModel casesViewModel);

    public CasesViewModel getCasesViewModel() {
        return mCasesViewModel;
    }

    public abstract void setFileViewModel(FileViewModel fileViewModel);

    public FileViewModel getFileViewModel() {
        return mFileViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    public static CaseDocumentItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaseDocumentItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<CaseDocumentItemBinding>inflateInternal(inflater, R.layout.case_document_item, root, attachToRoot, bindingComponent);
    }

    public static CaseDocumentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaseDocumentItemBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Passing a null parent means no parent layout parameters are applied and the view is not
        // attached.
        return ViewDataBinding.<CaseDocumentItemBinding>inflateInternal(inflater, R.layout.case_document_item, null, false, bindingComponent);
    }

    public static CaseDocumentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaseDocumentItemBinding bind(View view,
            Object bindingComponent) {
        // The view must come from case_document_item, since the layout id is passed along and the
        // result is cast to this type.
        return (CaseDocumentItemBinding)bind(bindingComponent, view, R.layout.case_document_item);
    }
}
