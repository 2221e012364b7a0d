package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetProductWorkflowsFromDBUseCase

import n.c.c.c
import org.koin.core.parameter.DefinitionParameters

public class ProductsViewModelSpecialInlinedInject13(
    private val thisInject: c,
    private val qualifier: n.c.c.k.a?,
    private val parameters: k.r0.c.a<DefinitionParameters>?
) : k.r0.d.n_2<GetProductWorkflowsFromDBUseCase>(0), k.r0.c.a<GetProductWorkflowsFromDBUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetProductWorkflowsFromDBUseCase {
        // getKoin is called inside invoke, so nothing is resolved until a
        // GetProductWorkflowsFromDBUseCase is actually requested.
        val koin = thisInject.getKoin()
        return koin.l().j().g(GetProductWorkflowsFromDBUseCase::class, qualifier, parameters
                )
    }
}
