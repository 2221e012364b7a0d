package de.gartania.share.base.fileManagement

import de.gartania.share.base.fileManagement.usecases.InsertFilesInDBUseCase
import k.r0.c.a
import k.r0.d.n_2
import n.c.c.c

// Resolves the InsertFilesInDBUseCase from Koin
class InsertFilesInDBUseCaseInitializer : n_2<InsertFilesInDBUseCase>, a<InsertFilesInDBUseCase> {
    private val thisInject: c
    private val qualifier: n.c.c.k.a?
    private val parameters: a<Any?>?

    override fun invoke(): InsertFilesInDBUseCase {
        // Every invoke repeats the lookup; the qualifier and parameters fixed at construction are
        // reused each time.
        return thisInject.getKoin().l().j().g(InsertFilesInDBUseCase::class, qualifier, parameters)
    }

    /**
     * Arguments are stored unchanged.
     */
    constructor(thisInject: c, qualifier: n.c.c.k.a?, parameters: a<Any?>?) : super(0) {
        this.thisInject = thisInject
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
