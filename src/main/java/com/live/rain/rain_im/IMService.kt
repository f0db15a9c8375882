package com.live.rain.rain_im

import com.live.rain.rain_bean.Rain_SendGiftBean
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_net.Rain_CommonResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Chat-side requests: blocking, read reports of dummy anchors' messages and gifts.
 */
interface IMService {
    /** blockStatus 1 blocks the user targetAppId/targetUserId, 0 unblocks. */
    @FormUrlEncoded
    @POST("/")
    @Headers("module:user", "appId:v.u.blockUser", "method:blockUser")
    suspend fun blockUserRain(
        @Field("targetAppId") targetAppId: String?,
        @Field("targetUserId") targetUserId: String?,
        @Field("blockStatus") blockStatus: Int,
        @Field("userId") userId: String? = Rain_UserManager.userIdRain(),
    ): Rain_CommonResponse<Any>

    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-anchor", "appId:v.a.userReadAngleMessage", "method:userReadAngleMessage")
    suspend fun userReadAngleMessageRain(
        @Field("msgId") msgId: String?,
        @Field("angleAppId") angleAppId: String?,
        @Field("angleUserId") angleUserId: String?,
        @Field("userId") userId: String? = Rain_UserManager.userIdRain(),
    ): Rain_CommonResponse<Any>

    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-gift", "appId:v.g.giftList", "method:giftList")
    suspend fun giftListRain(@Field("userId") userId: String? = Rain_UserManager.userIdRain()): Rain_CommonResponse<List<Rain_SendGiftBean>>

    /**
     * Sends num of gift giftId to the anchor vsId (or targetAppId/targetUserId); fromType 1 from a
     * chat, 2 in a call. The gold is taken at once.
     */
    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-gift", "appId:v.g.sendGift", "method:sendGift")
    suspend fun sendGiftRain(
        @Field("giftId") giftId: Int,
        @Field("num") num: Int,
        @Field("fromType") fromType: Int,
        @Field("vsId") vsId: String?,
        @Field("targetAppId") targetAppId: String?,
        @Field("targetUserId") targetUserId: String?,
        @Field("userId") userId: String? = Rain_UserManager.userIdRain(),
    ): Rain_CommonResponse<Any>
}
