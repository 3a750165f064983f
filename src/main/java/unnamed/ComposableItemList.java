/*
 * A four-argument item lambda that takes an item scope, an index, a composer and changed flags,
 * and draws the list element at that index. Variant 0 casts the element to CsSchemeHistoryItem,
 * draws HistoryRow and then calls d5n.a with a padded, filled modifier. Every other variant casts
 * the element to ValueHolder and invokes its stored content. Both branches first fold the inputs'
 * changed state into the flags, then either emit the group or call S() to skip.
 */
package unnamed;

import java.util.List;

public final class ComposableItemList extends uta implements ga7 {
    public final List $items;
    public final int variant;

    public ComposableItemList(List list, int i) {
        super(4);
        this.variant = i;
        this.$items = list;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        hxa itemScope = (hxa) obj;
        int intValue = ((Number) obj2).intValue();
        j84 composer = (j84) obj3;
        int intValue2 = ((Number) obj4).intValue();
        switch (this.variant) {
            case 0:
                int changed = intValue2;
                // When the caller left bits 2 and 4 empty, the composer is asked whether the scope
                // changed, setting 4 if it did and 2 if not.
                if ((intValue2 & 6) == 0) {
                    changed = (((q84) composer).f(itemScope) ? 4 : 2) | intValue2;
                }
                // The index is handled the same way with 32 for changed and 16 for unchanged.
                if ((intValue2 & 48) == 0) {
                    changed |= ((q84) composer).d(intValue) ? 32 : 16;
                }
                // The second argument is false only when the masked bits are exactly 146, that is
                // bits 2, 16 and 128 set with bit 1 clear; P then decides between running the body
                // and the S() branch.
                if (((q84) composer).P(changed & 1, (changed & 147) != 146)) {
                    // In variant 0 the list must hold CsSchemeHistoryItem values, or this cast
                    // throws ClassCastException.
                    CsSchemeHistoryItem csSchemeHistoryItem = (CsSchemeHistoryItem) this.$items.get(intValue);
                    ((q84) composer).Y(-1597557682);
                    DataStoreWarmer.HistoryRow(csSchemeHistoryItem, null, (q84) composer, 0);
                    d5n.a(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.o(d2c.Z, 15.0f, 0.0f, 2), 1.0f), 1.0f), 0.0f, 0L, (q84) composer, 6, 6);
                    ((q84) composer).p(false);
                } else {
                    ((q84) composer).S();
                }
                break;
            default:
                int changed2 = intValue2;
                if ((intValue2 & 6) == 0) {
                    changed2 = (((q84) composer).f(itemScope) ? 4 : 2) | intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    changed2 |= ((q84) composer).d(intValue) ? 32 : 16;
                }
                if (((q84) composer).P(changed2 & 1, (changed2 & 147) != 146)) {
                    // In other variants the list must hold ValueHolder values, whose content is
                    // called with this composer and zero flags.
                    ValueHolder valueHolder = (ValueHolder) this.$items.get(intValue);
                    ((q84) composer).Y(37115370);
                    valueHolder.content.invoke((q84) composer, 0);
                    ((q84) composer).p(false);
                } else {
                    ((q84) composer).S();
                }
                break;
        }
        return aih.a;
    }
}
