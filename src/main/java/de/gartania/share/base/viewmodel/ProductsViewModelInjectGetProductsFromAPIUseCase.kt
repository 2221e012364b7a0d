/*
 * Returns GetProductsFromAPIUseCase from Koin on every invocation, using the component's container
 * with the optional qualifier and parameter definition given at construction.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetProductsFromAPIUseCase

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class ProductsViewModelInjectGetProductsFromAPIUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<GetProductsFromAPIUseCase>(0), Function0<GetProductsFromAPIUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetProductsFromAPIUseCase {
        val koin = thisInject.getKoin()
        // When no definition matches the type and qualifier, this fails with a Koin exception
        // rather than returning null.
        return koin.get(GetProductsFromAPIUseCase::class, qualifier, parameters)
    }
}
