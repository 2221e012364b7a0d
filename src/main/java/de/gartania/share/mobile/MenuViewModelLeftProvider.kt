package de.gartania.share.mobile

import android.app.Activity

import androidx.lifecycle.n0

import de.gartania.share.base.viewmodel.MenuViewModelLeft

class `MainActivity$$special$$inlined$mainActivityViewModelProvider$2`(private val activity: Activity) : () -> n0 {
    /**
     * Passes null for both trailing arguments, so no qualifier or parameters reach the lookup.
     */
    override fun invoke(): n0 =
        n.c.a.c.e.a.a(n.c.a.a.a.a.a(activity), activity as MainActivity, MenuViewModelLeft::class, null, null)
}
