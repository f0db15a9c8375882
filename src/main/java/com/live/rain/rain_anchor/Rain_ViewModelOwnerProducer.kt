/*
 * Always returns the fragment it was built with, as the view model owner.
 */
package com.live.rain.rain_anchor

import androidx.fragment.app.Fragment

class Rain_ViewModelOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
