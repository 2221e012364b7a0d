package de.gartania.share.mobile

import android.app.Activity

import androidx.lifecycle.ViewModel

import de.gartania.share.mobile.utils.getViewModel

import org.koin.android.ext.android.getKoin

import de.gartania.share.base.viewmodel.DeviceViewModel

class DeviceViewModelProvider(private val activity: Activity) : () -> ViewModel {
    /**
     * Returns the ViewModel for DeviceViewModel, with null qualifier and parameters on every call.
     */
    override fun invoke(): ViewModel =
        activity.getKoin().getViewModel<DeviceViewModel>(activity as MainActivity)
}
