/*
 * A Lambda0 whose result is chosen by kind: kind 0 looks up a declaration entry in the owner's
 * scope, and every other kind builds a caller through CallerFactory with false.
 */
package unnamed;

public final class LazyProvider implements Lambda0 {
    public final int kind;
    public final FunctionImplBase owner;

    public LazyProvider(FunctionImplBase functionImplBase, int i) {
        this.kind = i;
        this.owner = functionImplBase;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        CallableImplBase owner = this.owner;
        switch (kind) {
            case 0:
                {
                    DeclarationEntry entry = owner.getDeclarationInfo().getScope().find();
                    // When find returns null, the entry is resolved from the same scope with
                    // EmptyMarker3.DEFAULT instead.
                    return entry == null ? EntryLookup.resolve(owner.getDeclarationInfo().getScope(), EmptyMarker3.DEFAULT) : entry;
                }
            default:
                return CallerFactory.create(owner, false);
        }
    }
}
