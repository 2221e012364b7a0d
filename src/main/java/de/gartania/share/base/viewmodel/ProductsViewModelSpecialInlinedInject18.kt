package de.gartania.share.base.viewmodel

import de.gartania.share.base.fileManagement.usecases.InsertFileToDBUseCase

import n.c.c.c
import org.koin.core.parameter.DefinitionParameters

public class ProductsViewModelSpecialInlinedInject18(
    private val thisInject: c,
    private val qualifier: n.c.c.k.a?,
    private val parameters: k.r0.c.a<DefinitionParameters>?
) : k.r0.d.n_2<InsertFileToDBUseCase>(0), k.r0.c.a<InsertFileToDBUseCase> {
    override fun invoke(): de.gartania.share.base.fileManagement.usecases.InsertFileToDBUseCase {
        // Nothing is fetched at construction. getKoin and the InsertFileToDBUseCase lookup both
        // happen inside each invoke call.
        val koin = thisInject.getKoin()
        return koin.l().j().g(InsertFileToDBUseCase::class, qualifier, parameters)
    }
}
