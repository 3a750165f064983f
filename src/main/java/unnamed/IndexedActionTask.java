/*
 * Deferred call that passes a fixed index, boxed as an Integer, to a stored action and returns
 * Unit.
 */
package unnamed;

public final class IndexedActionTask implements Function0 {
    public final int index;
    public final int kind;
    public final Function1 action;

    /**
     * Arguments arrive as index, kind, action; kind is stored but does not change what invoke
     * does.
     */
    public IndexedActionTask(int index, int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Every branch, including default, makes the same call, so any kind value gives identical
        // results.
        switch (this.kind) {
            case 0:
                this.action.invoke(Integer.valueOf(this.index));
                return KotlinUnit.INSTANCE;
            case 1:
                this.action.invoke(Integer.valueOf(this.index));
                return KotlinUnit.INSTANCE;
            case 2:
                this.action.invoke(Integer.valueOf(this.index));
                return KotlinUnit.INSTANCE;
            case 3:
                this.action.invoke(Integer.valueOf(this.index));
                return KotlinUnit.INSTANCE;
            default:
                this.action.invoke(Integer.valueOf(this.index));
                return KotlinUnit.INSTANCE;
        }
    }
}
