package com.live.rain.rain_main

import com.live.rain.rain_bean.Rain_ConfigBean
import com.live.rain.rain_bean.Rain_DailyInAwardsBean
import com.live.rain.rain_bean.Rain_SlsTokenBean
import com.live.rain.rain_manager.Rain_AppConfig
import com.live.rain.rain_manager.Rain_Config
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.Rain_UserInfo
import com.live.rain.rain_net.Rain_CommonResponse
import com.live.rain.rain_utils.Rain_DeviceUtils
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Sign-in, app config and the daily sign-in, in the same header style as the other services.
 */
interface MainService {
    /** Signs this device in (a new device gets a new user) and hands back the user with its token. */
    @FormUrlEncoded
    @POST("/")
    @Headers("module:user", "appId:v.u.deviceLogin", "method:deviceLogin")
    suspend fun deviceLoginRain(
        @Field("deviceId") deviceId: String = Rain_DeviceUtils.deviceIdRain,
        @Field("appId") appId: String = Rain_Config.APP_ID_Rain,
        @Field("lang") lang: String? = Rain_AppConfig.langRain,
    ): Rain_CommonResponse<Rain_UserInfo>

    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-ms", "appId:v.ms.config", "method:config")
    suspend fun configRain(@Field("appId") appId: String = Rain_Config.APP_ID_Rain): Rain_CommonResponse<List<Rain_ConfigBean>>

    @FormUrlEncoded
    @POST("/")
    @Headers("module:user", "appId:v.u.changeAdSource", "method:changeAdSource")
    suspend fun changeAdSourceRain(
        @Field("userId") userId: String? = Rain_UserManager.userIdRain(),
        @Field("deviceId") deviceId: String? = Rain_DeviceUtils.deviceIdRain,
    ): Rain_CommonResponse<Any>

    /** The seven days of the daily sign-in with their states. */
    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-activity", "appId:v.acti.queryDailySignIn", "method:queryDailySignIn")
    suspend fun queryDailySignInRain(@Field("userId") userId: String? = Rain_UserManager.userIdRain()): Rain_CommonResponse<ArrayList<Rain_DailyInAwardsBean>>

    /** Takes today's award. */
    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-activity", "appId:v.acti.dailySignIn", "method:dailySignIn")
    suspend fun dailySignInRain(@Field("userId") userId: String? = Rain_UserManager.userIdRain()): Rain_CommonResponse<Rain_DailyInAwardsBean>

    /** Short-lived credentials of the log service the tracking sends to. */
    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-ms", "appId:v.ms.getSlsToken", "method:getSlsToken")
    suspend fun getSlsTokenRain(@Field("userId") userId: String? = Rain_UserManager.userIdRain()): Rain_CommonResponse<Rain_SlsTokenBean>
}
