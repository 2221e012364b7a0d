/*
 * Resolves GetFilteredProductsFromAPIUseCase from the Koin instance of the supplied component
 * whenever it is invoked, passing the stored qualifier and parameters through unchanged.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetFilteredProductsFromAPIUseCase

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class ProductsViewModelInjectGetFilteredProductsFromAPIUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<GetFilteredProductsFromAPIUseCase>(0), Function0<GetFilteredProductsFromAPIUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetFilteredProductsFromAPIUseCase {
        // The container is taken from the component on each call, so the lookup uses whichever
        // Koin instance that component reports at that moment.
        val koin = thisInject.getKoin()
        return koin.get(GetFilteredProductsFromAPIUseCase::class, qualifier, parameters
                )
    }
}
