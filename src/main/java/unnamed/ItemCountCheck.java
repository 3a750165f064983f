/*
 * Zero-argument check that reports whether a scrollable list is still near its top. It returns
 * true only when the first visible index is 0 and the scroll offset is below the threshold. All
 * four variant branches run the same test; for example, with threshold 100, index 0 and offset 40
 * give true, and index 1 gives false.
 */
package unnamed;

public final class ItemCountCheck implements Function0 {
    public final int variant;
    public final int threshold;
    public final Modifier3 helper;

    /**
     * The argument order differs from the field order: the second argument becomes threshold and
     * the third becomes variant.
     */
    public ItemCountCheck(Modifier3 operateSlotHelper, int i, int i2) {
        this.variant = i2;
        this.helper = operateSlotHelper;
        this.threshold = i;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.variant;
        int i2 = this.threshold;
        Modifier3 modifier3 = this.helper;
        switch (i) {
            case 0:
                return Boolean.valueOf(modifier3.firstVisibleIndex() == 0 && modifier3.scrollOffset() < i2);
            case 1:
                return Boolean.valueOf(modifier3.firstVisibleIndex() == 0 && modifier3.scrollOffset() < i2);
            case 2:
                return Boolean.valueOf(modifier3.firstVisibleIndex() == 0 && modifier3.scrollOffset() < i2);
            default:
                return Boolean.valueOf(modifier3.firstVisibleIndex() == 0 && modifier3.scrollOffset() < i2);
        }
    }
}
