package de.gartania.share.base.viewmodel

import n.c.c.c
import org.koin.core.parameter.DefinitionParameters

public class ProductsViewModelSpecialInlinedInject20(
    private val thisInject: c,
    private val qualifier: n.c.c.k.a?,
    private val parameters: k.r0.c.a<DefinitionParameters>?
) : k.r0.d.n_2<WebSocketViewModel>(0), k.r0.c.a<WebSocketViewModel> {
    override fun invoke(): WebSocketViewModel {
        val koin = thisInject.getKoin()
        // WebSocketViewModel is keyed by its class plus the given qualifier and parameters, and is
        // looked up again on every invoke.
        return koin.l().j().g(WebSocketViewModel::class, qualifier, parameters)
    }
}
