/*
 * Binds use cases to a lifecycle owner and camera selector through a shared provider. Before
 * binding, it checks the provider's core mode and refuses when that mode is 2. The provider's mode
 * is set to 1 before the internal bind. The trace section is ended in the finally block on every
 * exit from the try, including exceptions.
 */
package unnamed;

import android.os.Trace;

import java.util.Arrays;

public final class CameraXLifecycleBinder {
    public static final CameraXLifecycleBinder DEFAULT = new CameraXLifecycleBinder(new ObserverOwner());
    public final ObserverOwner cameraProvider;

    public CameraXLifecycleBinder(ObserverOwner cameraProvider) {
        this.cameraProvider = cameraProvider;
    }

    public final BoundCamera bindToLifecycle(LifecycleHolder2 lifecycleOwner, wm2 cameraSelector, LifecycleTarget... useCases) {
        // These getClass calls work as null checks and throw NullPointerException for a null owner
        // or selector.
        lifecycleOwner.getClass();
        cameraSelector.getClass();
        ObserverOwner provider = this.cameraProvider;
        // Copies the varargs array, so the caller changing its array afterwards does not affect
        // the list passed on.
        LifecycleTarget[] useCasesCopy = Arrays.copyOf(useCases, useCases.length);
        ScreenHelpers.beginTraceSection("CX:bindToLifecycle");
        try {
            CameraXInstance cameraX = (CameraXInstance) provider.cameraX;
            // Stays 0 when the provider has no cameraX yet, so the mode check below passes.
            int cameraState = 0;
            if ((cameraX != null ? 1 : 0) != 0) {
                cameraX.getClass();
                FragmentVoiceRecogBinding binding = cameraX.binding;
                // A cameraX that exists but has no binding is treated as not yet initialized.
                if (binding == null) {
                    throw new IllegalStateException("CameraX not initialized yet.");
                }
                CameraXCore core = (CameraXCore) binding.core;
                // The mode is read under the core's lock.
                synchronized (core.lock) {
                    cameraState = core.mode;
                }
            }
            // Mode 2 is refused with an exception whose message tells the caller to call
            // unbindAll() first.
            if (cameraState == 2) {
                throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
            }
            ObserverOwner.setMode(provider, 1);
            return ObserverOwner.bindInternal(provider, lifecycleOwner, cameraSelector, new kn5(ArrayUtils2.toList(useCasesCopy), m76.Z));
        } finally {
            // Closes the section opened above, even when the bind throws.
            Trace.endSection();
        }
    }
}
