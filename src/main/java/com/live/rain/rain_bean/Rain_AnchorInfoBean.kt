package com.live.rain.rain_bean

/** One page of anchors. */
class Rain_AnchorInfoBean(var list: MutableList<Rain_AnchorItemBean>? = null)
