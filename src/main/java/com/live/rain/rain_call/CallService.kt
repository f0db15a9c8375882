package com.live.rain.rain_call

import com.live.rain.rain_bean.Rain_AcceptLinkResp
import com.live.rain.rain_bean.Rain_AnchorItemBean
import com.live.rain.rain_bean.Rain_BindAnchorBean
import com.live.rain.rain_bean.Rain_RequestLinkResp
import com.live.rain.rain_manager.Rain_Config
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_net.Rain_CommonResponse
import com.live.rain.rain_utils.Rain_DeviceUtils
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * One-to-one calls. Like the other services, every call posts form fields to the root path and the
 * module, appId and method headers pick the operation.
 */
interface CallService {
    /** Calls an anchor: linkAppId, linkUserId, useCard, type and the caller's ids. */
    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-room", "appId:v.r.requestLink", "method:requestLink")
    suspend fun requestLinkRain(@FieldMap map: Map<String, String>): Rain_CommonResponse<Rain_RequestLinkResp>

    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-room", "appId:v.r.acceptLink", "method:acceptLink")
    suspend fun acceptLinkRain(@FieldMap map: Map<String, String>): Rain_CommonResponse<Rain_AcceptLinkResp>

    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-room", "appId:v.r.refuseLink", "method:refuseLink")
    suspend fun refuseLinkRain(@FieldMap map: Map<String, String>): Rain_CommonResponse<Any>

    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-room", "appId:v.r.cancelLink", "method:cancelLink")
    suspend fun cancelLinkRain(@FieldMap map: Map<String, String>): Rain_CommonResponse<Any>

    /** The anchor's price per minute, in the answer's price. */
    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-room", "appId:v.r.getLinkPrice", "method:getLinkPrice")
    suspend fun getLinkPriceRain(
        @Field("linkAppId") linkAppId: String?,
        @Field("linkUserId") linkUserId: String?,
        @Field("userId") userId: String? = Rain_UserManager.userIdRain(),
    ): Rain_CommonResponse<Rain_AnchorItemBean>

    /**
     * Reports the call's state on channel cname: type 1 when the local side is up (billing starts), 2
     * when the call ends (billing stops).
     */
    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-room", "appId:v.r.appCallBackOneToOne", "method:appCallBackOneToOne")
    suspend fun appCallBackOneToOneRain(
        @Field("userId") userId: String? = Rain_UserManager.userIdRain(),
        @Field("appId") appId: String? = Rain_Config.APP_ID_Rain,
        @Field("deviceId") deviceId: String? = Rain_DeviceUtils.deviceIdRain,
        @Field("androidId") androidId: String? = Rain_DeviceUtils.deviceIdRain,
        @Field("cname") cname: String?,
        @Field("type") type: Int,
    ): Rain_CommonResponse<Any>

    /** Binds the user to the real anchor behind dummy anchor vsId and calls it. */
    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-room", "appId:v.r.bindOrMatchAnchor", "method:bindOrMatchAnchor")
    suspend fun bindOrMatchAnchorRain(
        @Field("vsId") vsId: String?,
        @Field("type") type: String,
        @Field("userId") userId: String? = Rain_UserManager.userIdRain(),
    ): Rain_CommonResponse<Rain_BindAnchorBean>
}
