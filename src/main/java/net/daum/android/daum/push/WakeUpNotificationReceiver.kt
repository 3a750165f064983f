/*
 * Receiver whose sole action on every broadcast is to ask PackageManagerUtils to disable this
 * receiver class as an app component.
 */
package net.daum.android.daum.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import net.daum.android.daum.util.PackageManagerUtils

@Deprecated("")
class WakeUpNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        PackageManagerUtils.disableComponent(context, WakeUpNotificationReceiver::class.java)
    }
}
