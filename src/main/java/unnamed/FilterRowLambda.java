/*
 * Composable body that renders text paragraphs for one filter group. It receives a Map, the
 * composer and change flags, and captures its other inputs at construction. It remembers a
 * FilterKeyCallback built from the filter function and the filter key. That callback is rebuilt
 * only when either input changes or the slot is still empty.
 */
package unnamed;

import java.util.Map;

public final class FilterRowLambda implements Function3 {
    public final ItemList2 config;
    public final String groupKey;
    public final TextStyle columnSpec;
    public final Function1 filterState;
    public final String filterKey;
    public final Modifier2 modifierSource;
    public final float spacing;

    public FilterRowLambda(float f, Function1 function1, ItemList2 itemList2, Modifier2 modifier2Var, TextStyle textStyle, String str, String str2) {
        this.config = itemList2;
        this.groupKey = str;
        this.columnSpec = textStyle;
        this.filterState = function1;
        this.filterKey = str2;
        this.modifierSource = modifier2Var;
        this.spacing = f;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Map map = (Map) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Throws NullPointerException at once if the map is null.
        map.getClass();
        // When the low bits carry no change information for the map, it is computed here: 4 means
        // changed and 2 means unchanged. Bit 8 selects instance comparison instead of equality.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) composer).changed(map) : ((ComposerImpl) composer).changedInstance(map)) ? 4 : 2;
        }
        // A masked value of 18 means the argument is known to be unchanged, so the composer may
        // skip to the end of the group.
        if (((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            Function1 function1 = this.filterState;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            boolean changed = composerImpl.changed(function1);
            String str = this.filterKey;
            boolean changed2 = changed | composerImpl.changed(str);
            Object rememberedValue = composerImpl.rememberedValue();
            // SharedHolder.shared marks a slot with no remembered value yet, as happens on the
            // first composition.
            if (changed2 || rememberedValue == SharedHolder.shared) {
                rememberedValue = new FilterKeyCallback(function1, str, 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Shifting left by 9 and masking with 7168 moves the map's change bits into the slot
            // for the fourth parameter of TextParagraphs.
            ComposeComponentsKt.TextParagraphs(this.config, this.groupKey, this.columnSpec, map, (Function1) rememberedValue, this.modifierSource, this.spacing, composerImpl, (intValue << 9) & 7168);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
