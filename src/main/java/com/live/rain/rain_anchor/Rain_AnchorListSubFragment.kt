/*
 * Shows a paged two-column grid of anchors for the position given in its arguments; position 0
 * also shows a horizontal row filled by the view model's status query. Initial data and
 * pull-to-refresh both run getDataRain, which reloads page 1, while load-more asks for the page
 * after pageNoRain. Item clicks open the anchor detail screen, and call clicks pass camera
 * permission, VIP and link-card checks before a call is requested. Manager flows are collected for
 * the fragment's lifetime by separate collector classes.
 */
package com.live.rain.rain_anchor

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import calltrack.CallTrackReporter
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.kama.chat.R
import com.live.rain.databinding.RainFragmentAnchorListExploreBinding
import com.live.rain.rain_base.Rain_BaseFragment
import com.live.rain.rain_bean.Rain_AnchorItemBean
import com.live.rain.rain_call.Rain_CallActivity
import com.live.rain.rain_call.Rain_CallViewModel
import com.live.rain.rain_manager.CallTrackType
import com.live.rain.rain_manager.Rain_AppConfig
import com.live.rain.rain_manager.Rain_IMManager
import com.live.rain.rain_manager.Rain_SocketManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_utils.checkCameraPermissionRain
import com.live.rain.rain_utils.isHadCameraPermissionRain
import com.live.rain.rain_utils.showDialogFragmentRain
import com.live.rain.rain_widget.Rain_CustomEmptyView
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * 主播列表: explore (pos 0) or hot (pos 1), paged, in the filter's language.
 */
class Rain_AnchorListSubFragment : Rain_BaseFragment<RainFragmentAnchorListExploreBinding>() {
    /**
     * Read from the "pos" argument; Bundle.getInt returns 0 when it is absent, so a fragment made
     * without newInstanceRain behaves as position 0.
     */
    private var posRain = 0
    /**
     * The last page delivered to the list callback; load-more requests this plus one, so after
     * page 2 arrives the next load-more asks for page 3.
     */
    private var pageNoRain = 1
    val rainAnchorAdapter = Rain_AnchorAdapter()
    private val statusAdapterRain = Rain_AnchorStatusAdapter()

    /**
     * Created lazily without synchronization, so the owner is resolved once on first access; each
     * of the two view models has its own owner lazy.
     */
    private val ownerRain: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE,
        Rain_ViewModelOwnerInitializer(Rain_ViewModelOwnerProducer(this)))
    private val mViewModelRain: Rain_AnchorViewModel by createViewModelLazy(Rain_AnchorViewModel::class,
        Rain_ViewModelStoreProducer(ownerRain),
        Rain_ViewModelExtrasProducer(null, ownerRain),
        Rain_ViewModelFactoryProducer(this, ownerRain))
    private val callOwnerRain: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE,
        Rain_ViewModelOwnerInitializer(Rain_ViewModelOwnerProducer(this)))
    private val callViewModelRain: Rain_CallViewModel by createViewModelLazy(Rain_CallViewModel::class,
        Rain_ViewModelStoreProducer(callOwnerRain),
        Rain_ViewModelExtrasProducer(null, callOwnerRain),
        Rain_ViewModelFactoryProducer(this, callOwnerRain))

    companion object {
        // Example: newInstanceRain(1) stores 1 under "pos", so initArgsRain sets posRain to 1 and
        // the fragment skips the status row, the status query and the lucky gift dialog.
        fun newInstanceRain(pos: Int) = Rain_AnchorListSubFragment().apply {
            arguments = Bundle().apply { putInt("pos", pos) }
        }
    }

    override fun initArgsRain(arguments: Bundle) {
        super.initArgsRain(arguments)
        posRain = arguments.getInt("pos")
    }

    override fun initViewRain() {
        super.initViewRain()
        mBindingRain.rvAnchor.layoutManager = GridLayoutManager(context, 2)
        mBindingRain.rvAnchor.adapter = rainAnchorAdapter
        // The empty view's action launches a coroutine because emitToMatchRain suspends on the
        // flow emission.
        rainAnchorAdapter.setEmptyView(Rain_CustomEmptyView(requireContext()).apply {
            setTipRain(getString(R.string.str_empty))
            onActionClickRain { lifecycleScope.launch { emitToMatchRain() } }
        })
        // Explore starts with a row of the anchors online now.
        if (posRain == 0) mBindingRain.rvStatus.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = statusAdapterRain
        }
        mBindingRain.refreshLayout.setOnRefreshListener { getDataRain() }
        mBindingRain.refreshLayout.setOnLoadMoreListener { loadPageRain(pageNoRain + 1) }
    }

    override fun initDataRain() {
        super.initDataRain()
        getDataRain()
    }

    fun getDataRain() {
        // The status row is only set up for position 0, so the query is skipped for every other
        // position.
        if (posRain == 0) mViewModelRain.queryStatusListRain { statusAdapterRain.setList(it) }
        loadPageRain(1)
    }

    private fun loadPageRain(pageNo: Int) {
        mViewModelRain.getAnchorListRain(posRain, pageNo) { list ->
            pageNoRain = pageNo
            // Page 1 replaces the list and later pages append; orEmpty turns a null later page
            // into an empty append.
            if (pageNo == 1) rainAnchorAdapter.setList(list) else rainAnchorAdapter.addData(list.orEmpty())
            // Both indicators are finished whichever gesture started the load, because the
            // callback does not know which one did.
            mBindingRain.refreshLayout.finishRefresh()
            mBindingRain.refreshLayout.finishLoadMore()
        }
    }

    fun removeByVsIdRain(vsId: String) = rainAnchorAdapter.removeByVsIdRain(vsId)

    /**
     * The lucky VIP gift is offered by the explore list to a user who is not VIP yet; the main screen's
     * pager keeps that list from the start, though another tab is in front.
     */
    fun checkLuckyVipGiftRain() {
        if (posRain == 0 && !Rain_UserManager.isVipRain()) showDialogFragmentRain(Rain_LuckyVipGiftDialog())
    }

    override fun initListenerRain() {
        super.initListenerRain()
        rainAnchorAdapter.onItemClickRain { toAnchorInfoRain(it) }
        statusAdapterRain.onItemClickRain { toAnchorInfoRain(it) }
        rainAnchorAdapter.onCallClickRain { callRain(it) }
    }

    private fun toAnchorInfoRain(anchorInfo: Rain_AnchorItemBean) {
        startActivity(Intent(context, Rain_AnchorInfoActivity::class.java)
            .putExtra("targetAppId", anchorInfo.appId)
            .putExtra("targetUserId", anchorInfo.userId)
            .putExtra("isFromAnchorList", true))
    }

    private fun callRain(anchorInfo: Rain_AnchorItemBean) {
        // The call is reported before any check, so it is recorded even when the permission or VIP
        // check ends the attempt.
        CallTrackReporter.reportCall(anchorInfo.vsId.toString(), anchorInfo.userId, anchorInfo.isDummyAnchor, CallTrackType.ANCHOR_LIST.key)
        if (!isHadCameraPermissionRain()) {
            checkCameraPermissionRain()
            return
        }
        if (!Rain_UserManager.isVipRain()) {
            // Users who are not VIP go straight to the request screen with a link response built
            // from the anchor's own data and its price as a string.
            Rain_CallActivity.toRequestCallActivityRain(
                context, anchorInfo.price.toString(), Rain_CallActivity.createFakeLinkResponseRain(anchorInfo), false
            )
            return
        }
        // Missing card info counts as zero cards; for example, a linkCardNum of 2 gives true,
        // while 0 or null card info gives false.
        val userCard = (Rain_UserManager.userCardInfoRain?.linkCardNum ?: 0) > 0
        callViewModelRain.requestLinkRain(
            anchorInfo, userCard, CallTrackType.ANCHOR_LIST.key,
            Rain_RequestLinkCallback(this, anchorInfo, userCard),
            Rain_BalanceErrorCallback
        )
    }

    override fun initObserveRain() {
        super.initObserveRain()
        // Each flow gets its own coroutine in lifecycleScope, so the collections run side by side
        // and are cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch { Rain_AppConfig.anchorFilterFlowRain.collect(Rain_AnchorFilterCollector(this@Rain_AnchorListSubFragment)) }
        lifecycleScope.launch { Rain_IMManager.deleteAnchorFlowRain.collect(Rain_DeleteAnchorCollector(this@Rain_AnchorListSubFragment)) }
        lifecycleScope.launch { Rain_UserManager.paySuccessFlowRain.collect(Rain_PaySuccessCollector(this@Rain_AnchorListSubFragment)) }
        lifecycleScope.launch { Rain_UserManager.linkCardNumChangeFlowRain.collect(Rain_LinkCardNumChangeCollector(this@Rain_AnchorListSubFragment)) }
        lifecycleScope.launch { Rain_AppConfig.luckyBalanceGiftDialogCloseRain.collect(Rain_LuckyGiftDialogCloseCollector(this@Rain_AnchorListSubFragment)) }
        lifecycleScope.launch { Rain_SocketManager.anchorStateChangeFlow.collect(Rain_AnchorStateChangeCollector(this@Rain_AnchorListSubFragment)) }
        lifecycleScope.launch { Rain_IMManager.deleteMessageFlowRain.filterNotNull().collect(Rain_DeleteMessageCollector(this@Rain_AnchorListSubFragment)) }
    }
}
