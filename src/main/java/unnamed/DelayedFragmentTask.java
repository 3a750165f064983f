/*
 * When posted as a Runnable, runs one of two fragment actions, picked by mode.
 */
package unnamed;

public final class DelayedFragmentTask implements Runnable {
    public final androidx.fragment.app.o fragment;
    public final int mode;

    public DelayedFragmentTask(final androidx.fragment.app.o fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Mode 0 starts the postponed enter transition; every other mode calls
        // callStartTransitionListener with false.
        switch (this.mode) {
            default: {
                this.fragment.callStartTransitionListener(false);
                return;
            }
            case 0: {
                this.fragment.startPostponedEnterTransition();
                return;
            }
        }
    }
}
