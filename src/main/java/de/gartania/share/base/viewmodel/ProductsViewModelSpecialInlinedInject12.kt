package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetProductWorkflowsFromAPIUseCase

import n.c.c.c
import org.koin.core.parameter.DefinitionParameters

/**
 * Stores only the lookup inputs, never a result.
 */
public class ProductsViewModelSpecialInlinedInject12(
    private val thisInject: c,
    private val qualifier: n.c.c.k.a?,
    private val parameters: k.r0.c.a<DefinitionParameters>?
) : k.r0.d.n_2<GetProductWorkflowsFromAPIUseCase>(0), k.r0.c.a<GetProductWorkflowsFromAPIUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetProductWorkflowsFromAPIUseCase {
        val koin = thisInject.getKoin()
        // The key is GetProductWorkflowsFromAPIUseCase::class and must stay in step with the
        // return type.
        return koin.l().j().g(GetProductWorkflowsFromAPIUseCase::class, qualifier, parameters
                )
    }
}
