package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetProductExpertsFromDBUseCase

import n.c.c.c
import org.koin.core.parameter.DefinitionParameters

/**
 * Each invoke repeats the lookup for GetProductExpertsFromDBUseCase, and this class does not store
 * what comes back.
 */
public class ProductsViewModelSpecialInlinedInject16(
    private val thisInject: c,
    private val qualifier: n.c.c.k.a?,
    private val parameters: k.r0.c.a<DefinitionParameters>?
) : k.r0.d.n_2<GetProductExpertsFromDBUseCase>(0), k.r0.c.a<GetProductExpertsFromDBUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetProductExpertsFromDBUseCase {
        val koin = thisInject.getKoin()
        return koin.l().j().g(GetProductExpertsFromDBUseCase::class, qualifier, parameters
                )
    }
}
