/*
 * Declares one paged Retrofit endpoint that fetches case types with explicit page and pagesize
 * query parameters.
 */
package de.gartania.share.base.data.service

import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.CaseTypeEntity

import retrofit2.http.GET
import retrofit2.http.Query

interface CaseTypesService {
    @GET("casetypes/")
    suspend fun getCaseTypes(@Query("page") page: Int, @Query("pagesize") pageSize: Int): Page<CaseTypeEntity>
}
