/*
 * Deferred lookup of UploadProductDocumentUseCase: the constructor keeps the KoinComponent,
 * optional qualifier and parameters, and invoke asks that component's Koin container for the
 * instance.
 */
package de.gartania.share.base.fileManagement

import de.gartania.share.base.fileManagement.usecases.UploadProductDocumentUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the UploadProductDocumentUseCase from Koin
class UploadProductDocumentUseCaseInitializer : Lambda<UploadProductDocumentUseCase>, Function0<UploadProductDocumentUseCase> {
    private val thisInject: KoinComponent
    private val qualifier: Qualifier?
    private val parameters: ParametersDefinition?

    override fun invoke(): UploadProductDocumentUseCase {
        // No caching happens here, so each call repeats the lookup; whether the result is shared
        // follows the Koin definition, and a missing one throws.
        return thisInject.getKoin().get(UploadProductDocumentUseCase::class, qualifier, parameters)
    }

    constructor(thisInject: KoinComponent, qualifier: Qualifier?, parameters: ParametersDefinition?) : super(0) {
        this.thisInject = thisInject
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
