/*
 * Opens the weather widget's region screen with the intent the widget's button sends and checks
 * that it stays open after setup and finishes on back.
 */
package net.daum.android.daum.ui.appwidget.weather.configure;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The weather widget's region screen, opened as the widget's region button opens it: it comes up, and back closes it. */
@RunWith(RobolectricTestRunner.class)
public class RegionSettingActivityTest {

    @Test
    public void opensFromTheWidgetAndClosesOnBack() {
        // The target is set by class name, and the extras mark the widget as the caller.
        Intent fromWidget = new Intent()
                .setClassName(RuntimeEnvironment.getApplication(), "net.daum.android.daum.ui.appwidget.weather.configure.RegionSettingActivity")
                .putExtra("net.daum.android.daum.parent", "appwidget")
                .putExtra("dpath", "weather region setting");
        RegionSettingActivity screen = Robolectric.buildActivity(RegionSettingActivity.class, fromWidget).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen not finishing right after setup shows it accepted the intent.
        assertFalse(screen.isFinishing());

        // Goes through the back dispatcher, so any registered back callbacks run before the
        // default back handling.
        screen.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
