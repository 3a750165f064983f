/*
 * Jetpack Compose UI for a timeline analysis card, plus small View and flow helpers.
 * analysisSection draws a clickable rounded background holding a title row, with an optional help
 * icon aligned to the measured title height. It then calls analysisItem once per item, passing
 * first and last flags. analysisItem lays out a marker and label, then a row whose divider height
 * tracks a remembered height holder beside the excerpt column. Each composable computes change
 * bits, skips when nothing changed and registers a listener that replays the call with the same
 * arguments.
 */
package unnamed;


import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import net.daum.android.daum.R;

public abstract class TimelineAnalysisKt {
    public static final int INDEX_ZERO = 0;
    public static final ComposableLambda2 contentLambda = new ComposableLambda2(-121368951, new ComposeContentLambda2(7), false);

    /**
     * analysisItem.excerpts must be non-null, because the body calls isEmpty on it.
     */
    public static final void analysisItem(AnalysisItem analysisItem, boolean isFirst, boolean isLast, Modifier modifier, Composer composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(1964030457);
        // Change bits are packed per parameter: analysisItem at 4/2, isFirst at 32/16, isLast at
        // 256/128 and modifier at 2048/1024, where the higher bit means changed. Example: with
        // nothing changed and $changed = 0, $dirty = 2+16+128+1024 = 1170, so ($dirty & 1171) !=
        // 1170 is false and shouldExecute may skip. Any changed argument clears its low bit and
        // forces execution.
        int $dirty = $changed | ($composer2.changedInstance(analysisItem) ? 4 : 2) | ($composer2.changed(isFirst) ? 32 : 16) | ($composer2.changed(isLast) ? 256 : 128) | ($composer2.changed(modifier) ? 2048 : 1024);
        if (!$composer2.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            $composer2.skipToGroupEnd();
        } else {
            p23 measurePolicy = o23.a(za0.c, iz5.l0, $composer2, 0);
            int currentCompositeKeyHash = okm.h($composer2);
            ScopeHolder3 localMap$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier$iv = ModifierHelper.materialize($composer2, modifier);
            ProviderFactory2 constructor = Keys.CONSTRUCTOR;
            // Node setup repeated for every layout below. A node is created while the composer is
            // inserting and reused otherwise. Then the measure policy, composition locals,
            // composite key hash and modifier are written in that order. The key hash is written
            // only on insert or when the remembered value differs from the current hash.
            $composer2.startNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            JsonErrorsKt.updateState($composer2, Keys.SET_MEASURE_POLICY, measurePolicy);
            JsonErrorsKt.updateState($composer2, Keys.SET_LOCAL_MAP, localMap$iv);
            kw setCompositeKeyHash = Keys.SET_COMPOSITE_KEY;
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), currentCompositeKeyHash)) {
                Hashing.applyHash(currentCompositeKeyHash, $composer2, currentCompositeKeyHash, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState($composer2, Keys.SET_MODIFIER, modifier$iv);
            Bias1D verticalAlignment = iz5.j0;
            IntrinsicSize intrinsicSize = IntrinsicSize.Min;
            ColorValue companion = ColorValue.INSTANCE;
            Modifier h = androidx.compose.foundation.layout.a.g(companion, intrinsicSize);
            ArrangementStrategy startArrangement = za0.a;
            // Second node, nested inside the first, gets its policy from startArrangement and
            // verticalAlignment. It stays open until the end(true) after the label text.
            b1f policy = RememberCache2.rememberValue(startArrangement, verticalAlignment, $composer2, 48);
            int currentCompositeKeyHash2 = okm.h($composer2);
            ScopeHolder3 localMap$iv2 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier$iv2 = ModifierHelper.materialize($composer2, h);
            $composer2.startNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            JsonErrorsKt.updateState($composer2, Keys.SET_MEASURE_POLICY, policy);
            JsonErrorsKt.updateState($composer2, Keys.SET_LOCAL_MAP, localMap$iv2);
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), currentCompositeKeyHash2)) {
                Hashing.applyHash(currentCompositeKeyHash2, $composer2, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState($composer2, Keys.SET_MODIFIER, modifier$iv2);
            Modifier modifier2 = androidx.compose.foundation.layout.d.p(androidx.compose.foundation.layout.d.b, 8.0F);
            // Third node gets its policy from BoxPolicies.lookupToken and is closed by the
            // end(true) right after PaintedDivider.draw.
            eqb measurePolicy2 = BoxPolicies.lookupToken(iz5.Z, false);
            int currentCompositeKeyHash3 = okm.h($composer2);
            ScopeHolder3 localMap$iv3 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier$iv3 = ModifierHelper.materialize($composer2, modifier2);
            $composer2.startNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            JsonErrorsKt.updateState($composer2, Keys.SET_MEASURE_POLICY, measurePolicy2);
            JsonErrorsKt.updateState($composer2, Keys.SET_LOCAL_MAP, localMap$iv3);
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), currentCompositeKeyHash3)) {
                Hashing.applyHash(currentCompositeKeyHash3, $composer2, currentCompositeKeyHash3, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState($composer2, Keys.SET_MODIFIER, modifier$iv3);
            // Distinct replace-group keys give each branch its own slot group, so flipping isFirst
            // swaps the group instead of reusing stale slots. Only items after the first get a
            // verticalDivider of height 1.0F.
            if (!isFirst) {
                $composer2.startReplaceGroup(-474593216);
                verticalDivider(1.0F, null, $composer2, 6);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(-474523063);
                $composer2.end(false);
            }
            long color = ThemeHolder.current($composer2).lineColor;
            Modifier modifier2$3 = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c, 0.0F, 1.0F, 0.0F, 0.0F, 13);
            boolean it$iv = $composer2.changed(color);
            Object it$iv2 = $composer2.rememberedValue();
            // SharedHolder.shared marks an empty remember slot. The draw callback is rebuilt only
            // on first composition or when lineColor changes, so a new line color yields a new
            // callback.
            if (it$iv || it$iv2 == SharedHolder.shared) {
                it$iv2 = new StorageQueryTask(color, 8);
                $composer2.updateRememberedValue(it$iv2);
            }
            PaintedDivider.draw(modifier2$3, (Function1) it$iv2, $composer2, 6);
            $composer2.end(true);
            ComposeUtils7.spacerWithPadding(12.0F, $composer2, 6);
            Modifier modifier2$2 = c1f.a(companion, 1.0F);
            String str = analysisItem.label;
            List list = analysisItem.excerpts;
            // The label uses labelColor from the current theme at 14 sp, converted through
            // DimensionUtils.toSp.
            Text.text(str, modifier2$2, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TextStyle.a(TextStyle.d, ThemeHolder.current($composer2).labelColor, DimensionUtils.toSp(14.0F, $composer2), FontWeightValues.DEFAULT, null, 0L, 0, 0L, null, null, 16777208),
                    $composer2, 0, 3120, 55292);
            // Closes the second node, so the label's row and the divider row below sit side by
            // side as children of the outer node.
            $composer2.end(true);
            b1f policy2 = RememberCache2.rememberValue(startArrangement, iz5.i0, $composer2, 0);
            int currentCompositeKeyHash4 = okm.h($composer2);
            ScopeHolder3 localMap$iv4 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier$iv4 = ModifierHelper.materialize($composer2, companion);
            $composer2.startNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            JsonErrorsKt.updateState($composer2, Keys.SET_MEASURE_POLICY, policy2);
            JsonErrorsKt.updateState($composer2, Keys.SET_LOCAL_MAP, localMap$iv4);
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), currentCompositeKeyHash4)) {
                Hashing.applyHash(currentCompositeKeyHash4, $composer2, currentCompositeKeyHash4, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState($composer2, Keys.SET_MODIFIER, modifier$iv4);
            // The height holder is remembered once with initial value 0 and never rebuilt, so it
            // survives recomposition. It is shared between the divider below, which reads it, and
            // the IntWriterFunction attached to the excerpt column, which receives it.
            Object value$iv$iv = $composer2.rememberedValue();
            if (value$iv$iv == SharedHolder.shared) {
                value$iv$iv = androidx.compose.runtime.d.f(0);
                $composer2.updateRememberedValue(value$iv$iv);
            }
            ListStateHolder height$delegate = (ListStateHolder) value$iv$iv;
            // The value is read during composition, so a write to the holder recomposes this item
            // and resizes the divider. Before the first write, the height comes from converting 0.
            verticalDivider(DimensionUtils.toDp(height$delegate.value(), $composer2), null, $composer2, 0);
            ComposeUtils7.spacerWithPadding(12.0F, $composer2, 6);
            Modifier modifier2$1 = c1f.a(companion, 1.0F);
            Object value$iv$iv2 = $composer2.rememberedValue();
            if (value$iv$iv2 == SharedHolder.shared) {
                // Created once and kept, since the holder it captures is itself remembered and
                // never replaced.
                value$iv$iv2 = new IntWriterFunction(height$delegate, 3);
                $composer2.updateRememberedValue(value$iv$iv2);
            }
            Modifier modifier2$4 = androidx.compose.ui.layout.a.f(modifier2$1, (Function1) value$iv$iv2);
            p23 measurePolicy3 = o23.a(za0.c, iz5.l0, $composer2, 0);
            int currentCompositeKeyHash5 = okm.h($composer2);
            ScopeHolder3 localMap$iv5 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier$iv5 = ModifierHelper.materialize($composer2, modifier2$4);
            $composer2.startNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            JsonErrorsKt.updateState($composer2, Keys.SET_MEASURE_POLICY, measurePolicy3);
            JsonErrorsKt.updateState($composer2, Keys.SET_LOCAL_MAP, localMap$iv5);
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), currentCompositeKeyHash5)) {
                Hashing.applyHash(currentCompositeKeyHash5, $composer2, currentCompositeKeyHash5, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState($composer2, Keys.SET_MODIFIER, modifier$iv5);
            ComposeUtils7.spacerWithMargin(4.0F, $composer2, 6);
            // An empty excerpt list shows the time_line_analysis_no_description_message string in
            // emptyMessageColor at 13 sp instead of the excerpt flow.
            if (list.isEmpty()) {
                $composer2.startReplaceGroup(1739160857);
                Modifier modifier2$5 = androidx.compose.foundation.layout.d.c(companion, 1.0F);
                Text.text(StringResources.getStringResource(R.string.time_line_analysis_no_description_message, $composer2), modifier2$5, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.a(TextStyle.d, ThemeHolder.current($composer2).emptyMessageColor, DimensionUtils.toSp(13.0F, $composer2), null, null, 0L, 0, 0L, null, null, 16777212),
                        $composer2, 48, 0, 65532);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(1739564632);
                excerptList(0, $composer2, null, list);
                $composer2.end(false);
            }
            // A 16 spacer separates this item from the next; the last item gets none, so the
            // section ends without a trailing gap.
            if (!isLast) {
                $composer2.startReplaceGroup(1739672357);
                ComposeUtils7.spacerWithMargin(16.0F, $composer2, 6);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(1739730978);
                $composer2.end(false);
            }
            // The three true flags close the nodes still open here: the excerpt column, the
            // divider row and the outer node.
            HashUtils.endGroups($composer2, true, true, true);
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays this call with the same arguments when the scope is invalidated, for example
            // by a write to the height holder.
            endRestartGroup.listener = new AnalysisItemUpdate(analysisItem, isFirst, isLast, modifier, $changed);
        }
    }

    public static final void analysisSection(BotTimeLineAnalysisUiModel botTimeLineAnalysisUiModel, Modifier modifier, Composer composer, int $changed) {
        StableList items = botTimeLineAnalysisUiModel.items;
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(-2003094417);
        // Bits 1 to 3 carry the model's change state. They are computed here only when the caller
        // left bits 1-2 at 0, with bit 8 choosing changedInstance over changed. OR-ing 48 fills
        // the modifier slot, so the skip test depends only on model bit 2 and bit 0. Example: an
        // unchanged model with $changed = 0 gives $dirty = 2|48 = 50, and 50 & 19 = 18, which
        // allows a skip.
        int $dirty = (($changed & 6) == 0
                ? ((($changed & 8) == 0 ? $composer2.changed(botTimeLineAnalysisUiModel) : $composer2.changedInstance(botTimeLineAnalysisUiModel)) ? 4 : 2) | $changed
                : $changed) | 48;
        Modifier modifier2;
        if (!$composer2.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            long sectionBackground = ThemeHolder.current($composer2).sectionBackground;
            RoundedCornerOutline sectionShape = zqf.e;
            modifier2 = ColorValue.INSTANCE;
            Modifier modifier2$2 = androidx.compose.foundation.a.b(modifier2, sectionBackground, sectionShape);
            // The click handler is rebuilt when the dirty bits say the model changed ((dirty & 14)
            // == 4), or, under instance tracking, when changedInstance reports a new instance.
            // Otherwise the remembered MultiActionLambda is reused.
            boolean invalid$iv = ($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer2.changedInstance(botTimeLineAnalysisUiModel));
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv || it$iv == SharedHolder.shared) {
                it$iv = new MultiActionLambda(botTimeLineAnalysisUiModel, 19);
                $composer2.updateRememberedValue(it$iv);
            }
            Modifier modifier2$4 = androidx.compose.foundation.layout.a.m(ModifierUtils.clickableWith(modifier2$2, true, (Function1) it$iv), 20.0F);
            p23 measurePolicy = o23.a(za0.c, iz5.l0, $composer2, 0);
            int currentCompositeKeyHash = okm.h($composer2);
            ScopeHolder3 localMap$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier$iv2 = ModifierHelper.materialize($composer2, modifier2$4);
            ProviderFactory2 constructor = Keys.CONSTRUCTOR;
            $composer2.startNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            JsonErrorsKt.updateState($composer2, Keys.SET_MEASURE_POLICY, measurePolicy);
            JsonErrorsKt.updateState($composer2, Keys.SET_LOCAL_MAP, localMap$iv);
            kw setCompositeKeyHash = Keys.SET_COMPOSITE_KEY;
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), currentCompositeKeyHash)) {
                Hashing.applyHash(currentCompositeKeyHash, $composer2, currentCompositeKeyHash, setCompositeKeyHash);
            }
            kw setModifier = Keys.SET_MODIFIER;
            JsonErrorsKt.updateState($composer2, setModifier, modifier$iv2);
            b1f policy2 = RememberCache2.rememberValue(za0.a, iz5.i0, $composer2, 0);
            int currentCompositeKeyHash2 = okm.h($composer2);
            ScopeHolder3 localMap$iv2 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier$iv3 = ModifierHelper.materialize($composer2, modifier2);
            $composer2.startNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            JsonErrorsKt.updateState($composer2, Keys.SET_MEASURE_POLICY, policy2);
            JsonErrorsKt.updateState($composer2, Keys.SET_LOCAL_MAP, localMap$iv2);
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), currentCompositeKeyHash2)) {
                Hashing.applyHash(currentCompositeKeyHash2, $composer2, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState($composer2, setModifier, modifier$iv3);
            Object value$iv$iv = $composer2.rememberedValue();
            if (value$iv$iv == SharedHolder.shared) {
                value$iv$iv = androidx.compose.runtime.d.e(0.0F);
                $composer2.updateRememberedValue(value$iv$iv);
            }
            // Title height state, remembered once with 0.0F. It is handed to the HeightRecorder
            // callback that measuredText receives, and its floatValue is read below to offset the
            // help icon.
            StretchState height$delegate = (StretchState) value$iv$iv;
            String str = botTimeLineAnalysisUiModel.title;
            // LayoutWeightElement(1.0F, true) gives the title weight 1 with fill, so it takes the
            // row width left beside the help icon.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            Object it$iv$iv = $composer2.rememberedValue();
            if (it$iv$iv == SharedHolder.shared) {
                it$iv$iv = new ToggleFunction(3);
                $composer2.updateRememberedValue(it$iv$iv);
            }
            Modifier titleModifier = ModifierUtils.composed(element, (Function1) it$iv$iv);
            Object it$iv2 = $composer2.rememberedValue();
            if (it$iv2 == SharedHolder.shared) {
                it$iv2 = new HeightRecorder(height$delegate, 0);
                $composer2.updateRememberedValue(it$iv2);
            }
            SearchSuggestItemsKt.measuredText(str, titleModifier, (Function1) it$iv2, $composer2, 384, 0);
            if (botTimeLineAnalysisUiModel.hasTooltip) {
                $composer2.startReplaceGroup(-324360899);
                ComposeUtils7.spacerWithPadding(16.0F, $composer2, 6);
                String tooltipMessage = botTimeLineAnalysisUiModel.tooltipMessage;
                float f = ((FloatStateImpl) height$delegate).floatValue();
                // Centers the 18dp help icon against the measured title height.
                float top$iv = (((Density) $composer2.consume(p94.h)).o0(f) - 18.0F) / 2.0F;
                // Taking the max with 0 keeps the top offset from going negative. A converted
                // title height of 30 gives (30 - 18) / 2 = 6, while 12 gives -3, which becomes 0.
                DpValue maxValue = (DpValue) DpComparisons.max(new DpValue(top$iv), new DpValue(0.0F));
                Modifier modifier3 = androidx.compose.foundation.layout.a.q(modifier2, 0.0F, maxValue.value, 0.0F, 0.0F, 13);
                helpIcon(0, $composer2, modifier3, tooltipMessage);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(-324057223);
                $composer2.end(false);
            }
            $composer2.end(true);
            // Adds a 16 gap between the title row and the first item.
            ComposeUtils7.spacerWithMargin(16.0F, $composer2, 6);
            $composer2.startReplaceGroup(-1337176950);
            int index = 0;
            // isFirst and isLast come from the loop index and items.size(), so a single item is
            // both first and last, and an empty list draws no items. The index < 0 check catches
            // overflow of the int counter.
            for (Object item$iv : items.list) {
                int index$iv = index + 1;
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                AnalysisItem item = (AnalysisItem) item$iv;
                boolean isFirst$iv = index == 0;
                boolean isLast = index == items.size() - 1;
                // Each iteration reads its own remember slot, so every item keeps a separate
                // ToggleFunction(4), created on its first composition.
                Object it$iv4 = $composer2.rememberedValue();
                if (it$iv4 == SharedHolder.shared) {
                    it$iv4 = new ToggleFunction(4);
                    $composer2.updateRememberedValue(it$iv4);
                }
                analysisItem(item, isFirst$iv, isLast, ModifierUtils.composed(modifier2, (Function1) it$iv4), $composer2, 8);
                index = index$iv;
            }
            $composer2.end(false);
            $composer2.end(true);
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // modifier2 is the caller's modifier only when the body was skipped; otherwise it is
            // ColorValue.INSTANCE.
            endRestartGroup.listener = new ActionInvokerUpdate(botTimeLineAnalysisUiModel, modifier2, $changed, 4);
        }
    }

    public static final void verticalDivider(float height, Modifier modifier, Composer composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(1390579293);
        // The height slot is computed only if the caller left bits 1-2 at 0. 48 fills the modifier
        // slot, so only an unchanged height with bit 0 clear lets the call skip.
        int $dirty = (($changed & 6) == 0 ? ($composer2.changed(height) ? 4 : 2) | $changed : $changed) | 48;
        if (!$composer2.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            $composer2.skipToGroupEnd();
        } else {
            ColorValue companion = ColorValue.INSTANCE;
            Modifier modifier$iv = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.a.o(companion, 3.5F, 0.0F, 2), height);
            d5n.d(48, ThemeHolder.current($composer2).dividerColor, $composer2, modifier$iv);
            // The restart listener receives ColorValue.INSTANCE when the body ran, or the caller's
            // modifier when it was skipped.
            modifier = companion;
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new VerticalDividerUpdate(height, modifier, $changed);
        }
    }

    public static final void analysisFooter(Modifier modifier, Composer composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(-1204011753);
        // OR-ing 6 sets both bits of the modifier slot, so ($dirty & 3) != 2 depends only on bit 0
        // of $changed. With $changed = 0, $dirty = 6 and 6 & 3 = 2, which allows a skip.
        int $dirty = $changed | 6;
        if (!$composer2.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            $composer2.skipToGroupEnd();
        } else {
            b1f measurePolicy = RememberCache2.rememberValue(za0.a, iz5.i0, $composer2, 0);
            int currentCompositeKeyHash = okm.h($composer2);
            ScopeHolder3 localMap$iv = $composer2.getCurrentCompositionLocalMap();
            ColorValue companion = ColorValue.INSTANCE;
            Modifier modifier$iv = ModifierHelper.materialize($composer2, companion);
            ProviderFactory2 constructor = Keys.CONSTRUCTOR;
            $composer2.startNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            JsonErrorsKt.updateState($composer2, Keys.SET_MEASURE_POLICY, measurePolicy);
            JsonErrorsKt.updateState($composer2, Keys.SET_LOCAL_MAP, localMap$iv);
            kw setCompositeKeyHash = Keys.SET_COMPOSITE_KEY;
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), currentCompositeKeyHash)) {
                Hashing.applyHash(currentCompositeKeyHash, $composer2, currentCompositeKeyHash, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState($composer2, Keys.SET_MODIFIER, modifier$iv);
            ComposeUtils7.spacerWithPadding(8.0F, $composer2, 6);
            long dotColor = ThemeHolder.current($composer2).iconColor;
            Modifier modifier2$2 = androidx.compose.foundation.layout.d.k(companion, 2.0F);
            // The dot draw callback is rebuilt only on first composition or when iconColor
            // changes. The dot of size 2.0F sits between two 8 spacers.
            boolean it$iv = $composer2.changed(dotColor);
            Object it$iv2 = $composer2.rememberedValue();
            if (it$iv || it$iv2 == SharedHolder.shared) {
                it$iv2 = new StorageQueryTask(dotColor, 7);
                $composer2.updateRememberedValue(it$iv2);
            }
            PaintedDivider.draw(modifier2$2, (Function1) it$iv2, $composer2, 6);
            ComposeUtils7.spacerWithPadding(8.0F, $composer2, 6);
            $composer2.end(true);
            modifier = companion;
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ActionInvoker($changed, 2, modifier);
        }
    }

    public static final void excerptList(int $changed, Composer composer, Modifier modifier, List list) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(1012414736);
        // The parameter order is ($changed, composer, modifier, list). Only the list's change
        // state is tracked, and 48 fills the modifier slot.
        int $changed2 = ($composer2.changed(list) ? 4 : 2) | $changed | 48;
        Modifier modifier2;
        if (!$composer2.shouldExecute($changed2 & 1, ($changed2 & 19) != 18)) {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            // The FlowRow content renders the list through TextListRenderer, wrapped by
            // rememberUpdatedEffect under key -527071831.
            ComposableLambda2 content$iv = ComposeHelpers6.rememberUpdatedEffect(-527071831, new TextListRenderer(list, 0), $composer2);
            modifier2 = ColorValue.INSTANCE;
            FlowLayout.FlowRow(modifier2, null, null, 0.0F, pu6.Center, 2.0F, null, 0, content$iv, $composer2, 100884486, 206);
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ExcerptListUpdate(list, modifier2, $changed, 0);
        }
    }

    public static final void helpIcon(int $changed, Composer composer, Modifier modifier, String str) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(814778018);
        // str takes change bits 4/2 and modifier takes 32/16.
        int $dirty = ($composer2.changed(str) ? 4 : 2) | $changed | ($composer2.changed(modifier) ? 32 : 16);
        if (!$composer2.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            $composer2.skipToGroupEnd();
        } else {
            String $this$CompositionLocalProvider = StringResources.getStringResource(R.string.help, $composer2);
            long textColor = ThemeHolder.current($composer2).iconColor;
            // $dirty << 3 & 0x380 moves the modifier's bits (16, 32, 64) up to 128, 256 and 512,
            // the slot for TooltipTitle's third argument; a changed modifier, 32, becomes 256. The
            // str bits shift to 32/16 and are masked off, since str reaches TooltipTitle only
            // through HelpIconContent.
            TooltipComposables.TooltipTitle(R.drawable.ic_info, $this$CompositionLocalProvider, modifier, null, true,
                    ComposeHelpers6.rememberUpdatedEffect(1059704162, new HelpIconContent(str, 1), $composer2), null, textColor, $composer2,
                    $dirty << 3 & 0x380 | 0x36000, 328);
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ScopedCommandTask(str, modifier, $changed, 1);
        }
    }

    /**
     * Capitalized, unlike String.valueOf(boolean), which gives "true" and "false".
     */
    public static final String booleanToString(boolean value) {
        return value ? "True" : "False";
    }

    public static final FlowBuilder4 toStateFlow(StateSource stateSource) {
        return FlowUtils.stateIn(FlowUtils.buildFlow(new MultiStateSuspendLambda(stateSource, null, 1)), -1);
    }

    /**
     * Integer.MIN_VALUE is MeasureSpec.AT_MOST, so width and height are upper bounds. A view with
     * visibility 8 (View.GONE) is measured against bounds of 0 so it takes no space.
     */
    public static final void measureUnspecified(View view, int width, int height) {
        if (view.getVisibility() == 8) {
            width = 0;
            height = 0;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(width, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(height, Integer.MIN_VALUE));
    }

    /**
     * 1073741824 is MeasureSpec.EXACTLY (1 << 30). As above, a GONE view is forced to exactly 0 by
     * 0.
     */
    public static final void measureExactly(View view, int width, int height) {
        if (view.getVisibility() == 8) {
            width = 0;
            height = 0;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(height, 1073741824));
    }
}
