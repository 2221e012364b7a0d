package de.gartania.share.mobile

import android.app.Activity

import androidx.lifecycle.n0

import de.gartania.share.base.viewmodel.MobileMenuViewModel

class `MainActivity$$special$$inlined$mainActivityViewModelProvider$1`(private val activity: Activity) : () -> n0 {
    /**
     * The cast throws ClassCastException unless the given activity is a MainActivity.
     */
    override fun invoke(): n0 =
        n.c.a.c.e.a.a(n.c.a.a.a.a.a(activity), activity as MainActivity, MobileMenuViewModel::class, null, null)
}
