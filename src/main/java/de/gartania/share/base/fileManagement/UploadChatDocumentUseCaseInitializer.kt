/*
 * Provides an UploadChatDocumentUseCase when invoked, delegating the lookup to the Koin container
 * of the stored component with the kept qualifier and parameters.
 */
package de.gartania.share.base.fileManagement

import de.gartania.share.base.fileManagement.usecases.UploadChatDocumentUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the UploadChatDocumentUseCase from Koin
class UploadChatDocumentUseCaseInitializer : Lambda<UploadChatDocumentUseCase>, Function0<UploadChatDocumentUseCase> {
    private val thisInject: KoinComponent
    private val qualifier: Qualifier?
    private val parameters: ParametersDefinition?

    override fun invoke(): UploadChatDocumentUseCase {
        return thisInject.getKoin().get(UploadChatDocumentUseCase::class, qualifier, parameters)
    }

    /**
     * super(0) marks this lambda as taking no arguments; the three values are stored as given,
     * nulls included, and used only in invoke.
     */
    constructor(thisInject: KoinComponent, qualifier: Qualifier?, parameters: ParametersDefinition?) : super(0) {
        this.thisInject = thisInject
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
