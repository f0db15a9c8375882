package com.angcyo.tablayout

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewPager2DelegateTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun tabAndPageStayInStep() {
        val pager = ViewPager2(context).apply {
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 3
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    View(context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}
            }
        }
        val tabs = DslTabLayout(context).apply { repeat(3) { addView(TextView(context)) } }
        val changes = mutableListOf<Pair<View?, View>>()
        tabs.configTabLayoutConfig { setOnSelectViewChange { from, selected, _, _ -> changes += from to selected.first() } }
        ViewPager2Delegate.install(pager, tabs)

        pager.setCurrentItem(2, false)
        assertEquals(2, tabs.currentItemIndex)
        assertTrue(tabs.getChildAt(2).isSelected)
        assertFalse(tabs.getChildAt(0).isSelected)
        assertSame(tabs.getChildAt(0), changes.last().first)

        tabs.getChildAt(1).performClick()
        assertEquals(1, pager.currentItem)
        assertSame(tabs.getChildAt(2), changes.last().first)
        assertSame(tabs.getChildAt(1), changes.last().second)
    }
}
