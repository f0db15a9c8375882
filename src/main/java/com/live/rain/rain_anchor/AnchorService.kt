/*
 * Retrofit interface for the anchor backend, with suspend calls run from coroutines. Every call
 * posts a form-encoded body to the base path "/", and the module, appId and method headers pick
 * the backend operation. Each result comes wrapped in Rain_CommonResponse. Callers either pass a
 * ready-made field map or pass the identity fields one by one.
 */
package com.live.rain.rain_anchor

import com.live.rain.rain_bean.Rain_AnchorInfoBean
import com.live.rain.rain_bean.Rain_AnchorItemBean
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_net.Rain_CommonResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface AnchorService {
    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-anchor", "appId: v.a.getAngleListNew", "method:getAngleListNew")
    suspend fun getAnchorListRain(@FieldMap map: Map<String, String>): Rain_CommonResponse<Rain_AnchorInfoBean>

    @POST("/")
    @Headers("module:vivalive-anchor", "appId:v.a.getAngleInfoByUserId", "method:getAngleInfoByUserId")
    @FormUrlEncoded
    suspend fun getAngleInfoRain(
        @Field("appId") appId: String?,
        @Field("userId") userId: String?,
        @Field("consumerAppId") consumerAppId: String?,
        @Field("consumerUserId") consumerUserId: String?
    ): Rain_CommonResponse<Rain_AnchorItemBean>

    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-anchor", "appId:v.a.queryStatusList", "method:queryStatusList")
    suspend fun queryStatusListRain(@FieldMap map: Map<String, String>): Rain_CommonResponse<MutableList<Rain_AnchorItemBean>>

    /**
     * The default arguments read the current user from Rain_UserManager each time the call is
     * made, so a caller can omit both fields to query for the logged-in user.
     */
    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-anchor", "appId:v.a.queryLinkRecList", "method:queryLinkRecList")
    suspend fun queryLinkRecListRain(
        @Field("appId") appId: String? = Rain_UserManager.userInfoRain?.appId,
        @Field("userId") userId: String? = Rain_UserManager.userIdRain()
    ): Rain_CommonResponse<MutableList<Rain_AnchorItemBean>>

    /**
     * This call returns the same Rain_AnchorInfoBean wrapper as getAnchorListRain, so both lists
     * can be parsed by the same code.
     */
    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-anchor", "appId:v.a.queryStarListNew", "method:queryStarListNew")
    suspend fun queryStarListRain(@FieldMap map: Map<String, String>): Rain_CommonResponse<Rain_AnchorInfoBean>
}
