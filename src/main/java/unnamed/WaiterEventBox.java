/*
 * Holds one ViewHolderBinder and renders it as WaiterEB(...) in toString.
 */
package unnamed;

public final class WaiterEventBox {
    public final ViewHolderBinder waiter;

    public WaiterEventBox(ViewHolderBinder waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + waiter + ")";
    }
}
