package refresh

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RefreshLayoutTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun RefreshLayout.drag(vararg ys: Float) {
        val t = SystemClock.uptimeMillis()
        ys.forEachIndexed { i, y ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; ys.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, action, 50f, y, 0))
        }
    }

    @Test
    fun pullingAtTheEdgesCallsTheListeners() {
        val layout = RefreshLayout(context).apply {
            addView(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) })
            measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 400, 800)
        }
        val calls = mutableListOf<String>()
        layout.setOnRefreshListener { calls += "refresh" }
        layout.setOnLoadMoreListener { calls += "loadMore" }

        layout.drag(100f, 130f, 160f, 180f)
        assertEquals(listOf<String>(), calls)
        assertEquals(RefreshStatus.None, layout.z0)

        layout.drag(100f, 130f, 300f, 400f, 400f)
        assertEquals(listOf("refresh"), calls)
        assertEquals(RefreshStatus.Refreshing, layout.z0)
        layout.drag(100f, 130f, 400f, 400f)
        assertEquals(listOf("refresh"), calls)
        layout.finishRefresh()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(RefreshStatus.None, layout.z0)

        layout.drag(600f, 570f, 400f, 300f, 300f)
        assertEquals(listOf("refresh", "loadMore"), calls)
        assertEquals(RefreshStatus.Loading, layout.z0)
    }
}
