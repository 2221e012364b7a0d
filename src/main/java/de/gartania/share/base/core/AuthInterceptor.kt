/*
 * Adds a JSON Accept header and a device-locale Accept-Language header to each outgoing OkHttp
 * request, plus an Authorization header once a token has been set through setAuthToken.
 */
package de.gartania.share.base.core

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor injecting the Authentication token into every http request
 */
class AuthInterceptor : Interceptor {
    
    private var token: String? = null
    
    /**
     * Takes effect from the next intercepted request; passing null stops the Authorization header.
     */
    fun setAuthToken(value: String?) {
        token = value
    }
    
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("Accept-Language", Locale.getDefault().toLanguageTag())
            .header("Authorization", String.format("Token %s", token))
            .build()
    
        // Without a token, the request is rebuilt from the original, so no "Token null" header
        // goes out.
        if (token == null) {
            request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Accept-Language", Locale.getDefault().toLanguageTag())
                .build()
        }
    
        return chain.proceed(request)
    }
}
