package com.live.rain.rain_utils

import com.live.rain.rain_mine.rain_dialog.Rain_MyBalanceDialog

/** Opens the balance dialog (gold on sale) on the activity in front. */
fun showBalanceDialogRain() = showDialogFragmentRain(Rain_MyBalanceDialog())
