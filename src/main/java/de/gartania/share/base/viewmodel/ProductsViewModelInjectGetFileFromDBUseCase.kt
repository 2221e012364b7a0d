/*
 * Defers the lookup of a GetFileFromDBUseCase until the function is invoked, so the dependency is
 * resolved from Koin at call time rather than when this object is built.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.fileManagement.usecases.GetFileFromDBUseCase

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class ProductsViewModelInjectGetFileFromDBUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<GetFileFromDBUseCase>(0), Function0<GetFileFromDBUseCase> {
    /**
     * Each call queries the container again; whether the same or a fresh instance comes back
     * depends on how the definition was registered.
     */
    override fun invoke(): de.gartania.share.base.fileManagement.usecases.GetFileFromDBUseCase {
        val koin = thisInject.getKoin()
        return koin.get(GetFileFromDBUseCase::class, qualifier, parameters
                )
    }
}
