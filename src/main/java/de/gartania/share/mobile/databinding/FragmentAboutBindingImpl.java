/*
 * Fills the about screen's four contact text views from the static settings LiveData exposed by
 * the settings view model. setSettingsViewModel stores the model, sets flag 1 and requests a
 * rebind; executeBindings then fetches the LiveData, registers it in observable slot 0 and copies
 * company name, email, phone and website into views 6 to 9. When that LiveData later emits,
 * onFieldChange maps slot 0 to flag 0, which triggers the same pass. A null model, LiveData or
 * value leaves all four strings null, so the views are cleared.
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

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are found by id and passed to the base class; slots 6 to 9 have no entry
        // here and are kept as private fields.
        sViewsWithIds.put(R.id.tv_data_protection, 1);
        sViewsWithIds.put(R.id.tv_legal_notice, 2);
        sViewsWithIds.put(R.id.tv_licenses, 3);
        sViewsWithIds.put(R.id.tv_terms_of_use, 4);
        sViewsWithIds.put(R.id.tv_version_number, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, five id-mapped text views and the four text views filled from
        // settings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for the staticSettingsEntity LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView6 to mboundView9 are the only views executeBindings writes to.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit; because executeBindings tests the mask 0x7, that bit
                // alone forces every value to be re-read and re-set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.settingsViewModel == variableId) {
            setSettingsViewModel((de.gartania.share.base.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsViewModel(@Nullable de.gartania.share.base.viewmodel.SettingsViewModel SettingsViewModel) {
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            // Flag 1 (0x2) marks the model reference itself as changed, so the LiveData is fetched
            // again from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.settingsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsViewModelStaticSettingsEntity((androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.StaticSettingsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsViewModelStaticSettingsEntity(androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.StaticSettingsEntity> SettingsViewModelStaticSettingsEntity, int fieldId) {
        // Only the whole-object notification counts; any other field id returns false, so no
        // rebind is scheduled.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsViewModelStaticSettingsEntityCompanyName = null;
        java.lang.String settingsViewModelStaticSettingsEntityContactEmail = null;
        java.lang.String settingsViewModelStaticSettingsEntityContactPhone = null;
        java.lang.String settingsViewModelStaticSettingsEntityCompanyWebsite = null;
        de.gartania.share.base.viewmodel.SettingsViewModel settingsViewModel = mSettingsViewModel;
        androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.StaticSettingsEntity> settingsViewModelStaticSettingsEntity = null;
        de.gartania.share.base.data.room.entity.StaticSettingsEntity settingsViewModelStaticSettingsEntityGetValue = null;

        // Any of the three flags re-reads the whole chain; for example, a model swap (0x2) and a
        // LiveData emission (0x1) before the pass give dirtyFlags 0x3 and still one pass.
        if ((dirtyFlags & 0x7L) != 0) {



                if (settingsViewModel != null) {
                    // read settingsViewModel.staticSettingsEntity
                    settingsViewModelStaticSettingsEntity = settingsViewModel.getStaticSettingsEntity();
                }
                // Registering slot 0 replaces the earlier observer, so swapping the model moves
                // observation to the new model's LiveData; a null LiveData just drops the old one.
                updateLiveDataRegistration(0, settingsViewModelStaticSettingsEntity);


                // getValue is null until the LiveData holds a value, which leaves every string
                // null.
                if (settingsViewModelStaticSettingsEntity != null) {
                    // read settingsViewModel.staticSettingsEntity.getValue()
                    settingsViewModelStaticSettingsEntityGetValue = settingsViewModelStaticSettingsEntity.getValue();
                }


                // All four strings come from the same snapshot of the value, so the views never
                // mix data from two emissions.
                if (settingsViewModelStaticSettingsEntityGetValue != null) {
                    // read settingsViewModel.staticSettingsEntity.getValue().companyName
                    settingsViewModelStaticSettingsEntityCompanyName = settingsViewModelStaticSettingsEntityGetValue.getCompanyName();
                    // read settingsViewModel.staticSettingsEntity.getValue().contactEmail
                    settingsViewModelStaticSettingsEntityContactEmail = settingsViewModelStaticSettingsEntityGetValue.getContactEmail();
                    // read settingsViewModel.staticSettingsEntity.getValue().contactPhone
                    settingsViewModelStaticSettingsEntityContactPhone = settingsViewModelStaticSettingsEntityGetValue.getContactPhone();
                    // read settingsViewModel.staticSettingsEntity.getValue().companyWebsite
                    settingsViewModelStaticSettingsEntityCompanyWebsite = settingsViewModelStaticSettingsEntityGetValue.getCompanyWebsite();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, settingsViewModelStaticSettingsEntityCompanyName);
            // Email goes to view 7, phone to view 8 and website to view 9, matching the slot order
            // fixed in the constructor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, settingsViewModelStaticSettingsEntityContactEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, settingsViewModelStaticSettingsEntityContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, settingsViewModelStaticSettingsEntityCompanyWebsite);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsViewModel.staticSettingsEntity
        flag 1 (0x2L): settingsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
