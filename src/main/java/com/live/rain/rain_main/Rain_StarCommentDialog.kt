/*
 * A star-rating dialog: the user taps one of five stars, and the header image, title and tip
 * change to match that score. A rate button then appears. initDataRain stores true under
 * "starCommentDone" in MMKV. initViewRain fills the default title and tip with the app name and
 * collects Rain_AppConfig.feedBackRain, so any emission swaps the stars for the thank-you group.
 * Star taps go through onClick into changeStarViewRain, which stores mScore and locks the stars.
 * The rate button later reads mScore to choose between the store page and the feedback screen.
 */
package com.live.rain.rain_main

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import androidx.lifecycle.lifecycleScope
import com.kama.chat.R
import com.live.rain.RainApp
import com.live.rain.databinding.RainDialogStarCommentBinding
import com.live.rain.rain_base.Rain_BaseDialogFragment
import com.live.rain.rain_manager.Rain_AppConfig
import com.live.rain.rain_mine.rain_activity.Rain_FeedbackActivity
import com.live.rain.rain_utils.Rain_MMKVUtils
import kotlinx.coroutines.launch

class Rain_StarCommentDialog : Rain_BaseDialogFragment<RainDialogStarCommentBinding>(),
    View.OnClickListener {

    private val handlerRain: Handler = Handler(Looper.getMainLooper())
    /**
     * Tip texts for scores 1 to 5, applied by changeStarViewRain. They are public vars, so a
     * caller can replace them before a star is tapped.
     */
    var text1 = "Please share your thoughts to help us improve"
    var text2 = "Please share your thoughts to help us improve"
    var text3 = "We hope you can give us your valuable suggestions"
    var text4 = "We will strive to provide a better user experience"
    var text5 = "You gave us the impetus to move forward!"

    /**
     * Titles for scores 1 to 5, set together with the tip of the same score.
     */
    var title1 = "Sorry for the inconvenience."
    var title2 = "Sorry for the inconvenience."
    var title3 = "We will keep working hard."
    var title4 = "Thank you for your support!"
    var title5 = "Thank you for your affirmation!"

    /**
     * The chosen score stays 0 until a star or ivClickHere is tapped. onRateClicked treats any
     * value below 5, including 0, as a request for the feedback screen.
     */
    var mScore = 0

    override fun initDataRain() {
        // The flag is written unconditionally here, whether or not the user rates before closing.
        Rain_MMKVUtils.getInstance().putBoolean("starCommentDone", true)
    }

    override fun initListenerRain() {
        super.initListenerRain()
        mBindingRain.tvBack.setOnClickListener(this)
        mBindingRain.tvGot.setOnClickListener(this)
        mBindingRain.ivStar1.setOnClickListener(this)
        mBindingRain.ivStar2.setOnClickListener(this)
        mBindingRain.ivStar3.setOnClickListener(this)
        mBindingRain.ivStar4.setOnClickListener(this)
        mBindingRain.ivStar5.setOnClickListener(this)
        mBindingRain.ivClickHere.setOnClickListener(this)
        // The rate button uses its own handler instead of onClick, so it is not part of the
        // identity checks there.
        mBindingRain.tvRate.setOnClickListener { v -> onRateClicked(this, v) }
    }

    override fun initStyleRain(window: Window?) {
        super.initStyleRain(window)
    }

    override fun initViewRain() {
        val mAppName = resources.getString(R.string.app_name)
        mBindingRain.tvTitle.text =
            String.format(resources.getString(R.string.str_star_comment_btn_title), mAppName)
        mBindingRain.tvTip.text =
            String.format(resources.getString(R.string.str_star_comment_btn_content), mAppName)

        // Collection runs in lifecycleScope and ends with the dialog's lifecycle. The emitted
        // value is ignored: every emission hides the stars and the rate button and shows the
        // thank-you group.
        lifecycleScope.launch {
            Rain_AppConfig.feedBackRain.collect {
                mBindingRain.groupStar.visibility = View.GONE
                mBindingRain.groupThx.visibility = View.VISIBLE
                mBindingRain.tvRate.visibility = View.GONE
            }
        }
    }

    /**
     * Sets the score once and redraws stars, header image, title and tip.
     */
    private fun changeStarViewRain(mScore: Int) {
        this.mScore = mScore

        // Disabling all five stars makes the first star tap final. ivClickHere stays clickable, so
        // it can still push the score to 5 later.
        mBindingRain.ivStar1.isClickable = false
        mBindingRain.ivStar2.isClickable = false
        mBindingRain.ivStar3.isClickable = false
        mBindingRain.ivStar4.isClickable = false
        mBindingRain.ivStar5.isClickable = false

        // Stars up to the score get the pressed image. For example, a score of 3 fills stars 1 to
        // 3 and leaves stars 4 and 5 unpressed.
        mBindingRain.ivStar1.setImageResource(if (mScore >= 1) R.mipmap.rain_ic_star_ratingbar_pressed else R.mipmap.rain_ic_star_ratingbar_normal)
        mBindingRain.ivStar2.setImageResource(if (mScore >= 2) R.mipmap.rain_ic_star_ratingbar_pressed else R.mipmap.rain_ic_star_ratingbar_normal)
        mBindingRain.ivStar3.setImageResource(if (mScore >= 3) R.mipmap.rain_ic_star_ratingbar_pressed else R.mipmap.rain_ic_star_ratingbar_normal)
        mBindingRain.ivStar4.setImageResource(if (mScore >= 4) R.mipmap.rain_ic_star_ratingbar_pressed else R.mipmap.rain_ic_star_ratingbar_normal)
        // The fifth star is handled the other way round: it shows its own rain_iv_star_5 image for
        // any score below 5 and the pressed image only at 5.
        mBindingRain.ivStar5.setImageResource(if (mScore < 5) R.mipmap.rain_iv_star_5 else R.mipmap.rain_ic_star_ratingbar_pressed)

        when (mScore) {
            1 -> {
                mBindingRain.ivTop.setImageResource(R.mipmap.rain_iv_star_top_1)
                mBindingRain.tvTip.text = text1
                mBindingRain.tvTitle.text = title1
            }

            2 -> {
                mBindingRain.ivTop.setImageResource(R.mipmap.rain_iv_star_top_2)
                mBindingRain.tvTip.text = text2
                mBindingRain.tvTitle.text = title2
            }

            3 -> {
                mBindingRain.ivTop.setImageResource(R.mipmap.rain_iv_star_top_3)
                mBindingRain.tvTip.text = text3
                mBindingRain.tvTitle.text = title3
            }

            4 -> {
                mBindingRain.ivTop.setImageResource(R.mipmap.rain_iv_star_top_4)
                mBindingRain.tvTip.text = text4
                mBindingRain.tvTitle.text = title4
            }

            5 -> {
                mBindingRain.ivTop.setImageResource(R.mipmap.rain_iv_star_top_5)
                mBindingRain.tvTip.text = text5
                mBindingRain.tvTitle.text = title5
                // Only the five-star case sets this label; lower scores keep tvRate's current
                // text.
                mBindingRain.tvRate.text = "Rate on Google Play"
            }
        }
        // The rate button becomes visible for any score; onRateClicked decides where it leads.
        mBindingRain.tvRate.visibility = View.VISIBLE
    }

    /**
     * Tries the market: scheme first so a store app can handle it. If starting that throws, it
     * retries with the https store page. Both intents carry FLAG_ACTIVITY_NEW_TASK.
     */
    fun launchMarketRain() {
        val intent = Intent(Intent.ACTION_VIEW)
        val packageName = RainApp.applicationRain.getPackageName()
        intent.setData(Uri.parse("market://details?id=$packageName"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    override fun onClick(view: View?) {
        // Views are matched by identity. tvBack and tvGot both close the dialog with
        // dismissAllowingStateLoss, which does not fail when the state has already been saved.
        if (view === mBindingRain.tvBack || view === mBindingRain.tvGot) {
            dismissAllowingStateLoss()
        } else if (view === mBindingRain.ivStar1) {
            changeStarViewRain(1)
        } else if (view === mBindingRain.ivStar2) {
            changeStarViewRain(2)
        } else if (view === mBindingRain.ivStar3) {
            changeStarViewRain(3)
        } else if (view === mBindingRain.ivStar4) {
            changeStarViewRain(4)
        } else if (view === mBindingRain.ivStar5) {
            changeStarViewRain(5)
        } else if (view === mBindingRain.ivClickHere) {
            changeStarViewRain(5)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending posts on the main-thread handler so none run after the dialog is
        // destroyed.
        handlerRain.removeCallbacksAndMessages(null)
    }

    // A five-star rating opens the store page; lower ratings open the feedback screen.
    private fun onRateClicked(dialog: Rain_StarCommentDialog, view: View?) {
        // Only the five-star path dismisses the dialog; the feedback path leaves it open behind
        // the new activity.
        if (dialog.mScore >= 5) {
            dialog.launchMarketRain()
            dialog.dismissAllowingStateLoss()
        } else {
            dialog.requireActivity().startActivity(
                Intent(
                    dialog.context,
                    Rain_FeedbackActivity::class.java
                )
            )
        }
    }


}
