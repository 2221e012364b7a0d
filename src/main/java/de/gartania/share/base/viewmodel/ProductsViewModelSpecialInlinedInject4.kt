package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetProductFromAPIUseCase

import n.c.c.c
import org.koin.core.parameter.DefinitionParameters

public class ProductsViewModelSpecialInlinedInject4(
    private val thisInject: c,
    private val qualifier: n.c.c.k.a?,
    private val parameters: k.r0.c.a<DefinitionParameters>?
) : k.r0.d.n_2<GetProductFromAPIUseCase>(0), k.r0.c.a<GetProductFromAPIUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetProductFromAPIUseCase {
        // getKoin is fetched per call rather than held, so each GetProductFromAPIUseCase request
        // repeats the whole lookup.
        val koin = thisInject.getKoin()
        return koin.l().j().g(GetProductFromAPIUseCase::class, qualifier, parameters)
    }
}
