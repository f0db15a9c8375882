package com.live.rain.rain_bean

/** A message an anchor left for the user while matching. */
class Rain_MatchAnchorMsgItem(var linkUserAvatar: String? = null, var linkNickname: String? = null, var content: String? = null)
