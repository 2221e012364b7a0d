/*
 * On-demand source of the ShareDatabase: the stored KoinComponent, qualifier and parameters feed a
 * Koin lookup each time invoke is called.
 */
package de.gartania.share.base.fileManagement

import de.gartania.share.base.data.room.ShareDatabase
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the ShareDatabase from Koin
class ShareDatabaseInitializer : Lambda<ShareDatabase>, Function0<ShareDatabase> {
    private val thisInject: KoinComponent
    private val qualifier: Qualifier?
    private val parameters: ParametersDefinition?

    override fun invoke(): ShareDatabase {
        // Nothing is cached in this class; a Koin single definition returns the same database on
        // every call, and a missing definition throws.
        return thisInject.getKoin().get(ShareDatabase::class, qualifier, parameters)
    }

    constructor(thisInject: KoinComponent, qualifier: Qualifier?, parameters: ParametersDefinition?) : super(0) {
        this.thisInject = thisInject
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
