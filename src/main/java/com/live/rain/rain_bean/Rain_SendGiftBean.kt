package com.live.rain.rain_bean

/** A gift: id, name, icon, price in gold and how many are sent. */
class Rain_SendGiftBean(var id: Int = 0, var name: String? = null, var icon: String? = null, var price: Int = 0, var num: Int = 1)
