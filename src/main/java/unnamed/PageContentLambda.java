/*
 * Composable lambda that draws a LinkText from fixed constructor values plus a map passed on each
 * call. It skips the body when the composer allows skipping, and it creates the click handler once
 * and then reuses it from the composer's remembered slot.
 */
package unnamed;

import java.util.Map;

public final class PageContentLambda implements TriFunction {
    public final String key;
    public final TextAppearance theme;
    public final String label;
    public final int width;
    public final int height;
    public final boolean enabled;

    public PageContentLambda(String key, TextAppearance theme, String label, int width, int height, boolean enabled) {
        this.key = key;
        this.theme = theme;
        this.label = label;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Map map = (Map) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int changedFlags = (Integer) obj3;
        map.getClass();
        // If neither change bit 2 nor bit 4 is set, the composer is asked whether the map changed.
        // Bit 8 selects an instance comparison over a plain one, and the answer sets 4 for changed
        // or 2 for unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((changedFlags & 8) == 0 ? ((ComposeContextImpl) composer).changed(map) : ((ComposeContextImpl) composer).changedInstance(map)) ? 4 : 2;
        }
        // Skipping is possible only when bits 2 and 16 are set and bit 1 is clear, that is when
        // flags & 19 equals 18. Flags 18 allow a skip; flags 20 give 20 & 19 = 16 and force a run.
        boolean shouldRun = (changedFlags & 0x13) != 18;
        int forced = changedFlags & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(forced, shouldRun)) {
            Object remembered = composerImpl.rememberedValue();
            // On the first execution the slot is empty, so a new handler is stored; later
            // recompositions reuse it instead of allocating.
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new DispatchFunction2(4);
                composerImpl.updateRememberedValue(remembered);
            }
            UnaryFunction onClick = (UnaryFunction) remembered;
            // The map's change bits (1 to 3) are shifted left by 15 into bits 16 to 18 and
            // combined with constant flags; for example, flags 4 contribute 0x20000.
            LinkTextKt.LinkText(this.key, this.theme, onClick, null, this.label, map, this.width, this.height, 2, this.enabled, composerImpl, changedFlags << 15 & 0x70000 | 0x6000180, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
