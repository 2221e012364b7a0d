/*
 * Defers the Koin lookup of ActiveCallsManagerViewModel by holding the component, qualifier and
 * parameters until invoke uses them.
 */
package de.gartania.share.mobile

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import de.gartania.share.base.viewmodel.ActiveCallsManagerViewModel

class ActiveCallsManagerViewModelInjection(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> de.gartania.share.base.viewmodel.ActiveCallsManagerViewModel {
    /**
     * Each call resolves the view model again, so whether it returns a shared or a fresh instance
     * depends on the Koin definition.
     */
    override fun invoke(): ActiveCallsManagerViewModel =
        callbacks.getKoin().get(ActiveCallsManagerViewModel::class, qualifier, parameters)
}
