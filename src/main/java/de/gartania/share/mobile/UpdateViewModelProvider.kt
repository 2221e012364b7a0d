package de.gartania.share.mobile

import android.app.Activity

import androidx.lifecycle.n0

import de.gartania.share.base.viewmodel.UpdateViewModel

class `MainActivity$$special$$inlined$mainActivityViewModelProvider$8`(private val activity: Activity) : () -> n0 {
    /**
     * Both trailing arguments are fixed to null, so callers cannot supply a qualifier.
     */
    override fun invoke(): n0 =
        n.c.a.c.e.a.a(n.c.a.a.a.a.a(activity), activity as MainActivity, UpdateViewModel::class, null, null)
}
