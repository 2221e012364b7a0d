package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.GetSubcomponentDetailsFromApiUseCase

import n.c.c.c
import org.koin.core.parameter.DefinitionParameters

/**
 * Holds only the lookup inputs: thisInject, an optional qualifier and optional parameters. No
 * GetSubcomponentDetailsFromApiUseCase is kept between invoke calls.
 */
public class ProductsViewModelSpecialInlinedInject14(
    private val thisInject: c,
    private val qualifier: n.c.c.k.a?,
    private val parameters: k.r0.c.a<DefinitionParameters>?
) : k.r0.d.n_2<GetSubcomponentDetailsFromApiUseCase>(0), k.r0.c.a<GetSubcomponentDetailsFromApiUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.GetSubcomponentDetailsFromApiUseCase {
        val koin = thisInject.getKoin()
        return koin.l().j().g(GetSubcomponentDetailsFromApiUseCase::class, qualifier, parameters
                )
    }
}
