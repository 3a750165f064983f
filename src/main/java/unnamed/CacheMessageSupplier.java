/*
 * Builds, when invoked, one value from the stored ad-unit string according to caseIndex. The value
 * is an error for an uncacheable response, an error for exceeding the five-file cache limit, the
 * string itself, an AdUnitMessage, or a one-field JSON string under errorMessage, uri, error or
 * cacheFileName. Nothing is built until invoke is called, and any exception thrown while building
 * escapes unwrapped.
 */
package unnamed;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class CacheMessageSupplier extends Lambda implements Function0 {
    public final int caseIndex;
    public final String adUnitId;

    public CacheMessageSupplier(String str, int i) {
        super(0);
        this.caseIndex = i;
        this.adUnitId = str;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.caseIndex;
            String str = this.adUnitId;
            switch (i) {
                case 0:
                    return new NotCacheableError("Not cacheable ad response for adUnitId: " + str);
                case 1:
                    // The message text begins and ends with a newline and indentation, and qeg.j
                    // is applied to the whole text before it goes into the error.
                    return new LimitExceededError(qeg.j("\n                Max cache files (5) exceeded for adUnitId: " + str + "\n                        "));
                case 2:
                    return str;
                case 3:
                    return new AdUnitMessage(str);
                case 4: {
                    JSONObject json = new JSONObject();
                    json.put("errorMessage", str);
                    String result = json.toString();
                    result.getClass();
                    return result;
                }
                case 5: {
                    JSONObject json = new JSONObject();
                    json.put("uri", str);
                    String result = json.toString();
                    result.getClass();
                    return result;
                }
                case 6: {
                    JSONObject json = new JSONObject();
                    json.put("error", str);
                    String result = json.toString();
                    result.getClass();
                    return result;
                }
                case 7: {
                    JSONObject json = new JSONObject();
                    json.put("uri", str);
                    String result = json.toString();
                    result.getClass();
                    return result;
                }
                // Every case from 8 up lands here; a null string leaves the field out, so the
                // result is {}.
                default: {
                    JSONObject json = new JSONObject();
                    if (str != null) {
                        json.put("cacheFileName", str);
                    }
                    String result = json.toString();
                    result.getClass();
                    return result;
                }
            }
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler accepts throwing any
     * Throwable without a throws clause; the return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        throw (T) th;
    }
}
