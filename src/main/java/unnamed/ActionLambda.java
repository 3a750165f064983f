/*
 * Packs three small UI callbacks into one Invokable, chosen by kind, with four untyped slots and a
 * flag that invoke() casts differently in each case. Kind 0 may reset a panel and start a
 * coroutine when touch exploration is on, and then always runs a completion callback. Kind 1
 * either sets a boolean state or emits a ValueEvent. Any other kind clears a MutableValue and
 * emits an apply or a discard event.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class ActionLambda implements Invokable {
    public final int kind;
    public final boolean flag;
    /**
     * The four slots hold different types for each kind, and invoke() casts them, so a constructor
     * must store them in the order its case expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the default case: the callback goes in the first slot, the text in the second, the Db
     * in the third and the MutableValue in the fourth, and the flag chooses ApplyEvent over
     * DiscardEvent.
     */
    public ActionLambda(Callback function1, boolean z, String adUnit, Db adEventListeners, MutableValue bounds) {
        kind = 2;
        this.first = function1;
        this.flag = z;
        this.second = adUnit;
        this.third = adEventListeners;
        this.fourth = bounds;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        boolean flag = this.flag;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    PanelState panel = (PanelState) first;
                    TaskScope scope = (TaskScope) second;
                    Invokable onDone = (Invokable) third;
                    PanelController controller = (PanelController) fourth;
                    if (!flag) {
                        // Touch exploration state is read once and then kept current by a listener
                        if (!TouchExploration.listenerAdded) {
                            Object systemService = AppContext.get().getSystemService("accessibility");
                            AccessibilityManager manager;
                            if (systemService instanceof AccessibilityManager) {
                                manager = (AccessibilityManager) systemService;
                            } else {
                                manager = null;
                            }
                            // When no AccessibilityManager is available, neither static field
                            // changes, so the lookup runs again on every later invoke.
                            if (manager != null) {
                                TouchExploration.enabled = manager.isTouchExplorationEnabled();
                                // listenerAdded takes the registration result, so a failed
                                // registration also leaves the lookup to run again next time.
                                TouchExploration.listenerAdded = manager.addTouchExplorationStateChangeListener(new TouchExplorationListener());
                            }
                        }
                        if (TouchExploration.enabled) {
                            PanelState.reset(panel);
                            Launcher.launch(scope, null, null, new SuspendAction(controller, null, 28), 3);
                        }
                    }
                    // Runs whether or not the flag skipped the accessibility branch.
                    onDone.invoke();
                    return unit;
                }
            case 1:
                {
                    BooleanState state = (BooleanState) first;
                    Callback callback = (Callback) second;
                    String text = (String) third;
                    Db data = (Db) fourth;
                    if (flag) {
                        state.set(Boolean.TRUE);
                    } else {
                        callback.invoke(new ValueEvent(text, data.value));
                    }
                    return unit;
                }
            default:
                {
                    Callback callback = (Callback) first;
                    String text = (String) second;
                    Db data = (Db) third;
                    ((MutableValue) fourth).setValue(Boolean.FALSE);
                    callback.invoke(flag ? new ApplyEvent(text, data) : new DiscardEvent(text, data));
                    return unit;
                }
        }
    }

    /**
     * General constructor; kind picks the case in invoke(), and 2 or any unmatched value falls to
     * the default case.
     */
    public ActionLambda(int kind, Object first, Object second, Object third, Object fourth, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
