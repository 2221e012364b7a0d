package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.ProductRepository
import n.c.c.j.a as DefinitionParameters
import n.c.c.m.a as Scope

internal object ProductRepositoryProvider : Function2<Scope, DefinitionParameters, ProductRepository> {
    /**
     * Arguments are ignored, so each call yields a new ProductRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ProductRepository()
}
