package com.live.rain.rain_bean

import java.io.Serializable

/**
 * A product on sale: type 0 gold (itemCount gold), 1 VIP (name is its period); configId is the
 * store product id, title/price the fallback price text; awardType/awardValue the bonus.
 */
class Rain_MoneyConfigItemBean(
    var configId: String? = null,
    var type: Int = 0,
    var showType: Int = 0,
    var itemCount: Int = 0,
    var name: String? = null,
    var title: String? = null,
    var price: Double = 0.0,
    var awardType: Int = 0,
    var awardValue: Int = 0,
    var select: Boolean = false,
) : Serializable
