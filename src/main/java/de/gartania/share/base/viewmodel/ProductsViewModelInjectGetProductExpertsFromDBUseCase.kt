/*
 * Turns a Koin lookup of GetProductExpertsFromDBUseCase into a callable with no arguments; the
 * KoinComponent given at construction decides which container answers.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetProductExpertsFromDBUseCase

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Each invoke repeats the lookup for GetProductExpertsFromDBUseCase, and this class does not store
 * what comes back.
 */
public class ProductsViewModelInjectGetProductExpertsFromDBUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<GetProductExpertsFromDBUseCase>(0), Function0<GetProductExpertsFromDBUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetProductExpertsFromDBUseCase {
        val koin = thisInject.getKoin()
        // With no matching definition for this class and qualifier, Koin throws rather than
        // returning null, as the return type is non-null.
        return koin.get(GetProductExpertsFromDBUseCase::class, qualifier, parameters
                )
    }
}
