/*
 * Defines two checks on a FunctionInfo, chosen by the kind number. MEMBER requires a dispatch
 * receiver, and MEMBER_OR_EXTENSION accepts either a dispatch receiver or an extension receiver.
 */
package unnamed;

public final class FunctionKind extends FlexibleMeta {
    public static final FunctionKind MEMBER = new FunctionKind("must be a member function", 0);
    public static final FunctionKind MEMBER_OR_EXTENSION = new FunctionKind("must be a member or an extension function", 1);
    public final int kind;

    public FunctionKind(String str, int i) {
        // Passes the message text and a fixed 0 to the base class; the kind is kept in its own
        // field for check.
        super(str, 0);
        this.kind = i;
    }

    @Override
    public final boolean check(FunctionInfo function) {
        switch (kind) {
            case 0:
                return function.dispatchReceiver != null;
            // Any kind other than 0 uses the looser rule, so a function that has only an extension
            // receiver passes.
            default:
                return function.dispatchReceiver != null || function.extensionReceiver != null;
        }
    }
}
