package de.gartania.share.mobile

import android.content.ComponentCallbacks

import de.gartania.share.base.viewmodel.AuthViewModel

class `MainActivity$$special$$inlined$inject$3`(private val callbacks: ComponentCallbacks, private val qualifier: n.c.c.k.a?, private val parameters: (() -> Any)?) : () -> de.gartania.share.base.viewmodel.AuthViewModel {
    /**
     * The lookup is keyed by AuthViewModel::class, so it must match the declared return type.
     */
    override fun invoke(): AuthViewModel =
        n.c.a.a.a.a.a(callbacks).l().j().g(AuthViewModel::class, qualifier, parameters)
}
