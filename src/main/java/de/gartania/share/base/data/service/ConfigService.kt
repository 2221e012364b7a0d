package de.gartania.share.base.data.service

import de.gartania.share.base.data.room.entity.ConfigEntity

import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Represents the API interface for configuration service.
 * Contains all networking related functions that touch the endpoints that provide app config.
 */
interface ConfigService {
    @GET("config")
    suspend fun getConfig(): ConfigEntity

    /**
     * The language is chosen per call through the Accept-Language header, and the body is returned
     * as a String.
     */
    @GET("safetywarning/")
    suspend fun getSafetyWarning(@Header("Accept-Language") language: String): String
}
