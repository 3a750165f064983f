/*
 * Modifier node that reads the composition-local pointer icon service and hands an icon to it.
 */
package unnamed;

public final class PointerHoverIconNode extends ml9 {
    @Override
    public final boolean a1(int i) {
        // True for every value except 3 and 4.
        return (i == 3 || i == 4) ? false : true;
    }

    @Override
    public final void Y0(efd icon) {
        ffd iconService = (ffd) UserRowContent.currentValueOf(this, CompositionLocals.LocalPointerIconService);
        // With no icon service in the composition, nothing happens.
        if (iconService != null) {
            gq service = (gq) iconService;
            if (icon == null) {
                efd.a.getClass();
                // A null icon falls back to pbm.a_4.
                icon = pbm.a_4;
            }
            vq.a.a(service.b, icon);
        }
    }

    @Override
    public final Object o() {
        // Returns the fully qualified name of the hover-icon type as a string.
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public PointerHoverIconNode(du initialIcon, us5 options) {
        super(initialIcon, options);
    }
}
