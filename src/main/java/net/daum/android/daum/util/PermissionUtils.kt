/*
 * Checks and requests Android runtime permissions. hasPermission does each single check, and both
 * hasAllPermissions and requestPermissions build on it. requestPermissions keeps only the
 * permissions that are still missing. If none are missing it reports success straight away;
 * otherwise it starts PermissionRequestActivity and listens for the answer through a
 * ResultReceiver. In both cases the listener is called through the shared mainHandler, so
 * callbacks always run on the main thread.
 */
package net.daum.android.daum.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver

import androidx.core.content.ContextCompat

import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.ui.permission.PermissionRequestActivity
import net.daum.android.daum.core.ui.permission.PermissionRequestParams
import net.daum.android.framework.permission.PermissionListener

object PermissionUtils {
    @JvmField
    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    val storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    @JvmField
    val audioPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)

    /**
     * A single handler on the main looper, shared by every request. It carries both the
     * ResultReceiver delivery and the listener callbacks.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * 해당 권한이 있는 지 체크
     *
     * @param context context
     * @param permission `Manifest.permission`
     * @return `true` only if the application has been granted the permission
     */
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean {
        // XXX Work around Android Q storage runtime permission
        return if (Manifest.permission.WRITE_EXTERNAL_STORAGE == permission) {
            // WRITE_EXTERNAL_STORAGE counts as granted on Q and later without any check; on older
            // versions it goes through the normal self-permission check.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
                context, permission
            ) == PackageManager.PERMISSION_GRANTED
        } else ContextCompat.checkSelfPermission(
            context, permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun hasAllPermissions(vararg permissionGroups: Array<String>?): Boolean {
        val context = AppContextHolder.getApplication()
        // Calling with no groups at all returns false. Groups that are null or empty are skipped,
        // so hasAllPermissions(emptyArray()) returns true.
        if (permissionGroups.isEmpty()) {
            return false
        }

        for (permissions in permissionGroups) {
            if (permissions != null && permissions.isNotEmpty()) {
                for (permission in permissions) {
                    if (!hasPermission(context, permission)) {
                        return false
                    }
                }
            }
        }
        return true
    }

    @JvmStatic
    fun requestPermissions(
        context: Context,
        permissions: Array<String>,
        rationale: String,
        permissionListener: PermissionListener,
    ) {
        val list: MutableList<String> = ArrayList()
        for (permission in permissions) {
            // Only permissions not yet granted go into the request, so the activity never asks for
            // one that is already held.
            if (!hasPermission(context, permission)) {
                list.add(permission)
            }
        }
        val needPermissions = list.toTypedArray()
        val length = needPermissions.size
        val mainHandler = mainHandler
        if (length == 0) {
            // Posted rather than called directly, so onGranted always runs on a later main-loop
            // pass, even when nothing needs asking.
            mainHandler.post { permissionListener.onGranted() }
            return
        }
        val intent = Intent(context, PermissionRequestActivity::class.java)
        val params = PermissionRequestParams(rationale, needPermissions)
        // NEW_TASK allows the start from a non-Activity context. SINGLE_TOP and REORDER_TO_FRONT
        // reuse an existing request activity instead of stacking a new one.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                Intent.FLAG_ACTIVITY_NO_ANIMATION
        )
        intent.putExtra("key.permission.request.params", params)
        intent.putExtra(
            "permission.result.receiver",
            object : ResultReceiver(mainHandler) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    // A result code of 0 counts as granted; any other code calls onDenied.
                    val granted = resultCode == 0
                    mainHandler.post { if (granted) permissionListener.onGranted() else permissionListener.onDenied() }
                }
            }
        )
        context.startActivity(intent)
    }
}
