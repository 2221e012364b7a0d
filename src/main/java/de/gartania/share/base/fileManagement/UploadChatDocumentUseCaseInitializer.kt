package de.gartania.share.base.fileManagement

import de.gartania.share.base.fileManagement.usecases.UploadChatDocumentUseCase
import k.r0.c.a
import k.r0.d.n_2
import n.c.c.c

// Resolves the UploadChatDocumentUseCase from Koin
class UploadChatDocumentUseCaseInitializer : n_2<UploadChatDocumentUseCase>, a<UploadChatDocumentUseCase> {
    private val thisInject: c
    /**
     * May be null; forwarded unchanged.
     */
    private val qualifier: n.c.c.k.a?
    private val parameters: a<Any?>?

    override fun invoke(): UploadChatDocumentUseCase {
        // Nothing is cached; each invoke repeats the lookup using the stored qualifier and
        // parameters.
        return thisInject.getKoin().l().j().g(UploadChatDocumentUseCase::class, qualifier, parameters)
    }

    constructor(thisInject: c, qualifier: n.c.c.k.a?, parameters: a<Any?>?) : super(0) {
        this.thisInject = thisInject
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
