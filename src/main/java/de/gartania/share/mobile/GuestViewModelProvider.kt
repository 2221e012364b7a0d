package de.gartania.share.mobile

import android.app.Activity

import androidx.lifecycle.n0

import de.gartania.share.base.viewmodel.GuestViewModel

class `MainActivity$$special$$inlined$mainActivityViewModelProvider$7`(private val activity: Activity) : () -> n0 {
    /**
     * The MainActivity cast runs on each invoke, not once at construction time.
     */
    override fun invoke(): n0 =
        n.c.a.c.e.a.a(n.c.a.a.a.a.a(activity), activity as MainActivity, GuestViewModel::class, null, null)
}
