package com.live.rain.rain_utils

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.live.rain.RainApp

/** Loads an image address into this view. */
fun ImageView.loadUrlRain(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** dp to whole pixels. */
fun dpRain(value: Number): Int = (value.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Context.toast(message: CharSequence?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** Shows the dialog on the activity in front; does nothing when none is in front. */
fun showDialogFragmentRain(dialog: DialogFragment) {
    val activity = RainApp.applicationRain.currentActivityRain as? FragmentActivity ?: return
    if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
    dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
}
