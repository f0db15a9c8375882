/*
 * Unit-tests the app's custom views and one adapter under Robolectric against the real resources.
 * Each test builds its widget from the application context, feeds data through the widget's own
 * setter and reads the result from child views, drawable resource ids, measured sizes or bitmap
 * pixels. Touch, timing and layout are driven by hand: synthetic MotionEvents for the picker, the
 * paused main looper for the gift row, and explicit measure and layout for the RecyclerView. The
 * tests share no state beyond the context.
 */
package com.live.rain.rain_widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.kama.chat.R
import com.live.rain.rain_anchor.Rain_SelectLangFilterAdapter
import com.live.rain.rain_bean.Rain_DailyInAwardsBean
import com.live.rain.rain_bean.Rain_LanguageBean
import com.live.rain.rain_bean.Rain_SendGiftBean
import com.live.rain.rain_utils.dpRain
import com.live.rain.rain_widget.rain_pagerecyclerview.Rain_ShortPointIndicator
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import top.live_rain.view.PickerView_Rain

@RunWith(RobolectricTestRunner::class)
class RainWidgetsTest {

    /**
     * The application context is enough for views that need no activity window.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun ageViewShowsTheSexIconAndKeepsItForUnknownValues() {
        val ageView = Rain_AgeView(context, null)
        val ivSex = ageView.findViewById<ImageView>(R.id.iv_sex)
        // Sex 1 maps to the boy icon and 0 to the girl icon.
        ageView.setDataRain(1, 23)
        assertEquals(R.mipmap.rain_ic_sex_boy, shadowOf(ivSex.drawable).createdFromResId)
        ageView.setDataRain(0, 24)
        assertEquals(R.mipmap.rain_ic_sex_girl, shadowOf(ivSex.drawable).createdFromResId)
        // An unknown value such as 5 sets no new icon, so the girl icon from the call before
        // stays.
        ageView.setDataRain(5, 25)
        assertEquals(R.mipmap.rain_ic_sex_girl, shadowOf(ivSex.drawable).createdFromResId)
        assertEquals("25", ageView.findViewById<Rain_FontTextView>(R.id.tv_age).text.toString())
    }

    @Test
    fun pickerMovesOneRowPerRowHeightDraggedAndReportsOnRelease() {
        val picker = PickerView_Rain(context)
        // A 200-pixel-high layout gives the picker its size before any touch is handled.
        picker.layout(0, 0, 100, 200)
        picker.setDataRain((1..12).map { "$it" })
        picker.setSelectedRain(5)
        var reported: String? = null
        picker.onSelectRain { reported = it }
        val t = SystemClock.uptimeMillis()
        // The down event at 150 and the moves to 70 give an 80-pixel upward drag, and the
        // selection is settled when the finger lifts.
        listOf(MotionEvent.ACTION_DOWN to 150f, MotionEvent.ACTION_MOVE to 110f, MotionEvent.ACTION_MOVE to 70f,
            MotionEvent.ACTION_UP to 70f).forEach { (action, y) ->
            picker.onTouchEvent(MotionEvent.obtain(t, t, action, 50f, y, 0))
        }
        // Index 5 moves to 7, two rows for 80 pixels, so the expected row height here is 40; index
        // 7 holds the text "8", which the listener receives.
        assertEquals(7, picker.selectedRain)
        assertEquals("8", reported)
        // Dragging far past the first row stops at it.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1000f, MotionEvent.ACTION_UP to 1000f).forEach { (action, y) ->
            picker.onTouchEvent(MotionEvent.obtain(t, t, action, 50f, y, 0))
        }
        // A 1000-pixel downward drag is far more than the rows above, so the selection clamps at
        // the first item.
        assertEquals("1", picker.selectedTextRain)
    }

    @Test
    fun blurMixesNeighbouringColoursOfTheScaledDownImage() {
        val source = Bitmap.createBitmap(64, 8, Bitmap.Config.ARGB_8888)
        // The left half of the source is black and the right half white, so any grey in the result
        // can only come from mixing across the edge.
        for (x in 0 until 64) for (y in 0 until 8) source.setPixel(x, y, if (x < 32) Color.BLACK else Color.WHITE)
        val blurred = Rain_BlurTransformation(2).transform(context, BitmapResource(source, BitmapPoolAdapter()), 64, 8).get()
        // The 64-pixel-wide source comes out 16 wide, so black covers columns 0 to 7 and white 8
        // to 15 before blurring.
        assertEquals(16, blurred.width)
        assertEquals(Color.BLACK, blurred.getPixel(0, 1))
        assertEquals(Color.WHITE, blurred.getPixel(15, 1))
        // Both greys equal a five-pixel average: column 7 spans 5 to 9 with two white pixels, 2/5
        // of 255 = 102; column 8 spans 6 to 10 with three, 153.
        assertEquals(Color.rgb(102, 102, 102), blurred.getPixel(7, 1))
        assertEquals(Color.rgb(153, 153, 153), blurred.getPixel(8, 1))
    }

    @Test
    fun progressBarTakesItsShareOfTheViewWidthAndHidesAtZero() {
        val progressView = Rain_CustomProgressView(context)
        // A width of 301 makes the truncation visible in the check below.
        progressView.layout(0, 0, 301, 10)
        val bar = progressView.findViewById<View>(R.id.view_progress)
        progressView.setProgressRain(33)
        // 33% of 301 is 99.33, stored as 99 pixels.
        assertEquals(99, bar.layoutParams.width)
        assertEquals(View.VISIBLE, bar.visibility)
        progressView.setProgressRain(0)
        // Zero progress hides the bar instead of giving it zero width.
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun dailyBonusShowsEachDayInItsStateAndHidesDaysWithoutAward() {
        val bonusView = Rain_DailyBonusView(context, null)
        // signInState is the day number mod 3, so days 1 to 6 get states 1, 2, 0, 1, 2, 0 and
        // every state appears.
        bonusView.setDataRain((1..6).map { Rain_DailyInAwardsBean(sort = it, goodsValue = 10 * it, signInState = it % 3) })
        // The view holds two rows of item views; flattening them gives the seven day slots in
        // order.
        val items = (0 until 2).flatMap { row -> (bonusView.getChildAt(row) as ViewGroup).children.toList() }
        assertEquals(7, items.size)
        fun bg(item: View) = shadowOf(item.findViewById<View>(R.id.view_bg).background).createdFromResId
        fun finish(item: View) = item.findViewById<View>(R.id.iv_finish).visibility
        assertEquals("Day 1", items[0].findViewById<TextView>(R.id.tv_days).text.toString())
        assertEquals("+10", items[0].findViewById<TextView>(R.id.tv_diamond).text.toString())
        // State 1 (day 1) shows the white stroke background, the finish mark and white day text.
        assertEquals(R.drawable.rain_bg_white_black_stroke_6, bg(items[0]))
        assertEquals(View.VISIBLE, finish(items[0]))
        assertEquals(Color.WHITE, items[0].findViewById<TextView>(R.id.tv_days).currentTextColor)
        // State 2 (day 2) uses the r12 background.
        assertEquals(R.drawable.rain_bg_fedc4_r12, bg(items[1]))
        // State 0 (day 3) uses the yellow stroke background and hides the finish mark.
        assertEquals(R.drawable.rain_bg_yellow_black_stroke_6, bg(items[2]))
        assertEquals(View.GONE, finish(items[2]))
        // Only six awards were given, so the seventh slot stays in the layout but invisible.
        assertEquals(View.INVISIBLE, items[6].visibility)
    }

    @Test
    fun indicatorIsAsWideAsItsBarsWithTheCurrentOneLonger() {
        val indicator = Rain_ShortPointIndicator(context)
        // Three pages with page 1 current.
        indicator.onPageChanged(3, 1)
        // Unspecified measure specs (0) let the indicator report its natural width.
        indicator.measure(0, 0)
        // The expected width counts the two other pages at 6 dp plus 4 dp each and the current
        // page at 16 dp: 2 × 10 + 16 dp.
        assertEquals(2 * (dpRain(6) + dpRain(4)) + dpRain(16), indicator.measuredWidth)
        indicator.onPageChanged(1, 0)
        indicator.measure(0, 0)
        // A single page measures zero wide.
        assertEquals(0, indicator.measuredWidth)
    }

    @Test
    fun giftRowShowsNameAndCountAndLeavesAfterThreeSeconds() {
        val giftLayout = Rain_GiftAnimLayout(context, null)
        // The layout is attached to a live activity window before a gift is added.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(giftLayout)
        giftLayout.addGiftRain(Rain_SendGiftBean(name = "Rose", num = 3))
        assertEquals(1, giftLayout.childCount)
        assertEquals("Rose", giftLayout.findViewById<TextView>(R.id.tv_gift_name).text.toString())
        assertEquals("x3", giftLayout.findViewById<TextView>(R.id.tv_gift_num).text.toString())
        // Running the paused main looper for three seconds fires the row's delayed removal.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(0, giftLayout.childCount)
    }

    @Test
    fun languageListMarksTheTappedRowOnly() {
        val adapter = Rain_SelectLangFilterAdapter()
        var picked: Rain_LanguageBean? = null
        adapter.setOnSelectLangRain { picked = it }
        // The row layout needs the app theme's attributes, so the RecyclerView gets a themed
        // context.
        val list = RecyclerView(ContextThemeWrapper(context, R.style.Rain_AppTheme))
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setNewInstance(mutableListOf(Rain_LanguageBean("English", "", "en"), Rain_LanguageBean("Hindi", "(हिन्दी)", "hi")))
        adapter.setSelectedRain("en")
        // Measuring and laying out before each lookup makes the RecyclerView bind its rows, and
        // rebind them after the click changes the selection; nothing else drives layout in this
        // test.
        fun row(pos: Int): View {
            list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 400, 800)
            return list.findViewHolderForAdapterPosition(pos)!!.itemView
        }
        // Tapping Hindi must report its bean and move the selection off English, which was
        // preselected by code.
        row(1).findViewById<View>(R.id.tv_lang).performClick()
        assertEquals("hi", picked?.code)
        val hindi = row(1).findViewById<Rain_FontTextView>(R.id.tv_lang)
        // The row text is the name followed directly by the native-script label.
        assertEquals("Hindi(हिन्दी)", hindi.text.toString())
        assertTrue(hindi.isSelected)
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.iv_lang).visibility)
        // The row that was selected before is cleared, so only one row is marked at a time.
        assertFalse(row(0).findViewById<View>(R.id.tv_lang).isSelected)
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.iv_lang).visibility)
    }
}
