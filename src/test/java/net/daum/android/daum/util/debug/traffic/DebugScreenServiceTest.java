/*
 * Builds the debug overlay service with the ON action and checks it went to the foreground with a
 * titled notification. It then delivers the OFF action to the same instance and checks the service
 * stopped itself.
 */
package net.daum.android.daum.util.debug.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import net.daum.android.daum.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The debug traffic overlay: ON puts it up with its foreground notification, OFF ends the service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebugScreenServiceTest {

    @Test
    public void onShowsTheOverlayInTheForegroundAndOffStopsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Creates the service, then delivers onStartCommand with flags 0 and start id 1.
        ServiceController<DebugScreenService> controller = Robolectric.buildService(DebugScreenService.class,
                new Intent("net.android.daum.net.intent.debug.screen.ON")).create().startCommand(0, 1);
        DebugScreenService service = controller.get();

        // The shadow keeps the last notification passed to startForeground; null would mean the
        // service never went to the foreground.
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown);
        assertEquals(app.getString(R.string.setting_sandbox_debug_screen),
                String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));

        // Reuses the same instance with a new intent and start id 2, as a second start command
        // would arrive.
        controller.withIntent(new Intent("net.android.daum.net.intent.debug.screen.OFF")).startCommand(0, 2);
        // True only after the service called stopSelf.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
