/*
 * Lazily supplies one of two values for owner, chosen by kind: kind 0 yields the target's cached
 * declaration info, building one when none is cached, and every other kind yields
 * WidgetHelper.resolve(owner, true).
 */
package unnamed;

public final class ContentSupplier implements Function0 {
    public final int kind;
    public final FunctionImplOwner owner;

    public ContentSupplier(FunctionImplOwner functionImplOwner, int kind) {
        this.kind = kind;
        this.owner = functionImplOwner;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        FunctionImplBase functionImplBase = this.owner;
        switch (i) {
            case 0:
                DeclarationInfo info = functionImplBase.getDeclarationInfo().getTarget().getCachedInfo();
                if (info == null) {
                    // With no cached info, a new one is created for the target with
                    // EmptyMarker3.INSTANCE and given the target's type before it is returned.
                    info = ViewModelProviderHelper.create(functionImplBase.getDeclarationInfo().getTarget(), EmptyMarker3.INSTANCE);
                    info.setType(functionImplBase.getDeclarationInfo().getTarget().getType());
                }
                return info;
            default:
                return WidgetHelper.resolve(functionImplBase, true);
        }
    }
}
