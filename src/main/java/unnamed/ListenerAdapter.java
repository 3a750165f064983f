/*
 * Adapts transition callbacks to one of three behaviours chosen by kind. Kind 1 shares a
 * TransitionHost between transitions: the first start calls begin, and the finish that brings
 * activeCount to zero calls finish. Kind 2 ends the target when the watched transition finishes.
 * Kind 0 drops the transition from the host's listeners on removal and, if the host is not empty,
 * updates it with two modes around setting cancelled.
 */
package unnamed;

public final class ListenerAdapter extends TransitionListenerBase {
    public final int kind;
    public Transition target;

    public ListenerAdapter() {
        super();
        // The no-argument form selects kind 1, and target stays null until it is assigned through
        // the public field.
        this.kind = 1;
    }

    @Override
    public void onFinished(Transition transition) {
        switch (this.kind) {
            case 1:
                {
                    TransitionHost host = (TransitionHost) this.target;
                    // With pre-decrement, a count of 1 reaches 0 here and the host finishes;
                    // started is cleared first so that a later start calls begin again.
                    if (--host.activeCount == 0) {
                        host.started = false;
                        host.finish();
                    }
                    // Detaching means this adapter handles the finish of a given transition once.
                    transition.removeListener(this);
                    return;
                }
            case 2:
                {
                    this.target.end();
                    transition.removeListener(this);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onRemoved(Transition transition) {
        switch (this.kind) {
            case 0:
                {
                    TransitionHost host = (TransitionHost) this.target;
                    host.listeners.remove(transition);
                    // The host is updated only if it still has entries: MODE_7 first, then
                    // cancelled is set, so the MODE_6 update runs with the flag already true.
                    if (!host.isEmpty()) {
                        host.update(host, MultiModeHandler.MODE_7, false);
                        host.cancelled = true;
                        host.update(host, MultiModeHandler.MODE_6, false);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onStarted(Transition transition) {
        switch (this.kind) {
            case 1:
                {
                    TransitionHost host = (TransitionHost) this.target;
                    // The started flag makes begin run once per batch of transitions, not once for
                    // each transition that starts.
                    if (!host.started) {
                        host.begin();
                        host.started = true;
                    }
                    return;
                }
            default:
                return;
        }
    }

    /**
     * For kind values other than 0, 1 and 2, every callback takes its default branch and does
     * nothing.
     */
    public ListenerAdapter(Transition transition, int kind) {
        super();
        this.kind = kind;
        this.target = transition;
    }
}
