/*
 * Function reference that runs a fixed action on its bound receiver and returns Unit.
 */
package unnamed;

public final class ReceiverFunction extends FunctionReferenceBase implements NullaryInvoker {
    public final int kind;

    public ReceiverFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        KotlinUnit rv = KotlinUnit.INSTANCE;
        // Kinds 0 and 1 both update a SessionState receiver, and any other kind passes the
        // receiver to SlotTreeSupport.handle. The receiver's type must therefore match the cast
        // for its kind.
        switch (i) {
            case 0:
                ((SessionState) this.receiver).update();
                return rv;
            case 1:
                ((SessionState) this.receiver).update();
                return rv;
            default:
                SlotTreeSupport.handle((SlotTreeSupport) this.receiver);
                return rv;
        }
    }
}
