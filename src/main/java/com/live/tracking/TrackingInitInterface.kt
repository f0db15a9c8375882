package com.live.tracking

import android.content.Context
import callback.RefuseCallClickListener

interface TrackingInitInterface {
    /**
     * Returns a RefuseCallClickListener for the given context.
     */
    fun getSlsTokenAo(context: Context):
            RefuseCallClickListener
}
