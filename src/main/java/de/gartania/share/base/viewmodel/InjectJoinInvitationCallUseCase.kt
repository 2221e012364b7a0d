/*
 * Fetches a JoinInvitationCallUseCase from the component's Koin container whenever invoked,
 * forwarding the qualifier to choose among named definitions.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.JoinInvitationCallUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectJoinInvitationCallUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<JoinInvitationCallUseCase>(0), Function0<JoinInvitationCallUseCase> {
    /**
     * No result is stored here; a second invoke queries the container again.
     */
    override fun invoke(): JoinInvitationCallUseCase {
        return thisInject
            .getKoin()
            .get(JoinInvitationCallUseCase::class, qualifier, parameters)
    }
}
