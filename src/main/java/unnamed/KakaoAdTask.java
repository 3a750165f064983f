/*
 * Runnable that performs one AsyncDiskCache editor action on a request: kind 0 runs the
 * abort-entry action, any other kind the remove-entry action.
 */
package unnamed;

import com.kakao.ad.adid.AsyncDiskCache;

public final class KakaoAdTask implements Runnable {
    public final int kind;
    public final AsyncDiskCache.AsyncEditor owner;
    public final AsyncDiskCache request;

    public KakaoAdTask(AsyncDiskCache.AsyncEditor owner, AsyncDiskCache request, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        // The kind is fixed at construction, so a given task always performs the same action.
        switch (this.kind) {
            case 0:
                AsyncDiskCache.AsyncEditor.runAbortEntry(this.owner, this.request);
                return;
            default:
                AsyncDiskCache.AsyncEditor.runRemoveEntry(this.owner, this.request);
                return;
        }
    }
}
