/*
 * Binds each match message item to a row inflated from rain_item_match_message, showing the linked
 * user's avatar, nickname and message text.
 */
package com.live.rain.rain_match

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kama.chat.R
import com.live.rain.rain_bean.Rain_MatchAnchorMsgItem
import com.live.rain.rain_utils.loadUrlRain

class Rain_MatchMsgAdapter :
    BaseQuickAdapter<Rain_MatchAnchorMsgItem, BaseViewHolder>(R.layout.rain_item_match_message) {

    /**
     * Rows are recycled, so every call sets all three views to keep stale data from showing.
     */
    override fun convert(holderRain: BaseViewHolder, itemRain: Rain_MatchAnchorMsgItem) {

        holderRain.getView<ImageView>(R.id.siv_avatar).loadUrlRain(itemRain.linkUserAvatar)
        holderRain.setText(R.id.tv_nickname, itemRain.linkNickname)
        holderRain.setText(R.id.tv_message, itemRain.content)

    }

}
