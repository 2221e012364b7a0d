/*
 * Supplies an InsertFileToDBUseCase on demand as a no-argument function, by asking the Koin
 * container of the given component for that class with the optional qualifier and parameters.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.fileManagement.usecases.InsertFileToDBUseCase

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Can be passed wherever a () -> InsertFileToDBUseCase is wanted, for example to lazy().
 */
public class ProductsViewModelInjectInsertFileToDBUseCase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<InsertFileToDBUseCase>(0), Function0<InsertFileToDBUseCase> {
    override fun invoke(): de.gartania.share.base.fileManagement.usecases.InsertFileToDBUseCase {
        // Nothing is fetched at construction. getKoin and the InsertFileToDBUseCase lookup both
        // happen inside each invoke call.
        val koin = thisInject.getKoin()
        return koin.get(InsertFileToDBUseCase::class, qualifier, parameters)
    }
}
