/*
 * One placement callback with two behaviors, fixed by the constructor used. caseIndex 0 places an
 * array of children at x positions taken from an int array, and caseIndex 1 places one child at an
 * offset computed by a function. The generic fields hold different objects in each case, and
 * invoke and the two methods cast them back to match.
 */
package unnamed;

public final class LayoutPainter extends ArityLambda implements UnaryFunction {
    public final int caseIndex;
    public final Object source;
    public final int offsetX;
    public final Object target;
    public final int offsetY;
    public final Object extra;

    public LayoutPainter(ListElement[] listElementArr, TextStyleHolder textStyleHolder, int i, int i2, int[] iArr) {
        super(1);
        this.caseIndex = 0;
        this.source = listElementArr;
        this.target = textStyleHolder;
        this.offsetX = i;
        this.offsetY = i2;
        this.extra = iArr;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.caseIndex) {
            case 0:
                return placeChildren((Placement) p);
            default:
                return placeWithOffset((Placement) p);
        }
    }

    public final KotlinUnit placeChildren(Placement placement2) {
        int i = 0;
        for (ListElement element : (ListElement[]) this.source) {
            element.getClass();
            Object parentData = element.getParentData();
            ChildData childData = parentData instanceof ChildData ? (ChildData) parentData : null;
            IntentExtras alignment = childData != null ? childData.alignment : null;
            // Free vertical space is offsetX minus the child's height, e.g. 48 - 20 = 28. A child
            // whose parent data carries an alignment positions itself in that space; otherwise the
            // holder's vertical alignment does.
            int y = alignment != null ? alignment.align(this.offsetX - element.height, Direction.Ltr, element, this.offsetY) : ((TextStyleHolder) this.target).verticalAlignment.align(0, this.offsetX - element.height);
            // x comes from extra at the child's index, so extra must be at least as long as
            // source.
            Placement.placeAt(placement2, element, ((int[]) this.extra)[i], y);
            i++;
        }
        return KotlinUnit.INSTANCE;
    }

    public LayoutPainter(OffsetNode offsetNode, int i, ListElement listElement, int i2, MeasuringScope measuringScope) {
        super(1);
        this.caseIndex = 1;
        this.source = offsetNode;
        this.offsetX = i;
        this.target = listElement;
        this.offsetY = i2;
        this.extra = measuringScope;
    }

    public final KotlinUnit placeWithOffset(Placement placement) {
        // Packs width slack into the high 32 bits and height slack into the low 32. For example
        // 100 - 40 = 60 and 50 - 20 = 30 give (60 << 32) | 30, and the mask stops a negative
        // height slack from overwriting the high half.
        Offset2 offset = (Offset2) ((OffsetNode) this.source).function.invoke(new Bounds((((long) (this.offsetX - ((ListElement) this.target).width)) << 32) | (((long) (this.offsetY - ((ListElement) this.target).height)) & 4294967295L)), ((MeasuringScope) this.extra).getLayoutDirection());
        Placement.placeAtOffset(placement, (ListElement) this.target, offset.value);
        return KotlinUnit.INSTANCE;
    }
}
