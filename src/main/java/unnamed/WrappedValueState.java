/*
 * An iga subclass holding a single lfa that is fixed at construction.
 */
package unnamed;

public final class WrappedValueState extends iga {
    public final lfa wrapped;

    public WrappedValueState(lfa wrapped) {
        this.wrapped = wrapped;
    }
}
