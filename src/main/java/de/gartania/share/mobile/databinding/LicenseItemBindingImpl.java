/*
 * Binds one license row: the strings from getLicenseName, getBelongsTo and getLink on a
 * LicenseEntity go into three TextViews inside a FrameLayout root, and a LinearLayout found by id
 * is exposed without any binding. Setters record which input changed as a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, and
 * pushes the text only when the license bit or the full-refresh bit is set. The constructor must
 * run mapBindings before casting views or resetting tags, and it ends with invalidateAll so the
 * first pass writes every view.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import de.gartania.share.mobile.BR;
import de.gartania.share.mobile.R;

public class LicenseItemBindingImpl extends LicenseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by id rather than by a binding tag; ll_license lands at
        // slot 4 of the mapped array, after the root at 0 and the three text views at 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_license, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LicenseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the array that mapBindings fills: the root plus four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LicenseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Each tagged view has its tag reset to null once it is mapped, so the layout tag used to
        // find it does not stay on the view.
        this.licenseName.setTag(null);
        this.belongsTo.setTag(null);
        this.link.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; because it falls inside the 0x5 mask used in
                // executeBindings, the next pass rewrites all three texts even if no license was
                // set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value the field starts with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than license and licensesViewModel, telling the
        // caller the value was not taken.
        boolean variableSet = true;
        if (BR.license == variableId) {
            setLicense((de.gartania.share.base.data.room.entity.LicenseEntity) variable);
        }
        else if (BR.licensesViewModel == variableId) {
            setLicensesViewModel((de.gartania.share.base.viewmodel.LicensesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 so the next pass rereads all three strings, notifies observers of BR.license,
     * then schedules the rebind; a null license leaves all three strings null, so the views are
     * given null text.
     */
    public void setLicense(@Nullable de.gartania.share.base.data.room.entity.LicenseEntity License) {
        this.mLicense = License;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.license);
        super.requestRebind();
    }

    /**
     * Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
     * reads nothing from it.
     */
    public void setLicensesViewModel(@Nullable de.gartania.share.base.viewmodel.LicensesViewModel LicensesViewModel) {
        this.mLicensesViewModel = LicensesViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (local field count 0), so no field change
        // ever forces a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running at the same time
        // sets its bit for the following pass instead of having it wiped mid-pass. Example: after
        // only setLicense the flags are 0x1, and 0x1 & 0x5 = 0x1, so all three getters run and
        // their results are written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.data.room.entity.LicenseEntity license = mLicense;
        java.lang.String licenseGetLicenseName = null;
        java.lang.String licenseGetBelongsTo = null;
        java.lang.String licenseGetLink = null;

        // 0x5 combines the license bit and the full-refresh bit; the view model bit on its own is
        // ignored, since 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (license != null) {
                    // read license.getLicenseName()
                    licenseGetLicenseName = license.getLicenseName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (license != null) {
                    // read license.getBelongsTo()
                    licenseGetBelongsTo = license.getBelongsTo();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (license != null) {
                    // read license.getLink()
                    licenseGetLink = license.getLink();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseName, licenseGetLicenseName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.belongsTo, licenseGetBelongsTo);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.link, licenseGetLink);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): license
        flag 1 (0x2L): licensesViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
