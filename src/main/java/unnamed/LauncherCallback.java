/*
 * Delivers an input to the launcher held by a callback holder. The launcher is read on each call,
 * so it may be set after construction.
 */
package unnamed;

public final class LauncherCallback extends LaunchTarget {
    public final CallbackHolder callback;

    public LauncherCallback(CallbackHolder callback) {
        this.callback = callback;
    }

    @Override
    public final void deliver(Object input) {
        ActivityLauncher it = this.callback.launcher;
        VoidResult delivered;
        if (it != null) {
            it.launch(input);
            delivered = VoidResult.INSTANCE;
        } else {
            delivered = null;
        }
        if (delivered != null) {
            return;
        }
        // Reached only when the holder's launcher is still null.
        CoroutineErrors.throwIllegalState("Launcher has not been initialized");
    }
}
