package de.gartania.share.base.fileManagement

import de.gartania.share.base.data.room.ShareDatabase
import k.r0.c.a
import k.r0.d.n_2
import n.c.c.c

// Resolves the ShareDatabase from Koin
class ShareDatabaseInitializer : n_2<ShareDatabase>, a<ShareDatabase> {
    private val thisInject: c
    /**
     * May be null; kept exactly as given.
     */
    private val qualifier: n.c.c.k.a?
    private val parameters: a<Any?>?

    override fun invoke(): ShareDatabase {
        // Nothing is cached here; every invoke repeats the lookup with the same stored qualifier
        // and parameters.
        return thisInject.getKoin().l().j().g(ShareDatabase::class, qualifier, parameters)
    }

    constructor(thisInject: c, qualifier: n.c.c.k.a?, parameters: a<Any?>?) : super(0) {
        this.thisInject = thisInject
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
