/*
 * Supplies GetProductFromAPIUseCase through Koin behind a zero-argument function interface,
 * storing only the component, qualifier and parameters until it is called.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetProductFromAPIUseCase

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Extending Lambda(0) and Function0 lets this object stand in for a () ->
 * GetProductFromAPIUseCase.
 */
public class ProductsViewModelInjectGetProductFromAPIUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<GetProductFromAPIUseCase>(0), Function0<GetProductFromAPIUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetProductFromAPIUseCase {
        // getKoin is fetched per call rather than held, so each GetProductFromAPIUseCase request
        // repeats the whole lookup.
        val koin = thisInject.getKoin()
        // A null qualifier selects the unqualified definition.
        return koin.get(GetProductFromAPIUseCase::class, qualifier, parameters)
    }
}
