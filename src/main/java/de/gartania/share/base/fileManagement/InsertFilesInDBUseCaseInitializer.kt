/*
 * Supplies InsertFilesInDBUseCase on demand: invoke resolves it from the container of the stored
 * KoinComponent, using the optional qualifier and parameters kept by the constructor.
 */
package de.gartania.share.base.fileManagement

import de.gartania.share.base.fileManagement.usecases.InsertFilesInDBUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the InsertFilesInDBUseCase from Koin
class InsertFilesInDBUseCaseInitializer : Lambda<InsertFilesInDBUseCase>, Function0<InsertFilesInDBUseCase> {
    private val thisInject: KoinComponent
    private val qualifier: Qualifier?
    private val parameters: ParametersDefinition?

    override fun invoke(): InsertFilesInDBUseCase {
        // Each call performs a fresh Koin lookup, so no instance is cached here; Koin throws if no
        // matching definition exists.
        return thisInject.getKoin().get(InsertFilesInDBUseCase::class, qualifier, parameters)
    }

    constructor(thisInject: KoinComponent, qualifier: Qualifier?, parameters: ParametersDefinition?) : super(0) {
        this.thisInject = thisInject
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
