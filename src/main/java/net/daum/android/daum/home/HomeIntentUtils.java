/*
 * Creates the home-screen intent and carries HomeIntentExtras to and from it. startActivityAsHome
 * either hands the intent to a context that implements Reentrantable, or launches it and records
 * the launch in AppManager. The receiving side reads the extras back with getHomeIntentExtras, and
 * the category helpers pull a key from the home URL's view query parameter.
 */
package net.daum.android.daum.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.net.AppUrlCheckUtils;
import net.daum.android.daum.util.IntentUtils;
import net.daum.android.framework.util.LogUtils;

public final class HomeIntentUtils {

    public static Intent getHomeIntent(Context context) {
        Intent intent = new Intent("net.daum.android.daum.action.HOME");
        // setFlags replaces any earlier flags; CLEAR_TOP with SINGLE_TOP reuses an existing home
        // instance and finishes activities above it, and NO_ANIMATION suppresses the transition.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.setPackage(context.getPackageName());
        return intent;
    }

    public static void startActivityAsHome(Context context, Intent intent,
                                           HomeIntentExtras appIntentExtras) {
        // appIntentExtras must not be null, because it is dereferenced here before anything else.
        LogUtils.debug("HomeIntentUtils", "startActivity : " + appIntentExtras.getHomeUrl());
        intent.putExtra("home.intent.extras", appIntentExtras);

        if (context instanceof Reentrantable) {
            final Reentrantable reentrantable = (Reentrantable) context;
            reentrantable.onReentrant(intent);
        } else {
            if (IntentUtils.startActivity(context, intent)) {
                // Marked only when the launch reports success.
                AppManager.getInstance().setHomeActivityLaunched(true);
            }
        }
    }

    public static boolean hasCategory(HomeIntentExtras appIntentExtras) {
        return appIntentExtras != null && !TextUtils.isEmpty(appIntentExtras.getHomeUrl()) && AppUrlCheckUtils.isHomeCategoryUrl(appIntentExtras.getHomeUrl());
    }

    public static String getCategoryKey(HomeIntentExtras appIntentExtras) {
        final Uri uri = Uri.parse(appIntentExtras.getHomeUrl());
        // Needs a view parameter; replace removes every occurrence, so view=channel_news gives
        // news.
        return uri.getQueryParameter("view").replace("channel_", "");
    }

    public static String getCategoryKey(String url) {
        final Uri uri = Uri.parse(url);
        return uri.getQueryParameter("view").replace("channel_", "");
    }

    public static HomeIntentExtras getHomeIntentExtras(Intent intent) {
        // Setting the class loader lets the parcelable extra be unmarshalled; a missing extra
        // yields a fresh default object, never null.
        intent.setExtrasClassLoader(HomeIntentExtras.class.getClassLoader());

        HomeIntentExtras appIntentExtras = intent.getParcelableExtra("home.intent.extras");
        if (appIntentExtras == null) {
            appIntentExtras = new HomeIntentExtras();
        }
        return appIntentExtras;
    }
}
