package net.daum.mf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.List;

import kotlin.Lazy;

import net.daum.mf.login.data.account.LoginAccountPreferencesDataSource;
import net.daum.mf.login.model.LoginPhase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The package receiver, as the manifest registers it: when the app's package goes away, a last login that was a simple
 * account no longer in AccountManager (and matching none there) becomes a full-name login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaumPackageReceiverTest {

    private static final String SIMPLE_LOGIN = "{\"loginId\":\"simple1\",\"accountId\":\"k1\",\"termOfLoginValidity\":0,"
            + "\"useKakaoTalk\":false,\"isSimpleAccount\":true}";

    private final Application app = RuntimeEnvironment.getApplication();
    private SharedPreferences preferences;

    @Before
    public void startAsTheApplicationDoes() throws Exception {
        DaumLoginSdk.INSTANCE.initialize(app, LoginPhase.PRODUCTION, "daumapp");
        // the SDK's preferences, opened once for the whole run (by an earlier test's application, if one came first)
        Field delegate = LoginAccountPreferencesDataSource.class.getDeclaredField("preferences$delegate");
        delegate.setAccessible(true);
        preferences = (SharedPreferences) ((Lazy<?>) delegate.get(null)).getValue();
        preferences.edit().putString("last_login_account", SIMPLE_LOGIN).commit();
    }

    /**
     * Robolectric registers manifest receivers by their actions alone, so a broadcast with package: data never reaches
     * them: the receiver that the manifest names for the intent is looked up and handed the broadcast as the system does.
     */
    private String lastLoginAfter(Intent broadcast) throws Exception {
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(broadcast, 0);
        assertEquals(1, receivers.size());
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name)
                .getDeclaredConstructor().newInstance();
        receiver.onReceive(app, broadcast);
        String before = preferences.getString("last_login_account", null);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String now = preferences.getString("last_login_account", null);
            if (!now.equals(before)) return now;
            Thread.sleep(10);
        }
        return before;
    }

    @Test
    public void removedDaumPackageTurnsTheLostSimpleLoginIntoFullName() throws Exception {
        String last = lastLoginAfter(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:net.daum.android.daum")));
        assertTrue(last, last.contains("\"isSimpleAccount\":false"));
        assertTrue(last, last.contains("\"loginId\":\"simple1\""));
    }

    @Test
    public void replacingOrOtherPackagesLeaveTheLoginAlone() throws Exception {
        assertEquals(SIMPLE_LOGIN, lastLoginAfter(new Intent(Intent.ACTION_PACKAGE_REMOVED,
                Uri.parse("package:net.daum.android.daum")).putExtra(Intent.EXTRA_REPLACING, true)));
        assertEquals(SIMPLE_LOGIN, lastLoginAfter(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other"))));
    }
}
