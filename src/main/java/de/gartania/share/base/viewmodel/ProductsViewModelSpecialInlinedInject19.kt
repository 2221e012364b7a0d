package de.gartania.share.base.viewmodel

import de.gartania.share.base.fileManagement.usecases.GetFileFromDBUseCase

import n.c.c.c
import org.koin.core.parameter.DefinitionParameters

public class ProductsViewModelSpecialInlinedInject19(
    private val thisInject: c,
    private val qualifier: n.c.c.k.a?,
    private val parameters: k.r0.c.a<DefinitionParameters>?
) : k.r0.d.n_2<GetFileFromDBUseCase>(0), k.r0.c.a<GetFileFromDBUseCase> {
    override fun invoke(): de.gartania.share.base.fileManagement.usecases.GetFileFromDBUseCase {
        val koin = thisInject.getKoin()
        // GetFileFromDBUseCase::class is the lookup key. Qualifier and parameters go along
        // unchanged, so nulls reach the lookup as nulls.
        return koin.l().j().g(GetFileFromDBUseCase::class, qualifier, parameters
                )
    }
}
