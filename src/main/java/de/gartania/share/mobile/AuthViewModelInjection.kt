/*
 * Defers the Koin lookup of AuthViewModel by holding the component, qualifier and parameters until
 * invoke resolves it.
 */
package de.gartania.share.mobile

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import de.gartania.share.base.viewmodel.AuthViewModel

class AuthViewModelInjection(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> de.gartania.share.base.viewmodel.AuthViewModel {
    /**
     * Each call resolves the view model again, so the instance's lifetime follows its Koin
     * definition.
     */
    override fun invoke(): AuthViewModel =
        callbacks.getKoin().get(AuthViewModel::class, qualifier, parameters)
}
