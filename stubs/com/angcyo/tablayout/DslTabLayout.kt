// Stand-in for the DslTabLayout tab bar library: a horizontal row whose children are the tabs. A click on a
// tab selects it; selection marks the child selected and tells the configured listener and the observers.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val tabLayoutConfig = DslTabLayoutConfig()
    var currentItemIndex = -1
        private set

    /** Told of the index of every new selection. */
    internal val observers = mutableListOf<(Int) -> Unit>()

    init {
        orientation = HORIZONTAL
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) = tabLayoutConfig.config()

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), fromUser = true) }
        if (currentItemIndex < 0) setCurrentItem(0)
    }

    fun setCurrentItem(index: Int, fromUser: Boolean = false) {
        val to = getChildAt(index) ?: return
        val from = getChildAt(currentItemIndex)
        val reselect = index == currentItemIndex
        currentItemIndex = index
        from?.isSelected = false
        to.isSelected = true
        tabLayoutConfig.onSelectViewChange?.invoke(if (reselect) null else from, listOf(to), reselect, fromUser)
        if (!reselect) observers.forEach { it(index) }
    }
}

class DslTabLayoutConfig {
    internal var onSelectViewChange: ((fromView: View?, selectViewList: List<View>, reselect: Boolean, fromUser: Boolean) -> Unit)? = null

    fun setOnSelectViewChange(action: (fromView: View?, selectViewList: List<View>, reselect: Boolean, fromUser: Boolean) -> Unit) {
        onSelectViewChange = action
    }
}
