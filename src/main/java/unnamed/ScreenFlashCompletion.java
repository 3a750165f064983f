package unnamed;

import androidx.camera.core.ImageCapture;

/**
 * Completes a screen flash once it has been applied. Moved whole from SwitchingCallback (an
 * R8-merged callback; ruling 19:40 (c)): nothing of the start ring or the community closure builds
 * it. The target must be the type the method casts it to.
 */
public final class ScreenFlashCompletion implements ImageCapture.ScreenFlashListener {
    public final int kind;

    public final Object target;

    public ScreenFlashCompletion(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onCompleted() {
        final ScreenFlashHolder target = (ScreenFlashHolder) this.target;
        synchronized (target.lock) {
            if (target.pendingListener == null) {
                SearchSuggestUiKt.logWarning("ScreenFlashWrapper", "apply: pendingListener is null!");
            }
            target.complete();
        }
    }
}
