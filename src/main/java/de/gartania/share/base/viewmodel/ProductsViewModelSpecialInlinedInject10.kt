package de.gartania.share.base.viewmodel

import de.gartania.share.base.usecases.UpdateProductAPIUseCase

import n.c.c.c
import org.koin.core.parameter.DefinitionParameters

public class ProductsViewModelSpecialInlinedInject10(
    private val thisInject: c,
    private val qualifier: n.c.c.k.a?,
    private val parameters: k.r0.c.a<DefinitionParameters>?
) : k.r0.d.n_2<UpdateProductAPIUseCase>(0), k.r0.c.a<UpdateProductAPIUseCase> {
    override fun invoke(): de.gartania.share.base.usecases.UpdateProductAPIUseCase {
        val koin = thisInject.getKoin()
        // The key is the UpdateProductAPIUseCase class. Qualifier and parameters pass through
        // unchanged, including a null in either.
        return koin.l().j().g(UpdateProductAPIUseCase::class, qualifier, parameters
                )
    }
}
