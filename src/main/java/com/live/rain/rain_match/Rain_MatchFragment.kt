/*
 * Runs the random-match home screen: a match button that checks camera permission and then opens
 * Rain_MatchActivity or a balance dialog, a daily sign-in button, a free match-card panel and a
 * balance panel. Flows from Rain_AppConfig and Rain_SocketManager are collected to refresh the
 * balance, the sign-in button and the card countdown. Each onResume refreshes account views and
 * calls joinActivityRain(0). Its reply sets the card panel and tomorrowRecRain, which the card
 * click later reads, and then queries the card count. Two ValueAnimators started in initViewRain
 * keep running until onDestroy cancels them.
 */
package com.live.rain.rain_match

import calltrack.CallTrackReporter
import analytics.AnalyticsManager
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.live.rain.databinding.RainFragmentMatchBinding
import com.live.rain.rain_base.Rain_BaseFragment
import com.live.rain.rain_bean.Rain_AnchorItemBean
import com.live.rain.rain_bean.Rain_CardExtraInfo
import com.live.rain.rain_bean.Rain_RandomInfo
import com.live.rain.rain_common.Rain_SingleClickListener
import com.live.rain.rain_main.Rain_DailySignInDialogFragment
import com.live.rain.rain_main.Rain_MainViewModel
import com.live.rain.rain_manager.Rain_AppConfig
import com.live.rain.rain_manager.Rain_SocketManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.rain_viewmodel.Rain_BalanceViewModel
import com.live.rain.rain_utils.Rain_DeviceUtils
import com.live.rain.rain_utils.Rain_TimeUtils
import com.live.rain.rain_utils.Rain_GsonUtils
import com.live.rain.rain_utils.SVGUtils
import com.live.rain.rain_utils.checkCameraPermissionRain
import com.live.rain.rain_utils.isHadCameraPermissionRain
import com.live.rain.rain_utils.showBalanceDialogRain
import com.live.rain.rain_utils.showDialogFragmentRain
import kotlinx.coroutines.launch
import kotlin.random.Random

class Rain_MatchFragment : Rain_BaseFragment<RainFragmentMatchBinding>() {

    /**
     * The viewModels delegate scopes each of these view models to this fragment, not to its
     * activity.
     */
    private val mainViewModelRain by viewModels<Rain_MainViewModel>()
    private val mViewModelRain by viewModels<Rain_MatchViewModel>()
    private val balanceViewModelRain by viewModels<Rain_BalanceViewModel>()

    /**
     * anchorList is the full pool and anchorListCopy the draw pool that getAnchorBean shrinks and
     * resetCopyList refills from anchorList.
     */
    private var anchorList: List<Rain_AnchorItemBean>? = null
    private var anchorListCopy: MutableList<Rain_AnchorItemBean>? = null

    private var timerRain: CountDownTimer? = null
    /**
     * Holds the latest value from matchCardGetFlowRain and is passed as "time" to the card-get
     * dialog.
     */
    private var finishedTimeRain:Long = 0
    private var freeCardInfoRain: Rain_CardExtraInfo? =null
    /**
     * Mirrors tomorrowRec from the last join-activity reply. The default of 1 means a card click
     * before any reply opens Rain_TomorrowBackDialog.
     */
    private var tomorrowRecRain = 1

    private var animatorRain:ValueAnimator? = null
    private var rotateAnimatorRain: ValueAnimator? = null

    /**
     * Runs on the main looper. onDestroy clears all of its callbacks and messages by passing a
     * null token.
     */
    var handler: Handler = Handler(Looper.getMainLooper())

    companion object {

        // Attaches an empty argument Bundle, and nothing in this class reads arguments back.
        fun newInstance(): Rain_MatchFragment {
            val args = Bundle()
            val fragment = Rain_MatchFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun initDataRain() {
        super.initDataRain()

    }

    override fun initListenerRain() {
        super.initListenerRain()
        // Without camera permission the click only requests it and ends there. The analytics event
        // is sent before the checks, so it fires even when nothing else happens.
        mBindingRain.ivMatct.setOnClickListener(object : Rain_SingleClickListener() {
            override fun onSingleClickRain(view: View?) {

                AnalyticsManager.trackEvent(
                    "kama_clickmatch_fromhome",
                )
                // A detached fragment has a null context, and then the click does nothing beyond
                // the event.
                if (context != null) {
                    if (!this@Rain_MatchFragment.isHadCameraPermissionRain()) {
                        this@Rain_MatchFragment.checkCameraPermissionRain()
                    } else {
                        // Resets CallTrackReporter's shared counters before each new match
                        // attempt.
                        CallTrackReporter.hasReported = false
                        CallTrackReporter.reportCount = 0
                        // A null random-info reply is ignored. Otherwise judgementIdentityRain
                        // chooses between the match screen and the balance dialog.
                        balanceViewModelRain.queryRandomInfoRain {
                            it?.let { randomInfo -> judgementIdentityRain(randomInfo) }
                        }
                    }
                }
            }

        })

        // Blocks repeat taps while a sign-in query is in flight. The flag is cleared only inside
        // the result callback.
        var hadClick = false
        mBindingRain.ivDaily.setOnClickListener {

            if (hadClick) {
                return@setOnClickListener
            }
            hadClick = true
            mainViewModelRain.queryDailySignInRain(errShowDialog = false) { dailySignInResp ->
                hadClick = false
                // The reply reaches the dialog as the serializable "signInInfo" argument.
                val signInDialog = Rain_DailySignInDialogFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("signInInfo", dailySignInResp)
                    }
                }
                showDialogFragmentRain(signInDialog)
            }
        }

        // tomorrowRecRain equal to 1 shows the come-back-tomorrow dialog. Any other value opens
        // the card-get dialog with the current countdown.
        mBindingRain.ivBgCardFree.setOnClickListener {
            if (tomorrowRecRain == 1) {
                showDialogFragmentRain(Rain_TomorrowBackDialog())
            } else {
                showCardGetDialogRain()
            }
        }
    }

    override fun initObserveRain() {
        super.initObserveRain()

        // launchWhenResumed suspends this collector while the fragment is below RESUMED. Each
        // emission only makes the sign-in button visible.
        lifecycleScope.launchWhenResumed {
            Rain_AppConfig.dailySignInFlowRain.collect {
                mBindingRain.ivDaily.visibility = View.VISIBLE

            }
        }

        // Each emission rereads userGoldRain instead of using the emitted value.
        lifecycleScope.launch {
            Rain_SocketManager.balanceChangeFlowRain.collect {
                mBindingRain.tvBalance.text = Rain_UserManager.userGoldRain.toString()
            }
        }

        lifecycleScope.launch {
            // Records each emitted time for the card-get dialog. When it reaches 0, the countdown
            // text is replaced by the get label.
            Rain_AppConfig.matchCardGetFlowRain.collect { timeAtRain ->
                finishedTimeRain = timeAtRain
                mBindingRain.tvTime.text =
                    Rain_TimeUtils.getTimeShow_s(timeAtRain)
                if (timeAtRain == 0L) {
                    mBindingRain.tvGet.visibility = View.VISIBLE
                    mBindingRain.tvTime.visibility = View.GONE
                }
            }
        }
        // A second collector on the same sign-in flow, not bound to the resumed state, reloads
        // account detail on every emission.
        lifecycleScope.launch {
            Rain_AppConfig.dailySignInFlowRain.collect {
                balanceViewModelRain.getAccountDetailRain()
            }
        }
    }

    override fun initViewRain() {
        super.initViewRain()

        SVGUtils.loadAssetsImage("anim/rain_match.svga",mBindingRain.ivMatct)
        SVGUtils.loadAssetsImage("anim/rain_sign.svga",mBindingRain.ivDaily)
        SVGUtils.loadAssetsImage("anim/rain_match_card.svga",mBindingRain.ivBgCardFree)
        SVGUtils.loadAssetsImage("anim/rain_match_girl.svga",mBindingRain.svgaGirl)

        // The first run counts 500 to 600. Each later range is picked by the animator's end
        // listener.
        startNumAnimRain(500,600)

        // Spins iv one full turn every 4000 ms at constant speed.
        val rotateAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 360f)
        rotateAnimator.setDuration(4000)
        rotateAnimator.repeatCount  = ValueAnimator.INFINITE
        rotateAnimator.interpolator =LinearInterpolator()
        // runCatching discards any exception thrown while writing rotation to the binding on a
        // tick.
        rotateAnimator.addUpdateListener { ani->
            val rotationValue = ani.animatedValue as Float
            runCatching {
                mBindingRain.iv.rotation = rotationValue

            }
        }
        rotateAnimator.start()
        // Kept so onDestroy can cancel it, since the INFINITE repeat never ends on its own.
        rotateAnimatorRain = rotateAnimator


        lifecycleScope.launch {
            Rain_AppConfig.commonStringRain.collect {
                // Only the exact string "refreshBean" triggers a reload. ivDaily visibility and
                // the balance panel update after the account detail returns.
                if ("refreshBean" == it) {
                    balanceViewModelRain.getAccountDetailRain {
                        mBindingRain.ivDaily.visibility =
                            if (Rain_UserManager.isVipRain()) View.VISIBLE else View.GONE
                        changeBalanceViewRain()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        rotateAnimatorRain?.cancel()
        // The ticker's end listener would start the next run, so it goes before the cancel.
        animatorRain?.removeAllListeners()
        animatorRain?.cancel()
    }



    override fun onResume() {
        super.onResume()
        // With no cached account, the VIP-dependent views wait for getAccountDetailRain. Otherwise
        // they update at once from the cached account.
        if (Rain_UserManager.getAccountInfoRain() == null) {
            balanceViewModelRain.getAccountDetailRain {
                mBindingRain.ivDaily.visibility =
                    if (Rain_UserManager.isVipRain()) View.VISIBLE else View.GONE
                changeBalanceViewRain()
            }
        } else {
            mBindingRain.ivDaily.visibility =
                if (Rain_UserManager.isVipRain()) View.VISIBLE else View.GONE
            changeBalanceViewRain()
        }


        AnalyticsManager.trackEvent(
            "kama_event_randommatch_show",
        )
        // recType 0 is sent on every resume. The card-get dialog's click sends 1 instead.
        joinActivityRain(0)
    }



    private fun changeBalanceViewRain() {
        // The panel shows only for a VIP or a user who has paid. The price first comes from cached
        // random info, or 100 if none is cached, and is replaced when a fresh non-null
        // queryRandomInfoRain reply arrives.
        if (!Rain_UserManager.isVipRain() && !Rain_UserManager.hasPayRain()) {
            mBindingRain.llBalance.visibility = View.GONE

        } else {
            mBindingRain.llBalance.visibility = View.VISIBLE
            mBindingRain.tvMatch.setBackgroundResource(com.kama.chat.R.color.picture_color_transparent)
            mBindingRain.tvBalance.text = Rain_UserManager.userGoldRain.toString()
            mBindingRain.tvMatchPrice.text = String.format(
                resources.getString(com.kama.chat.R.string.str_match_price_formatter),
                Rain_UserManager.getRandomInfoRain()?.randomPrice ?: 100
            )
            balanceViewModelRain.queryRandomInfoRain {
                if (it != null) {
                    mBindingRain.tvMatchPrice.text = String.format(
                        resources.getString(com.kama.chat.R.string.str_match_price_formatter),
                        it.randomPrice
                    )
                }
            }
        }
    }

    private fun getAnchorBean(): Rain_AnchorItemBean? {
        // Picks without replacement. The chosen anchor leaves anchorListCopy, and the pool is
        // refilled only once it is empty.
        val index = Random.nextInt(0, anchorListCopy!!.size)
        val anchorBean = anchorListCopy?.get(index)
        // Removes the first element equal to the chosen one. If that was the last element,
        // resetCopyList refills the pool before the return.
        anchorListCopy?.remove(anchorBean)
        resetCopyList()
        return anchorBean
    }


    /**
     * A VIP may match with a card or with gold at least equal to randomPrice. A non-VIP needs a
     * card. If account info is not loaded yet, it is fetched first so isVipRain and the gold
     * reflect the server.
     */
    internal fun judgementIdentityRain(randomInfo: Rain_RandomInfo) {
        // Both branches apply the same rule and differ only in timing. Example: a VIP with 0 cards
        // and a price of 100 gets the balance dialog at 80 gold and the match screen at 100.
        if (Rain_UserManager.getAccountInfoRain() == null) {
            balanceViewModelRain.getAccountDetailRain {
                if (Rain_UserManager.isVipRain()) {
                    if (randomInfo.cardNum > 0 || randomInfo.randomPrice <= Rain_UserManager.userGoldRain) {
                        startActivity(Intent(context,Rain_MatchActivity::class.java))
                    } else {
                        showBalanceDialogRain()
                    }
                } else {
                    if (randomInfo.cardNum > 0) {
                        startActivity(Intent(context,Rain_MatchActivity::class.java))
                    } else {
                        showBalanceDialogRain()
                    }
                }
            }

        } else {
            if (Rain_UserManager.isVipRain()) {
                if (randomInfo.cardNum > 0 || randomInfo.randomPrice <= Rain_UserManager.userGoldRain) {
                    startActivity(Intent(context,Rain_MatchActivity::class.java))
                } else {
                    showBalanceDialogRain()
                }
            } else {
                if (randomInfo.cardNum > 0) {
                    startActivity(Intent(context,Rain_MatchActivity::class.java))
                } else {
                    showBalanceDialogRain()
                }
            }
        }
    }

    private fun resetCopyList() {
        // Refills only when the draw pool exists and is empty, appending every anchor from
        // anchorList in order.
        if (anchorListCopy != null && anchorListCopy!!.size == 0) {
            anchorList?.forEach {
                anchorListCopy?.add(it)
            }
        }
    }

    private fun joinActivityRain(type: Int) {
        // extra is sent as a JSON string such as {"recType":0}, and activityType is fixed at
        // "108".
        val jsonObject = JsonObject()
        jsonObject.addProperty("recType", type)

        val params = HashMap<String, String>()
        params["userId"] = Rain_UserManager.userIdRain()
        params["deviceId"] = Rain_DeviceUtils.deviceIdRain
        params["activityType"] = "108"
        params["extra"] = jsonObject.toString()


        mViewModelRain.joinActivityRain(params) { joinActiveResp ->

            if (joinActiveResp?.extra == null) {
                mBindingRain.groupCard.visibility = View.INVISIBLE
            }
            joinActiveResp?.extra?.let {
                freeCardInfoRain = Rain_GsonUtils.toBeanRain(it, Rain_CardExtraInfo::class.java)
                freeCardInfoRain?.apply cardInfo@{
                    mBindingRain.groupCard.visibility = View.VISIBLE
                    tomorrowRecRain = tomorrowRec

                    // This picks one of three label states. tomorrowRec 1 shows the tomorrow
                    // label. Otherwise a positive countDown is multiplied by 1000 and passed to
                    // the shared timer, so 90 becomes 90000, and a countDown of zero or less shows
                    // the get label.
                    if (tomorrowRec == 1) {
                        mBindingRain.tvTomorrow.visibility = View.VISIBLE
                        mBindingRain.tvTime.visibility = View.GONE
                        mBindingRain.tvGet.visibility = View.GONE

                    } else {
                        if (countDown > 0) {
                            mBindingRain.tvTomorrow.visibility = View.GONE
                            mBindingRain.tvTime.visibility = View.VISIBLE
                            mBindingRain.tvGet.visibility = View.GONE
                            Rain_AppConfig.startMatchCardGetTimerRain(countDown.times(1000L))
                        } else {
                            mBindingRain.tvTomorrow.visibility = View.GONE
                            mBindingRain.tvGet.visibility = View.VISIBLE
                            mBindingRain.tvTime.visibility = View.GONE

                        }
                    }

                    // Any received awards open the receive dialog, which gets the whole card info
                    // under "receive_info".
                    if (!receivedAwards.isNullOrEmpty()) {
                        val matchCardReceiveDialog = Rain_MatchCardReceiveDialog().apply {
                            arguments = Bundle().apply {
                                putSerializable("receive_info",this@cardInfo)
                            }
                        }
                        showDialogFragmentRain(matchCardReceiveDialog)
                    }

                }
            }
            // The card count is queried after every reply, including one with no extra or a null
            // reply.
            queryUserCardRain()
        }
    }


    private fun queryUserCardRain() {
        balanceViewModelRain.queryMatchCardNumRain {
            // A null reply or 0 cards shows "0" and hides the free-card group. The balance panel
            // is refreshed in every case.
            mBindingRain.tvCardNum.text = (it?.matchCardNum ?: 0).toString()
            if (it != null && it.matchCardNum > 0) {
                mBindingRain.groupFreeCard.visibility = View.VISIBLE
            } else {
                mBindingRain.groupFreeCard.visibility = View.INVISIBLE
            }
            changeBalanceViewRain()
        }
    }


    private fun showCardGetDialogRain() {
        val matchCardGetDialogFragment = Rain_MatchCardGetDialogFragment().apply {
            arguments = Bundle().apply {
                putLong("time",finishedTimeRain)
            }
        }
        // The dialog's get click calls joinActivityRain(1), whose reply redraws the card panel and
        // queries the card count again.
        matchCardGetDialogFragment.onGetClick {
            joinActivityRain(1)
        }
        showDialogFragmentRain(matchCardGetDialogFragment)
    }

    /**
     * Counts tvNum from startAt to endAt over 5000 ms after a 500 ms delay. Each run's end
     * listener starts another, so the ticker runs until onDestroy stops it.
     */
    private fun startNumAnimRain(startAt:Int, endAt:Int) :Unit {
        animatorRain = ValueAnimator.ofInt(startAt, endAt)
        // Each call replaces animatorRain, so onDestroy reaches the run that is currently active.
        animatorRain!!.duration = 5000L
        animatorRain!!.interpolator = DecelerateInterpolator()
        animatorRain!!.addUpdateListener { ani->
            runCatching {
                mBindingRain.tvNum.text = ani.animatedValue.toString()
            }
        }
        animatorRain!!.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            // Random.nextInt excludes its upper bound. After a run ending at 600, the next start
            // and end are each drawn independently from 580 to 619, so a run may count downward.
            override fun onAnimationEnd(anim: Animator) {

                // Restart with a new random range around the previous end value
                startNumAnimRain(
                    Random.nextInt(endAt.minus(20), endAt.plus(20)),
                    Random.nextInt(endAt.minus(20), endAt.plus(20))
                )
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        // Each new run gets this delay, leaving a 500 ms pause between consecutive runs.
        animatorRain!!.startDelay = 500
        animatorRain!!.start()
    }



}
