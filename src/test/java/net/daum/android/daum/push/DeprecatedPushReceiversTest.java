/*
 * Checks that each of the two older push receivers, on any broadcast, leaves its own component
 * disabled in the package manager.
 */
package net.daum.android.daum.push;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older push polling and wake-up receivers: any broadcast turns the receiver off for good. */
@RunWith(RobolectricTestRunner.class)
public class DeprecatedPushReceiversTest {

    /**
     * Calls onReceive directly with an empty intent, then reads the enabled setting the package
     * manager holds for the receiver's class.
     */
    private static int stateAfterBroadcast(BroadcastReceiver receiver) {
        Application app = RuntimeEnvironment.getApplication();
        receiver.onReceive(app, new Intent());
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, receiver.getClass()));
    }

    @Test
    public void pollingReceiverDisablesItself() {
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, stateAfterBroadcast(new PushNotiPollingReceiver()));
    }

    @Test
    public void wakeUpReceiverDisablesItself() {
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, stateAfterBroadcast(new WakeUpNotificationReceiver()));
    }
}
