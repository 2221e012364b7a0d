/*
 * Typed access to the views of the case_item layout, plus the two values it binds: a case and a
 * cases view model. The constructor receives the icon, four text views and the separator once and
 * exposes them as final fields. The bound values sit in protected fields that a subclass fills
 * through the abstract setters, while the getters read them back. Overloads without a component
 * argument forward to their twins with DataBindingUtil.getDefaultComponent(), and those twins pass
 * R.layout.case_item to ViewDataBinding.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.CaseEntity;
import de.gartania.share.base.viewmodel.CasesViewModel;
import de.gartania.share.mobile.R;

public abstract class CaseItemBinding extends ViewDataBinding {
    public final ImageView ivProductIcon;

    public final TextView tvProductName;

    public final TextView tvProductSerialNum;

    public final TextView tvProductType;

    public final TextView tvRelatedCases;

    public final View vNavigationBarSeparator;

    protected CaseEntity mCases;

    protected CasesViewModel mCasesViewModel;

    /**
     * _localFieldCount sets how many observer slots ViewDataBinding reserves for observed fields.
     */
    protected CaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivProductIcon, TextView tvProductName, TextView tvProductSerialNum,
        TextView tvProductType, TextView tvRelatedCases, View vNavigationBarSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductIcon = ivProductIcon;
        this.tvProductName = tvProductName;
        this.tvProductSerialNum = tvProductSerialNum;
        this.tvProductType = tvProductType;
        this.tvRelatedCases = tvRelatedCases;
        this.vNavigationBarSeparator = vNavigationBarSeparator;
    }

    /**
     * The subclass stores the case and decides when the row is refreshed; getCases returns null
     * until it is set.
     */
    public abstract void setCases(CaseEntity cases);

    public CaseEntity getCases() {
        return mCases;
    }

    /**
     * Whether this value triggers any rebinding is up to the subclass.
     */
    public abstract void setCasesViewModel(CasesViewModel casesViewModel);

    public CasesViewModel getCasesViewModel() {
        return mCasesViewModel;
    }

    public static CaseItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaseItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<CaseItemBinding>inflateInternal(inflater, R.layout.case_item, root, attachToRoot, bindingComponent);
    }

    public static CaseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaseItemBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // A null parent means no parent layout parameters and no attachment.
        return ViewDataBinding.<CaseItemBinding>inflateInternal(inflater, R.layout.case_item, null, false, bindingComponent);
    }

    public static CaseItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaseItemBinding bind(View view, Object bindingComponent) {
        // The view must come from case_item, since the layout id is passed and the result is cast.
        return (CaseItemBinding)bind(bindingComponent, view, R.layout.case_item);
    }
}
