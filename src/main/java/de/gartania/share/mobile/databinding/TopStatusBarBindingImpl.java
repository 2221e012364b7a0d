/*
 * Keeps the top status bar in step with its view model: three LiveData values drive the battery
 * image, the Wi-Fi image and the bar's visibility. Setting the model sets bit 0x8, and a change in
 * one LiveData sets only its own bit, 0x1, 0x2 or 0x4. executeBindings reads the bits once,
 * refetches and re-registers only the affected LiveData, then pushes the values to the three
 * views. LiveData changes reach it only while a lifecycle owner is set on the binding.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TopStatusBarBindingImpl extends TopStatusBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so all three views are found through binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TopStatusBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root TopStatusBar, 1 the battery image and 2 the Wi-Fi image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TopStatusBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots shared by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (de.gartania.share.mobile.utils.TopStatusBar) bindings[0]
            );
        this.ivBatteryStatusPercentage.setTag(null);
        this.ivWifiSignalStrength.setTag(null);
        this.topStatusBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests (0x19, 0x1a, 0x1c), so the next
                // pass refetches all three LiveData.
                mDirtyFlags = 0x10L;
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
        // 107 is the id that setTopStatusBarViewModel notifies. Any other id returns false.
        if (107 == variableId) {
            setTopStatusBarViewModel((de.gartania.share.base.viewmodel.TopStatusBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopStatusBarViewModel(@Nullable de.gartania.share.base.viewmodel.TopStatusBarViewModel TopStatusBarViewModel) {
        this.mTopStatusBarViewModel = TopStatusBarViewModel;
        synchronized(this) {
            // A new model sets 0x8, which lies in all three inner masks, so every LiveData is
            // fetched again from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is the Wi-Fi image, 1 the
        // visibility and 2 the battery image. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopStatusBarViewModelWifiSignalImg((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTopStatusBarViewModelIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTopStatusBarViewModelBatteryStatusImg((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopStatusBarViewModelWifiSignalImg(androidx.lifecycle.LiveData<java.lang.Integer> TopStatusBarViewModelWifiSignalImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopStatusBarViewModelIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> TopStatusBarViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopStatusBarViewModelBatteryStatusImg(androidx.lifecycle.LiveData<java.lang.Integer> TopStatusBarViewModelBatteryStatusImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer topStatusBarViewModelWifiSignalImgGetValue = null;
        int topStatusBarViewModelIsVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> topStatusBarViewModelWifiSignalImg = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> topStatusBarViewModelIsVisible = null;
        de.gartania.share.base.viewmodel.TopStatusBarViewModel topStatusBarViewModel = mTopStatusBarViewModel;
        java.lang.Integer topStatusBarViewModelBatteryStatusImgGetValue1 = null;
        boolean topStatusBarViewModelIsVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> topStatusBarViewModelBatteryStatusImg = null;

        // 0x1f is any of the five low bits. Each inner mask pairs one LiveData bit with the model
        // bit 0x8 and the invalidateAll bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (topStatusBarViewModel != null) {
                        // read topStatusBarViewModel.wifiSignalImg
                        topStatusBarViewModelWifiSignalImg = topStatusBarViewModel.getWifiSignalImg();
                    }
                    // Called even when the model is null, so the slot's previous LiveData stops
                    // being observed once the model is cleared or replaced.
                    updateLiveDataRegistration(0, topStatusBarViewModelWifiSignalImg);

                    if (topStatusBarViewModelWifiSignalImg != null) {
                        // read topStatusBarViewModel.wifiSignalImg.getValue()
                        topStatusBarViewModelWifiSignalImgGetValue = topStatusBarViewModelWifiSignalImg.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (topStatusBarViewModel != null) {
                        // read topStatusBarViewModel.isVisible
                        topStatusBarViewModelIsVisible = topStatusBarViewModel.isVisible();
                    }
                    updateLiveDataRegistration(1, topStatusBarViewModelIsVisible);

                    // read topStatusBarViewModel.isVisible.getValue()
                    topStatusBarViewModelIsVisibleGetValue = ViewDataBinding.safeUnbox(topStatusBarViewModelIsVisible != null ? topStatusBarViewModelIsVisible.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(topStatusBarViewModelIsVisibleGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read topStatusBarViewModel.isVisible.getValue() ? View.VISIBLE : View.GONE
                    topStatusBarViewModelIsVisibleViewVISIBLEViewGONE = ((topStatusBarViewModelIsVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (topStatusBarViewModel != null) {
                        // read topStatusBarViewModel.batteryStatusImg
                        topStatusBarViewModelBatteryStatusImg = topStatusBarViewModel.getBatteryStatusImg();
                    }
                    updateLiveDataRegistration(2, topStatusBarViewModelBatteryStatusImg);

                    if (topStatusBarViewModelBatteryStatusImg != null) {
                        // read topStatusBarViewModel.batteryStatusImg.getValue()
                        topStatusBarViewModelBatteryStatusImgGetValue1 = topStatusBarViewModelBatteryStatusImg.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // safeUnbox hands the adapter 0 when the LiveData or its value is null. The Wi-Fi
            // image below works the same way.
            de.gartania.share.mobile.utils.DataBindingAdapters.setImageResource(this.ivBatteryStatusPercentage, ViewDataBinding.safeUnbox(topStatusBarViewModelBatteryStatusImgGetValue1));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            de.gartania.share.mobile.utils.DataBindingAdapters.setImageResource(this.ivWifiSignalStrength, ViewDataBinding.safeUnbox(topStatusBarViewModelWifiSignalImgGetValue));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs only when the visibility LiveData, the model or invalidateAll changed (mask
            // 0x1a).
            this.topStatusBar.setVisibility(topStatusBarViewModelIsVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topStatusBarViewModel.wifiSignalImg
        flag 1 (0x2L): topStatusBarViewModel.isVisible
        flag 2 (0x4L): topStatusBarViewModel.batteryStatusImg
        flag 3 (0x8L): topStatusBarViewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): topStatusBarViewModel.isVisible.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): topStatusBarViewModel.isVisible.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
