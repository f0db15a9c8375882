package com.live.rain.rain_anchor

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

class Rain_CallViewModelOwnerProducer(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {

    /**
     * Always returns the fragment given at construction; nothing is created.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
