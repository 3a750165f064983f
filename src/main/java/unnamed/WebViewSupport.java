/*
 * Static helpers for Android WebView features: add a document-start script, add or remove a web
 * message listener, and find the installed WebView package. Each feature call first checks its
 * support flag and throws an unsupported-operation error when the feature is missing. It then
 * works through a provider created for the given WebView. The package lookup tries the platform
 * API first, then falls back to reflection on a hidden update service, and returns null on any
 * failure.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.Set;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;

public abstract class WebViewSupport {
    public static final int ZERO_FLAG = 0;

    static {
        // Both strings are parsed when the class loads; the results are not kept.
        Uri.parse("*");
        Uri.parse("");
    }

    public static TaggedWrapper addDocumentStartScript(WebView webView, String script, Set allowedOriginRules) {
        if (!WebViewFeatureFlags.DOCUMENT_START_SCRIPT.isSupported()) {
            throw WebViewFeatureFlags.unsupportedOperation();
        }
        // Origin rules are copied into a string array. The returned handler is proxied to the
        // script-handler interface and then wrapped in a TaggedWrapper.
        return new TaggedWrapper((ScriptHandlerBoundaryInterface) AudioHeaderUtils.createProxy(ScriptHandlerBoundaryInterface.class, WebViewProviderHolder.factory.createWebView(webView).addDocumentStartJavaScript(script, (String[]) allowedOriginRules.toArray(new String[0]))), 2);
    }

    public static void addWebMessageListener(WebView webView, String jsObjectName, Set allowedOriginRules, WebViewRequestHandler webViewRequestHandler) {
        if (!WebViewFeatureFlags.WEB_MESSAGE_LISTENER.isSupported()) {
            throw WebViewFeatureFlags.unsupportedOperation();
        }
        // The handler is wrapped first in a PendingRequest and then in a MessageListenerAdapter
        // before it is registered under jsObjectName.
        WebViewProviderHolder.factory.createWebView(webView).addWebMessageListener(jsObjectName, (String[]) allowedOriginRules.toArray(new String[0]), new MessageListenerAdapter(new PendingRequest(webViewRequestHandler, 0)));
    }

    public static PackageInfo getWebViewPackageInfo(Context context) {
        String packageName;
        // The platform answer is used whenever it is non-null; a null result falls through to the
        // reflective lookup.
        PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
        if (currentWebViewPackage != null) {
            return currentWebViewPackage;
        }
        try {
            // If the class or method is missing, access is refused, or the call throws, the result
            // is null instead of an exception.
            Class<?> cls = Class.forName("android.webkit.WebViewUpdateService");
            packageName = (String) cls.getMethod("getCurrentWebViewPackageName", new Class[0]).invoke(null, new Object[0]);
            if (packageName == null) {
                return null;
            }
            try {
                // Flags 0 asks for no extra package details; a name the package manager cannot
                // resolve also gives null.
                return context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            return null;
        }
    }

    public static void removeWebMessageListener(WebView webView, String jsObjectName) {
        if (!WebViewFeatureFlags.WEB_MESSAGE_LISTENER.isSupported()) {
            throw WebViewFeatureFlags.unsupportedOperation();
        }
        // A listener is removed by the object name alone, the same name given when it was added.
        WebViewProviderHolder.factory.createWebView(webView).removeWebMessageListener(jsObjectName);
    }
}
