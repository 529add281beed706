/*
 * The messages API: the user's notifications, and marking them read.
 */
package com.talrono.vpns.core.network.repository

import com.talrono.vpns.core.entity.request.IdArrayRequest
import com.talrono.vpns.core.entity.response.BaseResponse
import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.entity.response.notifications.NotificationsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import unnamed.NetworkResult

/**
 * Each route is a path relative to the Retrofit base URL. Both calls suspend and return a
 * NetworkResult whose second type is ErrorResponse.
 */
interface MessagesApi {

    @GET("v7/users/getMessages")
    suspend fun getMessages(): NetworkResult<NotificationsResponse, ErrorResponse>

    /**
     * Sends the ids of the messages to mark read in an IdArrayRequest body.
     */
    @POST("v7/users/markAsRead")
    suspend fun markAsRead(@Body request: IdArrayRequest): NetworkResult<BaseResponse, ErrorResponse>
}
