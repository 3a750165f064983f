/*
 * Disposes an ExpandableState by detaching it and then releasing its handle; mode 0, mode 1 and
 * any other mode all take these same two steps in this order.
 */
package unnamed;

public final class CancellableRegistration implements Disposable {
    public final int mode;
    public final ExpandableState owner;

    public CancellableRegistration(ExpandableState expandableState, int n) {
        this.mode = n;
        this.owner = expandableState;
    }

    @Override 
    public final void dispose() {
        switch (this.mode) {
            case 1: {
                this.owner.detach();
                this.owner.handle.release();
                return;
            }
            case 0: 
        }
        this.owner.detach();
        this.owner.handle.release();
    }
}
