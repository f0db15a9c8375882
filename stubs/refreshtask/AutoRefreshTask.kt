// Stand-in for the pull-to-refresh library's auto-refresh runnable: opens the header of a RefreshLayout
// to dragRate x its height over `duration` ms, then refreshes (only the animation when animationOnly).
package refreshtask

import refresh.RefreshLayout

class AutoRefreshTask(
    private val layout: RefreshLayout,
    private val duration: Int,
    private val dragRate: Float,
    private val animationOnly: Boolean,
) : Runnable {
    override fun run() = layout.autoOpen(duration, dragRate, animationOnly)
}
