package de.gartania.share.base.fileManagement

import de.gartania.share.base.fileManagement.usecases.DownloadFileFromAnyUrlUseCase
import k.r0.c.a
import k.r0.d.n_2
import n.c.c.c

// Resolves the DownloadFileFromAnyUrlUseCase from Koin
class DownloadFileFromAnyUrlUseCaseInitializer : n_2<DownloadFileFromAnyUrlUseCase>, a<DownloadFileFromAnyUrlUseCase> {
    private val thisInject: c
    /**
     * Null is allowed for both qualifier and parameters.
     */
    private val qualifier: n.c.c.k.a?
    private val parameters: a<Any?>?

    override fun invoke(): DownloadFileFromAnyUrlUseCase {
        // No result is stored, so repeated invoke calls always repeat the lookup with the same
        // arguments.
        return thisInject.getKoin().l().j().g(DownloadFileFromAnyUrlUseCase::class, qualifier, parameters)
    }

    constructor(thisInject: c, qualifier: n.c.c.k.a?, parameters: a<Any?>?) : super(0) {
        this.thisInject = thisInject
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
