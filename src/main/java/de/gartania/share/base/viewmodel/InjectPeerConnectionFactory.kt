/*
 * Obtains the WebRTC PeerConnectionFactory from Koin on invoke, so the factory comes from the
 * container's definition instead of being built in this class.
 */
package de.gartania.share.base.viewmodel

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.webrtc.PeerConnectionFactory

class InjectPeerConnectionFactory(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<PeerConnectionFactory>(0), Function0<PeerConnectionFactory> {
    /**
     * If no matching definition exists, Koin throws rather than returning null.
     */
    override fun invoke(): PeerConnectionFactory {
        return thisInject
            .getKoin()
            .get(PeerConnectionFactory::class, qualifier, parameters)
    }
}
