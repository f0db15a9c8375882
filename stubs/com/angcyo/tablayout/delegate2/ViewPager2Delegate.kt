// Stand-in for the DslTabLayout library's ViewPager2 bridge: keeps the selected tab and the current page in step.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout

object ViewPager2Delegate {
    fun install(viewPager: ViewPager2, tabLayout: DslTabLayout) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (tabLayout.currentItemIndex != position) tabLayout.setCurrentItem(position)
            }
        })
        tabLayout.observers += { if (viewPager.currentItem != it) viewPager.setCurrentItem(it, true) }
        tabLayout.setCurrentItem(viewPager.currentItem)
    }
}
