/*
 * Checks runtime permissions and asks for the missing ones through PermissionRequestActivity,
 * reporting back to a PermissionListener. requestPermissions drops permissions that are already
 * granted. If none remain, it posts onGranted at once. Otherwise it starts the activity with the
 * remaining permissions and a ResultReceiver, whose result code becomes onGranted or onDenied.
 * Every callback is posted to the main thread through mainHandler.
 */
package net.daum.android.daum.core.ui.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import androidx.core.content.ContextCompat
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.framework.permission.PermissionListener

object PermissionUtils {

    val mainHandler = Handler(Looper.getMainLooper())

    val cameraPermissions: Array<String> = arrayOf(Manifest.permission.CAMERA)
    val audioPermissions: Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)

    fun isPermissionGranted(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Null or empty arrays count as satisfied, but a call with no arrays returns false; e.g.
     * (cameraPermissions, null) is true exactly when CAMERA is granted. Checks use the application
     * context.
     */
    fun areAllPermissionsGranted(vararg permissions: Array<String>?): Boolean {
        val context = AppContextHolder.getApplication()
        return permissions.isNotEmpty() && permissions.all { it.isNullOrEmpty() || it.all { permission -> isPermissionGranted(context, permission) } }
    }

    fun requestPermissions(
        context: Context,
        permissions: Array<String>,
        requestId: String?,
        callback: PermissionListener,
    ) {
        // E.g. with CAMERA granted and RECORD_AUDIO not, only RECORD_AUDIO is sent to the request
        // activity.
        val toRequestPermissions = permissions.filterNot { isPermissionGranted(context, it) }.toTypedArray()
        if (toRequestPermissions.isEmpty()) {
            mainHandler.post { callback.onGranted() }
        } else {
            val intent = Intent(context, PermissionRequestActivity::class.java)
            // A null requestId is sent as an empty string.
            val params = PermissionRequestParams(
                requestId.orEmpty(),
                toRequestPermissions
            )

            intent.run {
                // NEW_TASK is required when the given context is not an Activity, since Android
                // refuses such launches without it.
                addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NO_ANIMATION
                )
                putExtra("key.permission.request.params", params)
                putExtra("permission.result.receiver", object : ResultReceiver(mainHandler) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        // The request activity reports 0 when every permission was granted.
                        val allGranted = resultCode == 0
                        // Any nonzero result code is treated as a denial.
                        mainHandler.post { if (allGranted) callback.onGranted() else callback.onDenied() }
                    }
                })
            }

            context.startActivity(intent)
        }
    }
}
