/*
 * Supplies the ShareDatabase as a no-argument function that resolves it from the Koin container of
 * the given component, keyed by the ShareDatabase class, the optional qualifier and the optional
 * parameters.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.data.room.ShareDatabase

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class ProductsViewModelInjectShareDatabase(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<ShareDatabase>(0), Function0<ShareDatabase> {
    override fun invoke(): de.gartania.share.base.data.room.ShareDatabase {
        // The ShareDatabase is looked up when invoke runs, not when this object is built.
        val koin = thisInject.getKoin()
        // A null qualifier or null parameters are passed on as given.
        return koin.get(ShareDatabase::class, qualifier, parameters)
    }
}
