/*
 * Host that answers both extensionHost and scope with the same Subscope passed in at construction.
 */
package unnamed;

public final class ForwardingHost extends AbstractHost {

    public final Subscope subscope;

    public ForwardingHost(Subscope subscope) {
        this.subscope = subscope;
    }

    @Override
    public final ExtensionHost extensionHost() {
        return this.subscope;
    }

    @Override
    public final Scope scope() {
        return this.subscope;
    }
}
