/*
 * Holds the inputs for resolving GetProductExpertsFromAPIUseCase from Koin and performs that
 * resolution each time the object is called as a zero-argument function.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetProductExpertsFromAPIUseCase

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lambda with arity 0 plus Function0 lets this object be passed wherever a () ->
 * GetProductExpertsFromAPIUseCase is expected.
 */
public class ProductsViewModelInjectGetProductExpertsFromAPIUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<GetProductExpertsFromAPIUseCase>(0), Function0<GetProductExpertsFromAPIUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetProductExpertsFromAPIUseCase {
        val koin = thisInject.getKoin()
        // Qualifier and parameters are forwarded exactly as given, null included, with
        // GetProductExpertsFromAPIUseCase::class as the key.
        return koin.get(GetProductExpertsFromAPIUseCase::class, qualifier, parameters
                )
    }
}
