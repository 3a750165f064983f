/*
 * Turns a cache-key lookup result into an AdPayload, stores it on the shared CacheKeyState and
 * returns it. caseId 0 logs a CacheKeyFailure and falls back to a legacy key, and any other caseId
 * wraps a zzbvk result with a CacheKeySource built from it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbvk;

public final class CacheKeyMapper implements ResultTransform {
    public final int caseId;
    public final CacheKeyState state;

    public CacheKeyMapper(CacheKeyState cacheKeyState, int i) {
        this.caseId = i;
        this.state = cacheKeyState;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.caseId;
        CacheKeyState cacheKeyState = this.state;
        // The cast in each branch throws ClassCastException if the caseId and the input type
        // disagree.
        switch (i) {
            case 0:
                AdsLog.logWithCause("", (CacheKeyFailure) obj);
                AdsLog.log("Failed to get a cache key, reverting to legacy flow.");
                return cacheKeyState.payload = new AdPayload(null, cacheKeyState.createLegacyKey());
            default:
                zzbvk zzbvkVar = (zzbvk) obj;
                return cacheKeyState.payload = new AdPayload(zzbvkVar, new CacheKeySource(zzbvkVar.i0));
        }
    }
}
