/*
 * Builds a JavaScript bridge for a WebView from a map of callback objects keyed by interface
 * class. The constructor splits that map into exposed and internal maps using the isInternal flag
 * of each class's WebInterface annotation. It expands the allowed hosts into http and https origin
 * patterns. Depending on WebView feature support, it then hands a delegate both maps, the
 * generated wrapper scripts, a lazily built handler and either the patterns or the raw hosts.
 * detachWebView undoes the attachment through that delegate and forgets the view.
 */
package unnamed;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.daum.android.daum.R;

/**
 * Exposes annotated JavaScript interfaces to a WebView, split into public and internal ones
 * by their {@link WebInterface} annotation.
 */
public final class WebInterfaceBridge {
    /**
     * The attached WebView, or null when none is attached; detachWebView resets it to null.
     */
    public WebView webView;
    public final List<String> allowedHosts;
    public final Set scriptNames;

    /**
     * Both maps are filled in the iteration order of the callback map. A class without a
     * WebInterface annotation appears in neither map.
     */
    public final LinkedHashMap exposedCallbacks;
    public final LinkedHashMap internalCallbacks;

    /**
     * Patterns built from allowedHosts at construction time; only the modern delegate receives
     * them.
     */
    public final HostPatternSet allowedOrigins;

    /**
     * Created from IndexedInitializer(this, 20) and shared with whichever delegate is chosen.
     */
    public final LazyValue lazyHandler;

    public final BridgeDelegate delegate;

    /**
     * Example: for three classes, where one is annotated internal, one is annotated not internal
     * and one has no annotation, the result is one exposed entry and one internal entry, and the
     * third class is dropped.
     */
    public WebInterfaceBridge(InterfaceMap callbacks, List allowedHosts, ScriptNameSet scriptNames) {
        List validHosts = allowedHosts;
        this.allowedHosts = validHosts;
        this.scriptNames = scriptNames;

        // Collect the interfaces whose annotation is not marked internal
        LinkedHashMap exposedCallbackMap = new LinkedHashMap();
        for (Map.Entry entry : (Iterable<Map.Entry>) (InterfaceEntrySet) callbacks.entrySet()) {
            InterfaceClass kClass = (InterfaceClass) entry.getKey();

            WebInterface annotation = null;
            // Only the first WebInterface annotation found on the class is used.
            for (Object element : kClass.getAnnotations()) {
                if (element instanceof WebInterface) {
                    annotation = (WebInterface) element;
                    break;
                }
            }

            if (annotation != null && !annotation.isInternal()) {
                exposedCallbackMap.put(kClass, entry.getValue());
            }
        }

        this.exposedCallbacks = exposedCallbackMap;

        // Collect the interfaces whose annotation is marked internal
        LinkedHashMap internalCallbackMap = new LinkedHashMap();
        for (Map.Entry entry : (Iterable<Map.Entry>) (InterfaceEntrySet) callbacks.entrySet()) {
            InterfaceClass kClass = (InterfaceClass) entry.getKey();

            WebInterface annotation = null;
            for (Object element : kClass.getAnnotations()) {
                if (element instanceof WebInterface) {
                    annotation = (WebInterface) element;
                    break;
                }
            }

            if (annotation != null && annotation.isInternal()) {
                internalCallbackMap.put(kClass, entry.getValue());
            }
        }

        this.internalCallbacks = internalCallbackMap;

        // Every allowed host is accepted over http and https, including its subdomains.
        final HostPatternSet allowedOriginsTemporarySet = new HostPatternSet();

        for (String host : this.allowedHosts) {
            allowedOriginsTemporarySet.add("http://" + host);
            allowedOriginsTemporarySet.add("https://" + host);
            allowedOriginsTemporarySet.add("http://*." + host);
            allowedOriginsTemporarySet.add("https://*." + host);
        }

        allowedOrigins = HostPatternSets.build(allowedOriginsTemporarySet);

        lazyHandler = LazyValues.create(LazyMode.SYNCHRONIZED, new IndexedInitializer(this, 20));

        /* Choose the delegate: WebViews that support both WEB_MESSAGE_LISTENER and DOCUMENT_START_SCRIPT
         get the modern implementation, all others a backwards compatible one. */

        BridgeDelegate delegate;

        if (WebFeatures.isSupported("WEB_MESSAGE_LISTENER") &&
                WebFeatures.isSupported("DOCUMENT_START_SCRIPT")
        ) {
            LinkedHashMap exposedCallbacks = this.exposedCallbacks;
            LinkedHashMap internalCallbacks = this.internalCallbacks;

            List exposedScriptWrappers = new ArrayList();
            for (Object key : exposedCallbacks.keySet()) {
                InterfaceClass it = (InterfaceClass) key;
                // A null wrapper is skipped, so a wrapper list can be shorter than its map and is
                // not index-aligned with it.
                String scriptWrapper = InterfaceScripts.generateJavascriptFunction(it);
                if (scriptWrapper != null) {
                    exposedScriptWrappers.add(scriptWrapper);
                }
            }

            List internalScriptWrappers = new ArrayList();
            for (Object key : this.internalCallbacks.keySet()) {
                InterfaceClass it = (InterfaceClass) key;
                String scriptWrapper = InterfaceScripts.generateJavascriptFunction(it);
                if (scriptWrapper != null) {
                    internalScriptWrappers.add(scriptWrapper);
                }
            }

            // The modern delegate receives the expanded origin patterns.
            delegate = new ModernBridgeDelegate(exposedCallbacks, internalCallbacks, exposedScriptWrappers, internalScriptWrappers, allowedOrigins, lazyHandler);
        } else {
            LinkedHashMap exposedCallbacks = this.exposedCallbacks;
            LinkedHashMap internalCallbacks = this.internalCallbacks;

            List exposedScriptWrappers = new ArrayList();
            for (Object key : exposedCallbacks.keySet()) {
                InterfaceClass it = (InterfaceClass) key;
                String scriptWrapper = InterfaceScripts.generateJavascriptFunction(it);
                if (scriptWrapper != null) {
                    exposedScriptWrappers.add(scriptWrapper);
                }
            }

            List internalScriptWrappers = new ArrayList();
            for (Object key : this.internalCallbacks.keySet()) {
                InterfaceClass it = (InterfaceClass) key;
                String scriptWrapper = InterfaceScripts.generateJavascriptFunction(it);
                if (scriptWrapper != null) {
                    internalScriptWrappers.add(scriptWrapper);
                }
            }

            // The legacy delegate receives the raw host strings rather than the expanded origin
            // patterns.
            delegate = new LegacyBridgeDelegate(exposedCallbacks, internalCallbacks, exposedScriptWrappers, internalScriptWrappers, this.allowedHosts, lazyHandler);
        }

        this.delegate = delegate;
    }

    /**
     * With no WebView attached this only sets the field to null. Otherwise the delegate detaches
     * the view before the view's tag is cleared.
     */
    public final void detachWebView() {
        WebView webView = this.webView;
        if (webView != null) {
            delegate.detach(webView);
            // Clears the tag that is stored under R.id.web_interface on the view.
            webView.setTag(R.id.web_interface, null);
        }
        this.webView = null;
    }
}
