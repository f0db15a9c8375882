/*
 * Checks and requests the camera and microphone runtime permissions from activities and fragments,
 * and offers the app's settings page after a permanent denial. A request covers only the
 * permissions not yet granted, always under one request code, so the answer arrives in the
 * activity's onRequestPermissionsResult. The fragment variants pass the work to their host
 * activity and do nothing when the fragment is detached.
 */
package com.live.rain.rain_utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.kama.chat.R

/**
 * Every request here uses this code, so a result handler cannot tell a camera-only request from a
 * camera-and-mic request by the code.
 */
private const val REQUEST_CODE_PERMISSION_RAIN = 1001

private fun Context.hasPermissionRain(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/** Asks for those of [permissions] not granted yet; the result reaches the activity's onRequestPermissionsResult. */
private fun Activity.requestMissingRain(vararg permissions: String) {
    val missing = permissions.filterNot { hasPermissionRain(it) }
    // When everything is already granted, nothing is requested and no result callback follows.
    if (missing.isNotEmpty()) ActivityCompat.requestPermissions(this, missing.toTypedArray(), REQUEST_CODE_PERMISSION_RAIN)
}

fun Context.isHadCameraPermissionRain() = hasPermissionRain(Manifest.permission.CAMERA)

/**
 * A detached fragment has a null context and counts as lacking the permission.
 */
fun Fragment.isHadCameraPermissionRain() = context?.isHadCameraPermissionRain() == true

fun Context.isHadMicPermissionRain() = hasPermissionRain(Manifest.permission.RECORD_AUDIO)

fun Activity.checkCameraPermissionRain() = requestMissingRain(Manifest.permission.CAMERA)

fun Fragment.checkCameraPermissionRain() {
    activity?.checkCameraPermissionRain()
}

fun Activity.checkCameraAndMicPermissionRain() =
    requestMissingRain(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

/** Asks at start for every permission the calls need. */
fun checkAllPermissionRain(activity: Activity) = activity.checkCameraAndMicPermissionRain()

/** After a "don't ask again" denial, offers the app's system settings page. */
fun Activity.showPermissionPermanentlyDeniedRain() {
    // The positive button opens the system details screen for this package, where the user can
    // grant the permission by hand.
    AlertDialog.Builder(this)
        .setMessage(R.string.str_permission_permanently_denied)
        .setPositiveButton(R.string.str_permission_go_settings) { _, _ ->
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
