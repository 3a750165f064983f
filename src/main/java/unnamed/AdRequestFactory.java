/*
 * Builds the HTTP request for an ad call and also adapts one stored target to many callback
 * interfaces. resolve takes the completed extras task and reads the mediation signals bundle. It
 * then appends user, custom, per-provider, blocked-list, app, device, location, consent and
 * preference values as query parameters, and returns HttpRequestProperties with a User-Agent
 * header and an optional Cookie header. accept formats the same extras for a privacy debugger
 * screen on the UI thread. The remaining methods cast target and forward their arguments, and only
 * invoke picks its forwarding path by kind.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Display;

import com.naver.ads.network.raw.HttpHeaders;
import com.naver.ads.network.raw.HttpRequestProperties;
import com.naver.gfpsdk.mediation.ProviderType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Each interface method casts target to its own expected type, so an instance works only for the
 * method that matches the object it was built with; a mismatch throws ClassCastException at that
 * call.
 */
public final class AdRequestFactory implements ValueResolver, ErrorHandler, com.naver.ads.internal.video.hu.a,
        com.naver.ads.internal.video.iw.g, com.naver.ads.internal.video.jf0.c.a, com.naver.ads.internal.video.u40.c,
        com.naver.ads.internal.video.hu.b, com.naver.ads.internal.video.zd.a, com.naver.ads.internal.video.ic0.a,
        com.naver.ads.internal.video.fc, Consumer54, SuccessHandler, com.naver.ads.internal.video.c9.a {
    /**
     * Read only by invoke, where it selects one of the branches 2 through 8 or the default branch.
     */
    public final int kind;
    public final Object target;

    public AdRequestFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Returns the request properties once the extras task has finished, or null from one of the
     * early exits below.
     */
    @Override
    public Object resolve(ExportTask task) {
        String str;
        String str2;
        String str3;
        AdCallRequest adCallRequest = (AdCallRequest) this.target;
        // Sent as the "t" parameter and also used in the call-timeout check near the end; it is
        // never reassigned.
        Integer timeoutMillis = 0;
        // A failed task and a successful task with a null result both fall back to
        // FeedConstants.defaultValue.
        ExportTask exportTask = task.isSuccessful() ? task : null;
        FeedConstants feedConstants = exportTask != null ? (FeedConstants) exportTask.getResult() : null;
        if (feedConstants == null) {
            feedConstants = FeedConstants.defaultValue;
        }
        AdRequestParams adRequestParams = adCallRequest.adParam;
        BundleSource bundleSource = adCallRequest.signalsBundleDeferred;
        boolean isCallForCaching = adCallRequest.isCallForCaching;
        Object signals;
        // A null bundle becomes an empty Bundle, and any throwable from the read is wrapped in
        // Failure instead of propagating, so a signal error does not abort request building.
        try {
            signals = (Bundle) BundleReader.read(bundleSource);
            if (signals == null) {
                signals = new Bundle();
            }
        } catch (Throwable th) {
            signals = new Failure(th);
        }
        Bundle bundle = new Bundle();
        // A failed read falls back to an empty bundle
        BaseBundle mediationBundle = (Bundle) (signals instanceof Failure ? bundle : signals);
        ApplicationProperties app = ConfigLoader.applicationProperties;
        DeviceInfo3 deviceInfo3 = GenericTypes.getDeviceInfo();
        com.naver.gfpsdk.internal.a internalGfpSdk = com.naver.gfpsdk.internal.a.a;
        PlayerBufferSettings sdk = internalGfpSdk.g();
        AdConfig user = internalGfpSdk.h();
        JsBridgeRegistry jsBridgeRegistry = com.naver.gfpsdk.internal.a.k;
        SharedPreferences sharedPreferences = com.naver.gfpsdk.internal.a.q;
        Pattern pattern = HttpUrlBuilder.URL_PATTERN;
        HttpUrlBuilder urlBuilder = UrlBuilderFactory.parseUrl(ApplicationContextProvider.getContext());
        urlBuilder.appendPath("gfp/v1");
        urlBuilder.addQueryParameter("u", adRequestParams.userId);
        // cti, r and c are sent with empty values.
        urlBuilder.addQueryParameter("cti", "");
        urlBuilder.addQueryParameter("r", "");
        urlBuilder.addQueryParameter("c", "");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Request extras are added after the user defaults, so a key present in both takes the
        // request value and keeps the default's insertion position: defaults {a=1, b=2} plus
        // extras {b=9} give {a=1, b=9}.
        linkedHashMap.putAll(user.defaultParams);
        linkedHashMap.putAll(adRequestParams.extraParams);
        Set set = AdRequestParams.RESERVED_KEYS;
        urlBuilder.addQueryParameter("p", WebEventUtils.encodeParams(linkedHashMap));
        ProviderType[] values = ProviderType.values();
        ArrayList arrayList = new ArrayList();
        int length = values.length;
        int i = 0;
        // Walks every ProviderType once, turning each provider that has a paramKey and a non-blank
        // token into a "gfp_ap:" entry; the else branch sends the collected list as "aap" and then
        // builds the rest of the request.
        while (true) {
            if (i < length) {
                ProviderType mediationProvider = values[i];
                String paramKey = mediationProvider.paramKey;
                if (paramKey != null) {
                    switch (mediationProvider) {
                        // Each prebid key/value pair becomes a URI-encoded "key:value" piece, or
                        // null when either side is blank; the nulls stay in the list and are
                        // skipped by the join below.
                        case PREBID:
                            LinkedHashMap linkedHashMap2 = adRequestParams.prebidParams;
                            ArrayList<String> arrayList2 = new ArrayList<>(linkedHashMap2.size());
                            Iterator it = linkedHashMap2.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry entry = (Map.Entry) it.next();
                                String str4 = (String) entry.getKey();
                                String str5 = (String) entry.getValue();
                                if (StringUtils2.isBlank(str4) || StringUtils2.isBlank(str5)) {
                                    str3 = null;
                                } else {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(Uri.encode(str4));
                                    sb.append(':');
                                    sb.append(Uri.encode(str5));
                                    str3 = sb.toString();
                                }
                                arrayList2.add(str3);
                            }
                            String str6 = "";
                            for (String str7 : arrayList2) {
                                // The first non-null piece seeds str6 while it is still blank, and
                                // later pieces are appended after a comma: for {"a":"1", "b":" ",
                                // "c":"3"} the pieces are "a:1", null and "c:3", and the result is
                                // "a:1,c:3".
                                if (!(str7 == null || !StringUtils2.isBlank(str6))) {
                                    str6 = str7;
                                } else if (str7 != null) {
                                    str6 = StringConcat.joinWithChar(',', str6, str7);
                                }
                            }
                            str = str6;
                            break;
                        case APS:
                            // APS contributes an empty token, which the blank check below turns
                            // into null, so it is not listed.
                            str = "";
                            break;
                        default:
                            // Other providers read their token from the mediation bundle under the
                            // enum constant's name; a missing key yields null.
                            str = mediationBundle.getString(mediationProvider.name());
                            break;
                    }
                    String str8 = (String) str;
                    // A blank token is treated like a missing one.
                    if (str8 != null && StringUtils2.isBlank(str8)) {
                        str8 = null;
                    }
                    if (str8 != null) {
                        // The token is URI-encoded and prefixed with the provider's paramKey, so
                        // paramKey "x" and token "a b" give "gfp_ap:x,a%20b".
                        str2 = "gfp_ap:" + paramKey + ',' + Uri.encode(str8);
                    } else {
                        str2 = null;
                    }
                } else {
                    str2 = null;
                }
                if (str2 != null) {
                    arrayList.add(str2);
                }
                i++;
            } else {
                // Entries are joined with ';'; when no provider qualifies, the list is empty.
                urlBuilder.addQueryParameter("aap", ListUtils.joinToString(arrayList, ";", null, null, null, 62));
                urlBuilder.addQueryParameter("vsi", null);
                urlBuilder.addQueryParameter("vri", null);
                urlBuilder.addQueryParameter("vcl", null);
                urlBuilder.addQueryParameter("vsd", null);
                urlBuilder.addQueryParameter("vrr", null);
                // Blocked ad ids are joined with '|'. The first element is kept even if it is
                // blank, and later blank ones are dropped, so {"a", " ", "b"} gives "a|b" and {"
                // "} gives " ". An empty set sends an empty string.
                LinkedHashSet blockedAds = adRequestParams.blockedAds;
                String blockedAdsValue;
                if (!blockedAds.isEmpty()) {
                    Iterator iterator = blockedAds.iterator();
                    if (!iterator.hasNext()) {
                        StateErrors.fail("Empty collection can't be reduced.");
                        return null;
                    }
                    Object reduced = iterator.next();
                    // Blank entries after the first one are skipped
                    while (iterator.hasNext()) {
                        String next = (String) iterator.next();
                        String current = (String) reduced;
                        reduced = current;
                        if (!StringUtils2.isBlank(next)) {
                            reduced = StringConcat.joinWithChar('|', current, next);
                        }
                    }
                    blockedAdsValue = (String) reduced;
                } else {
                    blockedAdsValue = "";
                }
                urlBuilder.addQueryParameter("ba", blockedAdsValue);
                // Blocked categories go through the same reduction as blocked ads and are sent as
                // "bx".
                LinkedHashSet blockedCategories = adRequestParams.blockedCategories;
                String blockedCategoriesValue;
                if (!blockedCategories.isEmpty()) {
                    Iterator iterator = blockedCategories.iterator();
                    if (!iterator.hasNext()) {
                        StateErrors.fail("Empty collection can't be reduced.");
                        return null;
                    }
                    Object reduced = iterator.next();
                    while (iterator.hasNext()) {
                        String next = (String) iterator.next();
                        String current = (String) reduced;
                        reduced = current;
                        if (!StringUtils2.isBlank(next)) {
                            reduced = StringConcat.joinWithChar('|', current, next);
                        }
                    }
                    blockedCategoriesValue = (String) reduced;
                } else {
                    blockedCategoriesValue = "";
                }
                urlBuilder.addQueryParameter("bx", blockedCategoriesValue);
                // The cast requires both the task result and FeedConstants.defaultValue to be
                // RequestExtras; otherwise a ClassCastException is thrown here.
                RequestExtras requestExtras = (RequestExtras) feedConstants;
                urlBuilder.addQueryParameter("ai", requestExtras.getAppId());
                // Boolean.compare against false maps true to 1 and false to 0; "dc" uses the same
                // encoding.
                urlBuilder.addQueryParameter("oo", Boolean.compare(requestExtras.testMode, false));
                // The result of getClass is discarded, so the call only forces a
                // NullPointerException when sdk is null; jsBridgeRegistry is checked the same way
                // below.
                sdk.getClass();
                urlBuilder.addQueryParameter("sv", "8.14.0");
                urlBuilder.addQueryParameter("sn", "Android");
                urlBuilder.addQueryParameter("av", app.appVersion);
                urlBuilder.addQueryParameter("an", app.appName);
                jsBridgeRegistry.getClass();
                urlBuilder.addQueryParameter("dip", null);
                urlBuilder.addQueryParameter("uid", null);
                urlBuilder.addQueryParameter("yob", null);
                urlBuilder.addQueryParameter("uct", null);
                urlBuilder.addQueryParameter("ul", null);
                urlBuilder.addQueryParameter("g", null);
                urlBuilder.addQueryParameter("abt", null);
                // When no location is known, both latitude and longitude are passed as null.
                String deviceLocale = deviceInfo3.deviceLocale;
                Location location = deviceInfo3.location;
                urlBuilder.addQueryParameter("dl", deviceLocale);
                urlBuilder.addQueryParameter("dlt", location == null ? null : Double.valueOf(location.getLatitude()));
                urlBuilder.addQueryParameter("dln", location == null ? null : Double.valueOf(location.getLongitude()));
                // The inventory id is sent only when it is non-blank, and then always together
                // with ivt.
                String inventoryId = requestExtras.inventoryId;
                if (inventoryId != null) {
                    if (StringUtils2.isBlank(inventoryId)) {
                        inventoryId = null;
                    }
                    if (inventoryId != null) {
                        urlBuilder.addQueryParameter("iv", inventoryId);
                        urlBuilder.addQueryParameter("ivt", 2);
                    }
                }
                urlBuilder.addQueryParameter("ddt", deviceInfo3.deviceType);
                urlBuilder.addQueryParameter("dh", deviceInfo3.deviceHeight);
                urlBuilder.addQueryParameter("dw", deviceInfo3.deviceWidth);
                urlBuilder.addQueryParameter("dmk", deviceInfo3.deviceMake);
                urlBuilder.addQueryParameter("dmd", deviceInfo3.deviceModel);
                urlBuilder.addQueryParameter("dcrr", deviceInfo3.deviceCarrier);
                urlBuilder.addQueryParameter("t", timeoutMillis);
                urlBuilder.addQueryParameter("omp", "Navercorp");
                urlBuilder.addQueryParameter("omv", "8.14.0");
                urlBuilder.addQueryParameter("nt", deviceInfo3.network.type);
                // Each consent string is read from SharedPrefsHolder's preferences under its IAB
                // key and added only if those preferences exist and the stored value is non-blank.
                SharedPreferences sharedPreferences2 = SharedPrefsHolder.sharedPreferences;
                String string = sharedPreferences2 != null ? sharedPreferences2.getString("IABTCF_TCString", null) : null;
                if (string != null) {
                    if (StringUtils2.isBlank(string)) {
                        string = null;
                    }
                    if (string != null) {
                        urlBuilder.addQueryParameter("iabtcstring", string);
                    }
                }
                SharedPreferences sharedPreferences3 = SharedPrefsHolder.sharedPreferences;
                String string2 = sharedPreferences3 != null ? sharedPreferences3.getString("IABUSPrivacy_String", null) : null;
                if (string2 != null) {
                    if (StringUtils2.isBlank(string2)) {
                        string2 = null;
                    }
                    if (string2 != null) {
                        urlBuilder.addQueryParameter("iabuspstring", string2);
                    }
                }
                SharedPreferences sharedPreferences4 = SharedPrefsHolder.sharedPreferences;
                String string3 = sharedPreferences4 != null ? sharedPreferences4.getString("IABGPP_HDR_GppString", null) : null;
                if (string3 != null) {
                    if (StringUtils2.isBlank(string3)) {
                        string3 = null;
                    }
                    if (string3 != null) {
                        urlBuilder.addQueryParameter("iabgppstring", string3);
                    }
                }
                SharedPreferences sharedPreferences5 = SharedPrefsHolder.sharedPreferences;
                // Underscores in the GPP section ids become commas, so "2_6" is sent as "2,6".
                String string4 = sharedPreferences5 != null ? sharedPreferences5.getString("IABGPP_GppSID", null) : null;
                if (string4 != null) {
                    if (StringUtils2.isBlank(string4)) {
                        string4 = null;
                    }
                    if (string4 != null) {
                        urlBuilder.addQueryParameter("iabgppsid", StringReplacer.replace(string4, "_", ","));
                    }
                }
                urlBuilder.addQueryParameter("ua", GenericTypes.getUserAgent());
                urlBuilder.addQueryParameter("nid", null);
                String str9 = "";
                // The "nac" preference falls back to an empty string when the SDK preferences are
                // absent.
                if (sharedPreferences != null && (str = sharedPreferences.getString("nac", "")) != null) {
                    str9 = str;
                }
                urlBuilder.addQueryParameter("nc", str9);
                Set set2 = AdRequestParams.RESERVED_KEYS;
                urlBuilder.addQueryParameter("rcc", WebEventUtils.encodeParams(adRequestParams.rccParams));
                urlBuilder.addQueryParameter("utn", null);
                urlBuilder.addQueryParameter("dc", Boolean.compare(isCallForCaching, false));
                // The assembled URL string is parsed back into a Uri, which must not be null.
                Uri uri = Uri.parse(urlBuilder.toString());
                ArgChecks.checkNotNull(uri);
                HttpHeaders headers = new HttpHeaders();
                headers.b("User-Agent", GenericTypes.getUserAgent());
                // The Cookie header is added only when the user config returns a non-null cookie.
                String cookie = com.naver.gfpsdk.internal.a.a.h().getCookie();
                if (cookie != null) {
                    headers.b("Cookie", cookie);
                }
                new HttpHeaders();
                // Both socket timeouts are fixed at 10000 and checked to be positive before use.
                int connectTimeoutMillis = 10000;
                int readTimeoutMillis = 10000;
                ArgChecks.checkArgument(connectTimeoutMillis, "ConnectTimeoutMillis must be greater than 0.");
                ArgChecks.checkArgument(readTimeoutMillis, "ReadTimeoutMillis must be greater than 0.");
                if (((Comparable) timeoutMillis).compareTo(timeoutMillis) < 0) {
                    Logger3.warn("CallTimeoutMillis must be greater that or equal to 0.");
                    return null;
                }
                return new HttpRequestProperties(uri, 1, headers, null, connectTimeoutMillis, readTimeoutMillis, true, false, true);
            }
        }
    }

    /**
     * Builds three display strings for the privacy debugger: app id, test mode and inventory id.
     * Each becomes "Not Set" when the task failed, its result was null, or that field is null.
     */
    @Override
    public void accept(ExportTask task) {
        String str;
        String str2;
        String str3;
        PrivacyDebuggerFragment privacyDebuggerFragment = (PrivacyDebuggerFragment) this.target;
        ExportTask exportTask = task.isSuccessful() ? task : null;
        RequestExtras requestExtras = exportTask != null ? (RequestExtras) exportTask.getResult() : null;
        if (requestExtras == null || (str = requestExtras.getAppId()) == null) {
            str = "Not Set";
        }
        if (requestExtras != null) {
            str2 = TimelineAnalysisKt.booleanToString(requestExtras.testMode);
        } else {
            str2 = "Not Set";
        }
        if (requestExtras == null || (str3 = requestExtras.inventoryId) == null) {
            str3 = "Not Set";
        }
        Activity activity = privacyDebuggerFragment.getActivity();
        // The update is posted to the UI thread only when getActivity returns non-null; otherwise
        // the values are dropped.
        if (activity != null) {
            activity.runOnUiThread(new RunnableTask(privacyDebuggerFragment, str, str2, str3, 13));
        }
    }

    /**
     * Hands the exception to g1.a together with the target, which must be a VastListener.
     */
    @Override
    public void onError(Exception e) {
        com.naver.ads.internal.video.g1.a((VastListener) this.target, e);
    }

    /**
     * Dispatches on kind. Values 2 through 8 each expect a different target type, and any other
     * kind, including 0 and 1, reaches the default branch, which expects target to be an lc0.
     */
    @Override
    public void invoke(Object obj) {
        com.naver.ads.internal.video.hj.d handler = null;
        switch (this.kind) {
            case 2:
                com.naver.ads.internal.video.hj.a((com.naver.ads.internal.video.hc0) this.target,
                        (com.naver.ads.internal.video.g20.g) obj);
                return;
            case 3:
                com.naver.ads.internal.video.hj.a((com.naver.ads.internal.video.o5) this.target,
                        (com.naver.ads.internal.video.g20.g) obj);
                return;
            case 4:
                handler.a((com.naver.ads.internal.video.uf) this.target, (com.naver.ads.internal.video.g20.g) obj);
                return;
            // In this branch target itself is the receiver, and obj is its only argument.
            case 5:
                ((com.naver.ads.internal.video.hj.d) this.target).a((com.naver.ads.internal.video.g20.g) obj);
                return;
            case 6:
                handler.a((com.naver.ads.internal.video.lx) this.target, (com.naver.ads.internal.video.g20.g) obj);
                return;
            case 7:
                handler.a((com.naver.ads.internal.video.of0) this.target, (com.naver.ads.internal.video.g20.g) obj);
                return;
            case 8:
                handler.a((com.naver.ads.internal.video.zc) this.target, (com.naver.ads.internal.video.g20.g) obj);
                return;
            default:
                com.naver.ads.internal.video.m60.a((com.naver.ads.internal.video.lc0) this.target,
                        (com.naver.ads.internal.video.g20.g) obj);
                return;
        }
    }

    /**
     * Both outcomes are cast to Value before being passed, with the target, to x0.a.
     */
    @Override
    public void onFulfilled(Outcome2 outcome, Outcome2 otherOutcome) {
        com.naver.gfpsdk.internal.mediation.nda.x0.a((com.naver.gfpsdk.internal.mediation.nda.x0) this.target,
                (Value) outcome, (Value) otherOutcome);
    }

    /**
     * Returns what iw.a computes for the target and next, and next must be an fw.
     */
    @Override
    public int a(Object next) {
        return com.naver.ads.internal.video.iw.a((com.naver.ads.internal.video.pl) this.target,
                (com.naver.ads.internal.video.fw) next);
    }

    @Override
    public com.naver.ads.internal.video.lj a(com.naver.ads.internal.video.lj.a key) {
        return ((com.naver.ads.internal.video.o30.a) this.target).a(key);
    }

    /**
     * Forwards the three longs unchanged and in the same order.
     */
    @Override
    public void a(long first, long second, long third) {
        ((com.naver.ads.internal.video.z20) this.target).a(first, second, third);
    }

    /**
     * The argument arrives typed as zd and is narrowed to n9.c, so any other zd throws
     * ClassCastException.
     */
    @Override
    public void a(com.naver.ads.internal.video.zd console) {
        ((com.naver.ads.internal.video.n9) this.target).a((com.naver.ads.internal.video.n9.c) console);
    }

    @Override
    public void a(Display display) {
        ((com.naver.ads.internal.video.jf0) this.target).a(display);
    }

    /**
     * Here target is itself an Exception; it is passed first, followed by obj cast to ug.a.
     */
    @Override
    public void a(Object obj) {
        com.naver.ads.internal.video.pe.a((Exception) this.target, (com.naver.ads.internal.video.ug.a) obj);
    }

    @Override
    public void a(com.naver.ads.internal.video.u40 scope, int i) {
        ((com.naver.ads.internal.video.lg) this.target).a(scope, i);
    }

    /**
     * Passes target, next cast to g20.g, and info on to the static m60.f.
     */
    @Override
    public void a(Object next, com.naver.ads.internal.video.il info) {
        com.naver.ads.internal.video.m60.f((com.naver.ads.internal.video.m60) this.target,
                (com.naver.ads.internal.video.g20.g) next, info);
    }
}
