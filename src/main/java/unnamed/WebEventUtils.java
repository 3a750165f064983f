/*
 * Static helpers for web-side work. createRequest builds a gx4 request from an rse source and hde
 * values. Two helpers dispatch DOM events into a WebView through JavaScript. encodeParams joins a
 * string map into an encoded key:value list. deserializeEntry turns a wlh record into one of three
 * zlh entry types. Both event senders follow the same steps: check the view's isLoaded flag, log a
 * tagged message through t2h.a, then run a script through WebViewHelper2.evaluateJavascriptSafely
 * with the string argument escaped by escapeJsString.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class WebEventUtils {
    public static gx4 createRequest(rse rseVar, String str, hde hdeVar, int flags) {
        Map map;

        // The request URI is str resolved by l0n.h with hdeVar.c. hdeVar.a and hdeVar.b go into
        // the request as its two long values.
        Uri uriH = l0n.h(str, hdeVar.c);
        long j = hdeVar.a;
        long j2 = hdeVar.b;
        String a = rseVar.a();

        // When rseVar.a() is null, the string becomes the first entry of a0, resolved the same way
        // with hdeVar.c.
        if (a == null) {
            s11 s11Var = (s11) rseVar.a0.get(0);
            a = l0n.h(s11Var.a, hdeVar.c).toString();
        }

        map = Collections.EMPTY_MAP;

        wwm.l("The uri must be set.", uriH);
        return new gx4(uriH, 1, null, 0L, j, j2, a, flags, mqe.f0);
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private static String escapeJsString(String value) {
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    public static void sendTiaraLog(ScrollAwareWebView scrollAwareWebView, String str) {
        str.getClass();
        // The event is dispatched only while isLoaded is false; otherwise the call does nothing at
        // all, not even logging.
        if (!scrollAwareWebView.isLoaded) {
            String strStringConcat = FragmentEffectUtils.concatThree("[JsEventUtils] daumapps:send_tiara_log category=", str, " >>");
            r2h defaultLogger = t2h.a;
            defaultLogger.r1("".concat("WebBridge"));
            defaultLogger.n0(null, strStringConcat);
            // The category is escaped so that a quote, backslash or line break in str cannot end
            // the single-quoted literal early.
            WebViewHelper2.evaluateJavascriptSafely(scrollAwareWebView, "javascript:(function() {\n   var e = document.createEvent('Events');\n   e.initEvent('daumapps:send_tiara_log', false, false);\n   e.category = '" + escapeJsString(str) + "';\n   window.dispatchEvent(e);\n})();", null);
        }
    }

    public static void sendNotificationStatus(WebView webView, String str, boolean z) {
        str.getClass();
        // A view that is not a ScrollAwareWebView always gets the event; a ScrollAwareWebView gets
        // it only while isLoaded is false.
        if (!(webView instanceof ScrollAwareWebView) || !((ScrollAwareWebView) webView).isLoaded) {
            String strConcatWithFlag = FragmentEffectUtils.concatWithFlag("[JsEventUtils] daumapps:did_change_notification_status serviceKey=", str, " isEnabled=", " >>", z);
            r2h defaultLogger = t2h.a;
            defaultLogger.r1("".concat("WebBridge"));
            defaultLogger.n0(null, strConcatWithFlag);
            // The boolean is inserted unescaped as the literal true or false.
            WebViewHelper2.evaluateJavascriptSafely(webView, "javascript:(function() {\n   var e = document.createEvent('Events');\n   e.initEvent('daumapps:did_change_notification_status', false, false);\n   e.serviceKey = '" + escapeJsString(str) + "';\n   e.isEnabled = " + z + ";\n   window.dispatchEvent(e);\n})();", null);
        }
    }

    public static String encodeParams(LinkedHashMap linkedHashMap) {
        // A null map throws a NullPointerException here.
        linkedHashMap.getClass();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        Iterator iterator = linkedHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Drops an entry when peg.W is true for its key, or when its value is null or peg.W is
            // true for the value. The LinkedHashMap keeps the order of the remaining entries.
            if (!peg.W((CharSequence) entry.getKey())) {
                String str = (String) entry.getValue();
                if (str != null && !peg.W(str)) {
                    linkedHashMap2.put(entry.getKey(), entry.getValue());
                }
            }
        }
        ArrayList arrayList = new ArrayList(linkedHashMap2.size());
        Iterator iterator2 = linkedHashMap2.entrySet().iterator();
        while (iterator2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) iterator2.next();
            // Uri.encode percent-encodes ':' and ',' inside keys and values, so they cannot be
            // confused with the separators added here.
            arrayList.add(Uri.encode((String) entry2.getKey()) + ":" + Uri.encode((String) entry2.getValue()));
        }
        StringBuffer stringBuffer = new StringBuffer();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            stringBuffer.append((String) it.next());
            stringBuffer.append(",");
        }
        // Removes the trailing comma. For example, {a=1, b=2} gives "a:1,b:2", and an empty or
        // fully filtered map gives "".
        String string = stringBuffer.length() > 1 ? stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString() : stringBuffer.toString();
        string.getClass();
        return string;
    }

    public static final zlh deserializeEntry(wlh wlhVar) {
        wlhVar.getClass();
        zlh r0;
        // B() selects the type. A value of 1 gives a bmh and 2 gives a ylh, each built from A(),
        // E() and D(). Any other value gives dmh(0L). A null E() throws in both reading branches.
        int iB = wlhVar.B();
        if (iB != 1) {
            if (iB != 2) {
                r0 = new dmh(0L);
            } else {
                String keyA = wlhVar.A();
                String valueE = wlhVar.E();
                valueE.getClass();
                long timestampD = wlhVar.D();
                r0 = new ylh(keyA, valueE, 0L, timestampD);
            }
        } else {
            String keyA = wlhVar.A();
            String valueE = wlhVar.E();
            valueE.getClass();
            long timestampD = wlhVar.D();
            r0 = new bmh(0L, timestampD, keyA, valueE, false);
        }
        return r0;
    }
}
