/*
 * Coroutine step that takes a sub tab's foreground and activation flags and forwards them to the
 * tab's web view as JavaScript events. invoke builds a fresh instance for each pair of flags and
 * runs its body at once. The body does nothing while the tab is in the background.
 * tabState.isFirst carries the last activation value from one call to the next.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TabActivationCollector extends CoroutineLambda implements TriFunction {
    /**
     * Both flags are set by invoke on a fresh instance just before the body runs.
     */
    public boolean isForeground;
    public boolean isActivated;
    public final TabState tabState;
    public final SubTabFragment tabHost;

    public TabActivationCollector(TabState tabState, SubTabFragment subTabFragment, Continuation continuation) {
        super(3, continuation);
        this.tabState = tabState;
        this.tabHost = subTabFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Arguments arrive in the order foreground flag, activation flag, continuation.
        boolean foreground = (Boolean) p1;
        boolean activated = (Boolean) p2;
        Continuation continuation = (Continuation) p3;
        TabActivationCollector tabActivationCollector = new TabActivationCollector(tabState, tabHost, continuation);
        tabActivationCollector.isForeground = foreground;
        tabActivationCollector.isActivated = activated;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        // The body runs synchronously here and its result is discarded, so invoke always returns
        // Unit.
        tabActivationCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = isForeground;
        boolean z2 = isActivated;
        ResultUtils.throwOnFailure(obj);
        // While the tab is in the background nothing is sent and isFirst stays unchanged.
        if (z) {
            String category = tabHost.getSubTabViewModel().tabInfo.category;
            TabState tabState = this.tabState;
            ScrollAwareWebView webView = tabState.webView;
            category.getClass();
            if (z2) {
                // draw_ad fires only while the page is not yet loaded, but the Tiara log is sent
                // on every foreground activation.
                if (!webView.isLoaded) {
                    String c = CommonUtils.concat("[JsEventUtils] daumapps:draw_ad category=", category, " >>");
                    LogTree tree = AppLog.tree;
                    tree.tag("DU_".concat("WebBridge"));
                    tree.log(null, c);
                    WebViewHelper2.evaluateJavascriptSafely(webView, "javascript:(function() {\n   var e = document.createEvent('Events');\n   e.initEvent('daumapps:draw_ad', false, false);\n   e.category = '" + category + "';\n   window.dispatchEvent(e);\n})();", null);
                }
                WebEventUtils.sendTiaraLog(webView, category);
            }
            // Fires on activation, or on the first deactivation after one. Trace with an unloaded
            // page: true fires isActivated = true and sets isFirst; false then fires isActivated =
            // false and clears isFirst; a second false fires nothing.
            if ((z2 || tabState.isFirst) && !webView.isLoaded) {
                String sb2 = StringHelper.concat("[JsEventUtils] daumapps:tab_activation_change isActivated=", " >>", z2);
                LogTree tree = AppLog.tree;
                tree.tag("DU_".concat("WebBridge"));
                tree.log(null, sb2);
                String str = "true";
                if (!z2) {
                    str = "false";
                }
                WebViewHelper2.evaluateJavascriptSafely(webView, "javascript:(function() {\n   var e = document.createEvent('Events');\n   e.initEvent('daumapps:tab_activation_change', false, false);\n   e.isActivated = " + str + ";\n   window.dispatchEvent(e);\n})();", null);
            }
            tabState.isFirst = z2;
            return KotlinUnit.INSTANCE;
        }
        return KotlinUnit.INSTANCE;
    }
}
