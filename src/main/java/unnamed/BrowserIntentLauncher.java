package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import net.daum.android.daum.core.ui.model.browser.BrowserRequest;
import net.daum.android.daum.scheme.AppScheme;
import net.daum.android.daum.scheme.AppSchemeLauncher;
import net.daum.android.daum.scheme.AppSchemeResolver;

public abstract class BrowserIntentLauncher {
   public static void openBrowserRequest(Context context, ResultLauncher resultLauncher, BrowserRequest browserRequest) {
      resultLauncher.getClass();
      LambdaDispatcher2 launchAction = new LambdaDispatcher2(22, resultLauncher, context);
      if (tryOpenExternalScheme(context, browserRequest, new ActionDispatcher8(launchAction, 23))) {
         return;
      }
      launchAction.invoke(browserRequest);
   }

   public static boolean tryOpenExternalScheme(Context context, BrowserRequest browserRequest, Action1 fallback) {
      Activity activity = ContextActivities.findActivity(context);

      if (activity == null) {
         return false;
      }

      String urlOpen = null;
      if (browserRequest instanceof BrowserRequest.OpenUrl) {
         urlOpen = ((BrowserRequest.OpenUrl)browserRequest).url;
      } else if (browserRequest instanceof BrowserRequest.OpenUrlAsNewTab) {
         urlOpen = ((BrowserRequest.OpenUrlAsNewTab)browserRequest).url;
      }
      if (urlOpen == null || StringUtils2.isBlank(urlOpen)) {
         return false;
      }

      AppScheme appScheme = AppSchemeResolver.resolve(Uri.parse(urlOpen), AppScheme.From.External.INSTANCE);
      if (appScheme != null && AppSchemeLauncher.tryOpen(appScheme, activity) || UrlOpener.handleUrl(activity, urlOpen, new LambdaDispatcher2(23, fallback, browserRequest))) {
         return true;
      }
      return false;
   }

   public static void openBrowser(Context context, BrowserRequest browserRequest) {
      context.getClass();
      ContextBrowserAction openAction = new ContextBrowserAction(context, 0);
      if (tryOpenExternalScheme(context, browserRequest, new ActionDispatcher8(openAction, 22))) {
         return;
      }
      openAction.invoke(browserRequest);
   }
}
