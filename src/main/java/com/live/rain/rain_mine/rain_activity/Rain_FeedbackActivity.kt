/*
 * Feedback form: the text is required, the email is optional, and a successful send shows thanks
 * and closes the screen.
 */
package com.live.rain.rain_mine.rain_activity

import androidx.activity.viewModels
import com.kama.chat.R
import com.live.rain.databinding.RainActivityFeedbackBinding
import com.live.rain.rain_base.Rain_BaseActivity
import com.live.rain.rain_mine.rain_viewmodel.Rain_MineViewModel
import com.live.rain.rain_utils.toast

/**
 * 意见反馈: sends the text (and an optional email); feedBackRain then tells the rating dialog.
 */
class Rain_FeedbackActivity : Rain_BaseActivity<RainActivityFeedbackBinding>() {

    private val mViewModelRain: Rain_MineViewModel by viewModels()

    override fun initListenerRain() {
        mBindingRain.ivBack.setOnClickListener { finish() }
        mBindingRain.tvSubmit.setOnClickListener {
            // Trimmed first, so text that is only whitespace counts as empty and only shows the
            // empty-text toast.
            val content = mBindingRain.etContent.text.toString().trim()
            if (content.isEmpty()) {
                toast(getString(R.string.str_mine_feedback_empty))
                return@setOnClickListener
            }
            // Sent as type 1 with the trimmed email, which may be an empty string; the request has
            // no error handler, so on failure the screen stays open without a message.
            mViewModelRain.feedbackCreateRain(1, content, mBindingRain.etEmail.text.toString().trim()) {
                toast(getString(R.string.str_mine_feedback_thanks))
                finish()
            }
        }
    }
}
