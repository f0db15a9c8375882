package com.live.rain.rain_anchor

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

class Rain_AnchorViewModelOwnerProducer(
    private val fragment: Fragment,
) : Lambda<Fragment>(0), Function0<Fragment> {
    /**
     * Always returns the same fragment that was passed in.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
