/*
 * Defines four click-tracking event templates, for custom, apps, glue and JS-interface scheme
 * links, each with a name pattern and a protocol category. buildSchemeLink copies the glue
 * template, fills in its name from the non-blank path parts and attaches the link URL with its
 * query removed.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public abstract class SchemeLinks {
    public static final SearchKey customScheme;
    public static final SearchKey appsScheme;
    public static final SearchKey glueScheme;
    public static final SearchKey jsInterfaceScheme;

    static {
        // Each template's name format has one %s slot, which is filled in per link on a copy.
        DefaultSource defaultSource = DefaultSource.INSTANCE;
        defaultSource.getClass();
        TrackingEventType2 trackingEventType2 = TrackingEventType2.Click;
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("scheme_%s", null, null, null, "custom", "protocol", trackingEventType2, defaultSource, null);
        customScheme = new SearchKey(analyticsEvent);
        defaultSource.getClass();
        AnalyticsEvent analyticsEvent2 = new AnalyticsEvent("da_%s", null, null, null, "daumapps", "protocol", trackingEventType2, defaultSource, null);
        appsScheme = new SearchKey(analyticsEvent2);
        defaultSource.getClass();
        AnalyticsEvent analyticsEvent3 = new AnalyticsEvent("dg_%s", null, null, null, "daumglue", "protocol", trackingEventType2, defaultSource, null);
        glueScheme = new SearchKey(analyticsEvent3);
        defaultSource.getClass();
        AnalyticsEvent analyticsEvent4 = new AnalyticsEvent("js_%s", null, null, null, "js_interface", "protocol", trackingEventType2, defaultSource, null);
        jsInterfaceScheme = new SearchKey(analyticsEvent4);
    }

    public static AnalyticsEvent buildSchemeLink(String str, String[] strArr) {
        // Works on a copy, so the shared glueScheme template is never formatted or given a URL.
        AnalyticsEvent copy = glueScheme.copy();
        ArrayList arrayList = new ArrayList();
        // Parts that StringUtils.isBlank rejects are dropped before joining with underscores, so
        // parts a, a blank part and b give a_b.
        for (String str2 : strArr) {
            if (!StringUtils.isBlank(str2)) {
                arrayList.add(str2);
            }
        }
        copy.format(ListUtils.joinToString(arrayList, "_", null, null, null, 62));
        // A null URL leaves the click URL unset; any failure while parsing or setting it is
        // swallowed and the event is still returned.
        if (str != null) {
            try {
                String uri = Uri.parse(str).buildUpon().clearQuery().toString();
                uri.getClass();
                copy.getClickBuilder().clickUrl(uri);
            } catch (Throwable th) {
            }
        }
        return copy;
    }
}
