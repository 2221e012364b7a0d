/*
 * Resolves GetProductWorkflowsFromDBUseCase from the container of the given KoinComponent whenever
 * this zero-argument function is invoked, passing its stored qualifier and parameters through
 * unchanged.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetProductWorkflowsFromDBUseCase

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class ProductsViewModelInjectGetProductWorkflowsFromDBUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<GetProductWorkflowsFromDBUseCase>(0), Function0<GetProductWorkflowsFromDBUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetProductWorkflowsFromDBUseCase {
        // getKoin is called inside invoke, so nothing is resolved until a
        // GetProductWorkflowsFromDBUseCase is actually requested.
        val koin = thisInject.getKoin()
        // Parameters, if given, are a definition Koin evaluates during this lookup, so their
        // values are read per call, not at construction.
        return koin.get(GetProductWorkflowsFromDBUseCase::class, qualifier, parameters
                )
    }
}
