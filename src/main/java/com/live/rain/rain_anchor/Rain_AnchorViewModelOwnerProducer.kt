package com.live.rain.rain_anchor

import androidx.fragment.app.Fragment

class Rain_AnchorViewModelOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Always returns the same fragment that was passed in.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
