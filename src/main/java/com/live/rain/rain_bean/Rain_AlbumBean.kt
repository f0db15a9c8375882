package com.live.rain.rain_bean

/** A photo of the user's album; an item without address is the add slot. */
class Rain_AlbumBean(var id: String? = null, var address: String? = null)
