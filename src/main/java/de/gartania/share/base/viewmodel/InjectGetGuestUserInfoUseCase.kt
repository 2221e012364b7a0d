/*
 * Hands out a GetGuestUserInfoUseCase by resolving it through Koin on every invoke, with qualifier
 * and parameters fixed at construction.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetGuestUserInfoUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The three constructor values are only read inside invoke; nothing is resolved while
 * constructing.
 */
class InjectGetGuestUserInfoUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<GetGuestUserInfoUseCase>(0), Function0<GetGuestUserInfoUseCase> {
    override fun invoke(): GetGuestUserInfoUseCase {
        return thisInject
            .getKoin()
            .get(GetGuestUserInfoUseCase::class, qualifier, parameters)
    }
}
