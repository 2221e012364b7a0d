/*
 * Produces a CreateCallUseCase when invoked, fetching it from the Koin instance of the supplied
 * component rather than building it here.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.CreateCallUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectCreateCallUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<CreateCallUseCase>(0), Function0<CreateCallUseCase> {
    /**
     * A null qualifier picks the unnamed definition; a missing definition makes Koin throw instead
     * of returning null.
     */
    override fun invoke(): CreateCallUseCase {
        return thisInject
            .getKoin()
            .get(CreateCallUseCase::class, qualifier, parameters)
    }
}
