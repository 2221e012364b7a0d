package de.gartania.share.mobile

import android.app.Activity

import androidx.lifecycle.n0

import de.gartania.share.base.viewmodel.MenuViewModelRight

class `MainActivity$$special$$inlined$mainActivityViewModelProvider$3`(private val activity: Activity) : () -> n0 {
    /**
     * The same activity feeds both the first argument's lookup and the MainActivity cast.
     */
    override fun invoke(): n0 =
        n.c.a.c.e.a.a(n.c.a.a.a.a.a(activity), activity as MainActivity, MenuViewModelRight::class, null, null)
}
