/*
 * Routes a BrowserRequest either to an external handler or into BrowserActivity. Both public entry
 * points build a launch action. They pass it to tryOpenExternalScheme as the fallback and run it
 * themselves only when that method returns false. tryOpenExternalScheme needs an Activity found
 * from the context and a non-blank URL taken from an OpenUrl or OpenUrlAsNewTab request. It first
 * tries a resolved app scheme and then UrlOpener.handleUrl, which may hand the fallback a rebuilt
 * request that carries a replacement URL.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.ui.model.browser.BrowserRequest;
import net.daum.android.daum.core.ui.utils.ContextExtKt;
import net.daum.android.daum.scheme.AppScheme;
import net.daum.android.daum.scheme.AppSchemeLauncher;
import net.daum.android.daum.scheme.AppSchemeResolver;

public abstract class BrowserIntentLauncher {
   public static void openBrowserRequest(Context context, ActivityResultLauncher resultLauncher, BrowserRequest browserRequest) {
      // Calling getClass() throws NullPointerException at once when resultLauncher is null, before
      // the lambda captures it.
      resultLauncher.getClass();
      // Launches BrowserActivity through resultLauncher (moved from the R8-merged LambdaDispatcher2,
      // case 22: CLEAR_TOP | SINGLE_TOP brings back a BrowserActivity that is already in the task).
      Function1 launchAction = request -> {
         BrowserActivity.launch(context, resultLauncher, (BrowserRequest) request);
         return Unit.INSTANCE;
      };
      // A true result means the URL was handled elsewhere, or the fallback already ran inside
      // handleUrl, so launching here again would open a second browser.
      if (tryOpenExternalScheme(context, browserRequest, launchAction)) {
         return;
      }
      launchAction.invoke(browserRequest);
   }

   /**
    * Returns true only when an app scheme opened or UrlOpener.handleUrl reports the URL handled.
    * It returns false when no Activity is found, for other request types, and for blank URLs. For
    * example, "  " counts as blank, so the caller launches the browser itself.
    */
   public static boolean tryOpenExternalScheme(Context context, BrowserRequest browserRequest, Function1 fallback) {
      Activity activity = ContextExtKt.findActivity(context);

      if (activity == null) {
         return false;
      }

      String urlOpen = null;
      if (browserRequest instanceof BrowserRequest.OpenUrl) {
         urlOpen = ((BrowserRequest.OpenUrl)browserRequest).getUrl();
      } else if (browserRequest instanceof BrowserRequest.OpenUrlAsNewTab) {
         urlOpen = ((BrowserRequest.OpenUrlAsNewTab)browserRequest).getUrl();
      }
      if (urlOpen == null || StringsKt.isBlank(urlOpen)) {
         return false;
      }

      AppScheme appScheme = AppSchemeResolver.resolve(Uri.parse(urlOpen), AppScheme.From.External.INSTANCE);
      // Because && binds tighter than ||, handleUrl runs only when no scheme resolved or tryOpen
      // returned false.
      if (appScheme != null && AppSchemeLauncher.tryOpen(appScheme, activity) || UrlOpener.handleUrl(activity, urlOpen, url -> {
         // Moved from the R8-merged LambdaDispatcher2, case 23. Only the URL is replaced. An
         // OpenUrlAsNewTab keeps its referrer, parent and launch fields, and any other request type
         // becomes a plain OpenUrl.
         BrowserRequest request;
         if (browserRequest instanceof BrowserRequest.OpenUrl) {
            BrowserRequest.OpenUrl openUrl = (BrowserRequest.OpenUrl) browserRequest;
            // copy keeps the original OpenUrl's referrer, byCodeSearch and clearParent values and
            // swaps in only the new URL.
            request = openUrl.copy((String) url, openUrl.getReferrer(), openUrl.getByCodeSearch(), openUrl.getClearParent());
         } else if (browserRequest instanceof BrowserRequest.OpenUrlAsNewTab) {
            BrowserRequest.OpenUrlAsNewTab openUrlAsNewTab = (BrowserRequest.OpenUrlAsNewTab) browserRequest;
            request = new BrowserRequest.OpenUrlAsNewTab((String) url, openUrlAsNewTab.getReferrer(), openUrlAsNewTab.getNoParent(), openUrlAsNewTab.getByScheme(), openUrlAsNewTab.getLaunchedByApp());
         } else {
            request = new BrowserRequest.OpenUrl((String) url, null, false, false);
         }
         // The caller's launch action runs with the rebuilt request, and its result is returned to
         // handleUrl's callback.
         return fallback.invoke(request);
      })) {
         return true;
      }
      return false;
   }

   public static void openBrowser(Context context, BrowserRequest browserRequest) {
      // As in openBrowserRequest, a null context fails fast here rather than later inside the
      // lambda.
      context.getClass();
      // Starts BrowserActivity from context (moved from the R8-merged ActionDispatcher8, case 0).
      // The browser request travels as the "browser_request" extra.
      Function1 openAction = request -> {
         context.startActivity(BrowserActivity.newIntent(context, (BrowserRequest) request));
         return Unit.INSTANCE;
      };
      if (tryOpenExternalScheme(context, browserRequest, openAction)) {
         return;
      }
      openAction.invoke(browserRequest);
   }
}
