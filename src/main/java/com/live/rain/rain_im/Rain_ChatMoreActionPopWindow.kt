package com.live.rain.rain_im

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.kama.chat.R

/**
 * 会话/主播页右上角更多操作：拉黑。vsId 为该主播的 IM id
 */
class Rain_ChatMoreActionPopWindow(context: Context, vsId: String?) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.rain_pop_chat_more_action, null),
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true,
) {
    /** The block item closes the pop and runs [onBlock]; a later call replaces it. */
    fun onBlockClick(onBlock: () -> Unit) {
        contentView.findViewById<android.view.View>(R.id.tv_block).setOnClickListener {
            dismiss()
            onBlock()
        }
    }
}
