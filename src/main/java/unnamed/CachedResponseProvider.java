/*
 * Turns a captured response and its cache flags into a JSON string each time it is invoked as a
 * Function0. The constructor keeps every value, so each call builds a fresh object from the state
 * as it was at construction.
 */
package unnamed;

import org.json.JSONObject;

public final class CachedResponseProvider extends FunctionBase implements Function0 {
    public final com.naver.gfpsdk.internal.h response;

    public final boolean isS2S;
    public final boolean fromCache;
    public final CacheConfig config;

    public final Long cachedTimeMillis;

    public CachedResponseProvider(com.naver.gfpsdk.internal.h response, boolean isS2S, boolean fromCache, CacheConfig cacheConfig, Long cachedTimeMillis) {
        super(0);
        this.response = response;
        this.isS2S = isS2S;
        this.fromCache = fromCache;
        this.config = cacheConfig;
        this.cachedTimeMillis = cachedTimeMillis;
    }

    @Override
    public final Object invoke() {
        try {
            JSONObject jSONObject = new JSONObject();
            // The response's c() result goes in as its toString text, so responseJson holds a
            // string value, not a nested object.
            jSONObject.put("responseJson", this.response.c().toString());
            jSONObject.put("isS2S", this.isS2S);
            jSONObject.put("fromCache", this.fromCache);
            // The key is written only when disk caching is on; a false setting leaves
            // diskCacheMode absent rather than writing false.
            if (this.config.diskCacheMode) {
                jSONObject.put("diskCacheMode", true);
            }
            // A null time leaves the key out. A value of 1500L is written as the number 1500.
            Long l = this.cachedTimeMillis;
            if (l != null) {
                jSONObject.put("cachedTimeMillis", l.longValue());
            }
            String string = jSONObject.toString();
            return string;
        } catch (Throwable thrown) {
            // JSONObject.put can throw the checked JSONException; sneakyThrow rethrows it
            // unchanged, without wrapping it or declaring it.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
