package de.gartania.share.base.viewmodel

import kotlin.jvm.internal.Ref
import l.e0

class WebSocketViewModelLogin1(
    val websocketUrl: Ref.ObjectRef<String>
) {
    /**
     * Reads websocketUrl.element at each call, so later changes to the shared ref apply.
     */
    operator fun invoke(): e0 {
        return e0.a()
            .h(websocketUrl.element)
            .a()
    }
}
