/*
 * Runs a no-argument action whose behaviour depends on classId, using a flag, a callback and one
 * extra object captured at construction. Case 0 calls the callback and sets a MutableState to true
 * only when the flag is set. Case 1 passes the negated flag to a Function1 and then calls the
 * callback. Any other id passes the held SelectableItem to the callback only when the flag is
 * false.
 */
package unnamed;

public final class ToggleAction implements Function0 {
    public final int classId;
    public final boolean $isBookmarked;
    public final Function $callback;
    public final Object this$0;

    /**
     * This constructor always fixes classId at 1, so invoke passes the negated flag on before
     * running the callback.
     */
    public ToggleAction(Function1 function1, boolean z, Function0 function0) {
        this.classId = 1;
        this.$callback = function0;
        this.$isBookmarked = z;
        this.this$0 = function1;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        Object obj = this.this$0;
        Function callback = this.$callback;
        boolean z = this.$isBookmarked;
        switch (i) {
            case 0: {
                Function0 function03 = (Function0) callback;
                MutableState mutableState = (MutableState) obj;
                if (z) {
                    function03.invoke();
                    mutableState.setValue(Boolean.TRUE);
                }
                return kotlinUnit;
            }
            case 1: {
                Function0 function02 = (Function0) callback;
                ((Function1) obj).invoke(Boolean.valueOf(!z));
                function02.invoke();
                return kotlinUnit;
            }
            default: {
                SelectableItem item = (SelectableItem) obj;
                if (!z) {
                    ((Function1) callback).invoke(item);
                }
                return kotlinUnit;
            }
        }
    }

    public ToggleAction(boolean z, Function function, Object obj, int i) {
        this.classId = i;
        this.$isBookmarked = z;
        this.$callback = function;
        this.this$0 = obj;
    }
}
