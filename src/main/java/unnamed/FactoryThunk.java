/*
 * Deferred factory bound to a HostNodeBase. Kind 0 builds a new DataSource around the owner, and
 * any other kind returns owner.build().
 */
package unnamed;

public final class FactoryThunk implements Function0 {
    public final int kind;
    public final HostNodeBase owner;

    public FactoryThunk(HostNodeBase owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new DataSource(this.owner);
            default:
                return this.owner.build();
        }
    }
}
