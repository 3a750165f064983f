/*
 * Sends a legacy C2DM receive broadcast to the app under Robolectric. It then checks that the
 * manifest-registered push receiver has switched itself from its default state to disabled in the
 * package manager.
 */
package net.daum.mf.push.gcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The legacy push receivers, as the manifest registers them: the first push turns the receiver off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaumGCMBroadcastReceiverTest {

    @Test
    public void firstLegacyPushDisablesTheReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName receiver = new ComponentName(app, DaumGCMBroadcastReceiver.class);
        // Before any push, no state has been set, so the DISABLED state checked later can only
        // come from the receiver handling this broadcast.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                app.getPackageManager().getComponentEnabledSetting(receiver));

        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName()));
        // Robolectric delivers sent broadcasts through the main looper, so it must run before the
        // state is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                app.getPackageManager().getComponentEnabledSetting(receiver));
    }
}
