/*
 * Reports an illegal state when an attached node can read a non-null value for the
 * exceptionHandler local. Detached nodes are not checked.
 */
package unnamed;

public abstract class SharedStateHelper {
    public static final NodeLocalKey exceptionHandler = new NodeLocalKey(LocalDefaults.EMPTY);

    public static final void checkAndNotify(DelegatableUiNode node) {
        if (((ModifierNodeBase) node).node.isAttached && node.readLocal(exceptionHandler) != null) {
            StateChecks.reportIllegalState();
        }
    }
}
