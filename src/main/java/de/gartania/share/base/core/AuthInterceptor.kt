package de.gartania.share.base.core

import java.util.Locale

import l.e0
import l.g0
import l.z

/**
 * Interceptor injecting the Authentication token into every http request
 */
class AuthInterceptor : z {
    
    /**
     * Null means no Authorization header is sent.
     */
    private var token: String? = null
    
    fun setAuthToken(value: String?) {
        token = value
    }
    
    /**
     * When token is null, the formatted header would read "Token null", so the request is rebuilt
     * below with only the Accept headers.
     */
    override fun intercept(chain: z.a): g0 {
        var request: e0 = chain.c().i()
            .c("Accept", "application/json")
            .c("Accept-Language", Locale.getDefault().toLanguageTag())
            .c("Authorization", String.format("Token %s", token))
            .a()
    
        if (token == null) {
            request = chain.c().i()
                .c("Accept", "application/json")
                .c("Accept-Language", Locale.getDefault().toLanguageTag())
                .a()
        }
    
        return chain.a(request)
    }
}
