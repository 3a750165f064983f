/*
 * Fires a callback once a modal sheet is no longer visible. When invoked with a Throwable, which
 * it ignores and which may be null, it calls $callback only if $sheetState does not report
 * visible, then returns Unit.
 */
package unnamed;

public final class OnCancelCallback extends Lambda implements Function1 {
    /**
     * Selects a branch in invoke, but both branches are identical, so any value behaves the same
     * way.
     */
    public final int classId;
    public final ModalSheetState $sheetState;
    public final Function0 $callback;

    public OnCancelCallback(ModalSheetState modalSheetState, Function0 function0, int i) {
        super(1);
        this.classId = i;
        this.$sheetState = modalSheetState;
        this.$callback = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                Throwable th = (Throwable) obj;
                if (!this.$sheetState.isVisible()) {
                    this.$callback.invoke();
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                Throwable th2 = (Throwable) obj;
                if (!this.$sheetState.isVisible()) {
                    this.$callback.invoke();
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
