/*
 * Captures every argument of one LayoutRenderer.render call and replays that call when invoked
 * with a Composer and an Integer, so the same render can run again with identical inputs. The two
 * int fields are not passed raw: each goes through Bits.changedFlags first. The invoke result is
 * always Unit.
 */
package unnamed;

public final class LayoutInvokeFunction implements SuspendFunction2 {
    public final LayoutScope scope;
    public final ComposeToolbarModel theme;
    public final LayoutModifier modifier;
    public final float elevation;
    public final Function1 content;
    public final SuspendFunction2 header;
    public final ShareActionHandler shape;
    public final Bounds colors;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    public final Modifier2 style;
    public final int flags;
    public final int count;

    public LayoutInvokeFunction(LayoutScope layoutScope, ComposeToolbarModel composeToolbarModel, LayoutModifier layoutModifier, float f, Function1 function1, SuspendFunction2 suspendFunction2, ShareActionHandler shareActionHandler, Bounds bounds, boolean z, boolean z2, boolean z3, Modifier2 modifier2, int i, int i2) {
        this.scope = layoutScope;
        this.theme = composeToolbarModel;
        this.modifier = layoutModifier;
        this.elevation = f;
        this.content = function1;
        this.header = suspendFunction2;
        this.shape = shareActionHandler;
        this.colors = bounds;
        this.enabled = z;
        this.checked = z2;
        this.selected = z3;
        this.style = modifier2;
        this.flags = i;
        this.count = i2;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        LayoutScope layoutScope = this.scope;
        // Bit 0 is forced on before conversion, so a stored flags of 4 is converted as 5; count is
        // converted as it stands.
        int changedFlags = Bits.changedFlags(1 | this.flags);
        int changedFlags2 = Bits.changedFlags(this.count);
        LayoutRenderer.render(layoutScope, this.theme, this.modifier, this.elevation, this.content, this.header, this.shape, this.colors, this.enabled, this.checked, this.selected, this.style, composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
