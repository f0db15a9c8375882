/*
 * Scrolls a single line of text as an endless marquee, keeping it running by reporting itself
 * focused and passing focus and window-focus changes on only when focus is gained.
 */
package com.live.rain.rain_widget

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet

class Rain_MarqueeTextView : Rain_FontTextView {
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        setSingleLine()
        this.ellipsize = TextUtils.TruncateAt.MARQUEE
        this.isFocusable = true
        // A repeat limit of -1 makes the marquee loop without end.
        this.marqueeRepeatLimit = -1
        this.isFocusableInTouchMode = true
    }

    /**
     * A loss of focus is dropped here, so the base text view is never told it lost focus and does
     * not stop scrolling.
     */
    public override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (focused) super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    override fun onWindowFocusChanged(focused: Boolean) {
        if (focused) super.onWindowFocusChanged(focused)
    }

    // Always report focus so the marquee keeps scrolling
    override fun isFocused(): Boolean {
        return true
    }
}
