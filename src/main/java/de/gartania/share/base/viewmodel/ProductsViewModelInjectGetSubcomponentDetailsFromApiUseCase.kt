/*
 * Resolves GetSubcomponentDetailsFromApiUseCase from Koin when it is called; the component
 * supplies the container, while the qualifier and parameters narrow and configure the definition
 * used.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetSubcomponentDetailsFromApiUseCase

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class ProductsViewModelInjectGetSubcomponentDetailsFromApiUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<GetSubcomponentDetailsFromApiUseCase>(0), Function0<GetSubcomponentDetailsFromApiUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetSubcomponentDetailsFromApiUseCase {
        val koin = thisInject.getKoin()
        // Both optional arguments may be null, in which case the default definition is requested
        // with no parameters.
        return koin.get(GetSubcomponentDetailsFromApiUseCase::class, qualifier, parameters
                )
    }
}
