/*
 * Koin definition that produces GetInvitationCallInfoUseCase, shaped as a Function2 taking the
 * resolving scope and a parameter holder.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetInvitationCallInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetInvitationCallInfoUseCaseDefinition : Function2<Scope, ParametersHolder, GetInvitationCallInfoUseCase> {
    /**
     * Neither the scope nor the parameters are used, so each call constructs a fresh instance
     * directly.
     */
    override operator fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): GetInvitationCallInfoUseCase = GetInvitationCallInfoUseCase()
}
