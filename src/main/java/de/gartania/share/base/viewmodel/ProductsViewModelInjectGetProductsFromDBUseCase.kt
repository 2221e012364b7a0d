/*
 * Acts as a provider of GetProductsFromDBUseCase: calling it asks the Koin container behind the
 * given component for that type under the stored qualifier and parameters.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetProductsFromDBUseCase

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class ProductsViewModelInjectGetProductsFromDBUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<GetProductsFromDBUseCase>(0), Function0<GetProductsFromDBUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetProductsFromDBUseCase {
        // Nothing is cached here, so each call repeats the lookup.
        val koin = thisInject.getKoin()
        return koin.get(GetProductsFromDBUseCase::class, qualifier, parameters)
    }
}
