package com.live.rain.rain_bean.rain_socket

/** Push: the call on channel cname started; otherUid, appId, userId and nickname are the other side. */
data class Rain_StartCallMsg(
    val cname: String? = null,
    val otherUid: Int = 0,
    val appId: String? = null,
    val userId: String? = null,
    val nickname: String? = null,
)
