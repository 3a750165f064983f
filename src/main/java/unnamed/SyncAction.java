/*
 * Calls an ActionRequest handler with two LongHolders and a helper, and the mode picks the
 * handler. Modes 0 and 1 call handleShow, and every other mode calls handleHide. The two
 * constructors fill the same fields and differ only in parameter order; in both, first and second
 * reach the handler in that order. Each call returns the Unit instance.
 */
package unnamed;

public final class SyncAction extends Lambda implements Function0 {
    public final int mode;
    public final LongHolder first;
    public final LongHolder second;
    public final ActionRequest helper;

    public SyncAction(LongHolder first, LongHolder second, ActionRequest helper, int mode) {
        super(0);
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.helper = helper;
    }

    public SyncAction(LongHolder first, ActionRequest helper, LongHolder second, int mode) {
        super(0);
        this.mode = mode;
        this.first = first;
        this.helper = helper;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ActionRequest.handleShow(this.first, this.second, this.helper);
                return KotlinUnit.INSTANCE;
            case 1:
                ActionRequest.handleShow(this.first, this.second, this.helper);
                return KotlinUnit.INSTANCE;
            case 2:
                ActionRequest.handleHide(this.first, this.second, this.helper);
                return KotlinUnit.INSTANCE;
            default:
                ActionRequest.handleHide(this.first, this.second, this.helper);
                return KotlinUnit.INSTANCE;
        }
    }
}
