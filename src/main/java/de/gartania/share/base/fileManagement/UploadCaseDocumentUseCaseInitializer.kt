/*
 * Lazy supplier of UploadCaseDocumentUseCase: construction stores just the Koin component,
 * qualifier and parameters, and invoke performs the actual container lookup.
 */
package de.gartania.share.base.fileManagement

import de.gartania.share.base.fileManagement.usecases.UploadCaseDocumentUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the UploadCaseDocumentUseCase from Koin
class UploadCaseDocumentUseCaseInitializer : Lambda<UploadCaseDocumentUseCase>, Function0<UploadCaseDocumentUseCase> {
    private val thisInject: KoinComponent
    private val qualifier: Qualifier?
    private val parameters: ParametersDefinition?

    override fun invoke(): UploadCaseDocumentUseCase {
        // Resolved anew on every call; reuse of an instance depends on its Koin definition, and an
        // unknown type makes Koin throw.
        return thisInject.getKoin().get(UploadCaseDocumentUseCase::class, qualifier, parameters)
    }

    constructor(thisInject: KoinComponent, qualifier: Qualifier?, parameters: ParametersDefinition?) : super(0) {
        this.thisInject = thisInject
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
