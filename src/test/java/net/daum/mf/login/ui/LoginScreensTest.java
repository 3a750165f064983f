/*
 * Drives the login library's screens under Robolectric. The first test follows the start call from
 * a plain caller activity, through the bridge activity, into the login activity, and checks which
 * page that activity shows. The second opens the Daum ID and password form directly and checks the
 * alerts it gives for empty fields. Robolectric records started intents without launching them, so
 * each next screen is built by hand from the intent that the screen before it recorded.
 */
package net.daum.mf.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import net.daum.mf.login.DaumLoginSdk;
import net.daum.mf.login.R;
import net.daum.mf.login.ui.login.LoginActivity;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The login library's start call: the bridge screen opens the simple login screen, which with no saved account hands on to the login home. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    @Test
    public void startLoginOpensTheSimpleLoginScreenThroughTheBridge() {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Both callbacks do nothing; the test looks only at which screens open.
        DaumLoginSdk.INSTANCE.startLoginActivity(caller, () -> Unit.INSTANCE, () -> Unit.INSTANCE);

        Intent bridgeIntent = shadowOf(caller).getNextStartedActivity();
        assertEquals(BridgeActivity.class.getName(), bridgeIntent.getComponent().getClassName());
        // The bridge is built from the very intent the SDK started, so it gets whatever extras the
        // SDK put there.
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, bridgeIntent).setup().get();

        // The bridge starts the login screen for a result, so the intent is read from the
        // for-result record; getNextStartedActivity would not return it.
        Intent loginIntent = shadowOf(bridge).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();

        // the simple login screen; once the login state has settled with no saved account it hands on to the login home
        // (which of the two shows at this point depends on when the SDK's state loads, so either counts)
        Fragment page = login.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertNotNull(page);
        String shown = page.getClass().getName();
        assertTrue(shown, shown.equals("net.daum.mf.login.ui.login.SimpleLoginFragment")
                || shown.equals("net.daum.mf.login.ui.login.LoginHomeFragment"));
    }

    @Test
    public void daumLoginFormAsksForWhatIsMissingBeforeItSignsIn() {
        Intent form = LoginActivity.Companion.newDaumLoginFormIntent(RuntimeEnvironment.getApplication(), null, false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, form).setup().get();

        login.findViewById(R.id.login_button).performClick();
        // Running the main looper's queued work lets an alert posted by the click show before its
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.daum_login_sdk_empty_login_id_and_password), latestAlertMessage());

        ((EditText) login.findViewById(R.id.login_id)).setText("someone");
        login.findViewById(R.id.login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.daum_login_sdk_empty_password), latestAlertMessage());
    }

    /**
     * Takes the body of the most recent dialog from the standard android.R.id.message view. The
     * assertion fails with a clear message when no dialog was shown, rather than throwing a
     * NullPointerException.
     */
    private static String latestAlertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
