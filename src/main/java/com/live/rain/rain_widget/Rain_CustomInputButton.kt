/*
 * Sizes the button's left icon to 20 dp square, using the icon set in XML if there is one and the
 * send icon otherwise.
 */
package com.live.rain.rain_widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.core.content.ContextCompat
import com.kama.chat.R
import com.live.rain.rain_utils.dpRain

/**
 * 输入框发送按钮
 */
class Rain_CustomInputButton : Button {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

        val drawable =
            compoundDrawables[0] ?: context?.let { ContextCompat.getDrawable(it, R.mipmap.rain_ic_chat_send) }
        // setCompoundDrawables draws the drawable at the bounds already on it, so the bounds must
        // be set first.
        drawable!!.setBounds(0, 0, dpRain(20), dpRain(20))
        setCompoundDrawables(drawable, null, null, null)

    }

}
