/*
 * Adapts a Runnable to the task listener interface. Only onFinished does anything, running the
 * stored action, while cancel, pause, resume and start are ignored.
 */
package unnamed;

public final class RunnableListener implements TaskListener {
    public final Runnable action;

    public RunnableListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onFinished(TaskEvent taskEvent) {
        this.action.run();
    }

    @Override
    public final void onPause(TaskEvent taskEvent) {
    }

    @Override
    public final void onResume(TaskEvent taskEvent) {
    }

    @Override
    public final void onStart() {
    }
}
