package unnamed;

import android.util.Log;
import java.util.ArrayDeque;

/**
 * Keeps the latest settled camera frames of an image reader session. Moved whole from
 * SwitchingCallback (an R8-merged callback; ruling 19:40 (c)): nothing of the start ring or the
 * community closure builds it. The target must be the type the method casts it to.
 */
public final class CameraImageListener implements ImageAvailableListener {
    public final int kind;

    public final Object target;

    public CameraImageListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onImage(ImageSource imageSource) {
        ImageReaderSession session = (ImageReaderSession) this.target;
        try {
            CameraImage image = imageSource.acquireLatest();
            if (image != null) {
                TripleHolder buffer = session.buffer;
                ImageInfoData info = image.getImageInfo();
                Object removed = null;
                CaptureStates states;
                if (info instanceof ForwardingWrapper2) {
                    states = ((ForwardingWrapper2) info).delegate;
                } else {
                    states = null;
                }
                // Only frames with settled focus, exposure and white balance are kept
                if (states == null || (states.getFocusState() != AutoFocusState.LOCKED_FOCUSED && states.getFocusState() != AutoFocusState.PASSIVE_FOCUSED
                        || (states.getExposureState() != ExposureState.CONVERGED || states.getWhiteBalanceState() != WhiteBalanceState.CONVERGED))) {
                    image.close();
                    return;
                }
                // Keeps at most three images. New images go to the front, and once three are held
                // one is taken with removeLast before adding.
                synchronized (buffer.second) {
                    if (((ArrayDeque) buffer.first).size() >= 3) {
                        removed = buffer.removeLast();
                    }
                    ((ArrayDeque) buffer.first).addFirst(image);
                }
                if ((MultiModeHandler) buffer.third != null && removed != null) {
                    ((CameraImage) removed).close();
                    return;
                }
            }
        } catch (IllegalStateException illegalStateException) {
            if (SearchSuggestUiKt.isLoggable(6, "CXCP")) {
                Log.e("CXCP", "Failed to acquire latest image");
            }
        }
    }
}
