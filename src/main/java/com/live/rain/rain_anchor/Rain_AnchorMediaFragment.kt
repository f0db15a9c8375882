/*
 * Shows one anchor media item as either a photo or a video, depending on the arguments that
 * newInstanceRain packs and initArgsRain reads back. In photo mode only ivPhoto is shown. In video
 * mode, every onResume builds a fresh VideoView inside videoParent with a state listener. When
 * that player reaches the playing state, the thumbnail is hidden and startListener runs a
 * CountDownTimer that emits a progress percent to Rain_UserManager. On completion, if looping is
 * off, the listener emits 1 to statusVideoPlayFlowRain. The isFirst flag lets the timer start once
 * per created player.
 */
package com.live.rain.rain_anchor

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.live.rain.RainApp
import com.live.rain.databinding.RainFragmentAnchorMediaBinding
import com.live.rain.rain_base.Rain_BaseFragment
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_utils.loadUrlRain
import kotlinx.coroutines.launch
import videoplayer.PlayerConfig.PlayerConfigBuilder
import videoplayer.PlayerConfigurator
import videorender.RenderViewFactories
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.VideoView

class Rain_AnchorMediaFragment : Rain_BaseFragment<RainFragmentAnchorMediaBinding>() {
    private var photoUrlRain: String? = null
    private var videoUrlRain: String? = null
    /**
     * initArgsRain overwrites this default. A bundle without "showType" yields 0 from getInt,
     * which is MEDIA_SHOW_TYPE_VIDEO.
     */
    private var showTypeRain = MEDIA_SHOW_TYPE_PHOTO

    var videoView: VideoView<xyz.doikki.videoplayer.player.AbstractPlayer>? = null

    var countDownTimer: CountDownTimer? = null

    /**
     * Last position sent as progress, so that ticks with no movement emit nothing.
     */
    var lastPosition = 0L

    companion object {
        const val MEDIA_SHOW_TYPE_VIDEO = 0
        const val MEDIA_SHOW_TYPE_PHOTO = 1


        /**
         * The bundle keys here must match the ones read in initArgsRain.
         */
        fun newInstanceRain(showType: Int, needLoopRain: Boolean, videoUrl: String?, photoUrl: String?): Rain_AnchorMediaFragment {
            val bundle = Bundle()
            bundle.putInt("showType", showType)
            bundle.putString("videoUrl", videoUrl)
            bundle.putString("photoUrl", photoUrl)
            bundle.putBoolean("needLoop", needLoopRain)
            return Rain_AnchorMediaFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * When false, playback completion emits 1 to statusVideoPlayFlowRain. A missing "needLoop" key
     * reads as false.
     */
    internal var needLoopRain = true

    override fun initArgsRain(arguments: Bundle) {
        super.initArgsRain(arguments)
        showTypeRain = arguments.getInt("showType")
        videoUrlRain = arguments.getString("videoUrl")
        photoUrlRain = arguments.getString("photoUrl")
        needLoopRain = arguments.getBoolean("needLoop")
    }

    override fun initDataRain() {
        super.initDataRain()
        // Runs for both show types, but the photo is only visible in photo mode.
        mBindingRain.ivPhoto.loadUrlRain(photoUrlRain)


    }

    /**
     * The player factory configuration is set before the VideoView is constructed and attached to
     * videoParent.
     */
    private fun createVideoViewThenAddLWChat(url: String?) {
        val playerConfigBuilder = PlayerConfigBuilder()
        playerConfigBuilder.playerFactory = IjkPlayerFactory.create()
        PlayerConfigurator.setConfig(playerConfigBuilder.build())


        videoView = VideoView(requireActivity())
        videoView?.setRenderViewFactory(RenderViewFactories.create())
        val parent = mBindingRain.videoParent
        parent.addView(videoView)
        videoView?.let { view ->
            val listener = object : VideoView.OnStateChangeListener {
                override fun onPlayerStateChanged(playerState: Int) {
                }

                // Only the playing and completed states are handled, and other states are ignored.
                override fun onPlayStateChanged(playState: Int) {
                    if (playState == VideoView.STATE_PLAYING) {
                        // 开始播放
                        if (mBindingRain != null && mBindingRain.thumbView != null) {
                            mBindingRain.thumbView.visibility = View.GONE
                        }
                        // Starts the progress timer only if isFirst is still true, so later
                        // playing states for the same player do nothing.
                        startListener()
                    } else if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                        RainApp.globalScopeRain.launch {
                            // The emit is a suspend call, so it runs inside a coroutine.
                            if (needLoopRain.not()) {
                                Rain_UserManager.statusVideoPlayFlowRain.emit(1)
                            }
                        }
                    }
                }
            }
            // 注册播放状态监听，列表为空时先创建
            if (view.mOnStateChangeListeners == null) {
                // The listener list can be null, so it is created before the first add.
                view.mOnStateChangeListeners = ArrayList()
            }
            view.mOnStateChangeListeners.add(listener)
        }

        videoView?.setUrl(url)
        videoView?.start()
        // Re-arms startListener for this new player.
        isFirst = true
    }


    override fun initViewRain() {
        super.initViewRain()
        // Any value other than MEDIA_SHOW_TYPE_PHOTO gets the video layout.
        if (showTypeRain == MEDIA_SHOW_TYPE_PHOTO) {
            mBindingRain.videoParent.visibility = View.GONE
            mBindingRain.thumbView.visibility = View.GONE
            mBindingRain.ivPhoto.visibility = View.VISIBLE
        } else {
            mBindingRain.videoParent.visibility = View.VISIBLE
            mBindingRain.thumbView.visibility = View.VISIBLE
            mBindingRain.ivPhoto.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the player and cancelling the timer stops further progress emissions.
        videoView?.release()
        countDownTimer?.cancel()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        //fragment的显示与隐藏
    }

    override fun onPause() {
        super.onPause()
        // The thumbnail covers the paused video until playback resumes.
        if (showTypeRain == MEDIA_SHOW_TYPE_VIDEO) mBindingRain.thumbView.visibility = View.VISIBLE
        videoView?.pause()

    }

    override fun onResume() {
        super.onResume()
        // activity的切换到后台，重回前台
        if (showTypeRain == MEDIA_SHOW_TYPE_VIDEO) {
            // Each resume makes a new player, so the previous one is released and removed first.
            videoView?.let { it.release(); mBindingRain.videoParent.removeView(it) }
            createVideoViewThenAddLWChat(videoUrlRain)
        }
        // 恢复播放器的播放
        videoView?.let {
            // If the player is prepared but not playing, the media player is restarted directly.
            // Then audio focus is requested unless muted, and the screen is kept on.
            if (it.isInPlaybackState() && !it.mMediaPlayer.isPlaying) {
                it.mMediaPlayer.start()
                it.setPlayState(VideoView.STATE_PLAYING)
                val audioFocusHelper = it.mAudioFocusHelper
                audioFocusHelper?.let { helper ->
                    if (!it.mIsMute) {
                        helper.requestFocus()
                    }
                }
                it.mPlayerContainer.keepScreenOn = true
            }
        }
    }


    /**
     * Gate for startListener. It is set true per created player and false once the timer starts.
     */
    var isFirst = true

    /**
     * Emits playback progress as a whole percent every 100 ms for the video's length.
     */
    fun startListener() {
        if (isFirst.not()) {
            return
        }
        videoView?.let {
            countDownTimer?.cancel()
            // The timer lasts the duration read at this moment and ticks every 100 ms. If the
            // duration is 0, the timer finishes without any ticks.
            countDownTimer = object : CountDownTimer(videoView!!.duration, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    // 每次倒计时执行的方法
                    lifecycleScope.launch {
                        // Guards the division below against a zero duration.
                        if (videoView!!.duration == 0L) {
                            return@launch
                        }
                        val currentPosition = videoView!!.currentPosition
                        if (lastPosition == currentPosition) {
                            return@launch
                        }
                        lastPosition = currentPosition
                        // Integer math truncates, so 10_000 ms of 30_000 ms gives 1_000_000 /
                        // 30_000 = 33.
                        val progress = currentPosition * 100 / videoView!!.duration

                        // Launched in lifecycleScope, so a pending emit is cancelled when the
                        // fragment's lifecycle ends.
                        Rain_UserManager.videoProgressChangedRain.emit(progress)
                    }
                }

                override fun onFinish() {
                    // 倒计时结束时执行的方法
                }
            }

            countDownTimer?.start()
            isFirst = false
        }
    }


}
