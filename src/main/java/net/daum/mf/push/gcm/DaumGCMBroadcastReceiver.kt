package net.daum.mf.push.gcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import net.daum.android.daum.util.PackageManagerUtils

/**
 * Processes no push data.
 */
class DaumGCMBroadcastReceiver : BroadcastReceiver() {
    /**
     * Intent contents are never read, so any broadcast has the same effect.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Turns this receiver off once it has been triggered.
        PackageManagerUtils.disableComponent(context, DaumGCMBroadcastReceiver::class.java)
    }
}
