package com.live.rain.rain_anchor

import androidx.fragment.app.Fragment

class Rain_CallViewModelOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * Always returns the fragment given at construction; nothing is created.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
