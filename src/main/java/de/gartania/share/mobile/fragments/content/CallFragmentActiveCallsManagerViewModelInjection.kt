/*
 * Resolves an ActiveCallsManagerViewModel from the Koin container reached through the given
 * Android component on each call. It uses the stored qualifier and parameter definition, so the
 * lookup can wait until the value is first needed.
 */
package de.gartania.share.mobile.fragments.content

import android.content.ComponentCallbacks
import de.gartania.share.base.viewmodel.ActiveCallsManagerViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CallFragmentActiveCallsManagerViewModelInjection(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<ActiveCallsManagerViewModel>(0), Function0<ActiveCallsManagerViewModel> {
    public override fun invoke(): ActiveCallsManagerViewModel {
        // A null qualifier selects the unqualified definition, and the parameters definition is
        // handed to Koin as given; Koin throws if no matching definition is registered.
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
