package com.live.rain.rain_game

import com.kama.chat.R
import com.live.rain.databinding.RainFragmentGameListBinding
import com.live.rain.rain_base.Rain_BaseFragment
import com.live.rain.rain_widget.Rain_CustomEmptyView

/**
 * 游戏列表: no game is offered yet, so the page shows the empty view.
 */
class Rain_GameListFragment : Rain_BaseFragment<RainFragmentGameListBinding>() {

    companion object {
        fun newInstance() = Rain_GameListFragment()
    }

    override fun initViewRain() {
        super.initViewRain()
        mBindingRain.root.addView(Rain_CustomEmptyView(requireContext()).apply {
            setTipRain(getString(R.string.str_empty))
            showActionRain(false)
        })
    }
}
