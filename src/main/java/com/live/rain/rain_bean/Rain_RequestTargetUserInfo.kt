package com.live.rain.rain_bean

import java.io.Serializable

/** The other side of a call. */
data class Rain_RequestTargetUserInfo(
    val uid: Int = 0,
    val appId: String? = null,
    val userId: String? = null,
    val nickname: String? = null,
    val headImg: String? = null,
    val age: Int = 0,
) : Serializable
