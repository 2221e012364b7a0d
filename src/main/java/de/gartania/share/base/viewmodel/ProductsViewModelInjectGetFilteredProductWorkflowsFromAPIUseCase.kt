/*
 * Wraps a Koin lookup of GetFilteredProductWorkflowsFromAPIUseCase in a zero-argument function
 * object that holds the component, the optional qualifier and the optional parameter definition
 * needed to resolve it.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetFilteredProductWorkflowsFromAPIUseCase

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class ProductsViewModelInjectGetFilteredProductWorkflowsFromAPIUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<GetFilteredProductWorkflowsFromAPIUseCase>(0), Function0<GetFilteredProductWorkflowsFromAPIUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetFilteredProductWorkflowsFromAPIUseCase {
        val koin = thisInject.getKoin()
        // A null qualifier selects the unqualified definition, and Koin throws if no matching
        // definition is registered.
        return koin.get(GetFilteredProductWorkflowsFromAPIUseCase::class, qualifier, parameters
                )
    }
}
