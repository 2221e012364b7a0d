package de.gartania.share.mobile

import android.content.ComponentCallbacks

import de.gartania.share.base.viewmodel.ActiveCallsManagerViewModel

class `MainActivity$$special$$inlined$inject$2`(private val callbacks: ComponentCallbacks, private val qualifier: n.c.c.k.a?, private val parameters: (() -> Any)?) : () -> de.gartania.share.base.viewmodel.ActiveCallsManagerViewModel {
    /**
     * Qualifier and parameters may both be null; they are forwarded to the lookup exactly as
     * given.
     */
    override fun invoke(): ActiveCallsManagerViewModel =
        n.c.a.a.a.a.a(callbacks).l().j().g(ActiveCallsManagerViewModel::class, qualifier, parameters)
}
