/*
 * Defers resolution of UpdateProductAPIUseCase to call time, fetching it from the component's Koin
 * container with the stored qualifier and parameters.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.UpdateProductAPIUseCase

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class ProductsViewModelInjectUpdateProductAPIUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<UpdateProductAPIUseCase>(0), Function0<UpdateProductAPIUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.UpdateProductAPIUseCase {
        // The container is fetched on every call instead of being kept in a field.
        val koin = thisInject.getKoin()
        return koin.get(UpdateProductAPIUseCase::class, qualifier, parameters
                )
    }
}
