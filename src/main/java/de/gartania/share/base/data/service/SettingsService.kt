/*
 * Declares parameterless Retrofit GETs for static settings and for the legal notice, data
 * protection and terms of use texts, each returned as a ContentEntity.
 */
package de.gartania.share.base.data.service

import de.gartania.share.base.data.room.entity.ContentEntity
import de.gartania.share.base.data.room.entity.StaticSettingsEntity

import retrofit2.http.GET

interface SettingsService {
    @GET("staticsettings/")
    suspend fun getStaticSettings(): StaticSettingsEntity

    @GET("legalnotice/")
    suspend fun getLegalNotice(): ContentEntity

    @GET("dataprotection/")
    suspend fun getDataProtection(): ContentEntity

    @GET("termsofuse/")
    suspend fun getTermsOfUse(): ContentEntity
}
