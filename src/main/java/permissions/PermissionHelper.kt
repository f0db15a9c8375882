package permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

/**
 * Routes runtime-permission results to [PermissionCallbacks] and tells permanent denials apart.
 */
object PermissionHelper {
    interface PermissionCallbacks {
        fun onPermissionsGranted(requestCode: Int, perms: List<String>)

        fun onPermissionsDenied(requestCode: Int, perms: List<String>)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, callbacks: PermissionCallbacks) {
        val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
        val denied = permissions.filter { it !in granted }
        if (granted.isNotEmpty()) callbacks.onPermissionsGranted(requestCode, granted)
        if (denied.isNotEmpty()) callbacks.onPermissionsDenied(requestCode, denied)
    }

    /** A denied permission whose rationale may no longer be shown was denied with "don't ask again". */
    fun somePermissionPermanentlyDenied(activity: Activity, perms: List<String>): Boolean =
        perms.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
}
