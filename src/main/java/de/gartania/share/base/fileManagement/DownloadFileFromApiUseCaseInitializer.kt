package de.gartania.share.base.fileManagement

import de.gartania.share.base.fileManagement.usecases.DownloadFileFromAPIUseCase
import k.r0.c.a
import k.r0.d.n_2
import n.c.c.c

// Resolves the DownloadFileFromAPIUseCase from Koin
class DownloadFileFromApiUseCaseInitializer : n_2<DownloadFileFromAPIUseCase>, a<DownloadFileFromAPIUseCase> {
    private val thisInject: c
    /**
     * Nullable qualifier and parameters are forwarded unchanged on every invoke.
     */
    private val qualifier: n.c.c.k.a?
    private val parameters: a<Any?>?

    override fun invoke(): DownloadFileFromAPIUseCase {
        // Each call does a fresh lookup; this class holds no instance of its own.
        return thisInject.getKoin().l().j().g(DownloadFileFromAPIUseCase::class, qualifier, parameters)
    }

    constructor(thisInject: c, qualifier: n.c.c.k.a?, parameters: a<Any?>?) : super(0) {
        this.thisInject = thisInject
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
