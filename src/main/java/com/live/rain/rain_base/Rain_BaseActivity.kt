package com.live.rain.rain_base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Activity base: inflates [mBindingRain] from the binding type, then runs the init hooks in order.
 */
abstract class Rain_BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var mBindingRain: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBindingRain = inflateBindingRain(layoutInflater, null)
        setContentView(mBindingRain.root)
        initViewRain()
        initDataRain()
        initListenerRain()
        initObserveRain()
    }

    open fun initViewRain() {}

    open fun initDataRain() {}

    open fun initListenerRain() {}

    open fun initObserveRain() {}
}
