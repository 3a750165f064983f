/*
 * A three-argument callback that takes a Map, the composer and a flag int. It builds or reuses a
 * ValueChangeLambda from content and state. It then passes that lambda, the stored title, style,
 * modifier, label and line limits, and the map to LinkTextKt.LinkText.
 */
package unnamed;

import java.util.Map;

public final class LabeledTextFieldContent implements fa7 {
    public final String title;
    public final f0h textStyle;
    public final s97 content;
    public final PostUiModel state;
    public final g2c modifier;
    public final String label;
    public final int maxLines;
    public final int minLines;

    public LabeledTextFieldContent(String title, f0h textStyle, s97 content, PostUiModel state, g2c modifier, String label, int maxLines, int minLines) {
        this.title = title;
        this.textStyle = textStyle;
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.label = label;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Map values = (Map) p0;
        j84 composerParam = (j84) p1;
        int $dirty = (Integer) p2;
        values.getClass();
        if (($dirty & 6) == 0) {
            // When the map slot has no flags yet, bit 8 chooses h over f for the comparison. The
            // result gives 4 for changed or 2 for unchanged.
            $dirty |= (($dirty & 8) == 0 ? ((q84) composerParam).f(values) : ((q84) composerParam).h(values)) ? 4 : 2;
        }
        // The body is skipped when ($dirty & 0x13) is 18. For example, 18 and 22 skip, while 20
        // and 19 run.
        boolean doCalc = ($dirty & 0x13) != 18;
        int forceBit = $dirty & 1;
        q84 composer = (q84) composerParam;
        if (composer.P(forceBit, doCalc)) {
            s97 content = this.content;
            boolean contentChanged = composer.f(content);
            PostUiModel state = this.state;
            boolean anyChanged = contentChanged | composer.h(state);
            Object onValueChange = composer.M();
            if (anyChanged || onValueChange == i84.a) {
                onValueChange = new ValueChangeLambda(content, state, 2);
                composer.i0(onValueChange);
            }
            s97 onValueChangeCallback = (s97) onValueChange;
            // $dirty << 15 & 0x70000 moves the map flags from bits 1 to 3 up to bits 16 to 18, so
            // 4 becomes 0x20000.
            LinkTextKt.LinkText(title, textStyle, onValueChangeCallback, modifier, label, values, maxLines, minLines, 2, false, composer,
                    $dirty << 15 & 0x70000 | 0x6000000, 512);
        } else {
            composer.S();
        }
        return aih.a;
    }
}
