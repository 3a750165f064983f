/*
 * Sends install-referrer broadcasts to the manifest-registered receiver and checks which activity
 * it starts. The referred helper sends one broadcast, runs the main looper and returns the next
 * started activity or null. A web URL in the param opens the browser activity, a scheme link is
 * opened as a browsable view of itself, and a referrer without a param starts nothing.
 */
package net.daum.android.daum.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.common.utils.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The install referrer receiver, as the manifest registers it: the campaign's param is opened in the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstallReferrerBroadcastReceiverTest {

    /**
     * Config swaps in a plain Application, so the app's own application class, and its
     * constructor, never runs.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startAsTheApplicationDoes() {
        // DaumApplication's constructor hands itself to the holder that ActivityUtils reads
        AppContextHolder.INSTANCE.setContext(app);
    }

    private Intent referred(String referrer) {
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", referrer));
        // Robolectric delivers the broadcast on the main looper, so it is idled before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void webParamOpensTheInAppBrowser() {
        Intent started = referred("param=https%3A%2F%2Fm.daum.net%2F");
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void schemeParamIsOpenedAsItsOwnLink() {
        Intent started = referred("param=daumapps%3A%2F%2Fweb");
        assertEquals("daumapps://web", started.getDataString());
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void referrerWithoutParamOpensNothing() {
        // The referrer has no param key, so nothing is started and null is returned.
        assertNull(referred("te1=a"));
    }
}
