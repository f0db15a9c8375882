// Stand-in for the video player library's render views: a plain dark surface, as no frames are decoded.
package videorender

import android.content.Context
import android.graphics.Color
import android.view.View

fun interface RenderViewFactory {
    fun createRenderView(context: Context): View
}

object RenderViewFactories {
    fun create() = RenderViewFactory { View(it).apply { setBackgroundColor(Color.DKGRAY) } }
}
