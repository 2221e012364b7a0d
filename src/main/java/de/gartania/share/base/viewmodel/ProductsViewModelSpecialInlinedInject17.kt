package de.gartania.share.base.viewmodel

import de.gartania.share.base.data.room.ShareDatabase

import n.c.c.c
import org.koin.core.parameter.DefinitionParameters

public class ProductsViewModelSpecialInlinedInject17(
    private val thisInject: c,
    private val qualifier: n.c.c.k.a?,
    private val parameters: k.r0.c.a<DefinitionParameters>?
) : k.r0.d.n_2<ShareDatabase>(0), k.r0.c.a<ShareDatabase> {
    override fun invoke(): de.gartania.share.base.data.room.ShareDatabase {
        // The ShareDatabase is looked up when invoke runs, not when this object is built.
        val koin = thisInject.getKoin()
        return koin.l().j().g(ShareDatabase::class, qualifier, parameters)
    }
}
