/*
 * Turns an incoming intent into an AppScheme and hands it on, finishing itself on every path. It
 * first works out where the launch came from (app widget, quick action or external), logs widget
 * launches and, when present, reports a push campaign on the application scope. It then picks a
 * scheme in a fixed order: assist or long-press search becomes a device search, a web search with
 * a query becomes a search URL, then AppSchemeResolver, then any plain http/https URI. With no
 * scheme the main screen opens. Browser schemes also record the calling app. DaumApps schemes open
 * directly, and every other scheme goes to AppSchemeActivity under "daum_open_action".
 */
package net.daum.android.daum;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;
import java.util.regex.Pattern;

import net.daum.android.daum.scheme.AppScheme;
import net.daum.android.daum.scheme.AppSchemeBrowser;
import net.daum.android.daum.scheme.AppSchemeDaumAppsApp;
import net.daum.android.daum.scheme.AppSchemeDaumAppsDeprecated;
import net.daum.android.daum.scheme.AppSchemeDeviceSearch;
import net.daum.android.daum.scheme.AppSchemeWebSearch;
import net.daum.android.daum.scheme.AppSchemeResolver;
import net.daum.android.daum.scheme.AppSchemeLauncher;
import net.daum.android.daum.scheme.cs.BrowserScheme;
import net.daum.android.daum.core.common.di.ApplicationScope;
import net.daum.android.daum.net.SearchUrlBuilder;
import net.daum.android.daum.push.data.PushEventExtras;
import net.daum.android.daum.appwidget.AppWidgetTiaraLogUtils;
import net.daum.android.daum.util.AppWidgetUtils;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.json.Json;

import unnamed.Logger;

@AndroidEntryPoint
public final class AppSchemeEntryActivity extends Hilt_AppSchemeEntryActivity {
    /**
     * The campaign and history tasks run on this scope because the activity finishes at the end of
     * onCreate.
     */
    @Inject
    @ApplicationScope
    public CoroutineScope applicationScope;

    public final void launchDaumActivity() {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.setComponent(new ComponentName(this, DaumActivity.class));
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.addFlags(270532608);
        // setFlags replaces the whole flag set, so this value is the one the intent ends up
        // carrying.
        intent.setFlags(268468224);
        // The target can use FROM_SCHEME to tell a scheme launch from a normal launcher start.
        intent.putExtra("FROM_SCHEME", true);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Launched again from the recent tasks list: just open the main screen.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 1048576) {
            launchDaumActivity();
            finish();
            return;
        }
        try {
            intent.getStringExtra("net.daum.android.daum.parent");
        } catch (Throwable e) {
        }
        // Widget intents carry their path, DA value and daFlag; daFlag is -1 when the extra is
        // absent.
        boolean fromAppWidget = AppWidgetUtils.fromAppWidget(intent);
        AppScheme.From.External external = AppScheme.From.External.INSTANCE;
        // Starts true and stays true only when the referrer check below names this app.
        boolean fromSelf = true;
        AppScheme.From from;
        if (fromAppWidget) {
            String path = intent.getStringExtra("dpath");
            int daFlag = intent.getIntExtra("daFlag", -1);
            String da = intent.getStringExtra("DA");
            from = new AppScheme.From.AppWidget(path, daFlag, da);
        } else {
            // A quick action is recognised either by the parent extra or by the boolean extra;
            // anything else counts as External.
            String parent = intent.getStringExtra("net.daum.android.daum.parent");
            if ("quickAction".equals(parent) || intent.getBooleanExtra("quickAction", false)) {
                from = AppScheme.From.QuickAction.INSTANCE;
            } else {
                from = external;
            }
        }
        if (from instanceof AppScheme.From.AppWidget) {
            AppWidgetTiaraLogUtils.sendTiara(intent);
        }
        // Report a push campaign when the intent carries one.
        campaign:
        {
            // Any failure while reading the campaign or launching its task is caught and logged,
            // so scheme routing below still runs.
            Throwable error = null;
            try {
                // Only a parent of "tiara.campaign" with a non-empty campaign name gets as far as
                // decoding.
                if (!Intrinsics.areEqual(intent.getStringExtra("net.daum.android.daum.parent"), "tiara.campaign")) {
                    break campaign;
                }
                String campaignName = intent.getStringExtra("tiara.campaign");
                if (campaignName == null || campaignName.length() == 0) {
                    break campaign;
                }
                String extrasExtra = intent.getStringExtra("push.event.extras");
                // A missing extra falls back to an empty string; whatever fails to decode leaves
                // extras null, and no event is sent.
                String extrasJson = extrasExtra == null ? "" : extrasExtra;
                PushEventExtras extras;
                try {
                    extras = Json.Default.decodeFromString(PushEventExtras.Companion.serializer(), extrasJson);
                } catch (Throwable e) {
                    extras = null;
                }
                if (extras != null) {
                    CoroutineScope scope = this.applicationScope;
                    if (scope == null) {
                        // This throws, and the throw is caught by the surrounding try and logged
                        // at the end of the block.
                        Intrinsics.throwUninitializedPropertyAccessException("applicationScope");
                        throw null;
                    }
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CampaignEventTask(extras, campaignName));
                }
            } catch (Throwable e) {
                error = e;
            }
            if (error != null) {
                Logger.error(null, error);
            }
        }
        // For example, a referrer of android-app with this app's package as host keeps fromSelf
        // true, while a browser referrer or no referrer makes it false; only AppSchemeBrowser
        // receives the flag.
        Uri referrer = getReferrer();
        if (referrer == null || !Intrinsics.areEqual(referrer.getScheme(), "android-app")
                || !Intrinsics.areEqual(referrer.getHost(), getPackageName())) {
            fromSelf = false;
        }
        String action = intent.getAction();
        AppScheme scheme;
        if (!Intrinsics.areEqual(action, "android.intent.action.ASSIST") && !Intrinsics.areEqual(action, "android.intent.action.SEARCH_LONG_PRESS")) {
            scheme = null;
        } else {
            // The source is the last dot-separated part of the action, so
            // "android.intent.action.ASSIST" gives "ASSIST".
            String lastSegment = CollectionsKt.lastOrNull(StringsKt.split(action, new String[]{"."}, false, 0));
            String source = lastSegment == null ? "" : lastSegment;
            scheme = new AppSchemeDeviceSearch(source, external);
        }
        if (scheme == null) {
            String query;
            // A missing or blank query skips the web search and leaves the decision to the
            // resolver.
            if ("android.intent.action.WEB_SEARCH".equals(intent.getAction())
                    && (query = intent.getStringExtra("query")) != null && !StringsKt.isBlank(query)) {
                SearchUrlBuilder builder = new SearchUrlBuilder();
                builder.setQuery(query);
                Uri uri = Uri.parse(builder.toString());
                scheme = new AppSchemeWebSearch(Objects.requireNonNull(uri), external);
            } else {
                scheme = null;
            }
            if (scheme == null) {
                // The resolver gets the data URI, which may be null, and the origin; only when it
                // finds nothing is a plain web URI considered.
                scheme = AppSchemeResolver.resolve(intent.getData(), from);
                if (scheme == null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        // The match ignores case, so "HTTP" and "https" both qualify; a null URI
                        // scheme is compared as empty and never matches.
                        Pattern pattern = Pattern.compile("^https?$", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                        String dataScheme = data.getScheme();
                        if (pattern.matcher(dataScheme != null ? dataScheme : "").matches()) {
                            scheme = new AppSchemeBrowser(data, external, fromSelf);
                        } else {
                            scheme = null;
                        }
                    } else {
                        scheme = null;
                    }
                }
            }
        }
        // Nothing recognisable: fall back to the main screen.
        if (scheme == null) {
            launchDaumActivity();
            finish();
            return;
        }
        // Browser schemes record which app handed over the URL.
        if (scheme instanceof BrowserScheme) {
            Uri data = intent.getData();
            if (data != null) {
                Ref.ObjectRef<String> callingPackage = new Ref.ObjectRef<>();
                // The browser's application-id extra gives the first guess at the caller, and an
                // android-app referrer overrides it.
                callingPackage.element = intent.getStringExtra("com.android.browser.application_id");
                Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
                Uri callerReferrer = getReferrer();
                if (callerReferrer != null && "android-app".equals(callerReferrer.getScheme())) {
                    callingPackage.element = callerReferrer.getHost();
                    if (data.isHierarchical()) {
                        // With an android-app referrer, a hierarchical URI's "url" query parameter
                        // is taken as the real target.
                        url.element = data.getQueryParameter("url");
                    }
                }
                CharSequence urlText = (CharSequence) url.element;
                if (urlText == null || urlText.length() == 0) {
                    // With no usable "url" parameter, the whole data URI is recorded.
                    url.element = data.toString();
                }
                CharSequence packageText = (CharSequence) callingPackage.element;
                // History is written only for a known caller other than this app itself.
                if (packageText != null && packageText.length() != 0 && !Intrinsics.areEqual(callingPackage.element, getPackageName())) {
                    Object packageName = callingPackage.element;
                    Object calledUrl = url.element;
                    Logger.debug("calling package=" + packageName + " url=" + calledUrl, null);
                    CoroutineScope scope = this.applicationScope;
                    if (scope == null) {
                        // Unlike in the campaign block, nothing catches this here, so it leaves
                        // onCreate.
                        Intrinsics.throwUninitializedPropertyAccessException("applicationScope");
                        throw null;
                    }
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SchemeHistoryTask(this, callingPackage, url));
                }
            }
        }
        // DaumApps schemes open right away through AppSchemeLauncher; every other scheme goes
        // through AppSchemeActivity, which waits for initialization first.
        if (!(scheme instanceof AppSchemeDaumAppsDeprecated) && !(scheme instanceof AppSchemeDaumAppsApp)) {
            Intent schemeIntent = new Intent(this, AppSchemeActivity.class);
            schemeIntent.putExtra("daum_open_action", scheme);
            startActivity(schemeIntent);
        } else {
            // The result of tryOpen is not checked; the activity finishes either way.
            AppSchemeLauncher.tryOpen(scheme, this);
        }
        finish();
    }
}
