package com.live.rain.rain_base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Dialog base: reads the arguments, inflates [mBindingRain] from the binding type, runs the init
 * hooks in order, and styles the window through [initStyleRain] once the dialog shows.
 */
abstract class Rain_BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    lateinit var mBindingRain: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArgsRain(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBindingRain = inflateBindingRain(inflater, container)
        return mBindingRain.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewRain()
        initDataRain()
        initListenerRain()
        initObserveRain()
    }

    override fun onStart() {
        super.onStart()
        initStyleRain(dialog?.window)
    }

    /** Default: full width on a transparent background, so the layout draws its own shape. */
    open fun initStyleRain(window: Window?) {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        dialog?.setCanceledOnTouchOutside(cancel)
    }

    open fun initArgsRain(bundle: Bundle?) {}

    open fun initViewRain() {}

    open fun initDataRain() {}

    open fun initListenerRain() {}

    open fun initObserveRain() {}
}
