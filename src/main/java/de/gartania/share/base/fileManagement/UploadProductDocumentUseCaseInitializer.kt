package de.gartania.share.base.fileManagement

import de.gartania.share.base.fileManagement.usecases.UploadProductDocumentUseCase
import k.r0.c.a
import k.r0.d.n_2
import n.c.c.c

// Resolves the UploadProductDocumentUseCase from Koin
class UploadProductDocumentUseCaseInitializer : n_2<UploadProductDocumentUseCase>, a<UploadProductDocumentUseCase> {
    private val thisInject: c
    /**
     * Qualifier and parameters may be null and are passed through as stored.
     */
    private val qualifier: n.c.c.k.a?
    private val parameters: a<Any?>?

    override fun invoke(): UploadProductDocumentUseCase {
        // Each invoke performs a new lookup; nothing is remembered between calls.
        return thisInject.getKoin().l().j().g(UploadProductDocumentUseCase::class, qualifier, parameters)
    }

    constructor(thisInject: c, qualifier: n.c.c.k.a?, parameters: a<Any?>?) : super(0) {
        this.thisInject = thisInject
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
