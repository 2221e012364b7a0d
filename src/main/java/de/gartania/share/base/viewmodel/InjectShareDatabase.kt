/*
 * Resolves the ShareDatabase from Koin on each invoke, using the supplied component's container
 * and the fixed qualifier and parameters.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.data.room.ShareDatabase
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectShareDatabase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<ShareDatabase>(0), Function0<ShareDatabase> {
    /**
     * A null qualifier means the definition registered without a name is chosen.
     */
    override fun invoke(): ShareDatabase {
        return thisInject
            .getKoin()
            .get(ShareDatabase::class, qualifier, parameters)
    }
}
