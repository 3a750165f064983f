/*
 * Builds the app-internal browser and overlay intents, attaches their parcelable extras, and
 * either starts the activity or hands the intent to a Reentrantable context. It also reads the
 * browser extras back from an intent and returns them as an activity result. A caller gets the
 * intent first and then passes it with its extras to the matching start method.
 */
package net.daum.android.daum.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.activity.OverlayActivityExtras;
import net.daum.android.daum.home.Reentrantable;
import net.daum.android.daum.util.IntentUtils;
import net.daum.android.framework.util.LogUtils;

public final class BrowserIntentUtils {
    public static Intent getBrowserIntent(Context context) {
        Intent intent = new Intent("net.daum.android.daum.action.BROWSER");
        // setFlags replaces any flags already present. CLEAR_TOP with SINGLE_TOP reuses an
        // existing browser instance and removes the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setPackage(context.getPackageName());
        return intent;
    }

    public static boolean startActivityAsBrowser(Context context, Intent intent, BrowserIntentExtras extras) {
        LogUtils.debug("BrowserIntentUtils", "startActivity : " + (extras != null ? extras.getBrowserUrl() : null));
        if (extras != null && !TextUtils.isEmpty(extras.getBrowserUrl()) && extras.getBrowserUrl().startsWith("chrome://")) {
            Toast.makeText(context, R.string.cannot_find_alternative_app, Toast.LENGTH_LONG).show();
            return false;
        }
        intent.putExtra("browser.intent.extras", extras);
        // A Reentrantable context takes the intent directly instead of launching a new activity,
        // and that path always reports success.
        if (context instanceof Reentrantable) {
            ((Reentrantable) context).onReentrant(intent);
            return true;
        } else {
            return IntentUtils.startActivity(context, intent);
        }
    }

    public static BrowserIntentExtras getBrowserIntentExtras(Intent intent) {
        // The class loader is set first so the parcelable can be unmarshalled. The method never
        // returns null: missing extras give a fresh, default BrowserIntentExtras.
        intent.setExtrasClassLoader(BrowserIntentExtras.class.getClassLoader());
        BrowserIntentExtras extras = intent.getParcelableExtra("browser.intent.extras");
        extras = (extras == null ? new BrowserIntentExtras() : extras);
        return extras;
    }

    public static Intent getOverlayIntent(Context context) {
        Intent intent = new Intent("net.daum.android.daum.action.BROWSER_OVERLAY");
        intent.setPackage(context.getPackageName());
        return intent;
    }

    public static boolean startActivityAsOverlay(Context context, Intent intent, OverlayActivityExtras extras) {
        intent.putExtra("overlay.activity.extras", extras);
        // The same reentrant shortcut as the browser path applies: a Reentrantable context gets
        // the intent itself and true is returned.
        if (context instanceof Reentrantable) {
            ((Reentrantable) context).onReentrant(intent);
            return true;
        } else {
            return IntentUtils.startActivity(context, intent);
        }
    }

    public static void setActivityResult(Activity activity, Intent resultData, BrowserIntentExtras browserIntentExtras) {
        // The given resultData is modified in place, and any extras it already holds are kept
        // alongside the new browser extras.
        resultData.putExtra("browser.intent.extras", browserIntentExtras);
        activity.setResult(Activity.RESULT_OK, resultData);// 원본에 전달된 데이터와 신규값을 통합해 전달 한다
    }
}
