package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetProductByCodeFromAPIUseCase

import n.c.c.c
import org.koin.core.parameter.DefinitionParameters

/**
 * Deferred supplier of GetProductByCodeFromAPIUseCase. Construction only stores the inputs, and
 * each invoke performs the lookup with them.
 */
public class ProductsViewModelSpecialInlinedInject5(
    private val thisInject: c,
    private val qualifier: n.c.c.k.a?,
    private val parameters: k.r0.c.a<DefinitionParameters>?
) : k.r0.d.n_2<GetProductByCodeFromAPIUseCase>(0), k.r0.c.a<GetProductByCodeFromAPIUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetProductByCodeFromAPIUseCase {
        val koin = thisInject.getKoin()
        return koin.l().j().g(GetProductByCodeFromAPIUseCase::class, qualifier, parameters
                )
    }
}
