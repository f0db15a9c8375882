/*
 * Shows the anchor list screen as two bold text tabs over a ViewPager2, where each page is a sub
 * fragment built from its position and ViewPager2Delegate keeps pager and tabs in sync. The tab
 * selection callback sets the previous tab to 18sp and the new one to 22sp. The rank icon's
 * visibility is refreshed from the user manager on every resume. Tapping it opens an H5 page whose
 * URL comes from app config, and the language icon opens a dialog.
 */
package com.live.rain.rain_anchor

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.live.rain.databinding.RainFragmentAnchorListBinding
import com.live.rain.rain_base.Rain_BaseFragment
import com.live.rain.rain_common.Rain_ConfigKey
import com.live.rain.rain_common.Rain_H5Activity
import com.live.rain.rain_manager.Rain_AppConfig
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_utils.showDialogFragmentRain
import com.live.rain.rain_widget.Rain_FontTextView

class Rain_AnchorListFragment : Rain_BaseFragment<RainFragmentAnchorListBinding>() {


    private var selectLangPopRain: Rain_SelectLangPopWindow? = null

    // 页面
    private val titlesRain: Array<String> = arrayOf("Explore", "Hot")

    companion object {

        // Attaches an empty arguments bundle, so the fragment carries no parameters.
        fun newInstance(): Rain_AnchorListFragment {
            val args = Bundle()
            val fragment = Rain_AnchorListFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun onResume() {
        super.onResume()
        Log.e("isParticularly", "isParticularly ${Rain_UserManager.isParticularlyRain()}")
        // Set in onResume rather than once in initViewRain, so the icon follows any change in the
        // user's status whenever the screen comes back.
        mBindingRain.ivRank.visibility =
            if (!Rain_UserManager.isParticularlyRain()) View.VISIBLE else View.GONE
    }


    override fun initListenerRain() {
        super.initListenerRain()
        mBindingRain.ivLang.setOnClickListener { showLangPopRain() }
        mBindingRain.ivRank.setOnClickListener {
            // Takes the first config entry whose key matches the rank key. If the config list is
            // null or nothing matches, the tap does nothing.
            val config = Rain_AppConfig.configInfoRain?.firstOrNull { it.key == Rain_ConfigKey.URI_RICH_CHARM_RANK.key }
            if (config != null) {
                startActivity(Intent(context, Rain_H5Activity::class.java).apply {
                    putExtra("url", config.value)
                    putExtra("hideTopBar", true)
                })
            }
        }
    }

    override fun initViewRain() {
        super.initViewRain()
        mBindingRain.apply {
            titlesRain.forEach {
                tabLayout.addView(Rain_FontTextView(requireContext()).apply {
                    text = it
                    gravity = Gravity.CENTER
                    setTypeFace(Typeface.BOLD)
                })
            }
            tabLayout.configTabLayoutConfig {
                setOnSelectViewChange { fromView, selectViewList, isFromReselect, reselectCount ->
                    if (!isFromReselect && fromView != null) {
                        val itemView = fromView as Rain_FontTextView
                        itemView.textSize = 18f
                        itemView.setTypeFace(Typeface.BOLD)
                        itemView.context?.run {
                        }
                    }
                    (selectViewList.first() as Rain_FontTextView).apply {
                        textSize = 22f
                        setTypeFace(2)
                    }
                }
            }
            // Pages are created lazily by position: 0 for Explore, 1 for Hot.
            vpAnchor.adapter = AnchorListPagerAdapterRain(this@Rain_AnchorListFragment)
            ViewPager2Delegate.install(vpAnchor, tabLayout)

        }

    }

    private fun showLangPopRain() {
        showDialogFragmentRain(Rain_SelectLangPopWindow())
    }


    inner class AnchorListPagerAdapterRain(fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        /**
         * Fixed at 2 to match the two entries in titlesRain, so adding a title also needs this
         * count changed.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment =
            Rain_AnchorListSubFragment.newInstanceRain(position)
    }

}
