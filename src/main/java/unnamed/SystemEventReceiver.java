/*
 * Reacts to system broadcasts, with one receiver class serving several roles chosen by kind at
 * construction. Kinds 0 and 3 record the HDMI audio plug state into different static holders.
 * Kinds 1 and 2 push screen on/off changes into two separate lock-state singletons. Any other kind
 * invalidates the cached ad debug logging setting and then refreshes it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class SystemEventReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive: 0 to 3 have their own handling, and every other value falls
     * into the debug-logging branch.
     */
    public final int kind;

    public SystemEventReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // Intent actions are interned, so a reference comparison is enough here.
                if (intent.getAction() == "android.media.action.HDMI_AUDIO_PLUG") {
                    // The plug state maps 0 to 1 and 1 to 2. A missing extra reads as -1 and, like
                    // any other value, leaves the stored state as it was.
                    int intExtra = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    if (intExtra == 0) {
                        LogTags.hdmiAudioState = 1;
                        return;
                    } else if (intExtra == 1) {
                        LogTags.hdmiAudioState = 2;
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 1:
                DeviceLockNotifier deviceLockNotifier2 = DeviceLockNotifier.instance;
                if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                    // The lock update runs before locked is written, so during that call the field
                    // still holds the previous screen state; the secure flag is passed through
                    // unchanged.
                    deviceLockNotifier2.updateDeviceLockState(true, deviceLockNotifier2.secure);
                    deviceLockNotifier2.locked = true;
                    return;
                } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                    deviceLockNotifier2.updateDeviceLockState(false, deviceLockNotifier2.secure);
                    deviceLockNotifier2.locked = false;
                    return;
                } else {
                    return;
                }
            case 2:
                DeviceLockState deviceLockState = DeviceLockState.INSTANCE;
                if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                    deviceLockState.updateLockState(true, deviceLockState.keyguardLocked);
                    deviceLockState.screenLocked = true;
                    return;
                } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                    deviceLockState.updateLockState(false, deviceLockState.keyguardLocked);
                    deviceLockState.screenLocked = false;
                    return;
                } else {
                    return;
                }
            case 3:
                // Same mapping as kind 0, but written to CloseFinallyKt instead of LogTags.
                if (intent.getAction() == "android.media.action.HDMI_AUDIO_PLUG") {
                    int intExtra = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    if (intExtra == 0) {
                        CloseFinallyKt.hdmiAudioState = 1;
                        return;
                    } else if (intExtra == 1) {
                        CloseFinallyKt.hdmiAudioState = 2;
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                // Both cached flags are reset inside one synchronized block on DebugLock.lock, and
                // the refresh from the context runs only after that block exits.
                synchronized (DebugLock.lock) {
                    DebugLock.debugLoggingEnabled = false;
                    DebugLock.debugLoggingChecked = false;
                    AdLogger.log("Ad debug logging enablement is out of date.");
                }
                ComposeUtils7.updateAdDebugLogging(context);
                return;
        }
    }
}
