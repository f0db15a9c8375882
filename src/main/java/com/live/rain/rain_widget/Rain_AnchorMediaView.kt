/*
 * A paged media viewer. setDataRain collects video URLs, takes the page count from either the
 * videos or the image list, builds one progress segment per page in llProgress, and attaches a
 * ViewPager2 whose adapter creates one Rain_AnchorMediaFragment per page. Taps on viewLeft and
 * viewRight step currentPos within the page range. When the host is a FragmentActivity, two
 * lifecycle-scoped coroutines collect Rain_UserManager flows: one feeds playback progress into the
 * current segment, and the other advances to the next video, wrapping to the first. A page-change
 * callback keeps currentPos and the segment states in step with the selected page.
 */
package com.live.rain.rain_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.live.rain.databinding.RainCustomAnchorMediaViewBinding
import com.live.rain.rain_anchor.Rain_AnchorMediaFragment
import com.live.rain.rain_anchor.Rain_AnchorMediaFragment.Companion.MEDIA_SHOW_TYPE_PHOTO
import com.live.rain.rain_anchor.Rain_AnchorMediaFragment.Companion.MEDIA_SHOW_TYPE_VIDEO
import com.live.rain.rain_bean.AnchorSecretRain
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_utils.dpRain
import kotlinx.coroutines.launch

class Rain_AnchorMediaView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    /**
     * Stays 0 until setDataRain runs, so the adapter reports no pages before then.
     */
    private var totalSize = 0//分页总数
    private var adapterRain: VideoAdapter? = null
    /**
     * Image sources for photo mode, indexed by page position.
     */
    private var covers: List<String>? = null

    /**
     * The page being shown. It is shared by the tap handlers, the flow collectors and the page
     * callback, which overwrites it whenever a page is selected.
     */
    internal var currentPos = 0
    private var showType = MEDIA_SHOW_TYPE_PHOTO
    /**
     * Elements are String?, so entries from videoAddress or anchorUrlRain can be null.
     */
    internal val realVideoListRain: MutableList<String?> = ArrayList()


    internal var mBindingRain: RainCustomAnchorMediaViewBinding? = null

    init {
        mBindingRain = RainCustomAnchorMediaViewBinding.inflate(LayoutInflater.from(context),this,true)
        mBindingRain?.viewLeft?.setOnClickListener {
            playPreviousRain()
        }
        mBindingRain?.viewRight?.setOnClickListener {
            playNextRain()
        }
        if (context is FragmentActivity) {
            context.lifecycleScope.launch {
                // Each emitted value is converted with toInt and applied to the segment at
                // currentPos, so progress goes to the page currently shown.
                Rain_UserManager.videoProgressChangedRain.collect {
                    (mBindingRain?.llProgress?.getChildAt(currentPos) as Rain_CustomProgressView).setProgressRain(it.toInt())
                }
            }
            context.lifecycleScope.launch {
                // Only acts when there are two or more videos: it moves to the next page, or from
                // the last page back to page 0. For example, with 3 videos at position 2, it calls
                // playFirstRain and the pager goes to 0. A single video is instead created with
                // needLoopRain true.
                Rain_UserManager.statusVideoPlayFlowRain.collect {
                    if (realVideoListRain.isNotEmpty()) {
                        if (realVideoListRain.size > 1) {
                            if (currentPos != (realVideoListRain.size - 1)) {
                                playNextRain()//自动连播切换
                            } else {
                                if (currentPos == (realVideoListRain.size - 1)) {
                                    playFirstRain()//直接跳转到第一个
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 播放第一个
     */
    internal fun playFirstRain() {
        // Only sets the index and the pager; the page callback then updates the segments.
        currentPos = 0
        mBindingRain?.vpVideo?.setCurrentItem(0)
    }

    /**
     * 播放下一个页面
     */
    internal fun playNextRain() {
        // Steps forward and clamps to totalSize - 1. For example, with 4 pages at index 3, the
        // index becomes 4, is clamped back to 3, and the pager stays put.
        currentPos++
        currentPos = if (currentPos >= totalSize) totalSize - 1 else currentPos
        mBindingRain?.vpVideo?.setCurrentItem(currentPos)
    }

    /**
     * 播放上一个页面
     */
    private fun playPreviousRain() {
        // Clamped at 0, so tapping viewLeft on the first page reselects page 0.
        currentPos--
        currentPos = if (currentPos < 0) {
            0
        } else {
            currentPos
        }
        mBindingRain?.vpVideo?.setCurrentItem(currentPos)
    }


    /***
     * 监听切换动画
     */
    private fun scrollChangeListenRain() {
        // Runs from setDataRain after the segments exist and before the adapter is attached.
        mBindingRain?.vpVideo?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPos = position
                // In photo mode the current page counts as done. With 4 pages at position 1,
                // segments 0 and 1 are set to 100 and segments 2 and 3 to 0.
                if (showType == MEDIA_SHOW_TYPE_PHOTO) {
                    for (index in 0 until totalSize) {
                        if (index <= currentPos) {
                            (mBindingRain?.llProgress?.getChildAt(index) as Rain_CustomProgressView).setProgressRain(100)
                        } else {
                            (mBindingRain?.llProgress?.getChildAt(index) as Rain_CustomProgressView).setProgressRain(0)
                        }
                    }
                } else {
                    // In video mode only earlier pages are set to 100, and the current one is
                    // reset to 0 so the progress flow can fill it. At position 1, only segment 0
                    // is 100.
                    for (index in 0 until totalSize) {
                        if (index < currentPos) {
                            (mBindingRain?.llProgress?.getChildAt(index) as Rain_CustomProgressView).setProgressRain(100)
                        } else {
                            (mBindingRain?.llProgress?.getChildAt(index) as Rain_CustomProgressView).setProgressRain(0)
                        }
                    }
                }
            }
        })
    }

    /**
     * pos is the starting page, applied without animation at the end.
     */
    fun setDataRain(showType: Int, anchorUrlRain: String?, videoListRain: List<AnchorSecretRain>?,listImgRain: List<String>?,  pos: Int ) {
        currentPos = pos
        this.showType = showType
        covers = listImgRain
        // Appends to the list without clearing it first.
        videoListRain?.onEach {
            realVideoListRain.add(it.videoAddress)
        }
        // With no entries, anchorUrlRain becomes the single video, so video mode has at least one
        // page.
        if(realVideoListRain.isEmpty()){
            realVideoListRain.add(anchorUrlRain)
        }
        // The page count follows the mode. For example, photo mode with 5 images gives 5 pages,
        // whatever the video list holds.
        totalSize = if (showType==MEDIA_SHOW_TYPE_VIDEO){
            realVideoListRain.size
        }else{
            listImgRain?.size?:0
        }

        // Removes old segments, then adds one per page.
        mBindingRain?.llProgress?.removeAllViews()
        for (index in 0 until totalSize) {
            val customProgressView = Rain_CustomProgressView(context)
            // A width of 0 with weight 1 splits llProgress evenly among the segments, with a
            // dpRain(3) margin on each side.
            customProgressView.layoutParams =
                LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1F)
                    .apply {
                        setMargins(dpRain(3), 0, dpRain(3), 0)
                    }
            customProgressView.bringToFront()
            mBindingRain?.llProgress?.addView(customProgressView)
        }
        scrollChangeListenRain()

        // FragmentStateAdapter needs a FragmentActivity, so the context is cast to one here.
        adapterRain = VideoAdapter(context as FragmentActivity)
        mBindingRain?.vpVideo?.adapter = adapterRain
        mBindingRain?.vpVideo?.setCurrentItem(pos, false)
    }


    inner class VideoAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return totalSize
        }
        override fun createFragment(position: Int): Fragment {
            // True when there is at most one video, so a lone video is told to loop; the
            // auto-advance collector does nothing in that case.
            val needLoopRain = realVideoListRain.isEmpty() || realVideoListRain.size == 1
            // Each fragment gets only the source for its mode: a video URL in video mode or a
            // cover in photo mode, with the other left null.
            val urlRain =  if (showType==MEDIA_SHOW_TYPE_VIDEO) realVideoListRain[position] else null
            val coverRain = if (showType==MEDIA_SHOW_TYPE_PHOTO) covers?.get(position) else null
            return Rain_AnchorMediaFragment.newInstanceRain(showType,needLoopRain, urlRain, coverRain)
        }
    }

}
