/*
 * Builds the whole request for the "is/v2" path inside the constructor. The body is JSON
 * describing registered providers, five fixed ad-request timeouts, and device and app context, and
 * it is sent with a JSON content-type header and connect and read limits of 10_000 ms. The
 * finished HttpRequestProperties go into an ExportTask that is completed at once, and getResult
 * returns that task. equals and hashCode look only at sdkProperties and cancellationToken, never
 * at the built request.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;

import com.naver.ads.network.raw.HttpHeaders;
import com.naver.ads.network.raw.HttpRequestProperties;
import com.naver.gfpsdk.mediation.ProviderConfiguration;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InitializationRequest2 extends RequestBase {
    public final ExportTask result;

    public final PlayerBufferSettings sdkProperties;
    public final CancellationToken cancellationToken;

    public InitializationRequest2(PlayerBufferSettings sdkProperties, CancellationToken cancellationToken) {
        // sdkProperties must be non-null; getClass throws before any building starts.
        sdkProperties.getClass();
        super();
        // Any exception raised while building, JSON errors included, is rethrown unchecked through
        // sneakyThrow.
        try {
            this.sdkProperties = sdkProperties;
            this.cancellationToken = cancellationToken;

            Pattern urlPattern = HttpUrlBuilder.URL_PATTERN;
            HttpUrlBuilder httpUrlBuilder = UrlBuilderFactory.create(ApplicationContextProvider.get());
            // The path is appended to a builder created from the application context, then parsed
            // into a Uri that must be non-null.
            httpUrlBuilder.appendPath("is/v2");
            Uri url = Uri.parse(httpUrlBuilder.toString());
            Checks.checkNotNull(url);

            new HttpHeaders();
            HttpHeaders requestHeaders = new HttpHeaders();
            // The call timeout is 0 ms, and the connect and read limits are 10_000 ms each.
            Integer callTimeoutMillis = 0;
            Integer connectTimeoutMillis = 10000;
            Integer readTimeoutMillis = 10000;
            requestHeaders.b("Content-Type", "application/json;charset=UTF-8");

            String json;
            {
                ApplicationProperties applicationProperties = ConfigLoader.defaultConfig;
                DeviceInfo3 deviceInfo = GenericTypes.getDeviceInfo();
                SharedPreferences preferences = com.naver.gfpsdk.internal.a.q;

                // Top-level body object, filled in turn with providers, configs and context
                // sections.
                JSONObject linkedHashMap = new JSONObject();

                JSONArray providerList = new JSONArray();
                Iterable registeredProviders = com.naver.gfpsdk.internal.r0.a;
                // Collects each provider's c2sRenderType value and skips providers whose render
                // type or value is null; three providers of which one lacks a render type yield
                // two entries.
                ArrayList destinationArray = new ArrayList();
                final Iterator iterator = registeredProviders.iterator();
                while (iterator.hasNext()) {
                    C2sRenderType renderType = ((ProviderConfiguration) iterator.next()).getProviderType().c2sRenderType;
                    String type = (renderType == null) ? null : renderType.value;
                    if (type != null) {
                        destinationArray.add(type);
                    }
                }
                // Each collected type becomes an object with a single "type" key in the providers
                // array, in the order the providers were iterated.
                final Iterator iterator1 = destinationArray.iterator();
                while (iterator1.hasNext()) {
                    String type = (String) iterator1.next();
                    JSONObject jSONObject1 = new JSONObject();
                    putOrUnknown(jSONObject1, "type", type);
                    providerList.put(jSONObject1);
                }
                linkedHashMap.put("providers", providerList);

                JSONObject config = new JSONObject();
                // One value is shared by all five ad-format timeouts, so each is written as the
                // text "60000".
                Object adRequestTimeoutObject = 60000L;
                putOrUnknown(config, "bannerAdRequestTimeout", adRequestTimeoutObject);
                putOrUnknown(config, "videoAdRequestTimeout", adRequestTimeoutObject);
                putOrUnknown(config, "unifiedAdRequestTimeout", adRequestTimeoutObject);
                putOrUnknown(config, "rewardedAdRequestTimeout", adRequestTimeoutObject);
                putOrUnknown(config, "interstitialAdRequestTimeout", adRequestTimeoutObject);
                linkedHashMap.put("configs", config);

                JSONObject contextMap = new JSONObject();
                putOrUnknown(contextMap, "publisherCd", GfpSdkConfig.publisherCd.getValue());

                String serviceCd = (String) GfpSdkConfig.serviceCd.getValue();
                // putOpt leaves the key out when serviceCd is empty, whereas putOrUnknown would
                // always write a key.
                contextMap.putOpt("serviceCd", serviceCd.length() > 0 ? serviceCd : null);

                // nac stays empty when there are no preferences or the stored value is null, so it
                // is written as an empty string and never as "UNKNOWN".
                String nac = "";
                if (preferences != null) {
                    String nacFromPrefs = preferences.getString("nac", nac);
                    if (nacFromPrefs != null) {
                        nac = nacFromPrefs;
                    }
                }
                putOrUnknown(contextMap, "nac", nac);
                putOrUnknown(contextMap, "os", "Android");
                putOrUnknown(contextMap, "osVersion", deviceInfo.osVersion);
                putOrUnknown(contextMap, "appName", applicationProperties.appName);
                putOrUnknown(contextMap, "appVersion", applicationProperties.appVersion);
                putOrUnknown(contextMap, "sdkVersion", "8.14.0");
                putOrUnknown(contextMap, "bundle", applicationProperties.appPackageName);
                putOrUnknown(contextMap, "manufacturer", deviceInfo.manufacturer);
                putOrUnknown(contextMap, "deviceModel", deviceInfo.deviceModel);
                // The value field is read directly, so deviceInfo.networkType itself must be
                // non-null.
                putOrUnknown(contextMap, "networkType", deviceInfo.networkType.value);
                putOrUnknown(contextMap, "carrier", deviceInfo.carrier);
                putOrUnknown(contextMap, "locale", deviceInfo.locale);
                putOrUnknown(contextMap, "country", deviceInfo.country);
                putOrUnknown(contextMap, "screenWidth", deviceInfo.screenWidth);
                putOrUnknown(contextMap, "screenHeight", deviceInfo.screenHeight);
                putOrUnknown(contextMap, "density", deviceInfo.density);

                linkedHashMap.put("context", contextMap);

                // Serialized once here, and this same text becomes the request body.
                json = linkedHashMap.toString();
            }

            Charset charset = CharsetHolder.UTF_8;
            byte[] bodyBytes = null;
            if (json != null) {
                // Body bytes use UTF-8, matching the charset named in the Content-Type header.
                bodyBytes = json.getBytes(charset);
                bodyBytes.getClass();
            }

            Checks.checkPositive(connectTimeoutMillis, "ConnectTimeoutMillis must be greater than 0.");
            Checks.checkPositive(connectTimeoutMillis, "ReadTimeoutMillis must be greater than 0.");
            if (callTimeoutMillis.compareTo(callTimeoutMillis) < 0) {
                ExceptionHelper.throwIllegalArgument("CallTimeoutMillis must be greater that or equal to 0.");
                throw null;
            }

            // In this argument list the read timeout comes before the connect timeout, so keep
            // that order when changing either.
            HttpRequestProperties properties = new HttpRequestProperties(url, 2, requestHeaders, bodyBytes, readTimeoutMillis, connectTimeoutMillis, true, false, true);

            ExportTask jiViewTarget = new ExportTask();
            // The task is completed at once with the built properties, and checkState fails if
            // trySetResult reports that the result could not be set.
            Checks.checkState("Cannot set the result.", jiViewTarget.trySetResult(properties));
            this.result = jiViewTarget;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Stores the value as a string, or "UNKNOWN" when it is null.
    public static void putOrUnknown(JSONObject object, String key, Object value) {
        try {
            // JSONObject.put returns the object itself, so any non-null value returns here; a
            // String is stored as it is and anything else through toString, so 60000L becomes
            // "60000".
            if (value != null && (value instanceof String ? object.put(key, value) : object.put(key, value.toString())) != null) {
                return;
            }
            object.put(key, "UNKNOWN");
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final BundleSource getResult() {
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InitializationRequest2)) return false;
        InitializationRequest2 otherRequest = (InitializationRequest2) other;
        // Compares only the two constructor inputs, and a null cancellationToken is allowed.
        if (!UiComposablesKt.areEqual(sdkProperties, otherRequest.sdkProperties)) return false;
        if (!UiComposablesKt.areEqual(cancellationToken, otherRequest.cancellationToken)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = sdkProperties.hashCode() * 31;
        CancellationToken token = cancellationToken;
        // A null cancellationToken hashes as 0, and sdkProperties is non-null after the
        // constructor check.
        return result + (token == null ? 0 : token.hashCode());
    }

    @Override
    public final String toString() {
        return "InitializationRequest(sdkProperties=" + sdkProperties + ", cancellationToken=" + cancellationToken + ")";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
