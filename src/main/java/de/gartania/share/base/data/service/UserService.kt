/*
 * Declares the Retrofit calls that list, search and fetch users, plus a team search and the QR
 * token request. Each user list call has ordering=status fixed in its path, and Retrofit appends
 * the page, pagesize and search parameters after that fixed query string. The variants differ only
 * in path (all users, externals, internals) and in a fixed contentType filter.
 */
package de.gartania.share.base.data.service

import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.QRTokenEntity
import de.gartania.share.base.data.room.entity.TeamsEntity
import de.gartania.share.base.data.room.entity.UserEntity
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {

    /**
     * Returns one unfiltered page of all users; a non-2xx response makes this suspend call throw
     * instead of returning a Page.
     */
    @GET("users/?ordering=status")
    suspend fun getUsers(
        @Query("page") page: Int, @Query("pagesize") pageSize: Int
    ): Page<UserEntity>

    @GET("users/externals/?ordering=status")
    suspend fun getExternalUsers(
        @Query("page") page: Int, @Query("pagesize") pageSize: Int
    ): Page<UserEntity>

    @GET("users/internals/?ordering=status")
    suspend fun getInternalUsers(
        @Query("page") page: Int, @Query("pagesize") pageSize: Int
    ): Page<UserEntity>

    /**
     * Fetches a single user by id, returned as a bare UserEntity rather than a Page.
     */
    @GET("users/{userId}/")
    suspend fun getUser(
        @Path("userId") id: Int
    ): UserEntity

    /**
     * Searches the users, excluding the ones already added to the object
     * given by the excludeIdList parameter.
     */
    @GET("users/?ordering=status")
    suspend fun getFilteredParticipants(
        @Query("search") search: String, @Query("excludeContentTypeObjectId") excludeIdList: Int,
        @Query("page") page: Int, @Query("pagesize") pageSize: Int
    ): Page<UserEntity>

    @GET("users/externals/?ordering=status")
    suspend fun getFilteredExternalUsers(
        @Query("search") search: String, @Query("page") page: Int, @Query("pagesize") pageSize: Int
    ): Page<UserEntity>

    @GET("users/internals/?ordering=status")
    suspend fun getFilteredInternalUsers(
        @Query("search") search: String, @Query("page") page: Int, @Query("pagesize") pageSize: Int
    ): Page<UserEntity>

    @GET("users/?ordering=status")
    suspend fun getFilteredUsers(
        @Query("search") search: String, @Query("page") page: Int, @Query("pagesize") pageSize: Int
    ): Page<UserEntity>

    /**
     * Overloads the earlier getFilteredParticipants by dropping the exclusion id; Kotlin picks the
     * version by the arguments given, and this one adds the fixed contentType=cases filter.
     */
    @GET("users/?ordering=status&contentType=cases")
    suspend fun getFilteredParticipants(
        @Query("search") search: String,
        @Query("page") page: Int, @Query("pagesize") pageSize: Int
    ): Page<UserEntity>

    /**
     * Sends exactly the same request as the three-argument getFilteredParticipants above; only the
     * name differs.
     */
    @GET("users/?ordering=status&contentType=cases")
    suspend fun getAllFilteredParticipants(
        @Query("search") search: String,
        @Query("page") page: Int, @Query("pagesize") pageSize: Int
    ): Page<UserEntity>

    /**
     * Searches teams rather than users, returns TeamsEntity pages and adds no ordering.
     */
    @GET("teams/")
    suspend fun getAllFilteredTeams(
        @Query("search") search: String, @Query("page") page: Int, @Query("pagesize") pageSize: Int
    ): Page<TeamsEntity>

    /**
     * The single excludeIdList Int is sent as excludeContentTypeObjectId, together with the fixed
     * contentType=calls filter.
     */
    @GET("users/?ordering=status&contentType=calls")
    suspend fun getPossibleCallParticipants(
        @Query("excludeContentTypeObjectId") excludeIdList: Int, @Query("page") page: Int,
        @Query("pagesize") pageSize: Int
    ): Page<UserEntity>

    /**
     * Sends the same request as getPossibleCallParticipants with an added search parameter.
     */
    @GET("users/?ordering=status&contentType=calls")
    suspend fun getFilteredPossibleCallParticipants(
        @Query("excludeContentTypeObjectId") excludeIdList: Int,
        @Query("search") search: String, @Query("page") page: Int, @Query("pagesize") pageSize: Int
    ): Page<UserEntity>

    @GET("qrtoken")
    suspend fun getQRToken(): QRTokenEntity
}
