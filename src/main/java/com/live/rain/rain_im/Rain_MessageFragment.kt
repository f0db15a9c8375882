/*
 * Lists the IM conversations and opens one on tap. The list is rebuilt from the IM client on each
 * resume and whenever the manager reports a received message. Conversations whose user info is
 * unknown trigger a lookup that redraws the list once it is answered. Each rebuild also pushes the
 * total unread count.
 */
package com.live.rain.rain_im

import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kama.chat.R
import com.live.rain.databinding.RainFragmentConversationBinding
import com.live.rain.rain_base.Rain_BaseFragment
import com.live.rain.rain_manager.Rain_IMManager
import com.live.rain.rain_utils.loadUrlRain
import com.live.rain.rain_widget.Rain_CustomEmptyView
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import kotlinx.coroutines.launch

/**
 * 消息页：会话列表，点击进入会话，并更新未读数
 */
class Rain_MessageFragment : Rain_BaseFragment<RainFragmentConversationBinding>() {
    private val mViewModelRain: Rain_IMViewModel by viewModels()

    private val adapterRain =
        object : BaseQuickAdapter<Conversation, BaseViewHolder>(R.layout.rc_conversationlist_item) {
            override fun convert(holder: BaseViewHolder, item: Conversation) {
                // This is null until the target's info is known, so the row then shows the raw
                // target id and loads no portrait.
                val user = RongUserInfoManager.getInstance().getUserInfo(item.targetId)
                holder.setText(R.id.tv_name, user?.name ?: item.targetId)
                    .setText(R.id.tv_content, item.latestMessage?.content?.displayText)
                    .setText(R.id.tv_unread, item.unreadMessageCount.toString())
                    .setGone(R.id.tv_unread, item.unreadMessageCount == 0)
                user?.portraitUri?.let { holder.getView<ImageView>(R.id.iv_head).loadUrlRain(it.toString()) }
            }
        }

    override fun initViewRain() {
        super.initViewRain()
        mBindingRain.rvConversation.layoutManager = LinearLayoutManager(context)
        mBindingRain.rvConversation.adapter = adapterRain
        adapterRain.setEmptyView(Rain_CustomEmptyView(requireContext()).apply { showActionRain(false) })
    }

    override fun initListenerRain() {
        super.initListenerRain()
        adapterRain.setOnItemClickListener { _, _, position ->
            RouteUtils.routeToConversationActivity(
                requireContext(),
                ConversationIdentifier(Conversation.ConversationType.PRIVATE, adapterRain.getItem(position).targetId)
            )
        }
    }

    override fun initObserveRain() {
        super.initObserveRain()
        // The collection is tied to the fragment's lifecycle scope, and each received message
        // rebuilds the whole list.
        lifecycleScope.launch { Rain_IMManager.messageReceiveRain.collect { refreshRain() } }
    }

    override fun onResume() {
        super.onResume()
        refreshRain()
    }

    /** Newest conversation first; names not known yet are asked for once each refresh. */
    private fun refreshRain() {
        val list = RongIMClient.getInstance().getConversationList()
        adapterRain.setList(list)
        // Lookups repeat on every refresh until the target's info is known; for example, three
        // unknown targets cause three requests per refresh, and each answer redraws every row.
        list.filter { RongUserInfoManager.getInstance().getUserInfo(it.targetId) == null }.forEach {
            mViewModelRain.queryUserVsidRain(it.targetId) { adapterRain.notifyDataSetChanged() }
        }
        // Pushes the IM client's total unread count onto the manager's unread flow.
        mViewModelRain.getUnreadCountRain()
    }

    companion object {
        fun newInstance() = Rain_MessageFragment()
    }
}
