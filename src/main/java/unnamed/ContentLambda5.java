/*
 * Content callback that captures a source-search state, nine other values and a modal sheet state
 * at construction. Each time it is invoked with a scope, a composer and a change mask, it uses P
 * on the composer to decide between two paths. It either emits SourceSearchContent with all
 * captured values or calls the composer's S() instead.
 */
package unnamed;

public final class ContentLambda5 implements fa7 {

    @Override
    public final Object invoke(final Object scopeObj, final Object composerObj, final Object changedObj) {
        ContentScope scope = (ContentScope)scopeObj;
        j84 composer = (j84)composerObj;
        int changed = (Integer)changedObj;
        // Throws NullPointerException when the scope is null.
        scope.getClass();
        // Only bits 0 and 4 are tested, and the flag is false only when bit 4 is set and bit 0 is
        // clear: 16 gives false, while 0, 1 or 17 give true. After that, only bit 0 is kept for
        // the call to P.
        boolean shouldRender = (changed & 17) != 16;
        changed &= 1;
        q84 composerImpl = (q84)composer;
        if (composerImpl.P(changed, shouldRender)) {
            // The last two arguments are fixed as null and 0, whatever the incoming mask.
            EditorSourceComposablesKt.SourceSearchContent(this.owner, this.contextArg, this.stateArg, this.modifierArg, this.scopeArg, this.pointerArg, this.sizeArg, this.paddingArg, this.colorArg, this.shapeArg, null, composerImpl, 0);
        } else {
            composerImpl.S();
        }

        return KotlinUnit.INSTANCE;
    }

    public ContentLambda5(final SourceSearchState owner, final s97 contextArg, final s97 stateArg, final s97 modifierArg, final s97 scopeArg, final p97 pointerArg, final s97 sizeArg, final s97 paddingArg, final s97 colorArg, final ModalSheetState shapeArg) {
        super();
        this.owner = owner;
        this.contextArg = contextArg;
        this.stateArg = stateArg;
        this.modifierArg = modifierArg;
        this.scopeArg = scopeArg;
        this.pointerArg = pointerArg;
        this.sizeArg = sizeArg;
        this.paddingArg = paddingArg;
        this.colorArg = colorArg;
        this.shapeArg = shapeArg;
    }

    public final SourceSearchState owner;
    public final s97 contextArg;
    public final s97 stateArg;
    public final s97 modifierArg;
    public final s97 scopeArg;
    public final p97 pointerArg;
    public final s97 sizeArg;
    public final s97 paddingArg;
    public final s97 colorArg;
    public final ModalSheetState shapeArg;
}
