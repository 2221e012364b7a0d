package de.gartania.share.mobile

import android.app.Activity

import androidx.lifecycle.n0

import de.gartania.share.base.viewmodel.PermissionsViewModel

class `MainActivity$$special$$inlined$mainActivityViewModelProvider$4`(private val activity: Activity) : () -> n0 {
    /**
     * Any Activity other than MainActivity makes this cast throw ClassCastException.
     */
    override fun invoke(): n0 =
        n.c.a.c.e.a.a(n.c.a.a.a.a.a(activity), activity as MainActivity, PermissionsViewModel::class, null, null)
}
