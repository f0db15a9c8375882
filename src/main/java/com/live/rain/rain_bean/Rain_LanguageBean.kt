package com.live.rain.rain_bean

/** A language of the anchor filter. */
class Rain_LanguageBean(var language: String, var lan2: String, var code: String, var selected: Boolean = false)
