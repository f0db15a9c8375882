/*
 * Runs the app's main screen: a five-page pager driven by a custom bottom tab bar, plus the
 * startup work that follows sign-in. Setup starts the pager, picks the opening tab, checks
 * permissions, starts a socket check every 30 seconds and loads pay offers; data setup registers
 * the IM user, checks the config for a newer version, shows the free match card guide and rebuilds
 * the analytics helpers. Several app-wide flows are collected for as long as the activity lives,
 * and each resume refreshes config, account, unread count and match cards. Tab changes always go
 * through setSelectionRain, which redraws the tab bar and then moves the pager.
 */
package com.live.rain.rain_main

import analytics.AnalyticsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.kama.chat.R
import com.live.rain.RainApp
import com.live.rain.databinding.RainActivityMainBinding
import com.live.rain.rain_anchor.Rain_AnchorListFragment
import com.live.rain.rain_base.Rain_BaseActivity
import com.live.rain.rain_bean.Rain_ConfigBean
import com.live.rain.rain_bean.Rain_UserCardInfo
import com.live.rain.rain_common.Rain_ConfigKey
import com.live.rain.rain_game.Rain_GameListFragment
import com.live.rain.rain_gp.Rain_GPPayUtils
import com.live.rain.rain_im.Rain_IMViewModel
import com.live.rain.rain_im.Rain_MessageFragment
import com.live.rain.rain_manager.Rain_AppConfig
import com.live.rain.rain_manager.Rain_AppManager
import com.live.rain.rain_manager.Rain_CallManager
import com.live.rain.rain_manager.Rain_Config
import com.live.rain.rain_manager.Rain_IMManager
import com.live.rain.rain_manager.Rain_SocketManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_match.Rain_MatchFragment
import com.live.rain.rain_mine.rain_dialog.SubscribeVipDialogFragment
import com.live.rain.rain_mine.rain_fragment.Rain_MineFragment
import com.live.rain.rain_mine.rain_viewmodel.Rain_BalanceViewModel
import com.live.rain.rain_utils.Rain_DeviceUtils
import com.live.rain.rain_utils.Rain_MMKVUtils
import com.live.rain.rain_utils.SVGUtils
import com.live.rain.rain_utils.checkAllPermissionRain
import com.live.rain.rain_utils.showDialogFragmentRain
import com.live.rain.rain_utils.showPermissionPermanentlyDeniedRain
import com.live.tracking.AliYunLogHelper
import com.live.tracking.FirebaseLogHelper
import com.live.userbehavior.BehaviorInitConfig
import kotlinx.coroutines.launch
import permissions.PermissionHelper
import java.util.HashMap

/**
 * 首页
 */
class Rain_MainActivity : Rain_BaseActivity<RainActivityMainBinding>(), PermissionHelper.PermissionCallbacks {

    /**
     * Activity-scoped view models, created on first access and kept across configuration changes.
     */
    private val mViewModelRain: Rain_MainViewModel by viewModels()
    val balanceViewModelRain: Rain_BalanceViewModel by viewModels()
    val imViewModelRain: Rain_IMViewModel by viewModels()

    /** Facebook 事件日志记录器 **/
    private var mAppEventsLogger: AppEventsLogger? = null
    private var fromNewIntentRain = false

    /**
     * Built on the main looper, so each socket check runs on the UI thread. It is a plain nested
     * class rather than an inner one, so it holds no reference to the activity.
     */
    private val handlerRain = Rain_SocketCheckHandler(Looper.getMainLooper())

    /**
     * 检测广告来源
     */
    private fun checkAdSourceRain() {
        // The result callback is empty; only the view model's own handling of the ad source
        // matters here.
        mViewModelRain.changeAdSourceRain { }
    }

    /**
     * 获取签到信息
     */
    private fun getSignInfoRain() {
        // Fetches the account only when none is cached yet. The onResume gate only skips this when
        // the user is not VIP and the gold balance is negative.
        if (Rain_UserManager.getAccountInfoRain() == null) {
            balanceViewModelRain.getAccountDetailRain { }
        }
    }

    /**
     * 查询匹配卡后续处理
     */
    fun processLinkFreeShowRain(info: Rain_UserCardInfo?) {
        // A null info or a card count of 0 falls through to the else branch, which hides the mask,
        // the card and the slide guide.
        if ((info?.linkCardNum ?: 0) > 0) {
            // Counts how many times the card guide has been shown. It is 0 before the first
            // showing, and each showing below adds 1.
            val firstShow = Rain_AppConfig.getLinkFreeCardShowTimesRain()
            // A missing POPULAR_GUIDE entry counts as 1. With 0 the card is shown on every call
            // without the mask; with any other value the card, mask and slide guide appear only on
            // the first call.
            val showGuide = Rain_AppConfig.configInfoRain?.firstOrNull { it.key == Rain_ConfigKey.POPULAR_GUIDE.key }?.value?.toInt() ?: 1
            if (showGuide == 0) {
                Log.e("processLinkFreeShow", "processLinkFreeShow 上 $firstShow")
                mBindingRain.viewMask.visibility = View.GONE
                mBindingRain.groupFreeCard.visibility = View.VISIBLE
                // With the guide set to 0, the slide arrow animation plays only on the first
                // showing, while the card itself appears every time.
                if (firstShow == 0) {
                    mBindingRain.groupSlide.visibility = View.VISIBLE
                    SVGUtils.loadAssetsImage("anim/rain_sliding.svga", mBindingRain.ivArrowUp)
                }
                // Bumping the counter before the tab switch means the next call sees a count above
                // 0 and skips the first-time slide guide.
                Rain_AppConfig.setLinkFreeCardShowTimesRain(Rain_AppConfig.getLinkFreeCardShowTimesRain() + 1)
                setSelectionRain(TAB_POS_ANCHOR)
            }else{
                Log.e("processLinkFreeShow", "processLinkFreeShow 下 $firstShow")
                // Example: the guide value is 1 and the count is 0, so the mask, card and slide
                // guide appear and the count becomes 1. On later calls nothing changes here.
                if (firstShow == 0) {
                    mBindingRain.viewMask.visibility = View.VISIBLE
                    mBindingRain.groupFreeCard.visibility = View.VISIBLE
                    mBindingRain.groupSlide.visibility = View.VISIBLE
                    SVGUtils.loadAssetsImage("anim/rain_sliding.svga", mBindingRain.ivArrowUp)
                    Rain_AppConfig.setLinkFreeCardShowTimesRain(Rain_AppConfig.getLinkFreeCardShowTimesRain() + 1)
                    setSelectionRain(TAB_POS_ANCHOR)
                }
            }
        } else {
            mBindingRain.groupFreeCard.visibility = View.GONE
            mBindingRain.groupSlide.visibility = View.GONE
            mBindingRain.viewMask.visibility = View.GONE
        }
    }

    /**
     * Sets every tab to its unselected icon and hides every highlight background, so
     * setSelectionRain only has to mark one tab.
     */
    private fun resetTabRain() {
        mBindingRain.ivHome.setImageResource(R.mipmap.rain_ic_main_tab_home_unselect)
        mBindingRain.ivHome.visibility = View.VISIBLE
        mBindingRain.ivGame.setImageResource(R.mipmap.rain_ic_main_tab_game_unselect)
        mBindingRain.ivGame.visibility = View.VISIBLE
        mBindingRain.ivAnchor.setImageResource(R.mipmap.rain_ic_main_tab_video_unselect)
        mBindingRain.ivAnchor.visibility = View.VISIBLE
        mBindingRain.ivNews.setImageResource(R.mipmap.rain_ic_main_tab_news_unselect)
        mBindingRain.ivNews.visibility = View.VISIBLE
        mBindingRain.ivMine.setImageResource(R.mipmap.rain_ic_main_tab_mine_unselect)
        mBindingRain.ivMine.visibility = View.VISIBLE
        mBindingRain.viewTabBgHome.visibility = View.GONE
        mBindingRain.viewTabBgGame.visibility = View.GONE
        mBindingRain.viewTabBgNews.visibility = View.GONE
        mBindingRain.viewTabBgMine.visibility = View.GONE
        mBindingRain.viewTabBgAnchor.visibility = View.GONE
    }

    /**
     * The selected tab hides its icon and shows its highlight background instead. A pos outside
     * the five constants leaves all tabs unselected.
     */
    fun setSelectionRain(pos: Int) {
        resetTabRain()
        when (pos) {
            TAB_POS_HOME -> {
                mBindingRain.ivHome.visibility = View.GONE
                mBindingRain.viewTabBgHome.visibility = View.VISIBLE
            }

            TAB_POS_GAME -> {
                mBindingRain.viewTabBgGame.visibility = View.VISIBLE
                mBindingRain.ivGame.visibility = View.GONE
            }

            TAB_POS_ANCHOR -> {
                mBindingRain.viewTabBgAnchor.visibility = View.VISIBLE
                mBindingRain.ivAnchor.visibility = View.GONE
            }

            TAB_POS_NEWS -> {
                mBindingRain.viewTabBgNews.visibility = View.VISIBLE
                mBindingRain.ivNews.visibility = View.GONE
            }

            TAB_POS_MINE -> {
                mBindingRain.viewTabBgMine.visibility = View.VISIBLE
                mBindingRain.ivMine.visibility = View.GONE
            }
        }
        // The TAB_POS constants are the pager's page indexes.
        mBindingRain.vpMain.setCurrentItem(pos, false)
    }

    /**
     * 有新版本时提示更新: the config's version value is "version_flag", e.g. "2.1.0_1".
     */
    private fun checkUpdateRain(configs: List<Rain_ConfigBean>?) {
        // Returns quietly if there is no APP_VERSION entry or it has no value.
        val config = configs?.firstOrNull { it.key == Rain_ConfigKey.APP_VERSION.key } ?: return
        val newVersion = config.value?.substringBefore("_")?.split(".") ?: return
        // Each version is compared part by part, and a missing or non-numeric part counts as 0.
        val currentVersion = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty().split(".")
        // Example: config "2.1.0_1" gives [2,1,0]. Against an installed "2.0.9", index 1 gives
        // 1-0=1, so the dialog is shown. Against "2.1", every diff is 0 and nothing is shown.
        // Against "2.2.0", the diff is -1 and the method returns without a dialog.
        for (i in 0 until maxOf(newVersion.size, currentVersion.size)) {
            val diff = (newVersion.getOrNull(i)?.toIntOrNull() ?: 0) - (currentVersion.getOrNull(i)?.toIntOrNull() ?: 0)
            if (diff != 0) {
                if (diff > 0) showDialogFragmentRain(Rain_UpdateDialog().apply {
                    arguments = Bundle().apply { putParcelable("update_info", config) }
                })
                // The first differing part decides the result, whether the config version is newer
                // or older.
                return
            }
        }
    }

    fun getBeanData() {
        balanceViewModelRain.getMoneyConfigRain(0, 1, 2) { }
        // If the returned list is null or empty, firstOrNull gives null and no dialog is shown.
        balanceViewModelRain.getMoneyConfigRain(0, 1, 2, 6) { list ->
            // The gold on-sale offer: once the account says the user is not VIP, until the offer was bought
            balanceViewModelRain.getAccountDetailRain {
                // The purchase flag is stored under "luckiest_recharge_pay_success". While it is
                // true, the offer is never shown again.
                if (!Rain_UserManager.isVipRain() && !Rain_MMKVUtils.getInstance().getBoolean("luckiest_recharge_pay_success")) list?.firstOrNull()?.let {
                    showDialogFragmentRain(SubscribeVipDialogFragment().apply { arguments = Bundle().apply { putSerializable("onSaleConfig", it) } })
                }
            }
        }
    }

    fun getVipData() {
        balanceViewModelRain.getMoneyConfigRain(2, 3, 2) { }
    }

    fun test() {
    }

    /**
     * Two config callbacks are set up here. The update check runs once configRain delivers its
     * list, and the free card guide runs once the match card count arrives.
     */
    override fun initDataRain() {
        super.initDataRain()
        // 添加 im 用户
        imViewModelRain.addImUserRain(true)
        mViewModelRain.configRain { checkUpdateRain(it) }
        balanceViewModelRain.queryMatchCardNumRain { processLinkFreeShowRain(it) }
        Rain_AppManager.checkAndShowRecommendAnchorRain()

        val initConfig = BehaviorInitConfig(
            Rain_UserManager.idRain(),
            Rain_UserManager.userIdRain(),
            Rain_Config.APP_ID_Rain,
            Rain_DeviceUtils.deviceIdRain,
            Rain_Config.APP_KEY_Rain,
            "com.kama.chat",
            Rain_MMKVUtils.getInstance().getString("GP_AAID")
        )

        val applicationRain = RainApp.applicationRain
        // The same token provider instance is passed to every helper's init.
        val tokenImp = YakoGetSlsTokenImp()
        // 公共上报参数
        val params = HashMap<String, Any?>(16)
        params["UserId"] = initConfig.userId
        params["AppId"] = initConfig.appId
        params["versionName"] = initConfig.versionName
        params["packageName"] = initConfig.packageName
        params["device"] = initConfig.device_id
        params["uid"] = initConfig.uid
        params["GPAAID"] = initConfig.aaId
        params["AndroidVersion"] = Build.VERSION.RELEASE
        val model = Build.MODEL
        // The device model is added only when it is non-empty. The other keys are always put, even
        // when a value is null.
        if (!TextUtils.isEmpty(model)) {
            params["SystemModel"] = model
        }
        // The JSON string goes to every helper, so all of them receive the same common report
        // parameters.
        val paramsJson = Gson().toJson(params)
        // A new main screen (a new sign-in) replaces the helpers of the one before.
        AnalyticsManager.logHelpers.clear()
        AnalyticsManager.logHelpers.add(AliYunLogHelper())
        AnalyticsManager.logHelpers.add(FirebaseLogHelper())
        for (helper in AnalyticsManager.logHelpers) {
            // Each helper is initialised in its own try block, so one helper throwing does not
            // stop the others or the screen tracking below.
            try {
                helper.init(applicationRain, paramsJson, false, tokenImp)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        AnalyticsManager.trackScreen("MainActivity")
    }


    /**
     * Each listener hands the activity in as self to a companion function.
     */
    override fun initListenerRain() {
        super.initListenerRain()
        mBindingRain.flHome.setOnClickListener { onHomeTabClick(this, it) }
        mBindingRain.flGame.setOnClickListener { onGameTabClick(this, it) }
        mBindingRain.flAnchor.setOnClickListener { onAnchorTabClick(this, it) }
        mBindingRain.flNews.setOnClickListener { onNewsTabClick(this, it) }
        mBindingRain.flMine.setOnClickListener { onMineTabClick(this, it) }
        mBindingRain.viewMask.setOnClickListener { onPopularGuideClick(this, it) }
        mBindingRain.viewBgSlide.setOnClickListener { onSlideGuideClose(this, it) }
        // A listener makes the view clickable, so taps on the free card background are consumed
        // instead of reaching the views beneath it.
        mBindingRain.viewBgFree.setOnClickListener { onNoOpClick(it) }
    }

    override fun initObserveRain() {
        super.initObserveRain()
        // Each flow gets its own coroutine because collect suspends until the flow ends.
        // lifecycleScope cancels all of them when the activity is destroyed.
        lifecycleScope.launch {
            // 监听未读消息数量
            Rain_IMManager.imUnreadCountRain.collect(ImUnreadCollector(this@Rain_MainActivity))
        }
        lifecycleScope.launch {
            // 新消息接收flow
            Rain_IMManager.messageReceiveRain.collect(MessageReceiveCollector(this@Rain_MainActivity))
        }
        lifecycleScope.launch {
            // 聊天目标flow
            Rain_CallManager.toChatFlowRain.collect(ToChatCollector(this@Rain_MainActivity))
        }
        lifecycleScope.launch {
            Rain_IMManager.toMatchFlowRain.collect(ToMatchCollector(this@Rain_MainActivity))
        }
        lifecycleScope.launch {
            Rain_UserManager.paySuccessFlowRain.collect(PaySuccessCollector(this@Rain_MainActivity))
        }
        lifecycleScope.launch {
        }
        lifecycleScope.launch {
            Rain_UserManager.linkCardNumChangeFlowRain.collect(LinkCardNumCollector(this@Rain_MainActivity))
        }

    }

    companion object {
        /**
         * Message code for the repeating socket check. The handler reposts only messages with this
         * code.
         */
        const val SOCKET_CHECK_TICK = 0x01
        const val TAB_POS_HOME = 0
        const val TAB_POS_GAME = 1
        const val TAB_POS_ANCHOR = 2
        const val TAB_POS_NEWS = 3
        const val TAB_POS_MINE = 4

        /**
         * The tab is selected first, and then its frame plays the scale-in animation.
         */
        private fun onHomeTabClick(self: Rain_MainActivity, view: View) {
            self.setSelectionRain(TAB_POS_HOME)
            // 动画
            self.mBindingRain.flHome.startAnimation(AnimationUtils.loadAnimation(self, R.anim.rain_scale_in))

        }

        private fun onGameTabClick(self: Rain_MainActivity, view: View) {
            self.setSelectionRain(TAB_POS_GAME)
            self.mBindingRain.flGame.startAnimation(AnimationUtils.loadAnimation(self, R.anim.rain_scale_in))
        }

        private fun onAnchorTabClick(self: Rain_MainActivity, view: View) {
            self.setSelectionRain(TAB_POS_ANCHOR)
            self.mBindingRain.flAnchor.startAnimation(AnimationUtils.loadAnimation(self, R.anim.rain_scale_in))
        }

        private fun onNewsTabClick(self: Rain_MainActivity, view: View) {
            self.setSelectionRain(TAB_POS_NEWS)
            self.mBindingRain.flNews.startAnimation(AnimationUtils.loadAnimation(self, R.anim.rain_scale_in))
        }

        private fun onMineTabClick(self: Rain_MainActivity, view: View) {
            self.setSelectionRain(TAB_POS_MINE)
            self.mBindingRain.flMine.startAnimation(AnimationUtils.loadAnimation(self, R.anim.rain_scale_in))
            self.test()
        }

        private fun onPopularGuideClick(self: Rain_MainActivity, view: View) {
            // Reads the same POPULAR_GUIDE value as processLinkFreeShowRain, where a missing entry
            // also counts as 1.
            val showGuide = Rain_AppConfig.configInfoRain?.firstOrNull { it.key == Rain_ConfigKey.POPULAR_GUIDE.key }?.value?.toInt() ?: 1
            self.mBindingRain.groupSlide.visibility = View.GONE
            // With the guide set to 0, the card stays visible and only the slide guide is closed.
            // With 1, the mask and card close too.
            if (showGuide == 1) {
                self.mBindingRain.groupFreeCard.visibility = View.GONE
                self.mBindingRain.viewMask.visibility = View.GONE
            }
        }

        /**
         * 滑动引导关闭
         */
        private fun onSlideGuideClose(self: Rain_MainActivity, view: View) {
            self.mBindingRain.groupSlide.visibility = View.GONE
        }

        /**
         * no op 点击
         */
        private fun onNoOpClick(view: View) {}
    }

    /**权限回调：权限被授予**/
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    /** 权限回调：有权限被拒绝**/
    // 权限被拒绝
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // A denial that can still be asked again is ignored. Only a permanent denial shows the
        // dialog that points the user to settings.
        if (PermissionHelper.somePermissionPermanentlyDenied(this, perms)) {
            // 永久拒绝
            showPermissionPermanentlyDeniedRain()
        }
    }

    /** 权限回调：转发回调结果 **/
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper receives this activity as the callbacks target, so onPermissionsGranted and
        // onPermissionsDenied are called from here.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /** 初始化View **/
    override fun initViewRain() {
        super.initViewRain()
        mViewModelRain.refreshTokenRain()
        // With five pages, a limit of 4 keeps every page alive once it has been created.
        mBindingRain.vpMain.offscreenPageLimit = 4
        // Swiping is turned off, so pages change only through the tab clicks and setSelectionRain.
        mBindingRain.vpMain.isUserInputEnabled = false
        mBindingRain.vpMain.adapter = Rain_MainVpAdapter(this)
        ViewPager2Delegate.install(mBindingRain.vpMain, mBindingRain.tabLayoutMain)
        resetTabRain()
        // A stored flag picks the anchor tab as the first page. Without the flag, the home tab is
        // used.
        if (Rain_MMKVUtils.getInstance().getBoolean("main_tab_default_to_anchor", false)) {
            setSelectionRain(TAB_POS_ANCHOR)
        } else {
            setSelectionRain(TAB_POS_HOME)
        }
        checkAllPermissionRain(this)

        lifecycleScope.launch {
        }

        checkAdSourceRain()
        // The first socket check runs 30 seconds after setup. From then on the handler schedules
        // itself again.
        handlerRain.sendEmptyMessageDelayed(SOCKET_CHECK_TICK, 1000 * 30L)

        Rain_GPPayUtils.addSignBuyRain()


        // getBeanData may open the on-sale dialog, depending on the account fetched inside its
        // callback.
        getVipData()
        getBeanData()

    }

    inner class Rain_MainVpAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            // Five pages, one for each TAB_POS constant from 0 to 4.
            return 5
        }

        override fun createFragment(position: Int): Fragment {
            // The pager asks only for positions below getItemCount, so each TAB_POS maps to its
            // own fragment.
            return when(position){
                TAB_POS_HOME -> Rain_MatchFragment.newInstance()
                TAB_POS_GAME -> Rain_GameListFragment.newInstance()
                TAB_POS_ANCHOR -> Rain_AnchorListFragment.newInstance()
                TAB_POS_NEWS -> Rain_MessageFragment.newInstance()
                TAB_POS_MINE -> Rain_MineFragment.newInstance()
                else -> {
                    Rain_GameListFragment.newInstance()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the self-reposting socket check.
        handlerRain.removeCallbacksAndMessages(null)
    }

    fun onKVEvent(ctx: Context, action: String?, value: Double, extras: Bundle?) {
        // The logger is created on the first call from the application context and reused on later
        // calls.
        if (mAppEventsLogger == null) {
            mAppEventsLogger = AppEventsLogger.newLogger(ctx.applicationContext)
        }
        mAppEventsLogger?.logEvent(action, value, extras)
    }

    override fun onResume() {
        super.onResume()
        // Reloads config on every resume without a callback, so the update check in initDataRain
        // does not run again.
        mViewModelRain.configRain()
        // Example: a non-VIP user with gold -1 skips this step, while a user with 0 gold runs it.
        if (Rain_UserManager.isVipRain() || Rain_UserManager.userGoldRain >= 0) {
            getSignInfoRain()
        }
        balanceViewModelRain.getAccountDetailRain { }
        imViewModelRain.getUnreadCountRain()
        Rain_AppManager.updateMatchCardNumRain(true)

        //需要展示五星
        if (Rain_AppConfig.isCanShowStarCommentRain()) {
            // The flag is cleared before the dialog opens, so it shows once per request.
            Rain_AppConfig.setNeedShowStarComment(false)
            showDialogFragmentRain(Rain_StarCommentDialog())
        }

        //景品赠送引导
        if (Rain_UserManager.getShowLuckyGiftBalanceRain()){
            // The flag is cleared first, so the recommendation runs only once per time the flag is
            // set.
            Rain_UserManager.setShowLuckyGiftBalanceRain(false)
            Rain_AppManager.checkAndShowRecommendAnchorRain(false)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        fromNewIntentRain = true
    }

    /**
     * 定时检测 socket 连接
     */
    class Rain_SocketCheckHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Messages with any other code are ignored, which also ends the repeating cycle for
            // them.
            if (msg.what == SOCKET_CHECK_TICK) {
                Rain_SocketManager.checkSocketConnect()
                // Reposting itself keeps the check running every 30 seconds until onDestroy clears
                // the queue.
                sendEmptyMessageDelayed(SOCKET_CHECK_TICK, 1000 * 30L)
            }
        }
    }
}
