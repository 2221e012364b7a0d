/*
 * Supplies GetProductWorkflowsFromAPIUseCase lazily: construction only stores the component,
 * qualifier and parameters, and invoke performs the actual Koin lookup.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetProductWorkflowsFromAPIUseCase

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class ProductsViewModelInjectGetProductWorkflowsFromAPIUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<GetProductWorkflowsFromAPIUseCase>(0), Function0<GetProductWorkflowsFromAPIUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetProductWorkflowsFromAPIUseCase {
        val koin = thisInject.getKoin()
        // When parameters are non-null they are forwarded to the definition, and repeated calls
        // yield a new or a shared instance as the registration decides.
        return koin.get(GetProductWorkflowsFromAPIUseCase::class, qualifier, parameters
                )
    }
}
