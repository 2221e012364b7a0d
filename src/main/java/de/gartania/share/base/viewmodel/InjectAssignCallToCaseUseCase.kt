/*
 * Resolves an AssignCallToCaseUseCase lazily: each invoke asks the Koin container behind the given
 * component for it, passing the stored qualifier and parameters through unchanged.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.AssignCallToCaseUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectAssignCallToCaseUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<AssignCallToCaseUseCase>(0), Function0<AssignCallToCaseUseCase> {
    /**
     * Keeps no instance, so repeated calls share an object only if the container's definition
     * does.
     */
    override fun invoke(): AssignCallToCaseUseCase {
        return thisInject
            .getKoin()
            .get(AssignCallToCaseUseCase::class, qualifier, parameters)
    }
}
