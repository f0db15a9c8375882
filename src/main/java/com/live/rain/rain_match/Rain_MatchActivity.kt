/*
 * Runs the matching screen: a counter animates toward a random target, and when each animation
 * ends the screen either requests an anchor or, for users flagged by isParticularlyRain, only
 * animates again. A hit opens Rain_MatchResultActivity and closes this screen, while five misses
 * in a row end the loop with a dialog or a speed-up tip. endNum and matchNum carry state between
 * rounds, and callingRain stays true from view setup until finish.
 */
package com.live.rain.rain_match

import analytics.AnalyticsManager
import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import calltrack.CallTrackReporter
import com.kama.chat.R
import com.live.rain.databinding.RainActivityMatchBinding
import com.live.rain.rain_base.Rain_BaseActivity
import com.live.rain.rain_manager.Rain_AppConfig
import com.live.rain.rain_manager.Rain_CallManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_utils.SVGUtils
import com.live.rain.rain_utils.showBalanceDialogRain
import com.live.rain.rain_utils.showDialogFragmentRain
import com.live.rain.rain_widget.Rain_CustomMatchAvatar
import kotlinx.coroutines.launch
import kotlin.random.Random

class Rain_MatchActivity : Rain_BaseActivity<RainActivityMatchBinding>() {

    private val mViewModelRain: Rain_MatchViewModel by viewModels()

    /**
     * Target of the latest animation; after a miss the counter restarts from here, so the number
     * does not jump back.
     */
    var endNum = 0
    /**
     * Counts responses and is incremented in the request callback before that callback checks the
     * result.
     */
    var matchNum = 0
    private val userListRain = ArrayList<Rain_CustomMatchAvatar>()
    private var animatorRain: ValueAnimator? = null

    private fun matchAnchorRain() {
        if (isFinishing || isDestroyed) return
        // The flag only changes on a successful match, so while it is true every retry here adds
        // one; starting from 0, three requests send 1, 2 and 3 through the service default.
        if (CallTrackReporter.matchDistribute) {
            // count consecutive distributed matches
            CallTrackReporter.matchDistributeCnt += 1
        } else {
            CallTrackReporter.matchDistributeCnt = 0
        }
        // Read before the request, so the free-card check reflects the count the user had when
        // this match began.
        val freeMatchCardNum = Rain_UserManager.userCardInfoRain?.matchCardNum
        mViewModelRain.matchAnchorRain { matchInfo ->
            matchNum++
            if (matchInfo != null && matchInfo.linkUid?.isNotEmpty() == true) {
                // Stored for the next screen's first request, which uses it to decide whether to
                // keep counting.
                CallTrackReporter.matchDistribute = matchInfo.isMatchDistribute
                // 轮数重置
                matchNum = 0
                // 是否免费
                Rain_AppConfig.setNeedShowStarComment(freeMatchCardNum == 1)

                Rain_AppConfig.linkSuccess = false
                AnalyticsManager.trackEvent("kama_match_anchor_success", hashMapOf("anchorId" to matchInfo.linkUid.toString()))
                startActivity(
                    Intent(
                        this, Rain_MatchResultActivity::class.java,
                    ).apply {
                        putExtra("match_info", matchInfo)
                        putExtra("needAccept", false)
                    }
                )
                // This also clears callingRain through the finish override.
                finish()
            } else {
                // matchNum is reset only on success, so five empty results in a row stop the loop.
                if (matchNum >= 5) {
                    showNoMatchRain()
                } else {
                    if (isFinishing || isDestroyed) return@matchAnchorRain
                    startNumAnimRain(endNum, Random.nextInt(500, 600))
                }
            }
        }
    }

    private fun showNoMatchRain() {
        // The dialog appears only for VIP users who still have gold or a match card; everyone else
        // gets the speed-up tip in place of the count.
        if (Rain_UserManager.isVipRain() && (Rain_UserManager.userGoldRain > 0 ||
                    (Rain_UserManager.userCardInfoRain?.matchCardNum
                        ?: 0) > 0)) {
            showDialogFragmentRain(Rain_NoMatchDialog())
        } else { //tip
            mBindingRain.tvSpeedUp.visibility = View.VISIBLE
            mBindingRain.tvTip.text = resources?.getString(R.string.str_match_tip_matching_normal)
            mBindingRain.tvNum.visibility = View.GONE
        }
    }

    override fun initDataRain() {
        super.initDataRain()
    }

    /**
     * Each call records end in endNum before starting and replaces animatorRain, so onDestroy
     * cancels the latest animator.
     */
    private fun startNumAnimRain(start: Int, end: Int) {
        endNum = end
        animatorRain = ValueAnimator.ofInt(start, end).apply {
            // With the 500 ms start delay, each round lasts about 5.5 seconds before the next
            // request.
            duration = 5000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                mBindingRain.tvNum.text = it.animatedValue.toString()
            }
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {

                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    mBindingRain.topBar.visibility = View.VISIBLE

                    // Cancelling in onDestroy still fires onAnimationEnd, so this check keeps a
                    // destroyed screen from sending another request or starting another animation.
                    if (isFinishing || isDestroyed) return

                    // These users never send a request. The number keeps drifting within ±50 of
                    // the previous target.
                    if (!Rain_UserManager.isParticularlyRain()) {
                        matchAnchorRain()
                    } else {
                        // nextInt excludes its upper bound, so with end 550 the new start and the
                        // new target each fall in 500..599, drawn independently.
                        startNumAnimRain(
                            Random.nextInt(end - 50, end + 50),
                            Random.nextInt(end - 50, end + 50)
                        )
                    }
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {
                }

                override fun onAnimationRepeat(animation: android.animation.Animator) {
                }

            })
            this.startDelay = 500
        }
        animatorRain?.start()
    }

    override fun initViewRain() {
        super.initViewRain()
        Rain_CallManager.callingRain = true
        // Starts from 0 toward 500..599; the first request only goes out when this animation ends.
        startNumAnimRain(0, Random.nextInt(500, 600))
        userListRain.forEach {
            it.visibility = View.INVISIBLE
        }
        mBindingRain.ivBack.setOnClickListener {
            finish()
        }
        // Stays hidden until the first animation ends, when onAnimationEnd shows it.
        mBindingRain.topBar.visibility = View.GONE

        SVGUtils.loadAssetsImage("anim/rain_match_girl.svga", mBindingRain.svgaGirl)
        SVGUtils.loadAssetsImage("anim/rain_match.svga", mBindingRain.ivMatct)
    }

    override fun initListenerRain() {
        super.initListenerRain()
        mBindingRain.tvSpeedUp.setOnClickListener {
            showBalanceDialogRain()
        }
    }

    override fun initObserveRain() {
        super.initObserveRain()
        lifecycleScope.launch {
            // Any emission closes the screen and ends the match loop.
            Rain_CallManager.toChatFlowRain.collect {
                finish()
            }
        }
    }

    override fun finish() {
        super.finish()
        // Cleared after every close, including the one after a successful match.
        Rain_CallManager.callingRain = false
    }

    override fun onDestroy() {
        super.onDestroy()
        animatorRain?.cancel()
    }
}
