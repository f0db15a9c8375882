package com.live.rain.rain_base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the view binding named as the generic argument of this screen's base class, through
 * the binding's static inflate(LayoutInflater, ViewGroup, boolean).
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> Any.inflateBindingRain(inflater: LayoutInflater, parent: ViewGroup?): VB {
    var type: Class<*>? = javaClass
    while (type != null) {
        val bindingClass = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>?
        if (bindingClass != null) {
            val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            return inflate.invoke(null, inflater, parent, false) as VB
        }
        type = type.superclass
    }
    throw IllegalStateException("${javaClass.name} names no view binding type")
}
