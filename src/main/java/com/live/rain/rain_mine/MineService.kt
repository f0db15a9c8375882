/*
 * Declares the Retrofit calls for feedback, album, profile, phone binding, account deletion,
 * payment and config requests. Every method is a POST to the root path, and the backend picks the
 * operation from three fixed headers: module, appId and method. Two calls can therefore differ
 * only in those headers and their form fields. Callers reach them through the lazily built
 * mineService. Each is a suspend function that returns a Rain_CommonResponse wrapping the typed
 * payload. Many fields default to the current user, device or language, read at the moment of the
 * call rather than when the service is created.
 */
package com.live.rain.rain_mine

import com.live.rain.rain_bean.Rain_AccountDetailBean
import com.live.rain.rain_bean.Rain_AlbumBean
import com.live.rain.rain_bean.Rain_AuditSwitchResp
import com.live.rain.rain_bean.Rain_MoneyConfigItemBean
import com.live.rain.rain_bean.Rain_OssConfig
import com.live.rain.rain_bean.Rain_PayChannelBean
import com.live.rain.rain_bean.Rain_PayCheckGoogleSubBean
import com.live.rain.rain_bean.Rain_PayConfigExt
import com.live.rain.rain_bean.Rain_RandomInfo
import com.live.rain.rain_bean.Rain_RechargeResp
import com.live.rain.rain_bean.Rain_UserCardInfo
import com.live.rain.rain_bean.Rain_UserCheckResp
import com.live.rain.rain_manager.Rain_AppConfig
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
 * Defaults such as Rain_UserManager.userIdRain() and Rain_DeviceUtils.deviceIdRain are Kotlin
 * default arguments, so they are evaluated on every call and then handed to the Retrofit proxy as
 * plain values. If one comes out null, for example when no user is logged in, Retrofit leaves that
 * field out of the form body. Defaults reading Rain_UserManager.userInfoRain?.x all turn null
 * together when userInfoRain is null. Defaults can chain: queryRandomInfoRain(deviceId = "d1")
 * also sends androidId=d1, because androidId defaults to the deviceId actually passed.
 * rechargeRain sends only what its map holds and adds no user fields itself.
 */
interface MineService {
    /*
        提交反馈
        */
    @POST("/")
    @Headers("module:vivalive-vcm", "appId:v.video.vcm.vcmService.feedbackCreate","method:feedbackCreate")
    @FormUrlEncoded
    suspend fun feedbackCreateRain(
        @Field("type") type : Int,
        @Field("content") content : String,
        @Field("source") source : Int,
        @Field("email") email : String? = "",
        @Field("userId") userId: String? = Rain_UserManager.userIdRain(),
    ): Rain_CommonResponse<Any>

    //新增图片
    @POST("/")
    @Headers("module:user", "appId:v.u.albumUpdate","method:albumUpdate")
    @FormUrlEncoded
    suspend fun albumUpdateRain(
        @Field("deleteId") deleteId: String?,
        @Field("newAddress") newAddress: String?,
        @Field("userId") userId: String? = Rain_UserManager.userIdRain(),
    ): Rain_CommonResponse<Any>

    //图片列表
    @POST("/")
    @Headers("module:user", "appId:v.u.albumList","method:albumList")
    @FormUrlEncoded
    suspend fun albumListRain(
        @Field("lang") lang : String? = Rain_AppConfig.langRain,
        @Field("userId") userId: String? = Rain_UserManager.userIdRain(),
        @Field("deviceId") deviceId: String? = Rain_DeviceUtils.deviceIdRain,
        @Field("pageNo") pageNo: Int = 1,
        @Field("pageSize") pageSize: String = "20",
    ): Rain_CommonResponse<List<Rain_AlbumBean>>

    /*
        查询是否有领取牌局卡
        */
    @POST("/")
    @Headers("module:vivalive-activity", "appId:v.acti.queryMatchCardNum","method:queryMatchCardNum")
    @FormUrlEncoded
    suspend fun queryMatchCardNumRain(
        @Field("userId")  userId: String? = Rain_UserManager.userIdRain(),
        @Field("deviceId")  deviceId: String? = Rain_DeviceUtils.deviceIdRain,
    ): Rain_CommonResponse<Rain_UserCardInfo>

    //上传配置
    @Headers("module:vivalive-ms", "appId:v.ms.upload","method:upload")
    @POST("/")
    @FormUrlEncoded
    suspend fun uploadConfigRain(
        @Field("productId") productId : String,
        @Field("fileName") fileName: String,
        @Field("userId") userId: String? = Rain_UserManager.userIdRain(),
    ): Rain_CommonResponse<Rain_OssConfig>
    //查询支付通道
    @Headers("module:vivalive-order", "appId:v.o.queryAppPayChannel","method:queryAppPayChannel")
    @POST("/")
    @FormUrlEncoded
    suspend fun queryAppPayChannelRain(
        @Field("flag") flag : Int = 0
    ): Rain_CommonResponse<List<Rain_PayChannelBean>>

    //校验Google支付
    @Headers("module:vivalive-pay", "appId:v.video.pay.payRemoteService.payCheckGoogle","method:payCheckGoogle")
    @POST("/")
    @FormUrlEncoded
    suspend fun payCheckGoogleRain(
        @Field("payProductId") payProductId : String?,
        @Field("subscriptionId") subscriptionId : String?,
        @Field("payToken") payToken : String?,
        @Field("receipt") receipt : String?,
        @Field("extra") extra : String?,
        @Field("packageName") packageName : String = "com.kama.chat",
        @Field("sign") sign : String?,
    ): Rain_CommonResponse<String?>
    //校验Google订阅
    @Headers("module:vivalive-pay", "appId:v.video.pay.payRemoteService.payCheckGoogleSubscribe","method:payCheckGoogleSubscribe")
    @POST("/")
    @FormUrlEncoded
    suspend fun payCheckGoogleSubscribeRain(
        @Field("payProductId") payProductId : String?,
        @Field("subscriptionId") subscriptionId : String?,
        @Field("payToken") payToken : String?,
        @Field("receipt") receipt : String?,
        @Field("extra") extra : String?,
        @Field("packageName") packageName : String = "com.kama.chat",
        @Field("sign") sign : String?,
    ): Rain_CommonResponse<Rain_PayCheckGoogleSubBean?>
    //查询钱配置
    @Headers("module:vivalive-order", "appId:v.o.queryPayConfigExt","method:queryPayConfigExt")
    @POST("/")
    suspend fun queryPayConfigExtRain(
    ): Rain_CommonResponse<Rain_PayConfigExt>
    //查询随机信息，androidId默认与deviceId相同
    @Headers("module:vivalive-room", "appId:v.r.queryRandomInfo","method:queryRandomInfo")
    @POST("/")
    @FormUrlEncoded
    suspend fun queryRandomInfoRain(
        @Field("userId") userId: String? = Rain_UserManager.userIdRain(),
        @Field("deviceId") deviceId: String? = Rain_DeviceUtils.deviceIdRain,
        @Field("androidId") androidId: String? = deviceId,
    ): Rain_CommonResponse<Rain_RandomInfo>

    //充值
    @POST("/")
    @Headers("module:vivalive-order", "appId:v.o.recharge","method:recharge")
    @FormUrlEncoded
    suspend fun rechargeRain(
        @FieldMap params : Map<String, String>,
    ): Rain_CommonResponse<Rain_RechargeResp>

    //查询交易记录
    @POST("/")
    @Headers("module:vivalive-account", "appId:v.ac.getUserAccountDetail","method:getUserAccountDetail")
    @FormUrlEncoded
    suspend fun getAccountDetailRain(
        @Field("userId") userId: String? = Rain_UserManager.userInfoRain?.userId,
    ): Rain_CommonResponse<Rain_AccountDetailBean>

    //发送OTP
    @POST("/")
    @Headers("module:user", "appId:v.u.sendMessage","method:sendMessage")
    @FormUrlEncoded
    suspend fun sendCodeRain(
        @Field("phone") phone : String,
        @Field("zone") zone : String,
        @Field("device") device : String? = Rain_DeviceUtils.deviceIdRain,
    ): Rain_CommonResponse<Any?>

    //用vsId查询用户信息
    @Headers("module:user", "appId:v.u.queryUserVsid","method:queryUserVsid")
    @POST("/")
    @FormUrlEncoded
    suspend fun queryUserVsidRain(
        @Field("vsId") vsId: String?,
    ): Rain_CommonResponse<Rain_UserInfo?>

    //更新用户的请求
    @Headers("module:user", "appId:v.u.updateUser","method:updateUser")
    @POST("/")
    @FormUrlEncoded
    suspend fun updateUserRain(
        @Field("lang") lang : String? = Rain_AppConfig.langRain,
        @Field("userId") userId: String? = Rain_UserManager.userInfoRain?.userId,
        @Field("appId") appId: String? = Rain_UserManager.userInfoRain?.appId,
        @Field("nickname") nickname: String? = Rain_UserManager.userInfoRain?.nickname,
        @Field("headImg") headImg: String? = Rain_UserManager.userInfoRain?.headImg,
        @Field("birthday") birthday: String? = Rain_UserManager.userInfoRain?.birthday,
        @Field("profile") profile: String? = "",
        @Field("deviceId") deviceId: String? = Rain_DeviceUtils.deviceIdRain,
    ): Rain_CommonResponse<Rain_UserInfo?>
    //查询用户信息
    @Headers("module:user", "appId:v.u.queryUser","method:queryUser")
    @POST("/")
    @FormUrlEncoded
    suspend fun queryUserRain(
        @Field("appId") appId: String = Rain_Config.APP_ID_Rain,
        @Field("userId") userId: String? = Rain_UserManager.userInfoRain?.userId,
    ): Rain_CommonResponse<Rain_UserInfo?>
    //查询钱数量
    @Headers("module:vivalive-ms", "appId:v.ms.moneyConfig","method:moneyConfig")
    @POST("/")
    @FormUrlEncoded
    suspend fun moneyConfigRain(
        @Field("type") type : Int,
        @Field("itemType") itemType : Int,
        @Field("bizVersion") bizVersion : Int,
        @Field("showType") showType : Int= 0,
        @Field("channel") channel : Int= 0,
    ): Rain_CommonResponse<List<Rain_MoneyConfigItemBean>>
    //查询开关的配置
    @Headers("module:vivalive-ms", "appId:v.ms.auditSwitch","method:auditSwitch")
    @POST("/")
    @FormUrlEncoded
    suspend fun auditSwitchRain(
        @Field("userId") userId: String? = Rain_UserManager.userIdRain(),
    ): Rain_CommonResponse<Rain_AuditSwitchResp>

    /**
     * Sends just the userId, read from Rain_UserManager.userIdRain() when called, and returns a
     * Rain_UserCheckResp. If that id is null, Retrofit drops the field and the form body is empty,
     * so whatever the server answers then is its own default. bindingPhoneRain below takes the
     * same phone and zone pair that sendCodeRain sends, plus a required code string, and fills
     * userId and channel (0) itself. Its phone, zone and code are non-null Strings, so they are
     * always in the body. Its result is typed Any, so callers can only rely on the wrapper's own
     * fields.
     */
    @POST("/")
    @Headers("module:user", "appId:v.u.userBlacklistFunction","method:userBlacklistFunction")
    @FormUrlEncoded
    suspend fun userBlacklistFunctionRain(
        @Field("userId") userId: String? = Rain_UserManager.userIdRain(),
    ): Rain_CommonResponse<Rain_UserCheckResp>

//登录绑定
    @POST("/")
    @Headers("module:user", "appId:v.u.bindingPhone","method:bindingPhone")
    @FormUrlEncoded
    suspend fun bindingPhoneRain(
        @Field("phone") phone : String,
        @Field("zone") zone : String,
        @Field("code") code : String,
        @Field("userId") userId : String?= Rain_UserManager.userIdRain(),
        @Field("channel") channel : Int = 0,
    ): Rain_CommonResponse<Any>

    /**
     * Here appId comes from userInfoRain?.appId while userId comes from userIdRain(), two separate
     * sources. If userInfoRain is null but userIdRain() still returns an id, only userId is sent
     * and appId is omitted. This differs from queryUserRain, whose appId defaults to the constant
     * Rain_Config.APP_ID_Rain and is never null. The form field appId here is separate from the
     * appId header, which names the operation. The result is typed Any, so success can only be
     * judged from the Rain_CommonResponse wrapper.
     */
    @POST("/")
    @Headers("module:user", "appId:v.u.deleteAccount","method:deleteAccount")
    @FormUrlEncoded
    suspend fun deleteAccountRain(
        @Field("appId") appId: String? = Rain_UserManager.userInfoRain?.appId,
        @Field("userId") userId : String? = Rain_UserManager.userIdRain(),
    ): Rain_CommonResponse<Any>
}
