/*
 * Declares three suspend, form-encoded POSTs for the match flow. They all go to the root path and
 * are told apart only by their module, appId and method headers, and each returns a nullable
 * Rain_CommonResponse.
 */
package com.live.rain.rain_match

import calltrack.CallTrackReporter
import com.live.rain.rain_bean.Rain_JoinActivityCardResp
import com.live.rain.rain_bean.Rain_MatchAnchorResp
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_net.Rain_CommonResponse
import com.live.rain.rain_utils.Rain_DeviceUtils
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Default arguments are evaluated on each call, so an omitted field sends whatever
 * Rain_UserManager, Rain_DeviceUtils or CallTrackReporter holds at that moment.
 */
interface MatchService {

    /**
     * Only userId has a default here; the other fields are sent as given, and Retrofit leaves a
     * null field out of the form body.
     */
    @FormUrlEncoded
    @Headers("module:vivalive-room","appId:v.r.fainLink","method:fainLink")
    @POST("/")
    suspend fun fainLinkRain(
        @Field("linkAppId") linkAppId: String?,
        @Field("linkUserId") linkUserId: String?,
        @Field("cname") cname: String?,
        @Field("userId") userId: String? = Rain_UserManager.userIdRain()
    ): Rain_CommonResponse<Any>?

    /**
     * join activity
     */
    @FormUrlEncoded
    @Headers("module:vivalive-activity","appId:v.acti.joinActivity","method:joinActivity")
    @POST("/")
    suspend fun joinActivityRain(
        @FieldMap params: Map<String, String>
    ): Rain_CommonResponse<Rain_JoinActivityCardResp?>?

    /**
     * match anchor
     */
    @FormUrlEncoded
    @Headers("module:vivalive-room","appId:v.r.matchAnchor","method:matchAnchor")
    @POST("/")
    suspend fun matchAnchorRain(
        @Field("androidId") androidId: String? = Rain_DeviceUtils.deviceIdRain,
        @Field("deviceId") deviceId: String? = Rain_DeviceUtils.deviceIdRain,
        @Field("userId") userId: String? = Rain_UserManager.userIdRain(),

        @Field("streamType") streamType: Int = 1,
        @Field("disjunctor") disjunctor: Boolean = true,
        @Field("matchDistributeCnt") matchDistributedCnt: Int = CallTrackReporter.matchDistributeCnt
    ): Rain_CommonResponse<Rain_MatchAnchorResp?>?

}
