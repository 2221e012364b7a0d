package de.gartania.share.base.fileManagement

import de.gartania.share.base.fileManagement.usecases.UploadCaseDocumentUseCase
import k.r0.c.a
import k.r0.d.n_2
import n.c.c.c

// Resolves the UploadCaseDocumentUseCase from Koin
class UploadCaseDocumentUseCaseInitializer : n_2<UploadCaseDocumentUseCase>, a<UploadCaseDocumentUseCase> {
    private val thisInject: c
    /**
     * Both may be null; they are never changed after construction.
     */
    private val qualifier: n.c.c.k.a?
    private val parameters: a<Any?>?

    override fun invoke(): UploadCaseDocumentUseCase {
        // Every call looks the use case up again with the stored qualifier and parameters.
        return thisInject.getKoin().l().j().g(UploadCaseDocumentUseCase::class, qualifier, parameters)
    }

    constructor(thisInject: c, qualifier: n.c.c.k.a?, parameters: a<Any?>?) : super(0) {
        this.thisInject = thisInject
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
