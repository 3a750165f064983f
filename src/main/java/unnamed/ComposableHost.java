/*
 * Renders a ProfileUiHelper by its runtime type: an AlertModel goes to FeedItemContent, a
 * ProgressMessage goes to ActionRow, and null draws nothing. DecoratedContainer follows the
 * Compose restart-group protocol. It folds the caller's change flags into a mask, skips the body
 * when nothing changed, resolves defaults, and registers a DecoratedContainerRestarter so the
 * group can run again with the same arguments.
 */
package unnamed;

public abstract class ComposableHost {
    public static final ComposeColor iconSize = CornerSpecs.absoluteCorner(28.0F);
    public static final float borderWidth = 6;

    public static final void DecoratedContainer(ProfileUiHelper profileUiHelper, p97 function0, ContextKey contextKey, Function1 function1, Composer composer, int i, int i2) {
        ContextKey contextKey2 = contextKey;
        function0.getClass();
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(617353745);
        int i3 = i;
        // Each parameter owns a group of bits in the mask. When the caller left the first
        // parameter's bits at 0, its change state is checked here and stored as 4 for changed or 2
        // for unchanged; bit 8 picks changedInstance over changed.
        if ((i & 6) == 0) {
            boolean changed;
            if ((i & 8) == 0) {
                changed = startRestartGroup.changed(profileUiHelper);
            } else {
                changed = startRestartGroup.changedInstance(profileUiHelper);
            }
            i3 |= changed ? 4 : 2;
        }
        if ((i & 48) == 0) {
            // The second parameter uses the next group: 32 when changed, 16 when not.
            i3 |= startRestartGroup.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // Bit 4 of i2 means contextKey takes its default, and a default always counts as
            // unchanged (128).
            if ((i2 & 4) == 0 && ((i & 512) == 0 ? startRestartGroup.changed(contextKey) : startRestartGroup.changedInstance(contextKey))) {
                i3 |= 256;
            } else {
                i3 |= 128;
            }
        }
        // 3072 sets both change bits of function1 up front, so only the first three parameters
        // decide whether to skip.
        int i7 = i3 | 3072;
        Function1 function12;
        // Masking with 1171 keeps bit 0 and the low bit of each parameter's group. The result
        // equals 1170 only when every parameter is unchanged and bit 0 is clear, and only then is
        // the body skipped.
        if (!startRestartGroup.shouldExecute(i7 & 1, (i7 & 1171) != 1170)) {
            startRestartGroup.skipToGroupEnd();
            function12 = function1;
        } else {
            startRestartGroup.startDefaults();
            // When defaults were resolved in an earlier pass and are still valid, the values
            // passed in are kept as they are.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    // -897 clears bits 7 to 9, dropping contextKey's change bits because its value
                    // came from the default.
                    i7 &= -897;
                }
                function12 = function1;
            } else {
                if ((i2 & 4) != 0) {
                    contextKey2 = new ContextKey(65535);
                    i7 &= -897;
                }
                // The ArityLambda is created once, stored in the slot and reused on later
                // recompositions.
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == SharedHolder.shared) {
                    rememberedValue = new ArityLambda(4);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                function12 = (Function1) rememberedValue;
            }
            startRestartGroup.endDefaults();
            if (profileUiHelper instanceof AlertModel) {
                startRestartGroup.Y(571472679);
                AlertModel alertModel = (AlertModel) profileUiHelper;
                int i8 = i7 << 6;
                // Shifting left by 6 moves contextKey's bits 7-9 to 13-15 and function12's bits
                // 10-12 to 16-18, the slots those values take in the FeedItemContent call. For
                // example, 896 becomes 57344.
                HomeFeedComposablesKt.FeedItemContent(alertModel, function0, null, null, contextKey2, function12, startRestartGroup, (i7 & 14) | 8 | (i7 & 112) | (57344 & i8) | (458752 & i8), 12);
                startRestartGroup.p(false);
            } else if (profileUiHelper instanceof ProgressMessage) {
                startRestartGroup.Y(571480699);
                ComposeUtils6.ActionRow((ProgressMessage) profileUiHelper, function0, null, null, startRestartGroup, 8 | (i7 & 14) | (i7 & 112));
                startRestartGroup.p(false);
            } else if (profileUiHelper != null) {
                // Any other non-null subtype throws through composeRuntimeError.
                throw ComposeErrors.composeRuntimeError(startRestartGroup, 571470808, false);
            } else {
                startRestartGroup.Y(536089899);
                startRestartGroup.p(false);
                // The null case ends the group itself, registers a restarter with flag 0 and
                // returns early, so the shared end below runs only for the rendered or skipped
                // paths.
                gje scope = startRestartGroup.endRestartGroup();
                if (scope != null) {
                    scope.d = new DecoratedContainerRestarter(profileUiHelper, function0, contextKey2, function12, i, i2, 0);
                }
                return;
            }
        }
        gje endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The rendered and skipped paths both register a restarter with flag 1.
            endRestartGroup.d = new DecoratedContainerRestarter(profileUiHelper, function0, contextKey2, function12, i, i2, 1);
        }
    }
}
