package de.gartania.share.mobile

import android.app.Activity

import androidx.lifecycle.n0

import de.gartania.share.base.viewmodel.TopStatusBarViewModel

class `MainActivity$$special$$inlined$mainActivityViewModelProvider$5`(private val activity: Activity) : () -> n0 {
    /**
     * Only the class argument distinguishes this provider from its siblings in this package.
     */
    override fun invoke(): n0 =
        n.c.a.c.e.a.a(n.c.a.a.a.a.a(activity), activity as MainActivity, TopStatusBarViewModel::class, null, null)
}
