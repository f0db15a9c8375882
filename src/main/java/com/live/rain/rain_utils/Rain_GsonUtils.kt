/*
 * Converts objects to JSON and back, into one object or a list of a given element class, through
 * one shared Gson.
 */
package com.live.rain.rain_utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object Rain_GsonUtils {
    val gsonRain = Gson()

    fun toJsonRain(any: Any?): String = gsonRain.toJson(any)

    fun <T> toBeanRain(json: String?, clazz: Class<T>): T? = gsonRain.fromJson(json, clazz)

    /**
     * Builds the type List<clazz> at runtime, because a Class alone cannot carry a list's element
     * type.
     */
    fun <T> toListRain(json: String?, clazz: Class<T>): List<T>? =
        gsonRain.fromJson(json, TypeToken.getParameterized(List::class.java, clazz).type)
}
