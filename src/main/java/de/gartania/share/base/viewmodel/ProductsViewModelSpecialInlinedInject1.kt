package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetProductsFromDBUseCase

import n.c.c.c
import org.koin.core.parameter.DefinitionParameters

public class ProductsViewModelSpecialInlinedInject1(
    private val thisInject: c,
    private val qualifier: n.c.c.k.a?,
    private val parameters: k.r0.c.a<DefinitionParameters>?
) : k.r0.d.n_2<GetProductsFromDBUseCase>(0), k.r0.c.a<GetProductsFromDBUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetProductsFromDBUseCase {
        // getKoin is read on every invoke rather than captured at construction, so each call does
        // a fresh lookup.
        val koin = thisInject.getKoin()
        return koin.l().j().g(GetProductsFromDBUseCase::class, qualifier, parameters)
    }
}
