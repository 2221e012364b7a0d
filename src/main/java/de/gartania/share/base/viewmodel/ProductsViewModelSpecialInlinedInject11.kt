package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetFilteredProductWorkflowsFromAPIUseCase

import n.c.c.c
import org.koin.core.parameter.DefinitionParameters

/**
 * Supplies GetFilteredProductWorkflowsFromAPIUseCase on demand. Nothing is looked up at
 * construction, only each time invoke is called.
 */
public class ProductsViewModelSpecialInlinedInject11(
    private val thisInject: c,
    private val qualifier: n.c.c.k.a?,
    private val parameters: k.r0.c.a<DefinitionParameters>?
) : k.r0.d.n_2<GetFilteredProductWorkflowsFromAPIUseCase>(0), k.r0.c.a<GetFilteredProductWorkflowsFromAPIUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetFilteredProductWorkflowsFromAPIUseCase {
        val koin = thisInject.getKoin()
        // The class key matches the declared return type.
        return koin.l().j().g(GetFilteredProductWorkflowsFromAPIUseCase::class, qualifier, parameters
                )
    }
}
