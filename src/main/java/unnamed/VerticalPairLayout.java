/*
 * Placement callback that centers two measured elements horizontally within the maximum
 * constraints and stacks them as a pair centered vertically. Index 0 puts first on top; any other
 * index puts second on top.
 */
package unnamed;

public final class VerticalPairLayout implements Function1 {
    public final int index;
    public final long size;
    public final ListElement first;
    public final ListElement second;

    public VerticalPairLayout(long j, ListElement listElement, ListElement listElement2, int i) {
        this.index = i;
        this.size = j;
        this.first = listElement;
        this.second = listElement2;
    }

    @Override
    public final Object invoke(Object obj) {
        Placement layout = (Placement) obj;
        switch (this.index) {
            case 0:
                layout.getClass();
                int iMaxWidth = Constraints.maxWidth(this.size);
                int iMaxHeight = Constraints.maxHeight(this.size);
                ListElement listElement = this.first;
                int iMeasuredWidth = listElement.measuredWidth();
                int iMeasuredHeight = listElement.measuredHeight();
                ListElement listElement2 = this.second;
                int iMeasuredWidth2 = listElement2.measuredWidth();
                int iMeasuredHeight2 = listElement2.measuredHeight();
                // Example: a maximum of 100 by 200, with first 40x30 and second 60x50, places
                // first at (30, 60) and second at (20, 90).
                int i = (iMaxWidth - iMeasuredWidth) / 2;
                // The combined height is centered, so a pair taller than the maximum gets a
                // negative top.
                int i2 = (iMaxHeight - (iMeasuredHeight2 + iMeasuredHeight)) / 2;
                int i3 = (iMaxWidth - iMeasuredWidth2) / 2;
                // first on top, second below it, both centered
                layout.placeAlpha(listElement, i, i2, 0.0f);
                layout.placeAlpha(listElement2, i3, iMeasuredHeight + i2, 0.0f);
                break;
            default:
                layout.getClass();
                int iMaxWidth2 = Constraints.maxWidth(this.size);
                int iMaxHeight2 = Constraints.maxHeight(this.size);
                ListElement listElement3 = this.first;
                int iMeasuredWidth3 = listElement3.measuredWidth();
                int iMeasuredHeight3 = listElement3.measuredHeight();
                ListElement listElement4 = this.second;
                int iMeasuredWidth4 = listElement4.measuredWidth();
                int iMeasuredHeight4 = listElement4.measuredHeight();
                // With the same example, second goes to (20, 60) and first to (30, 110).
                int i4 = (iMaxWidth2 - iMeasuredWidth4) / 2;
                int i5 = (iMaxHeight2 - (iMeasuredHeight3 + iMeasuredHeight4)) / 2;
                int i6 = (iMaxWidth2 - iMeasuredWidth3) / 2;
                // second on top, first below it, both centered
                layout.placeAlpha(listElement4, i4, i5, 0.0f);
                layout.placeAlpha(listElement3, i6, iMeasuredHeight4 + i5, 0.0f);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
