/*
 * Gets the app's TnkRwdDaum through a Hilt entry point and waits for it to initialize, then asks
 * it to show the offerwall from a plain FragmentActivity and checks that RwdDaumActivity is the
 * activity started. That activity is built from the captured intent, and the test waits until its
 * login section has an item and checks that the first is the login-off item.
 */
package com.tnkfactory.ad.rwddaum.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tnkfactory.ad.rwddaum.TnkRwdDaum;

import dagger.hilt.android.EntryPointAccessors;
import unnamed.OfferwallComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reward offerwall as the rewardplus routes open it: the app's one TnkRwdDaum starts the offerwall screen,
 *  which lists the sign-in row for a user who has not joined the pay service. */
@RunWith(RobolectricTestRunner.class)
public class RwdDaumActivityTest {

    @Test
    public void offerwallOpensAndListsTheSignInRowForAUserWhoHasNotJoined() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TnkRwdDaum rwd = EntryPointAccessors.fromApplication(app, OfferwallComponent.class)
                .getOfferwallManager().getTnkRwdDaum();
        waitFor(rwd::isInited);

        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertTrue(rwd.showOfferwall(caller, null));
        Intent started = waitForStartedActivity(caller);
        assertEquals(RwdDaumActivity.class.getName(), started.getComponent().getClassName());

        RwdDaumActivity offerwall = Robolectric.buildActivity(RwdDaumActivity.class, started).setup().get();
        assertNotNull(offerwall.getRvEventList().getAdapter());
        waitFor(() -> offerwall.getSectionLogin().getItemCount() > 0);
        assertEquals(offerwall.getLoginOffItem(), offerwall.getSectionLogin().getItem(0));
    }

    private static Intent waitForStartedActivity(FragmentActivity caller) throws InterruptedException {
        // A one-element array lets the lambda keep the intent, because getNextStartedActivity
        // removes it from the shadow's queue and a later call would not return it.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(caller).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Checks once, then up to 200 more times 25 ms apart, about five seconds, idling the main
     * looper between checks so posted work runs; fails if the condition never holds.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 200 && !ok; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            ok = done.getAsBoolean();
        }
        assertTrue(ok);
    }
}
