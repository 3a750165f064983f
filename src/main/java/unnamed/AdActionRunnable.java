/*
 * Wraps one of two AsyncDiskCache actions as a Runnable. The int given at construction picks which
 * static helper run calls, and the stored cache is passed to that helper, so each instance always
 * runs the same action on the same cache.
 */
package unnamed;

import com.kakao.ad.adid.AsyncDiskCache;

public final class AdActionRunnable implements Runnable {
    public final int kind;
    public final AsyncDiskCache owner;

    public AdActionRunnable(AsyncDiskCache owner, int i10) {
        this.kind = i10;
        this.owner = owner;
    }

    /**
     * kind 0 reads the owner's next entry. Every other value trims its cache.
     */
    @Override
    public final void run() {
        int i10 = this.kind;
        AsyncDiskCache owner = this.owner;
        switch (i10) {
            case 0:
                AsyncDiskCache.runOpenEntry(owner);
                return;
            default:
                AsyncDiskCache.runTrimCache(owner);
                return;
        }
    }
}
