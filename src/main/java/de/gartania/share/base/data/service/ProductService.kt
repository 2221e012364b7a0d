/*
 * Declares Retrofit endpoints for products: paged and searched listings sorted by serial number,
 * lookup by id or code, patching, and the paged workflows, documents, teams and experts of one
 * product.
 */
package de.gartania.share.base.data.service

import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.DocumentEntity
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.data.room.entity.TeamsEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.data.room.entity.WorkflowRevisionsEntity

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductService {

    /**
     * The search variant below adds only a search query to this listing.
     */
    @GET("products/?ordering=serialNum")
    suspend fun getProducts(@Query("page") page: Int, @Query("pagesize") pageSize: Int): Page<ProductEntity>

    @GET("products/?ordering=serialNum")
    suspend fun getFilteredProducts(@Query("search") search: String, @Query("page") page: Int, @Query("pagesize") pageSize: Int): Page<ProductEntity>


    @GET("products/{productId}/")
    suspend fun getProductByID(@Path("productId") productId: Int): ProductEntity


    /**
     * Sends the whole ProductEntity as the PATCH body and returns the updated product.
     */
    @PATCH("products/{productId}/")
    suspend fun updateProduct(@Path("productId") productId: Int, @Body productEntity: ProductEntity): ProductEntity

    /**
     * Uses the same products path as getProductByID, but with a string code and without the
     * trailing slash.
     */
    @GET("products/{productCode}")
    suspend fun getProductByCode(@Path("productCode") productCode: String): ProductEntity


    /**
     * The fixed query sets latest_execution_or_release to True and sorts by last modification,
     * newest first; page and pagesize are appended.
     */
    @GET("products/{productId}/workflows/?latest_execution_or_release=True&ordering=-lastModifiedOn")
    suspend fun getProductWorkflows(@Path("productId") productId: Int, @Query("page") page: Int, @Query("pagesize")pageSize: Int): Page<WorkflowRevisionsEntity>

    /**
     * Same request as getProductWorkflows plus a search query.
     */
    @GET("products/{productId}/workflows/?latest_execution_or_release=True&ordering=-lastModifiedOn")
    suspend fun getFilteredProductWorkflows(
        @Path("productId") id: Int,
        @Query("search") search: String,
        @Query("page") page: Int,
        @Query("pagesize")pageSize: Int): Page<WorkflowRevisionsEntity>

    /**
     * Documents come newest first by creation date.
     */
    @GET("products/{productId}/documents/?ordering=-created_on")
    suspend fun getProductDocuments(@Path("productId") productId: Int,  @Query("page") page: Int,  @Query("pagesize") pageSize: Int): Page<DocumentEntity>

    @GET("products/{productId}/teams")
    suspend fun getProductTeams(@Path("productId") productId: Int,  @Query("page") page: Int,  @Query("pagesize") pageSize: Int): Page<TeamsEntity>

    @GET("products/{productId}/experts")
    suspend fun getProductExperts(@Path("productId") productId: Int,  @Query("page") page: Int,  @Query("pagesize") pageSize: Int): Page<UserEntity>
}
