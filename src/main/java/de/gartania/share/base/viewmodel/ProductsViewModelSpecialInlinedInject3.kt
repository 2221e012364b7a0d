package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetProductsFromAPIUseCase

import n.c.c.c
import org.koin.core.parameter.DefinitionParameters

public class ProductsViewModelSpecialInlinedInject3(
    private val thisInject: c,
    private val qualifier: n.c.c.k.a?,
    private val parameters: k.r0.c.a<DefinitionParameters>?
) : k.r0.d.n_2<GetProductsFromAPIUseCase>(0), k.r0.c.a<GetProductsFromAPIUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetProductsFromAPIUseCase {
        val koin = thisInject.getKoin()
        // The key is GetProductsFromAPIUseCase::class. The qualifier and parameters given to the
        // constructor reach the lookup unchanged, even when null.
        return koin.l().j().g(GetProductsFromAPIUseCase::class, qualifier, parameters)
    }
}
