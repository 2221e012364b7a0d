/*
 * Lazy supplier for DownloadFileFromAnyUrlUseCase: the constructor only stores the Koin component,
 * qualifier and parameters, and nothing is looked up until invoke runs.
 */
package de.gartania.share.base.fileManagement

import de.gartania.share.base.fileManagement.usecases.DownloadFileFromAnyUrlUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the DownloadFileFromAnyUrlUseCase from Koin
class DownloadFileFromAnyUrlUseCaseInitializer : Lambda<DownloadFileFromAnyUrlUseCase>, Function0<DownloadFileFromAnyUrlUseCase> {
    private val thisInject: KoinComponent
    private val qualifier: Qualifier?
    private val parameters: ParametersDefinition?

    override fun invoke(): DownloadFileFromAnyUrlUseCase {
        // Looks up on every call; whether a shared or fresh instance comes back depends on the
        // Koin definition, and a missing definition throws.
        return thisInject.getKoin().get(DownloadFileFromAnyUrlUseCase::class, qualifier, parameters)
    }

    constructor(thisInject: KoinComponent, qualifier: Qualifier?, parameters: ParametersDefinition?) : super(0) {
        this.thisInject = thisInject
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
