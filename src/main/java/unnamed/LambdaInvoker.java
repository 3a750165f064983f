/*
 * Acts as a two-argument callback that takes a composer and an int and forwards to one of several
 * render functions chosen by kind. Every kind except 5 ignores the int and calls its function with
 * owner, payload and the composer. Those kinds also pass flags with bit 0 set through
 * updateChangedFlags and return KotlinUnit.INSTANCE. Kind 5 instead uses the int to decide whether
 * to run its content or skip it.
 */
package unnamed;

import java.util.List;

public final class LambdaInvoker extends FunctionImpl implements BinaryInvoker {
    public final Object payload;
    public final Object owner;
    /**
     * Changed-flags bits for most kinds; for kind 5 the value is passed unchanged as the first
     * argument of content.
     */
    public final int flags;
    public final int kind;

    /**
     * Fixes kind 2, the tooltip branch.
     */
    public LambdaInvoker(TooltipModel tooltipModel, ComposableLambda2 composableLambda2, int i) {
        super(2);
        this.kind = 2;
        this.owner = tooltipModel;
        this.payload = composableLambda2;
        this.flags = i;
    }

    /**
     * General form: owner, payload, flags, then the kind that selects the switch branch.
     */
    public LambdaInvoker(Object obj, Object obj2, int i, int i2) {
        super(2);
        this.kind = i2;
        this.owner = obj;
        this.payload = obj2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                // flags | 1 always sets bit 0 whatever is stored; for example, flags 6 becomes 7
                // before updateChangedFlags.
                ComposeHeaderRenderer.renderHeader((Modifier2) this.owner, (BinaryInvoker) this.payload, composer, ChangedFlagsUtil.updateChangedFlags(this.flags | 1));
                return KotlinUnit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                ((Number) obj2).intValue();
                TabContentRenderer.renderTabs((StyledText) this.owner, (List) this.payload, composer2, ChangedFlagsUtil.updateChangedFlags(this.flags | 1));
                return KotlinUnit.INSTANCE;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                ((Number) obj2).intValue();
                HomeTooltipKt.tooltip((TooltipModel) this.owner, (ComposableLambda2) this.payload, composer3, ChangedFlagsUtil.updateChangedFlags(this.flags | 1));
                return KotlinUnit.INSTANCE;
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                ((Number) obj2).intValue();
                EditorSourceComposablesKt.editorSource((Modifier2) this.owner, (UnaryInvoker) this.payload, composer4, ChangedFlagsUtil.updateChangedFlags(this.flags | 1));
                return KotlinUnit.INSTANCE;
            case 4:
                UiComposer composer5 = (UiComposer) obj;
                ((Number) obj2).intValue();
                ListFactory.selectionList((SelectionEditor) this.owner, (ComposableLambda2) this.payload, composer5, ChangedFlagsUtil.updateChangedFlags(this.flags | 1));
                return KotlinUnit.INSTANCE;
            case 5:
                UiComposer composer6 = (UiComposer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = true;
                // Only the low two bits matter: a value of 2 there gives false and anything else
                // gives true, so 2 gives false while 3 and 0 give true; shouldExecute also
                // receives bit 0.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                UiComposerImpl composerImpl = (UiComposerImpl) composer6;
                if (composerImpl.shouldExecute(intValue & 1, z)) {
                    ((IndexedContent) this.owner).content(this.flags, this.payload, composerImpl);
                } else {
                    // When shouldExecute declines, the group is skipped instead of running
                    // content.
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 6:
                UiComposer composer7 = (UiComposer) obj;
                ((Number) obj2).intValue();
                BlockComposablesKt.block((ContentBlock) this.owner, (ComposableLambda2) this.payload, composer7, ChangedFlagsUtil.updateChangedFlags(this.flags | 1));
                return KotlinUnit.INSTANCE;
            // Handles kind 7 and any other value not matched above.
            default:
                UiComposer composer8 = (UiComposer) obj;
                ((Number) obj2).intValue();
                ((ExpandableState) this.owner).render(this.payload, composer8, ChangedFlagsUtil.updateChangedFlags(this.flags | 1));
                return KotlinUnit.INSTANCE;
        }
    }

    /**
     * Fixes kind 5; the argument order differs here, with flags first, then owner, then payload.
     */
    public LambdaInvoker(int i, IndexedContent indexedContent, Object obj) {
        super(2);
        this.kind = 5;
        this.owner = indexedContent;
        this.flags = i;
        this.payload = obj;
    }
}
