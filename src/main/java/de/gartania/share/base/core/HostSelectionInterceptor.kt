package de.gartania.share.base.core

import l.g0
import l.y
import l.z

/**
 * Interceptor managing the baseUrl (host)
 * The host is exchanged before the http request goes out
 */
class HostSelectionInterceptor : z {
    /**
     * This is read on every intercept, so a new value applies to the next outgoing request.
     */
    var baseUrl: y
    
    constructor(storedBaseUrl: y) {
        baseUrl = storedBaseUrl
    }
    
    override fun intercept(chain: z.a): g0 {
        val originalRequest = chain.c()
        // Get the request from the chain.
        var host: String
        
        host = baseUrl.h()
        val newUrl = originalRequest.k().j().g(host).c()
        
        // URL builder with new host and re-build the request
        val newRequest = originalRequest.i().i(newUrl).a()
        return chain.a(newRequest)
    }
    
    fun setBaseUrl(newBaseUrl: String) {
        // The !! throws NullPointerException if the string does not parse into a URL. baseUrl then
        // keeps its old value.
        baseUrl = y.l_3.f(newBaseUrl)!!
    }
}
