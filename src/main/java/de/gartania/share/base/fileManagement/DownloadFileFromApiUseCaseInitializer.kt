/*
 * Defers getting a DownloadFileFromAPIUseCase until invoke is called, keeping only the Koin
 * component plus the optional qualifier and parameters needed for that lookup.
 */
package de.gartania.share.base.fileManagement

import de.gartania.share.base.fileManagement.usecases.DownloadFileFromAPIUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the DownloadFileFromAPIUseCase from Koin
class DownloadFileFromApiUseCaseInitializer : Lambda<DownloadFileFromAPIUseCase>, Function0<DownloadFileFromAPIUseCase> {
    private val thisInject: KoinComponent
    private val qualifier: Qualifier?
    private val parameters: ParametersDefinition?

    override fun invoke(): DownloadFileFromAPIUseCase {
        return thisInject.getKoin().get(DownloadFileFromAPIUseCase::class, qualifier, parameters)
    }

    /**
     * super(0) sets the lambda's arity to zero, matching Function0; a null qualifier or null
     * parameters are passed on unchanged to Koin.
     */
    constructor(thisInject: KoinComponent, qualifier: Qualifier?, parameters: ParametersDefinition?) : super(0) {
        this.thisInject = thisInject
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
