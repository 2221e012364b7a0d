package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetFilteredProductsFromAPIUseCase

import n.c.c.c
import org.koin.core.parameter.DefinitionParameters

/**
 * Stores only what the GetFilteredProductsFromAPIUseCase lookup needs. The lookup itself waits
 * until invoke is called and repeats on each call.
 */
public class ProductsViewModelSpecialInlinedInject2(
    private val thisInject: c,
    private val qualifier: n.c.c.k.a?,
    private val parameters: k.r0.c.a<DefinitionParameters>?
) : k.r0.d.n_2<GetFilteredProductsFromAPIUseCase>(0), k.r0.c.a<GetFilteredProductsFromAPIUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetFilteredProductsFromAPIUseCase {
        val koin = thisInject.getKoin()
        return koin.l().j().g(GetFilteredProductsFromAPIUseCase::class, qualifier, parameters
                )
    }
}
