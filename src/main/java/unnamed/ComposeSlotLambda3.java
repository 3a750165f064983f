/*
 * Composable lambda with three parameters whose behaviour is picked by id. Case 0 either hosts the
 * content lambda in a popup bound to the captured view or calls it inline. Every other id shows a
 * web view banner and, when flag is false, a short resource text below it. Both paths read the
 * changed bitmask and skip the whole group when nothing relevant changed. Every
 * startReplaceableGroup is balanced by an endReplaceableGroup. Remembered values are rebuilt only
 * when their keys change or the slot is still empty.
 */
package unnamed;

import android.view.View;

import net.daum.android.daum.R;

public final class ComposeSlotLambda3 implements Function3 {

    /**
     * Selects the branch in invoke: 0 takes the popup path and any other value takes the banner
     * path.
     */
    public final int id;

    /**
     * In case 0, true picks popup hosting over an inline call; in the other case, false adds the
     * text below the banner.
     */
    public final boolean flag;

    public final Object target;

    public final Object content;

    public ComposeSlotLambda3(Object target, int id, Object content, boolean flag) {
        this.id = id;
        this.flag = flag;
        this.target = target;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int id = this.id;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object content = this.content;
        Object target = this.target;
        boolean flag = this.flag;
        switch (id) {
            case 0: {
                View view = (View) target;
                Function3 body = (Function3) content;
                DismissibleContinuation scope = (DismissibleContinuation) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the caller did not say whether the scope argument changed (bits 1 and 2
                // both clear), ask the composer and record 4 for changed or 2 for same.
                if ((changed & 6) == 0) {
                    changed |= ((SlotComposer) composer).changed(scope) ? 4 : 2;
                }
                // Skipping needs bit 4 set, bit 0 clear and the scope marked same: changed = 2|16
                // = 18 masks to 18 and skips, while 4|16 = 20 masks to 16 and runs.
                boolean shouldRun = (changed & 0x13) != 18;
                int forceFlag = changed & 1;
                SlotComposer slots = (SlotComposer) composer;
                if (slots.shouldExecute(forceFlag, shouldRun)) {
                    if (flag) {
                        slots.startReplaceableGroup(580445883);
                        // The bits under 0xe equal 4 only when the scope was reported changed,
                        // which forces a new scope lambda.
                        boolean scopeChanged = (changed & 0xe) == 4;
                        Object remembered = slots.rememberedValue();
                        SlotMarker empty = ComposerCompanion.Empty;
                        // The slot keeps the scope lambda across recompositions; it is rebuilt
                        // when the scope changed or on first composition, while the slot still
                        // holds the Empty marker.
                        if (scopeChanged || remembered == empty) {
                            remembered = new LambdaDispatcher4(scope, 16);
                            slots.updateRememberedValue(remembered);
                        }
                        Function1 scopeLambda = (Function1) remembered;
                        slots.startReplaceableGroup(-1853326336);
                        CompositionLocal localDensity = CompositionLocals.LocalDensity;
                        Density density = (Density) slots.consume(localDensity);
                        boolean densityChanged = slots.changed(density);
                        Object rememberedDensity = slots.rememberedValue();
                        // Keyed on the density read from the composition local, so a density
                        // change replaces this lambda.
                        if (densityChanged || rememberedDensity == empty) {
                            rememberedDensity = new DensityLambda(density, 1);
                            slots.updateRememberedValue(rememberedDensity);
                        }
                        Function1 densityLambda = (Function1) rememberedDensity;
                        slots.endReplaceableGroup();
                        Density currentDensity = (Density) slots.consume(localDensity);
                        Object[] inputs = new Object[0];
                        SaverSpec saverSpec = SaverSpec.DEFAULT;
                        LayoutCallback layoutCallback = new LayoutCallback(currentDensity, 23, scopeLambda, densityLambda);
                        StateSaver saver = new StateSaver(saverSpec, layoutCallback);
                        ExecutionState settled = ExecutionState.Settled;
                        // Uses | rather than || so all four changed calls run on every pass and
                        // the composer sees the same sequence of comparisons; any changed key
                        // rebuilds the initializer.
                        boolean inputsChanged = slots.changed(settled) | slots.changed(currentDensity)
                                | slots.changed(scopeLambda) | slots.changed(densityLambda);
                        Object init = slots.rememberedValue();
                        if (inputsChanged || init == empty) {
                            FragmentTransitionLambda transition = new FragmentTransitionLambda(settled, currentDensity,
                                    scopeLambda, densityLambda, 5);
                            slots.updateRememberedValue(transition);
                            init = transition;
                        }
                        // rememberSaveable gets an empty inputs array, so the saver and the
                        // remembered initializer alone produce the popup state, which is shown
                        // with the view bound in and the body wrapped together with the scope.
                        PopupHost.show(
                                (PopupState) RememberSaveable.rememberSaveable(inputs, saver, (Function0) init, slots, 0, 4),
                                AndroidViewHolder_androidKt.bindView(ColorValue.INSTANCE, view), false, false, false,
                                HomeScreenComposables.rememberUpdatedEffect(718636977,
                                        new ComposableScreenLambda(4, body, scope), slots),
                                slots, 1572912);
                        slots.endReplaceableGroup();
                    } else {
                        slots.startReplaceableGroup(581004875);
                        // The inline path hands the body only the scope's change bits (changed &
                        // 0xe).
                        body.invoke(scope, slots, changed & 0xe);
                        slots.endReplaceableGroup();
                    }
                } else {
                    // Nothing relevant changed, so the composer keeps the group's previous output.
                    slots.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Function1 callback = (Function1) target;
                PreviewState previewState = (PreviewState) content;
                RefreshScope scope = (RefreshScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // No scope comparison here: the group is skipped only when bit 4 is set and bit 0
                // is clear, for example changed = 16.
                boolean shouldRun = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                SlotComposer slots = (SlotComposer) composer;
                if (slots.shouldExecute(forceFlag, shouldRun)) {
                    // The banner is composed on every executed pass, whatever the flag; the
                    // wrapped lambda carries the callback and the preview state.
                    WebViewBanner.show(null, HomeScreenComposables.rememberUpdatedEffect(-149169291,
                            new ComposableScreenLambda(20, callback, previewState), slots), slots, 48, 1);
                    if (!flag) {
                        slots.startReplaceableGroup(-1625404039);
                        Modifier modifier = androidx.compose.foundation.layout.a.q(ColorValue.INSTANCE, 20.0F, 12.0F, 20.0F, 0.0F, 8);
                        String text = ComposeHelpers3.getStringResource(R.string.display_setting_upgrade_webview, slots);
                        TextStyle style = TextStyle.DEFAULT;
                        long fontSize = DimensionUtils.toSp(12.0F, slots);
                        Text.display(text, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                StringUtils.buildStyle(TextStyle.copy(style, ThemeHolder.current(slots).primaryText, fontSize,
                                        null, null, 0L, 0, 0L, null, null, 16777212), false),
                                slots, 48, 0, 65532);
                        slots.endReplaceableGroup();
                    } else {
                        // An empty group keeps a group in this position for both flag values, so
                        // toggling flag swaps groups rather than leaving one out.
                        slots.startReplaceableGroup(-1624992421);
                        slots.endReplaceableGroup();
                    }
                } else {
                    slots.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
