/*
 * Declares how to get a RefuseCallClickListener for a given Context.
 */
package com.live.tracking

import android.content.Context
import callback.RefuseCallClickListener

interface TrackingInitInterface {
    fun getSlsTokenAo(context: Context):
            RefuseCallClickListener
}
