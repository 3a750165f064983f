/*
 * Composable item body for a tab bar list: for each RealtimeTrendItem3 it draws a TrendItem of the
 * given width. It reuses a remembered ThunkInvoker unless content or the item changed.
 */
package unnamed;

public final class TabBarContent2 implements ga7
{
    public final s97 content;
    public final boolean enabled;
    public final ScrollMetrics state;
    public final float width;

    public TabBarContent2(final boolean enabled, final s97 content, final ScrollMetrics state, final float width) {
        this.enabled = enabled;
        this.content = content;
        this.state = state;
        this.width = width;
    }

    @Override
    public final Object e(final Object o, final Object o2, final Object o3, final Object o4) {
        final ItemScope scope = (ItemScope)o;
        final RealtimeTrendItem3 item = (RealtimeTrendItem3)o2;
        final j84 composer = (j84)o3;
        int intValue = (Integer)o4;
        scope.getClass();
        item.getClass();
        // If neither bit in 0x30 is set, the item is checked with the composer, through h when
        // 0x40 is set and f otherwise. The flags gain 32 when that check reports a change and 16
        // when it does not.
        if ((intValue & 0x30) == 0x0) {
            intValue |= (((intValue & 0x40) == 0x0 ? ((q84)composer).f(item) : ((q84)composer).h(item)) ? 32 : 16);
        }
        final q84 q = (q84)composer;
        // When P returns false, S runs and nothing is drawn.
        if (q.P(intValue & 0x1, (intValue & 0x91) != 0x90)) {
            final s97 content = this.content;
            final boolean changed = q.f(content) | ((intValue & 0x70) == 0x20 || ((intValue & 0x40) != 0x0 && q.h(item)));
            Object o5 = q.M();
            // The ThunkInvoker is rebuilt and stored with i0 when content or the item changed, or
            // when the slot still holds SharedHolder.shared.
            if (changed || o5 == SharedHolder.shared) {
                o5 = new ThunkInvoker(content, item, 0);
                q.i0(o5);
            }
            final p97 function0 = (p97)o5;
            final Modifier2 modifier = androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, this.width, 0.0f, 2);
            // The item's flag bits shift down by 3 into the low field: a flag of 0x20 becomes 4,
            // so the call receives 0x3000C.
            RealtimeTrendKt.TrendItem(item, this.enabled, function0, this.state, modifier, false, q, 0x30008 | (intValue >> 3 & 0xE), 0);
        }
        else {
            q.S();
        }
        return KotlinUnit.INSTANCE;
    }
}
