/*
 * Assembles a javascript: URL that wraps script fragments in one immediately invoked function. The
 * constructor writes the opening, each append method adds its fragment to the same buffer in call
 * order, and build closes the function and returns the text. build appends the closing text each
 * time it runs.
 */
package net.daum.android.daum.browser.jsobject;

public class JsInjectionBuilder {
    private StringBuilder builder = new StringBuilder("javascript:(function() {\n");

    /**
     * Dispatches a 'daumappsready' event on window that neither bubbles nor can be cancelled. Like
     * the other append methods, it returns the underlying StringBuilder, not this builder.
     */
    public StringBuilder appendDispathDaumAppReady() {
        builder.append("var e = document.createEvent('Events');\n" +
                "    e.initEvent('daumappsready', false, false);\n" +
                "    window.dispatchEvent(e);\n");
        return builder;
    }

    /**
     * Defines daumAppsImpl only if it is not already an object, then adds two functions that store
     * the page's success and error callbacks on it. Each function sends its request through
     * prompt() with a 'daumglue:' value. getApplicationInfo joins key and serviceKey with a comma,
     * so key "a" and serviceKey "b" give "daumglue:a,b".
     */
    public StringBuilder appendInjectAppScripts() {
        builder.append("\tif (typeof daumAppsImpl != 'object') window.daumAppsImpl = {};\n" +
                "\tdaumAppsImpl.createLauncherShortcut = function(key, success, error) {\n" +
                "\t\tdaumAppsImpl._createLauncherShortcutSuccess = success;\n" +
                "\t\tdaumAppsImpl._createLauncherShortcutError = error;\n" +
                "\t\tprompt('createShortcut', 'daumglue:'+key);\n" +
                "\t};\n" +
                "\tdaumAppsImpl.getApplicationInfo = function(args) {\n" +
                "\t\tdaumAppsImpl._getAppInfoSuccess = args['onSuccess'];\n" +
                "\t\tdaumAppsImpl._getAppInfoError = args['onError'];\n" +
                "\t\tprompt('getApplicationInfo', 'daumglue:'+args['key']+','+args['serviceKey']);\n" +
                "\t};\n");
        return builder;
    }

    /**
     * Collects the content of meta tags whose property (or, failing that, name) starts with dg: or
     * og: or contains plink; a later tag with the same key overwrites an earlier one. The JSON
     * result and document.referrer are passed to daumApps.onReceiveMeta only when daumApps is
     * defined.
     */
    public StringBuilder appendMeta() {
        builder.append("   var metaList = document.getElementsByTagName('meta'), values = {};\n" +
                "   for (var i = 0;i < metaList.length;i++) {\n" +
                "       var meta = metaList[i];\n" +
                "       var key = meta.getAttribute('property') || meta.getAttribute('name'), c = meta.getAttribute('content');\n" +
                "       if (key && c && (/^dg:|^og:|plink/.test(key))) values[key] = c;\n" +
                "   }\n" +
                "   if(typeof(daumApps) !== 'undefined') {\n" +
                "       daumApps.onReceiveMeta(JSON.stringify(values), document.referrer);\n" +
                "   }\n");
        return builder;
    }

    public String build() {
        builder.append("})(); ");
        return builder.toString();
    }
}
