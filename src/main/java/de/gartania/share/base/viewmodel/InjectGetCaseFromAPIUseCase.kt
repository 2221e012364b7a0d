/*
 * Looks up a GetCaseFromAPIUseCase from Koin each time it is invoked, using whichever container
 * the passed component reports at that moment.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetCaseFromAPIUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectGetCaseFromAPIUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<GetCaseFromAPIUseCase>(0), Function0<GetCaseFromAPIUseCase> {
    /**
     * Parameters, when given, are forwarded to the definition so it can receive values known only
     * at call time.
     */
    override fun invoke(): GetCaseFromAPIUseCase {
        return thisInject
            .getKoin()
            .get(GetCaseFromAPIUseCase::class, qualifier, parameters)
    }
}
