/*
 * Subclasses name their binding type as the generic argument and override only the hooks they
 * need. Every hook does nothing by default.
 */
package com.live.rain.rain_base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment base: reads the arguments, inflates [mBindingRain] from the binding type, then runs the
 * init hooks in order.
 */
abstract class Rain_BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var mBindingRain: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initArgsRain never gets null. Without arguments it receives an empty Bundle.
        initArgsRain(arguments ?: Bundle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is built with the container as parent but not attached to it. Each new view
        // replaces mBindingRain.
        mBindingRain = inflateBindingRain(inflater, container)
        return mBindingRain.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run only after the view exists, so they can use mBindingRain. They run in a
        // fixed order: view, data, listeners, observers.
        initViewRain()
        initDataRain()
        initListenerRain()
        initObserveRain()
    }

    open fun initArgsRain(arguments: Bundle) {}

    open fun initViewRain() {}

    open fun initDataRain() {}

    open fun initListenerRain() {}

    open fun initObserveRain() {}
}
