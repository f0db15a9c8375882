/*
 * Text view with a weight switch: a style of 0 or below gives regular, 1 gives bold, and 2 or
 * above gives weight 900.
 */
package com.live.rain.rain_widget

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Text view whose [setTypeFace] picks the weight: 0 regular, 1 bold, 2 heavy. */
open class Rain_FontTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setTypeFace(style: Int) {
        typeface = when {
            style <= 0 -> Typeface.DEFAULT
            // Typeface.create with a numeric weight needs API 28, so older devices fall back to
            // plain bold.
            style == 1 || Build.VERSION.SDK_INT < 28 -> Typeface.DEFAULT_BOLD
            else -> Typeface.create(Typeface.DEFAULT, 900, false)
        }
    }
}
