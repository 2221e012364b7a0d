package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetProductExpertsFromAPIUseCase

import n.c.c.c
import org.koin.core.parameter.DefinitionParameters

public class ProductsViewModelSpecialInlinedInject15(
    private val thisInject: c,
    private val qualifier: n.c.c.k.a?,
    private val parameters: k.r0.c.a<DefinitionParameters>?
) : k.r0.d.n_2<GetProductExpertsFromAPIUseCase>(0), k.r0.c.a<GetProductExpertsFromAPIUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetProductExpertsFromAPIUseCase {
        val koin = thisInject.getKoin()
        // Qualifier and parameters are forwarded exactly as given, null included, with
        // GetProductExpertsFromAPIUseCase::class as the key.
        return koin.l().j().g(GetProductExpertsFromAPIUseCase::class, qualifier, parameters
                )
    }
}
