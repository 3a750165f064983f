/*
 * Routes a URL to other apps. Play Store links, intent URIs and the listed map hosts are handed to
 * other activities, while a browser_fallback_url or the URL itself can be returned to the caller
 * through onFallbackUrl. handleUrl picks openUrl below API 30 and openUrlWithFallback from API 30
 * on, and both first try launchMarketIntent. openUrl checks resolution before launching, while
 * openUrlWithFallback launches and reacts to ActivityNotFoundException.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.daum.android.daum.core.ui.app.activity.PlayStoreLauncherProvider;
import net.daum.android.daum.core.ui.utils.ContextExtKt;
import net.daum.android.daum.util.MarketUtils;

public abstract class UrlOpener {
   /**
    * Case-insensitive match for web, file, data, about and javascript URLs; both open methods let
    * these through only for map hosts.
    */
   public static final Pattern URL_PATTERN = Pattern.compile("(?i)((?:http|https|file)://|(?:data|about|javascript):)(.*)");

   /**
    * Returns true for a market launch, a fallback URL given to onFallbackUrl, an opened market
    * details page or a started activity; onDone runs for all of these except the fallback. Returns
    * false for a missing or closing activity, an empty URL, an unparsable URI, or a web-scheme URL
    * that is not a map URL with a specific handler.
    */
   public static boolean openUrl(Context context, String url, Function1 onFallbackUrl, Function0 onDone) {
      Activity activity = ContextExtKt.findActivity(context);
      if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && !TextUtils.isEmpty(url)) {
         if (launchMarketIntent(activity, url)) {
            onDone.invoke();
            return true;
         }

         Object parsed;
         try {
            // Flag 1 is Intent.URI_INTENT_SCHEME, so intent URIs keep their extras and package; a
            // parse failure becomes a Result failure and then null.
            parsed = Intent.parseUri(url, 1);
         } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
         }

         Intent intent = (Intent)(parsed instanceof Result.Failure ? null : parsed);
         if (intent != null) {
            // When nothing resolves, it tries browser_fallback_url if that is a non-blank web URL,
            // then the market page for the intent's package; if neither succeeds, it returns
            // false.
            if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
               String fallbackUrl = intent.getStringExtra("browser_fallback_url");
               if (fallbackUrl != null && !StringsKt.isBlank(fallbackUrl) && Patterns.WEB_URL.matcher(fallbackUrl).matches()) {
                  onFallbackUrl.invoke(fallbackUrl);
                  return true;
               }

               String packageName = intent.getPackage();
               if (packageName != null && MarketUtils.INSTANCE.openMarketDetailsFromActivity(activity, packageName)) {
                  onDone.invoke();
                  return true;
               }
            } else {
               // BROWSABLE is added and the explicit component is cleared on the intent and its
               // selector, so only activities that accept browsable links can be chosen.
               intent.addCategory("android.intent.category.BROWSABLE");
               intent.setComponent(null);
               Intent selector = intent.getSelector();
               if (selector != null) {
                  selector.addCategory("android.intent.category.BROWSABLE");
                  selector.setComponent(null);
               }

               if (URL_PATTERN.matcher(url).matches()) {
                  if (!isMapHostUrl(url)) {
                     return false;
                  }

                  // Flag 64 is PackageManager.GET_RESOLVED_FILTER, which fills ResolveInfo.filter
                  // for the check below.
                  List<ResolveInfo> resolved = activity.getPackageManager().queryIntentActivities(intent, 64);
                  resolved.getClass();
                  // only handlers whose filters name specific hosts or paths count
                  boolean hasSpecificHandler;
                  if (resolved.size() == 0) {
                     hasSpecificHandler = false;
                  } else {
                     ArrayList<ResolveInfo> specificHandlers = new ArrayList<>();
                     for (ResolveInfo info : resolved) {
                        IntentFilter filter = info.filter;
                        if (filter == null || filter.countDataAuthorities() == 0 && filter.countDataPaths() == 0) {
                           continue;
                        }
                        specificHandlers.add(info);
                     }
                     hasSpecificHandler = !specificHandlers.isEmpty();
                  }

                  if (!hasSpecificHandler) {
                     return false;
                  }
               }

               try {
                  // 268435456 is FLAG_ACTIVITY_NEW_TASK; startActivityIfNeeded returns false when
                  // this activity would handle the intent itself, and the method then returns
                  // false.
                  intent.addFlags(268435456);
                  if (activity.startActivityIfNeeded(intent, -1)) {
                     onDone.invoke();
                     return true;
                  }
               } catch (Throwable e) {
                  // a failed launch is reported as not handled
               }
            }
         }
      }

      return false;
   }

   /**
    * Skips the resolve check and launches directly; only on ActivityNotFoundException does it try
    * browser_fallback_url and then the market page for the intent's package. Web-scheme URLs
    * outside the map hosts return false before parsing.
    */
   public static boolean openUrlWithFallback(Context context, String url, Function1 onFallbackUrl, Function0 onDone) {
      Activity activity = ContextExtKt.findActivity(context);
      if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && !TextUtils.isEmpty(url)) {
         if (launchMarketIntent(activity, url)) {
            onDone.invoke();
            return true;
         }

         if (URL_PATTERN.matcher(url).matches() && !isMapHostUrl(url)) {
            return false;
         }

         Object parsed;
         try {
            parsed = Intent.parseUri(url, 1);
         } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
         }

         Intent intent = (Intent)(parsed instanceof Result.Failure ? null : parsed);
         if (intent != null) {
            Object outcome;
            try {
               intent.addCategory("android.intent.category.BROWSABLE");
               intent.setComponent(null);
               Intent selector = intent.getSelector();
               if (selector != null) {
                  selector.addCategory("android.intent.category.BROWSABLE");
                  selector.setComponent(null);
               }

               // 268436480 is FLAG_ACTIVITY_NEW_TASK plus FLAG_ACTIVITY_REQUIRE_NON_BROWSER
               // (1024), so an intent that only a browser could open throws
               // ActivityNotFoundException and reaches the fallback branch.
               intent.addFlags(268436480);
               if (activity.startActivityIfNeeded(intent, -1)) {
                  onDone.invoke();
                  return true;
               }

               outcome = Unit.INSTANCE;
            } catch (Throwable e) {
               outcome = ResultKt.createFailure(e);
            }

            // Any other exception, or a false result from startActivityIfNeeded, ends in false
            // without trying fallbacks.
            Throwable error = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
            if (error != null && error instanceof ActivityNotFoundException) {
               String fallbackUrl = intent.getStringExtra("browser_fallback_url");
               if (fallbackUrl != null && !StringsKt.isBlank(fallbackUrl) && Patterns.WEB_URL.matcher(fallbackUrl).matches()) {
                  onFallbackUrl.invoke(fallbackUrl);
                  return true;
               }

               String packageName = intent.getPackage();
               if (packageName != null) {
                  String referrer = intent.getStringExtra("market_referrer");
                  if (MarketUtils.INSTANCE.openMarketDetailsFromActivity(activity, packageName)) {
                     onDone.invoke();
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   /**
    * When neither open method handles the URL but it is http or https, the URL itself goes to
    * onFallbackUrl, so any network URL yields true. Both open methods get a no-op onDone.
    */
   public static boolean handleUrl(Activity activity, String url, Function1 onFallbackUrl) {
      if (!activity.isFinishing() && !activity.isDestroyed()) {
         boolean handled;
         // FLAG_ACTIVITY_REQUIRE_NON_BROWSER, which openUrlWithFallback relies on, exists only
         // from API 30, so older versions use the resolve-first path.
         if (Build.VERSION.SDK_INT < 30) {
            // Nothing more runs after a handled launch.
            handled = openUrl(activity, url, onFallbackUrl, () -> Unit.INSTANCE);
         } else {
            handled = openUrlWithFallback(activity, url, onFallbackUrl, () -> Unit.INSTANCE);
         }

         if (!handled && URLUtil.isNetworkUrl(url)) {
            onFallbackUrl.invoke(url);
            handled = true;
         }

         return handled;
      } else {
         return false;
      }
   }

   // Starts the intent only when the Play Store is among its handlers.
   public static boolean launchMarketIntent(Activity activity, String url) {
      // Returns false for a null, blank or unparsable URL, or when com.android.vending is not
      // among the activities that can handle the intent.
      if (url != null && !StringsKt.isBlank(url)) {
         Object parsed;
         try {
            parsed = Intent.parseUri(url, 1);
         } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
         }

         String handlerPackage = null;
         Intent intent = (Intent)(parsed instanceof Result.Failure ? null : parsed);
         if (intent != null) {
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            Intent selector = intent.getSelector();
            if (selector != null) {
               selector.addCategory("android.intent.category.BROWSABLE");
               selector.setComponent(null);
            }

            PackageManager packageManager = activity.getPackageManager();
            List<ResolveInfo> resolved = packageManager.queryIntentActivities(intent, 0);
            resolved.getClass();
            // Takes the first handler whose activity package is com.android.vending; marketHandler
            // stays null if the loop runs out.
            Iterator iterator = ((Iterable)resolved).iterator();

            Object marketHandler;
            while(true) {
               if (!iterator.hasNext()) {
                  marketHandler = null;
                  break;
               }

               marketHandler = iterator.next();
               ResolveInfo info = (ResolveInfo)marketHandler;
               ActivityInfo activityInfo;
               String packageName;
               if (info != null && (activityInfo = info.activityInfo) != null) {
                  packageName = activityInfo.packageName;
               } else {
                  packageName = null;
               }

               if (Intrinsics.areEqual(packageName, "com.android.vending")) {
                  break;
               }
            }

            if ((ResolveInfo)marketHandler == null) {
               return false;
            }

            // For http and https, the Play Store must also be the default handler (flag 65536 is
            // MATCH_DEFAULT_ONLY); a web URL whose default handler is, for example, a browser
            // returns false.
            Pattern webScheme = Pattern.compile("^https?$");
            webScheme.getClass();
            Uri data = intent.getData();
            String scheme;
            if (data != null) {
               scheme = data.getScheme();
            } else {
               scheme = null;
            }

            if (scheme == null) {
               scheme = "";
            }

            if (webScheme.matcher(scheme).matches()) {
               ResolveInfo defaultHandler = packageManager.resolveActivity(intent, 65536);
               if (defaultHandler != null) {
                  ActivityInfo activityInfo = defaultHandler.activityInfo;
                  if (activityInfo != null) {
                     handlerPackage = activityInfo.packageName;
                  }
               }

               if (!Intrinsics.areEqual(handlerPackage, "com.android.vending")) {
                  return false;
               }

               activity.startActivity(intent.addFlags(268435456));
            } else {
               // Other schemes go through the host activity's Play Store launcher when it provides
               // one, with overlay and callerId extras; otherwise the intent is started as a new
               // task.
               Activity hostActivity = ContextExtKt.findActivity(activity);
               if (hostActivity instanceof PlayStoreLauncherProvider) {
                  ActivityResultLauncher launcher = ((PlayStoreLauncherProvider)hostActivity).getPlayStoreLauncher();
                  intent.putExtra("overlay", true);
                  intent.putExtra("callerId", activity.getPackageName());
                  launcher.launch(intent);
               } else {
                  activity.startActivity(intent.addFlags(268435456));
               }
            }

            return true;
         }
      }

      return false;
   }

   public static boolean isMapHostUrl(String url) {
      Object host;
      try {
         host = Uri.parse(url).getHost();
      } catch (Throwable e) {
         host = ResultKt.createFailure(e);
      }

      String hostName = (String)(host instanceof Result.Failure ? null : host);
      boolean matches = false;
      if (hostName != null && !StringsKt.isBlank(hostName)) {
         Iterable hosts = (Iterable)CollectionsKt.listOf((Object[])(new String[]{"m.map.example", "place.map.example"}));
         if (!(hosts instanceof Collection) || !((Collection)hosts).isEmpty()) {
            Iterator iterator = hosts.iterator();

            while(iterator.hasNext()) {
               if (StringsKt.equals((String)iterator.next(), hostName, true)) {
                  matches = true;
                  break;
               }
            }
         }
      }

      return matches;
   }
}
