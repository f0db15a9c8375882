/*
 * Keeps a list of texts, a selected index and a drag offset in pixels. Touch moves change the
 * offset and shift the index whenever the offset passes half a row. onDraw paints up to five rows
 * around the index, shifted by the offset. Lifting or cancelling snaps the offset back to zero and
 * passes the selected text to the listener set by onSelectRain.
 */
package top.live_rain.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Wheel of texts: the selected one is drawn big in the middle, two neighbours on each side smaller
 * and fainter. Dragging moves the selection one row per row height; lifting the finger reports it.
 */
class PickerView_Rain @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val dataRain = ArrayList<String>()
    var selectedRain = 0
        private set
    /**
     * How far the wheel is dragged from the selected row's rest position, positive downwards.
     * After each move it stays within half a row.
     */
    private var offsetRain = 0f
    private var lastYRain = 0f
    private var selectListenerRain: ((String) -> Unit)? = null
    private val paintRain = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    /**
     * Five rows fill the view, so a height of 500 px gives rows of 100 px.
     */
    private val rowHeightRain get() = height / 5f

    val selectedTextRain get() = dataRain.getOrNull(selectedRain)

    fun setDataRain(list: List<String>) {
        dataRain.clear()
        dataRain.addAll(list)
        // Keeps the old index inside the new list. An empty list leaves it at 0, and
        // selectedTextRain then returns null.
        selectedRain = selectedRain.coerceIn(0, maxOf(0, list.size - 1))
        offsetRain = 0f
        invalidate()
    }

    fun setSelectedRain(index: Int) {
        if (index !in dataRain.indices) return
        selectedRain = index
        offsetRain = 0f
        invalidate()
    }

    fun onSelectRain(listener: (String) -> Unit) {
        selectListenerRain = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastYRain = event.y
            MotionEvent.ACTION_MOVE -> {
                // Example with 100 px rows: dragging down 130 px at index 3 makes the offset 130,
                // and the first loop below moves to index 2 and leaves 30.
                offsetRain += event.y - lastYRain
                lastYRain = event.y
                // Half a row past the middle hands the selection to the neighbour; the ends stop it.
                while (offsetRain > rowHeightRain / 2 && selectedRain > 0) {
                    selectedRain--
                    offsetRain -= rowHeightRain
                }
                while (offsetRain < -rowHeightRain / 2 && selectedRain < dataRain.size - 1) {
                    selectedRain++
                    offsetRain += rowHeightRain
                }
                // At the first or last item the loops stop shifting, and this clamp keeps the text
                // from following the finger more than half a row.
                offsetRain = offsetRain.coerceIn(-rowHeightRain / 2, rowHeightRain / 2)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                offsetRain = 0f
                invalidate()
                // The listener fires on every lift or cancel, even when the index did not change,
                // but never while the list is empty.
                selectedTextRain?.let { selectListenerRain?.invoke(it) }
            }
        }
        // Consumes every touch so the view keeps receiving the moves of the gesture.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val centerY = height / 2f
        for (i in -2..2) {
            val text = dataRain.getOrNull(selectedRain + i) ?: continue
            val y = centerY + i * rowHeightRain + offsetRain
            // Scale falls linearly from 1 at the centre to 0.5 at half the view height away, and
            // it drives both text size and alpha. The outer rows sit 0.8 of that distance away, so
            // they get 0.6.
            val scale = 1f - minOf(1f, abs(y - centerY) / centerY) * 0.5f
            paintRain.textSize = rowHeightRain * 0.6f * scale
            paintRain.color = if (i == 0) Color.BLACK else Color.GRAY
            paintRain.alpha = (255 * scale).toInt()
            // Subtracting half of ascent plus descent centres the glyphs vertically on y.
            canvas.drawText(text, width / 2f, y - (paintRain.ascent() + paintRain.descent()) / 2, paintRain)
        }
    }
}
