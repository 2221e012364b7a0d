/*
 * Builds an OkHttp GET request for whatever URL the shared reference holds at call time.
 */
package de.gartania.share.base.viewmodel

import kotlin.jvm.internal.Ref
import okhttp3.Request

class WebSocketLoginRequestFactory(
    val websocketUrl: Ref.ObjectRef<String>
) {
    operator fun invoke(): Request {
        return Request.Builder()
            .url(websocketUrl.element)
            .build()
    }
}
