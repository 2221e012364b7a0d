package de.gartania.share.base.core

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor managing the baseUrl (host)
 * The host is exchanged before the http request goes out
 */
class HostSelectionInterceptor : Interceptor {
    /**
     * This is read on every intercept, so a new value applies to the next outgoing request.
     */
    var baseUrl: HttpUrl
    
    constructor(storedBaseUrl: HttpUrl) {
        baseUrl = storedBaseUrl
    }
    
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Get the request from the chain.
        var host: String
        
        host = baseUrl.host
        val newUrl = originalRequest.url.newBuilder().host(host).build()
        
        // URL builder with new host and re-build the request
        val newRequest = originalRequest.newBuilder().url(newUrl).build()
        return chain.proceed(newRequest)
    }
    
    fun setBaseUrl(newBaseUrl: String) {
        // The !! throws NullPointerException if the string does not parse into a URL. baseUrl then
        // keeps its old value.
        baseUrl = newBaseUrl.toHttpUrlOrNull()!!
    }
}
