/*
 * Defers getting the WebRTC EglBase until invoke, then asks the component's Koin container for it
 * with the stored qualifier and parameters.
 */
package de.gartania.share.base.viewmodel

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.webrtc.EglBase

/**
 * Arity 0 in the Lambda base matches Function0, so callers invoke it with no arguments.
 */
class InjectEglBase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<EglBase>(0), Function0<EglBase> {
    override fun invoke(): EglBase {
        return thisInject
            .getKoin()
            .get(EglBase::class, qualifier, parameters)
    }
}
