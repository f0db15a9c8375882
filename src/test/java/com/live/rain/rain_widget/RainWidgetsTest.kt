package com.live.rain.rain_widget

import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.kama.chat.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import top.live_rain.view.PickerView_Rain

@RunWith(RobolectricTestRunner::class)
class RainWidgetsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun ageViewShowsTheSexIconAndKeepsItForUnknownValues() {
        val ageView = Rain_AgeView(context, null)
        val ivSex = ageView.findViewById<ImageView>(R.id.iv_sex)
        ageView.setDataRain(1, 23)
        assertEquals(R.mipmap.rain_ic_sex_boy, shadowOf(ivSex.drawable).createdFromResId)
        ageView.setDataRain(0, 24)
        assertEquals(R.mipmap.rain_ic_sex_girl, shadowOf(ivSex.drawable).createdFromResId)
        ageView.setDataRain(5, 25)
        assertEquals(R.mipmap.rain_ic_sex_girl, shadowOf(ivSex.drawable).createdFromResId)
        assertEquals("25", ageView.findViewById<Rain_FontTextView>(R.id.tv_age).text.toString())
    }

    @Test
    fun pickerMovesOneRowPerRowHeightDraggedAndReportsOnRelease() {
        val picker = PickerView_Rain(context)
        picker.layout(0, 0, 100, 200)
        picker.setDataRain((1..12).map { "$it" })
        picker.setSelectedRain(5)
        var reported: String? = null
        picker.onSelectRain { reported = it }
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 150f, MotionEvent.ACTION_MOVE to 110f, MotionEvent.ACTION_MOVE to 70f,
            MotionEvent.ACTION_UP to 70f).forEach { (action, y) ->
            picker.onTouchEvent(MotionEvent.obtain(t, t, action, 50f, y, 0))
        }
        assertEquals(7, picker.selectedRain)
        assertEquals("8", reported)
        // Dragging far past the first row stops at it.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1000f, MotionEvent.ACTION_UP to 1000f).forEach { (action, y) ->
            picker.onTouchEvent(MotionEvent.obtain(t, t, action, 50f, y, 0))
        }
        assertEquals("1", picker.selectedTextRain)
    }

    @Test
    fun blurMixesNeighbouringColoursOfTheScaledDownImage() {
        val source = Bitmap.createBitmap(64, 8, Bitmap.Config.ARGB_8888)
        for (x in 0 until 64) for (y in 0 until 8) source.setPixel(x, y, if (x < 32) Color.BLACK else Color.WHITE)
        val blurred = Rain_BlurTransformation(2).transform(context, BitmapResource(source, BitmapPoolAdapter()), 64, 8).get()
        assertEquals(16, blurred.width)
        assertEquals(Color.BLACK, blurred.getPixel(0, 1))
        assertEquals(Color.WHITE, blurred.getPixel(15, 1))
        assertEquals(Color.rgb(102, 102, 102), blurred.getPixel(7, 1))
        assertEquals(Color.rgb(153, 153, 153), blurred.getPixel(8, 1))
    }
}
