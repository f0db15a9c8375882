/*
 * Checks PermissionHelper under Robolectric. onRequestPermissionsResult splits a result into
 * granted and denied permissions and reports each group to the callbacks.
 * somePermissionPermanentlyDenied counts a denial as permanent only when the activity would show
 * no rationale for that permission.
 */
package permissions

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {

    @Test
    fun resultsAreSplitAndOnlyDenialsWithoutRationaleArePermanent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<String>()
        // Camera is granted and audio denied, so each callback is called once with a one-item
        // list, the granted callback first.
        PermissionHelper.onRequestPermissionsResult(1, arrayOf(CAMERA, RECORD_AUDIO), intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED),
            object : PermissionHelper.PermissionCallbacks {
                override fun onPermissionsGranted(requestCode: Int, perms: List<String>) { calls += "granted $perms" }
                override fun onPermissionsDenied(requestCode: Int, perms: List<String>) { calls += "denied $perms" }
            })
        assertEquals(listOf("granted [$CAMERA]", "denied [$RECORD_AUDIO]"), calls)
        // Audio has a rationale to show, so alone it is not permanently denied; camera has none
        // set, so a list that includes it is.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true)
        assertFalse(PermissionHelper.somePermissionPermanentlyDenied(activity, listOf(RECORD_AUDIO)))
        assertTrue(PermissionHelper.somePermissionPermanentlyDenied(activity, listOf(RECORD_AUDIO, CAMERA)))
    }
}
