/*
 * Composable helpers for a spinner. Spinner renders progress-driven content with a long parameter
 * j, and SpinnerBox renders a fixed-size decorated box. Both skip work when their inputs are
 * unchanged and register a restart lambda that calls them again with the same arguments.
 */
package unnamed;

public abstract class SpinnerRenderer {
    public static final float SPINNER_SIZE;

    static {
        // 2.4142137 is 1 + sqrt(2)
        SPINNER_SIZE = 25.0f * 2.0f / 2.4142137f;
    }

    public static final void Spinner(ProgressSource progressSource, Modifier2 modifier, long j, UiComposer c, int i, int i2) {
        UiComposerImpl j2 = (UiComposerImpl) c;
        j2.startRestartGroup(1776202187);
        // Builds change flags per parameter: progressSource adds 4 if changed else 2, and modifier
        // adds 32 or 16. j adds 256 or 128 unless the caller already supplied its bits in i (mask
        // 384) or j is defaulted (bit 4 of i2).
        int i3 = (j2.changed(progressSource) ? 4 : 2) | i | (j2.changed(modifier) ? 32 : 16);
        if ((i & 384) == 0) {
            i3 |= ((i2 & 4) == 0 && j2.changedLong(j)) ? 256 : 128;
        }
        if (j2.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            j2.startDefaults();
            if ((i & 1) != 0 && !j2.getSkipping()) {
                j2.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    i3 &= -897;
                }
            } else if ((i2 & 4) != 0) {
                // A defaulted j takes the fixed default value, and its flag bits 7 to 9 are
                // cleared, since -897 is the complement of 896.
                i3 &= -897;
                j = 9205357640488583168L;
            }
            j2.endDefaults();
            int i4 = i3 & 14;
            boolean z = false;
            if (i4 == 4) {
                z = true;
            }
            Object remembered = j2.rememberedValue();
            // The wrapping lambda is rebuilt when progressSource changed (its flag bits equal 4)
            // or nothing is remembered yet; otherwise the stored one is reused.
            if (z || remembered == ComposerConstants.EMPTY) {
                remembered = new ProgressSourceLambda(progressSource, 4);
                j2.updateRememberedValue(remembered);
            }
            Modifier2 contentModifier = ModifierExtensions.withProperties(modifier, false, (UnaryInvoker) remembered);
            ChangedFlagsUtil.renderContent(progressSource, ContentAlignments.DEFAULT, ComposableLambdas.rememberLambda(-1653527038, new SpinnerContentLambda(j, contentModifier), j2), j2, i4 | 432);
        } else {
            j2.skipToGroupEnd();
        }
        BindingState scope = j2.endRestartGroup();
        if (scope != null) {
            scope.block = new SpinnerRestartLambda(progressSource, modifier, j, i, i2);
        }
    }

    public static final void SpinnerBox(int i, int i2, UiComposer c, Modifier2 modifier) {
        int i3;
        UiComposerImpl j = (UiComposerImpl) c;
        j.startRestartGroup(694251107);
        // Bit 0 of i2 means modifier was omitted; its flag bits are then set to 6, and the plain
        // Modifier companion replaces it below.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (j.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if (j.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
            if (i4 != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // Sizes the modifier with SPINNER_SIZE and 25 before decorating it with the default
            // spinner colours.
            SpacerBox.render(j, ModifierHelper.decorate(androidx.compose.foundation.layout.d.m(modifier, SPINNER_SIZE, 25.0f), SpinnerColors.DEFAULT));
        } else {
            j.skipToGroupEnd();
        }
        BindingState scope = j.endRestartGroup();
        if (scope != null) {
            scope.block = new SpinnerBoxRestartLambda(i, i2, modifier);
        }
    }
}
