/*
 * Gives Koin's lookup of GetProductByCodeFromAPIUseCase the shape of a no-argument function that a
 * holder calls later; the KoinComponent supplies the container, and the qualifier and parameters
 * narrow the lookup.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetProductByCodeFromAPIUseCase

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Deferred supplier of GetProductByCodeFromAPIUseCase. Construction only stores the inputs, and
 * each invoke performs the lookup with them.
 */
public class ProductsViewModelInjectGetProductByCodeFromAPIUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<GetProductByCodeFromAPIUseCase>(0), Function0<GetProductByCodeFromAPIUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetProductByCodeFromAPIUseCase {
        val koin = thisInject.getKoin()
        // Whether calls share one instance or get fresh ones depends on the module's single or
        // factory declaration.
        return koin.get(GetProductByCodeFromAPIUseCase::class, qualifier, parameters
                )
    }
}
