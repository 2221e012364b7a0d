package de.gartania.share.mobile

import android.app.Activity

import androidx.lifecycle.n0

import de.gartania.share.base.viewmodel.DeviceViewModel

class `MainActivity$$special$$inlined$mainActivityViewModelProvider$6`(private val activity: Activity) : () -> n0 {
    /**
     * Returns n0 for DeviceViewModel, with null qualifier and parameters on every call.
     */
    override fun invoke(): n0 =
        n.c.a.c.e.a.a(n.c.a.a.a.a.a(activity), activity as MainActivity, DeviceViewModel::class, null, null)
}
