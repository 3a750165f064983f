/*
 * Builds the home header with Jetpack Compose. HomeSearchSection emits a vertically draggable
 * layout node measured by HomeSearchSectionMeasurePolicy and fills it through
 * HomeSearchSectionContent, which stacks the HomeScreen backdrop, the AdHeaderContent deco, the
 * search bar and a column of header controls. AdHeaderContent launches an effect that fills a
 * remembered state, then shows either a special banner or one of several deco item types inside
 * ImpressionTrackingBox, which runs onImpression from an effect keyed on visible, impressed and
 * resumed flags. Every function uses the same change mask: bit 0, then three bits per parameter,
 * with 4 meaning changed and 2 unchanged. Callers shift their own bits into the callee's slots so
 * the callee can skip rechecking those arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;

import net.daum.android.daum.R;

public abstract class HomeScreenKt {
    public static final AdSizeSpec SearchBoxSize = new AdSizeSpec(480, 304);

    /**
     * 홈 헤더 영역의 커스텀 Backdrop.
     */
    public static final void HomeScreen(HomeHeaderState headerState, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        // Each startRestartGroup here is matched by endRestartGroup on every path, and each key is
        // unique to this function's slot.
        composer2.startRestartGroup(1063219445);
        int dirty;
        // headerState uses slot bits 1 to 3 and modifier uses bits 4 to 6. A slot the caller
        // leaves at zero is unknown, so the composer is asked. A caller that fills the slot skips
        // the check, as HomeSearchSectionContent does for modifier with 0x30.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(headerState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(modifier) ? 32 : 16;
        }
        // 0x13 selects bit 0 plus the low bit of each slot, and 18 is both low bits set, which
        // happens when both arguments were reported unchanged (2 and 16). Example: with
        // headerState changed (4) and modifier unchanged (16), the masked value is 16, not 18, so
        // the body runs.
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Density density = (Density) composer2.consume(CompositionLocalsKt.LocalDensity);
            Object layerBlock = composer2.rememberedValue();
            ComposerEmpty empty = ComposerCompanion.Empty;
            // HeaderModifierLambda(1) captures no arguments, so it is built only on first
            // composition and reused afterwards.
            if (layerBlock == empty) {
                layerBlock = new HeaderModifierLambda(1);
                composer2.updateRememberedValue(layerBlock);
            }
            Modifier layerModifier = androidx.compose.ui.graphics.a.a(modifier, (Function1) layerBlock);
            // The draw block captures density and headerState. It is rebuilt when the headerState
            // slot reads 4 or the density local differs; otherwise the old block keeps the old
            // values.
            boolean drawInvalid = (dirty & 0xe) == 4 | composer2.changed(density);
            Object drawBlock = composer2.rememberedValue();
            if (drawInvalid || drawBlock == empty) {
                drawBlock = new PairCaptureLambda(10, density, headerState);
                composer2.updateRememberedValue(drawBlock);
            }
            Modifier drawModifier = androidx.compose.ui.draw.a.c(layerModifier, (Function1) drawBlock);
            // A single node with a Box policy aligned top start. Its only child is a Box whose
            // background colour comes from HomeTheme and whose shape is a rectangle.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TopStart, false);
            int keyHash = HeaderComposablesKt.currentCompositeKeyHash(composer2);
            CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, drawModifier);
            NodeFactory factory = ComposeUiNodeCompanion.Constructor;
            composer2.startReusableNode();
            // The first composition creates the node from the factory, and later compositions
            // reuse it. The setters below run in both cases, so a reused node gets the current
            // policy, locals and modifier.
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Updater.set(composer2, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
            Updater.set(composer2, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value no longer
            // equals it. This avoids a node update on every recomposition.
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
            }
            Updater.set(composer2, ComposeUiNodeCompanion.SetModifier, materialized);
            BoxKt.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, HomeTheme.current(composer2).background, Shapes.Rectangle), composer2, 0);
            // end(true) closes the node opened by startReusableNode. It must come before
            // endRestartGroup.
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer2.endRestartGroup();
        // The restart block keeps the original arguments and the caller's mask, so the runtime can
        // re-run this function alone. A null scope means nothing here was read that could trigger
        // a rerun.
        if (scope != null) {
            scope.block = new BackdropRestartLambda(headerState, modifier, changed, 23);
        }
    }

    /**
     * 홈 검색 섹션. 세로 스크롤로 헤더를 접고 펼친다.
     */
    public static final void HomeSearchSection(ScrollMode scrollMode, UiStateHolderPlaceholder uiState, AdEventListener eventListener, HomeHeaderState headerState, Bounds bounds, MutableState searchBoxCoordinates, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1651731074);
        // Every argument is checked here regardless of the incoming bits. 0x180000 presets the
        // modifier slot (bits 19 to 21), while searchBoxCoordinates gets no bits, which leaves its
        // check to HomeSearchSectionContent.
        int dirty = changed | (composer2.changed(scrollMode) ? 4 : 2) | (composer2.changed(uiState) ? 32 : 16) | (composer2.changed(eventListener) ? 256 : 128) | (composer2.changed(headerState) ? 2048 : 1024)
                | (composer2.changed(bounds) ? 16384 : 8192) | 0x180000;
        Modifier finalModifier;
        // 0x92493 selects bit 0 plus the low (unchanged) bit of the seven slots. The body is
        // skipped only when the masked value equals 599186 (0x92492), that is, when every one of
        // those low bits is set and bit 0 is clear.
        if (composer2.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            WeakHashMap insetsViewMap = WindowInsetsHolder.viewMap;
            AndroidWindowInsets statusBars = InsetsHolderKt.current(composer2).statusBars;
            Density density = (Density) composer2.consume(CompositionLocalsKt.LocalDensity);
            int topInset = statusBars.getInsets().top;
            // Vertical drag on headerState is turned off while scrollMode is a ModeProvider. In
            // every other mode, dragging moves the header.
            boolean scrollEnabled = !(scrollMode instanceof ModeProvider);
            ModifierCompanion companion = ModifierCompanion.Companion;
            Modifier scrollModifier = androidx.compose.foundation.gestures.a.b(companion, headerState, Orientation.Vertical, scrollEnabled, true, null, 48);
            finalModifier = companion;
            boolean headerStateChanged = (dirty & 0x1c00) == 2048;
            // The policy captures headerState, the status bar top inset and uiState, so any of
            // them changing rebuilds it. Example: the inset moving from 0 to 63 trips changedInt
            // even when both objects are unchanged.
            boolean policyInvalid = composer2.changedInt(topInset) | headerStateChanged | (dirty & 0x70) == 32;
            Object policyHolder = composer2.rememberedValue();
            if (policyInvalid || policyHolder == ComposerCompanion.Empty) {
                policyHolder = new HomeSearchSectionMeasurePolicy(headerState, topInset, uiState);
                composer2.updateRememberedValue(policyHolder);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyHolder;
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, scrollModifier);
            NodeFactory factory = ComposeUiNodeCompanion.Constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Updater.set(composer2, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
            Updater.set(composer2, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
            }
            Updater.set(composer2, ComposeUiNodeCompanion.SetModifier, materialized);
            // dirty & 0x7fffe forwards slots 0 to 5 (bits 1 to 18) and drops bit 0 and the
            // modifier slot. The content then re-checks only searchBoxCoordinates, whose bits were
            // never set here.
            HomeSearchSectionContent(scrollMode, uiState, eventListener, headerState, bounds, searchBoxCoordinates, null, composer2, dirty & 0x7fffe);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
            finalModifier = modifier;
        }
        RecomposeScopeImpl scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchSectionRestartLambda(scrollMode, uiState, eventListener, headerState, bounds, searchBoxCoordinates, finalModifier, changed, 5);
        }
    }

    /**
     * 검색창, 헤더 컨트롤, 데코 영역을 배치하는 홈 검색 섹션 본문.
     */
    public static final void HomeSearchSectionContent(ScrollMode scrollMode, UiStateHolderPlaceholder uiState, AdEventListener eventListener, HomeHeaderState headerState, Bounds bounds, MutableState searchBoxCoordinates, Modifier modifier, Composer composer, int changed) {
        // expanded is read once, before the group starts. It decides both the column height and
        // whether the tappable deco area is emitted.
        boolean expanded = uiState.expanded;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(685215481);
        int dirty;
        if ((changed & 6) == 0) {
            // When bit 3 of the scrollMode slot is set, an instance comparison is used instead of
            // an equality check.
            dirty = (((changed & 8) == 0 ? composer2.changed(scrollMode) : composer2.changedInstance(scrollMode)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(uiState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(eventListener) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(headerState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.changed(bounds) ? 16384 : 8192;
        }
        // searchBoxCoordinates is checked only if the caller left bits 16 and 17 clear. 0x180000
        // presets the modifier slot as in HomeSearchSection.
        int dirty2 = ((0x30000 & changed) == 0 ? dirty | (composer2.changed(searchBoxCoordinates) ? 131072 : 65536) : dirty) | 0x180000;
        Modifier finalModifier;
        if (composer2.shouldExecute(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            int headerStateBits = dirty2 & 0x1c00;
            Object collapsedHolder = composer2.rememberedValue();
            ComposerEmpty empty = ComposerCompanion.Empty;
            // headerStateBits is 2048 exactly when the headerState slot reads 4 (changed). Every
            // holder built from headerState in this function is rebuilt on that condition and kept
            // otherwise.
            if (headerStateBits == 2048 || collapsedHolder == empty) {
                collapsedHolder = androidx.compose.runtime.d.c(new HeaderStateLambda(headerState, 0));
                composer2.updateRememberedValue(collapsedHolder);
            }
            float paddingTarget;
            // The state from HeaderStateLambda variant 0 picks a target of 1 or 0.
            // animateFloatAsState moves the fraction toward that target over a 300 ms tween, so
            // the search box width changes gradually rather than jumping.
            if ((Boolean) ((State) collapsedHolder).getValue()) {
                paddingTarget = 1.0F;
            } else {
                paddingTarget = 0.0F;
            }
            State paddingFraction = AnimateAsStateKt.animateFloatAsState(paddingTarget, AnimationSpecKt.tween(300, 0, Easings.Default, 2), "searchBoxPaddingAnimation", composer2, 3072, 20);
            // Worked example: a 360 dp screen gives 328, which is below 480, so the second value
            // is 164 and the width goes from 480 at fraction 0 to 164 at fraction 1. An 800 dp
            // screen gives 768, so the cap of 480 is used, halved to 240.
            float availableWidth = ((Configuration) composer2.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp - 32.0F;
            Dp available = new Dp(availableWidth);
            Dp maxWidth = new Dp(480.0F);
            float searchBoxMaxWidth = MathHelpers.lerp(480.0F, (available.compareTo(maxWidth) > 0 ? maxWidth : available).value / 2.0F,
                    ((Number) paddingFraction.getValue()).floatValue());
            ModifierCompanion companion = ModifierCompanion.Companion;
            Modifier boxModifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.d.c(companion, 1.0F),
                    IntrinsicSize.Min);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TopStart, false);
            int keyHash = HeaderComposablesKt.currentCompositeKeyHash(composer2);
            CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, boxModifier);
            NodeFactory factory = ComposeUiNodeCompanion.Constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            Updater.set(composer2, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            Updater.set(composer2, setLocals, localMap);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            Updater.set(composer2, setModifier, materialized);
            // dirty2 >> 9 & 0xe moves the headerState bits (10 to 12) into HomeScreen's first slot
            // (1 to 3). 0x30 fills HomeScreen's modifier slot, so HomeScreen does not compare the
            // modifier.
            HomeScreen(headerState, androidx.compose.foundation.layout.d.c, composer2, dirty2 >> 9 & 0xe | 0x30);
            Object decoVisibleHolder = composer2.rememberedValue();
            if (headerStateBits == 2048 || decoVisibleHolder == empty) {
                decoVisibleHolder = androidx.compose.runtime.d.c(new HeaderStateLambda(headerState, 1));
                composer2.updateRememberedValue(decoVisibleHolder);
            }
            State decoVisible = (State) decoVisibleHolder;
            ContentItem decoItem = uiState.decoItem;
            boolean isDecoVisible = (Boolean) decoVisible.getValue();
            BoxAlignment topCenter = Alignments.TopCenter;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The deco is placed top centre in the box. Its layer block comes from
            // HeaderLayerLambda variant 0 and is rebuilt with headerState.
            Modifier alignedModifier = boxScope.a(companion, topCenter);
            Object decoLayer = composer2.rememberedValue();
            if (headerStateBits == 2048 || decoLayer == empty) {
                decoLayer = new HeaderLayerLambda(headerState, 0);
                composer2.updateRememberedValue(decoLayer);
            }
            // dirty2 >> 3 & 0x70 moves the eventListener bits (7 to 9) into slot 1, and dirty2 >>
            // 6 & 0x380 moves the bounds bits (13 to 15) into slot 2, matching AdHeaderContent's
            // parameters. item and visible are left for AdHeaderContent to check.
            AdHeaderContent(decoItem, eventListener, bounds, isDecoVisible, androidx.compose.ui.graphics.a.a(alignedModifier, (Function1) decoLayer), composer2,
                    dirty2 >> 3 & 0x70 | dirty2 >> 6 & 0x380);
            int searchBoxType = uiState.searchBoxType;
            SearchHint searchHint = uiState.searchHint;
            SearchStyle searchStyle = uiState.searchStyle;
            // The toolbar height resource, 12, 16 and searchBoxMaxWidth are the values fed to
            // these layout helpers. Only searchBoxMaxWidth changes between frames, through the
            // animated fraction.
            Modifier searchBoxModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.d(boxScope.a(companion,
                    topCenter), ResourcesKt.dimensionResource(R.dimen.home_header_toolbar_height, composer2)), 0.0F, 12.0F, 0.0F, 0.0F, 13), Alignments.Top, 2), 16.0F,
                    0.0F, 2), 0.0F, searchBoxMaxWidth, 1), 1.0F);
            Object positionedBlock = composer2.rememberedValue();
            // The positioned block writes into searchBoxCoordinates, so it is rebuilt when that
            // slot (bits 16 to 18) reads 131072, meaning changed.
            if ((dirty2 & 0x70000) == 131072 || positionedBlock == empty) {
                positionedBlock = new StoreLayoutLambda(searchBoxCoordinates, 21);
                composer2.updateRememberedValue(positionedBlock);
            }
            // zIndex 1 puts the search bar above the backdrop and deco siblings, but below the
            // controls column, which uses zIndex 3.
            Modifier searchBarModifier = ZIndexKt.zIndex(androidx.compose.ui.layout.a.d(searchBoxModifier, (Function1) positionedBlock), 1.0F);
            Object searchSemantics = composer2.rememberedValue();
            if (searchSemantics == empty) {
                searchSemantics = new HeaderModifierLambda(2);
                composer2.updateRememberedValue(searchSemantics);
            }
            // dirty2 << 3 & 0xfc00 moves the eventListener and headerState slots up by one
            // position each, into HomeSearchBar's fourth and fifth parameter slots.
            HeaderComposablesKt.HomeSearchBar(searchBoxType, searchHint, searchStyle, eventListener, headerState, SemanticsKt.semantics(searchBarModifier, false, (Function1) searchSemantics), composer2, dirty2 << 3 & 0xfc00);
            Modifier clipped = ClipKt.clipToBounds(companion);
            Modifier columnHeight;
            // Each branch opens a replace group with its own key, so the slot table stays aligned
            // when expanded flips. The collapsed branch records an empty group for the same
            // reason.
            if (expanded) {
                composer2.startReplaceGroup(-788300409);
                // When expanded, the column height is headerState.expandedHeightPx converted to
                // dp. The column is clipped to its bounds, so children do not draw past that
                // height.
                columnHeight = androidx.compose.foundation.layout.d.d(companion, DensityHelpers.pxToDp(headerState.expandedHeightPx, composer2));
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-788192157);
                composer2.end(false);
                columnHeight = androidx.compose.foundation.layout.d.t(companion, null, 3);
            }
            Modifier columnModifier = ZIndexKt.zIndex(clipped.then(columnHeight), 3.0F);
            // The column reuses the factory and setters fetched for the outer box. Its children
            // are stacked from the top and centred horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.CenterHorizontally, composer2, 0);
            int columnKeyHash = HeaderComposablesKt.currentCompositeKeyHash(composer2);
            CompositionLocalMap columnLocalMap = composer2.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer2, columnModifier);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Updater.set(composer2, setMeasurePolicy, columnPolicy);
            Updater.set(composer2, setLocals, columnLocalMap);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer2, columnKeyHash, setKeyHash);
            }
            Updater.set(composer2, setModifier, columnMaterialized);
            // The column holds a 12 spacer, the controls, another 12 spacer, the optional tappable
            // deco area and a spacer sized by the search box height resource.
            Spacers.verticalSpace(12.0F, composer2, 6);
            int notificationCount = uiState.notificationBadge.count;
            HeaderControls controls = uiState.controls;
            boolean showBadge = uiState.showBadge;
            boolean showRewardDot = uiState.showRewardDot;
            boolean showBotBadge = uiState.showBotBadge;
            DaumBadge daumBadge = uiState.daumBadge;
            Modifier controlsModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            Object controlsLayer = composer2.rememberedValue();
            // The controls layer block comes from HeaderLayerLambda variant 1 and is rebuilt only
            // with headerState. The semantics block below captures nothing, so it is remembered
            // once.
            if (headerStateBits == 2048 || controlsLayer == empty) {
                controlsLayer = new HeaderLayerLambda(headerState, 1);
                composer2.updateRememberedValue(controlsLayer);
            }
            Modifier controlsLayered = androidx.compose.ui.graphics.a.a(controlsModifier, (Function1) controlsLayer);
            Object controlsSemantics = composer2.rememberedValue();
            if (controlsSemantics == empty) {
                controlsSemantics = new HeaderModifierLambda(3);
                composer2.updateRememberedValue(controlsSemantics);
            }
            // dirty2 << 12 & 0x380000 moves the eventListener bits (7 to 9) into slot 6 (bits 19
            // to 21), which is where HeaderControls takes the listener.
            HeaderControlsKt.HeaderControls(notificationCount, controls, showBadge, showRewardDot, showBotBadge, daumBadge, eventListener, SemanticsKt.semantics(controlsLayered, false, (Function1) controlsSemantics), composer2, dirty2 << 12 & 0x380000);
            Spacers.verticalSpace(12.0F, composer2, 6);
            // The tappable area exists only when the header is expanded and the deco is not an
            // AdItem. Weight 1 lets it take the height left between the controls and the search
            // box spacer.
            if (expanded && !(uiState.decoItem instanceof AdItem)) {
                composer2.startReplaceGroup(-859772727);
                Modifier decoArea = ColumnScopeKt.weight(1.0F, androidx.compose.foundation.layout.d.c(companion, 1.0F), true);
                // Taps are off in ModeProvider mode or once collapsedFraction reaches exactly 1.
                // Example: a fraction of 0.99 still accepts a tap, while 1.0 does not.
                boolean clickEnabled = !(scrollMode instanceof ModeProvider) && headerState.getCollapsedFraction() != 1.0F;
                Role role = new Role(0);
                Object onClick = composer2.rememberedValue();
                // onClick captures eventListener, so it is rebuilt when that slot reads 256. The
                // semantics block captures uiState and is rebuilt when its slot reads 32.
                if ((dirty2 & 0x380) == 256 || onClick == empty) {
                    onClick = new HeaderClickLambda(eventListener, 0);
                    composer2.updateRememberedValue(onClick);
                }
                Modifier clickableArea = ClickableKt.clickable(decoArea, clickEnabled, role, (Callback) onClick, 5);
                Object decoSemantics = composer2.rememberedValue();
                if ((dirty2 & 0x70) == 32 || decoSemantics == empty) {
                    decoSemantics = new UiStateLambda(uiState, 20);
                    composer2.updateRememberedValue(decoSemantics);
                }
                BoxKt.Box(SemanticsKt.semantics(clickableArea, false, (Function1) decoSemantics), composer2, 0);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-859130779);
                composer2.end(false);
            }
            Spacers.verticalSpace(ResourcesKt.dimensionResource(R.dimen.home_search_box_height, composer2), composer2, 0);
            // The first end closes the column node and the second closes the outer box node, in
            // the reverse order of opening.
            composer2.end(true);
            composer2.end(true);
            finalModifier = companion;
        } else {
            composer2.skipToGroupEnd();
            finalModifier = modifier;
        }
        RecomposeScopeImpl scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchSectionContentRestartLambda(scrollMode, uiState, eventListener, headerState, bounds, searchBoxCoordinates, finalModifier, changed, 2);
        }
    }

    /**
     * 홈 헤더 내 광고 콘텐츠 표시.
     */
    public static final void AdHeaderContent(ContentItem item, AdEventListener eventListener, Bounds bounds, boolean visible, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1459633061);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(eventListener) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(bounds) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changedBoolean(visible) ? 2048 : 1024;
        }
        // The slots are item, eventListener, bounds, visible and modifier. visible uses
        // changedBoolean to compare values, and the other arguments are compared as objects.
        int dirty2 = (changed & 0x6000) == 0 ? dirty | (composer2.changed(modifier) ? 16384 : 8192) : dirty;
        RecomposeScopeImpl scope;
        AdHeaderContentRestartLambda restart;
        if (composer2.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            // A null item emits nothing. The restart group still has to be closed and the restart
            // block registered before returning, or the group nesting breaks and the function
            // would never recompose when an item arrives.
            if (item == null) {
                scope = composer2.endRestartGroup();
                if (scope != null) {
                    restart = new AdHeaderContentRestartLambda(item, eventListener, bounds, visible, modifier, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.b);
            Object adStateHolder = composer2.rememberedValue();
            ComposerEmpty empty = ComposerCompanion.Empty;
            // adState is held across recompositions and read below as a HeaderAdState. Until the
            // effect stores one, the null branch draws nothing.
            if (adStateHolder == empty) {
                adStateHolder = androidx.compose.runtime.d.i(null);
                composer2.updateRememberedValue(adStateHolder);
            }
            MutableState adState = (MutableState) adStateHolder;
            int itemBits = dirty2 & 0xe;
            MutableState currentItem = androidx.compose.runtime.d.k(item, composer2);
            Object[] saveableKeys = new Object[0];
            Object saverInit = composer2.rememberedValue();
            if (saverInit == empty) {
                saverInit = new SaverInitLambda(19);
                composer2.updateRememberedValue(saverInit);
            }
            // No keys are given, so the saved CaptureBuffer is restored rather than recreated when
            // the screen state is restored. SaverInitLambda(19) supplies the first value.
            CaptureBuffer captureBuffer = (CaptureBuffer) RememberSaveableKt.rememberSaveable(saveableKeys, (Callback) saverInit, composer2, 48);
            // The effect block captures item, context, currentItem, eventListener, adState and
            // captureBuffer. It is rebuilt when any captured input changes, since a stale block
            // would keep old references.
            boolean effectInvalid = itemBits == 4 | composer2.changedInstance(context) | composer2.changed(currentItem);
            int listenerBits = dirty2 & 0x70;
            boolean effectInvalid2 = effectInvalid | listenerBits == 32 | composer2.changed(captureBuffer);
            Object loadEffect = composer2.rememberedValue();
            if (effectInvalid2 || loadEffect == empty) {
                SpreadBuilder effect = new SpreadBuilder(item, context, eventListener, currentItem, adState, captureBuffer, null);
                composer2.updateRememberedValue(effect);
                loadEffect = effect;
            }
            // The effect is keyed on item, so it restarts for a new item even when its block
            // object is unchanged.
            EffectsKt.LaunchedEffect(composer2, (Function2) loadEffect, item);
            HeaderAdState value = (HeaderAdState) adState.getValue();
            if (value == null) {
                composer2.startReplaceGroup(1682156216);
                composer2.end(false);
            } else if (value instanceof SpecialAdState) {
                composer2.startReplaceGroup(1682230492);
                HeaderAdState specialAd = (HeaderAdState) adState.getValue();
                NestBannerAdView banner = ((SpecialAdState) specialAd).banner;
                Object impressionRef = composer2.rememberedValue();
                if (listenerBits == 32 || impressionRef == empty) {
                    // The reference targets onSpecialAdImpression taking a long, as its (J)V
                    // descriptor shows. It is rebuilt only when eventListener changes (slot value
                    // 32).
                    ListenerFunctionReference reference = new ListenerFunctionReference(1, eventListener, AdEventListener.class, "onSpecialAdImpression", "onSpecialAdImpression(J)V", 0, 26);
                    composer2.updateRememberedValue(reference);
                    impressionRef = reference;
                }
                // dirty2 >> 6 & 0x380 moves the modifier bits (13 to 15) into slot 2 (bits 7 to
                // 9), where AdContent takes the modifier.
                AdContentComposables.AdContent(banner, (Function1) (ConsumerBase) impressionRef, modifier, composer2, dirty2 >> 6 & 0x380);
                composer2.end(false);
            } else {
                // A state of any type other than SpecialAdState or ContentItemState ends
                // composition with the error from invalidBranch.
                if (!(value instanceof ContentItemState)) {
                    throw ComposeHelpers.invalidBranch(composer2, -1746847333, false);
                }
                composer2.startReplaceGroup(1682674133);
                HeaderAdState contentState = (HeaderAdState) adState.getValue();
                ContentItem deco = ((ContentItemState) contentState).item;
                // An AdItem inside ContentItemState draws nothing in this path; only an empty
                // group is recorded.
                if (deco instanceof AdItem) {
                    composer2.startReplaceGroup(1682613869);
                    composer2.end(false);
                } else if (deco instanceof TopicItem) {
                    composer2.startReplaceGroup(1682765459);
                    HomeFeedImpressionLogKey logKey = ((TopicItem) deco).impressionLogKey;
                    Object decoRef = composer2.rememberedValue();
                    if (listenerBits == 32 || decoRef == empty) {
                        DecoImpressionReference reference = new DecoImpressionReference(0, eventListener, AdEventListener.class, "onHeaderDecoViewImpression", "onHeaderDecoViewImpression()V",
                                0, 2);
                        composer2.updateRememberedValue(reference);
                        decoRef = reference;
                    }
                    Callback onImpression = (Callback) (ConsumerBase) decoRef;
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1799890647, new DecoContentLambda(deco, eventListener, visible, 0), composer2);
                    int shifted = dirty2 >> 3;
                    // 0x6008 sets bit 3 so logKey is compared by instance, and fills the content
                    // slot so content is not compared. dirty2 >> 3 moves bounds into slot 1 and
                    // modifier into slot 3, while onImpression is left for the callee to check.
                    ImpressionTrackingBox(logKey, bounds, onImpression, modifier, content, composer2, 0x6008 | shifted & 0x70 | shifted & 0x1c00);
                    composer2.end(false);
                } else if (deco instanceof RankItem) {
                    composer2.startReplaceGroup(1683792985);
                    HomeFeedImpressionLogKey logKey = ((RankItem) deco).impressionLogKey;
                    Object decoRef = composer2.rememberedValue();
                    if (listenerBits == 32 || decoRef == empty) {
                        DecoImpressionReference reference = new DecoImpressionReference(0, eventListener, AdEventListener.class, "onHeaderDecoViewImpression", "onHeaderDecoViewImpression()V",
                                0, 3);
                        composer2.updateRememberedValue(reference);
                        decoRef = reference;
                    }
                    Callback onImpression = (Callback) (ConsumerBase) decoRef;
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1000316118, new DecoContentLambda(deco, eventListener, visible, 1), composer2);
                    int shifted = dirty2 >> 3;
                    ImpressionTrackingBox(logKey, bounds, onImpression, modifier, content, composer2, 0x6008 | shifted & 0x70 | shifted & 0x1c00);
                    composer2.end(false);
                } else if (deco instanceof SpecialDay) {
                    composer2.startReplaceGroup(1684965715);
                    HomeFeedImpressionLogKey logKey = ((SpecialDay) deco).impressionLogKey;
                    Object decoRef = composer2.rememberedValue();
                    if (listenerBits == 32 || decoRef == empty) {
                        DecoImpressionReference reference = new DecoImpressionReference(0, eventListener, AdEventListener.class, "onHeaderDecoViewImpression",
                                "onHeaderDecoViewImpression()V", 0, 4);
                        composer2.updateRememberedValue(reference);
                        decoRef = reference;
                    }
                    Callback onImpression = (Callback) (ConsumerBase) decoRef;
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-200741589, new DecoContentLambda(deco, eventListener, visible, 2), composer2);
                    int shifted = dirty2 >> 3;
                    ImpressionTrackingBox(logKey, bounds, onImpression, modifier, content, composer2, 0x6008 | shifted & 0x70 | shifted & 0x1c00);
                    composer2.end(false);
                } else if (deco instanceof LiveItem) {
                    composer2.startReplaceGroup(1685929691);
                    HomeFeedImpressionLogKey logKey = ((LiveItem) deco).impressionLogKey;
                    Object decoRef = composer2.rememberedValue();
                    if (listenerBits == 32 || decoRef == empty) {
                        DecoImpressionReference reference = new DecoImpressionReference(0, eventListener, AdEventListener.class, "onHeaderDecoViewImpression",
                                "onHeaderDecoViewImpression()V", 0, 0);
                        composer2.updateRememberedValue(reference);
                        decoRef = reference;
                    }
                    Callback onImpression = (Callback) (ConsumerBase) decoRef;
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(598832940, new DecoContentLambda(deco, eventListener, visible, 3), composer2);
                    int shifted = dirty2 >> 3;
                    ImpressionTrackingBox(logKey, bounds, onImpression, modifier, content, composer2, 0x6008 | shifted & 0x70 | shifted & 0x1c00);
                    composer2.end(false);
                } else {
                    // A deco type outside the five handled ones ends composition through
                    // invalidBranch, with a different key from the outer state check.
                    if (!(deco instanceof VideoItem)) {
                        throw ComposeHelpers.invalidBranch(composer2, -1746835507, false);
                    }
                    composer2.startReplaceGroup(1687104312);
                    HomeFeedImpressionLogKey logKey = ((VideoItem) deco).impressionLogKey;
                    Object decoRef = composer2.rememberedValue();
                    if (listenerBits == 32 || decoRef == empty) {
                        DecoImpressionReference reference = new DecoImpressionReference(0, eventListener, AdEventListener.class, "onHeaderDecoViewImpression",
                                "onHeaderDecoViewImpression()V", 0, 1);
                        composer2.updateRememberedValue(reference);
                        decoRef = reference;
                    }
                    Callback onImpression = (Callback) (ConsumerBase) decoRef;
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1398407469, new DecoContentLambda(deco, eventListener, visible, 4), composer2);
                    int shifted = dirty2 >> 3;
                    ImpressionTrackingBox(logKey, bounds, onImpression, modifier, content, composer2, 0x6008 | shifted & 0x70 | shifted & 0x1c00);
                    composer2.end(false);
                }
                // This closes the replace group opened for the ContentItemState branch, after the
                // inner per-type group has closed.
                composer2.end(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        scope = composer2.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Variant 1 is the normal restart, while variant 0 was registered on the early null-item
        // exit.
        restart = new AdHeaderContentRestartLambda(item, eventListener, bounds, visible, modifier, changed, 1);
        scope.block = restart;
    }

    /**
     * 노출 기준 트래킹 Box. 기준: 가시성, 라이프사이클 RESUMED.
     */
    public static final void ImpressionTrackingBox(HomeFeedImpressionLogKey logKey, Bounds bounds, Callback onImpression, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1277682342);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of the logKey slot chooses an instance comparison. AdHeaderContent always sets
            // it through 0x6008.
            dirty = (((changed & 8) == 0 ? composer2.changed(logKey) : composer2.changedInstance(logKey)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(bounds) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changedInstance(onImpression) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(modifier) ? 2048 : 1024;
        }
        int dirty2 = (changed & 0x6000) == 0 ? dirty | (composer2.changedInstance(content) ? 16384 : 8192) : dirty;
        if (composer2.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            int keyBits = dirty2 & 0xe;
            // keyChanged is true when the slot already reads 4, or when bit 3 is set and the
            // composer reports logKey changed. The same test is repeated before the second holder,
            // so each holder is rebuilt for a new key.
            boolean keyChanged = keyBits == 4 || (dirty2 & 8) != 0 && composer2.changed(logKey);
            Object visibleHolder = composer2.rememberedValue();
            ComposerEmpty empty = ComposerCompanion.Empty;
            if (keyChanged || visibleHolder == empty) {
                visibleHolder = androidx.compose.runtime.d.i(Boolean.FALSE);
                composer2.updateRememberedValue(visibleHolder);
            }
            // isVisible and isImpressed start from false and are rebuilt for a new logKey.
            // Example: switching from one TopicItem to another resets both flags, so the new item
            // can count as impressed again.
            State isVisible = (MutableState) visibleHolder;
            boolean keyChanged2 = keyBits == 4 || (dirty2 & 8) != 0 && composer2.changed(logKey);
            Object impressedHolder = composer2.rememberedValue();
            if (keyChanged2 || impressedHolder == empty) {
                impressedHolder = androidx.compose.runtime.d.i(Boolean.FALSE);
                composer2.updateRememberedValue(impressedHolder);
            }
            State isImpressed = (MutableState) impressedHolder;
            Object boundsHolder = composer2.rememberedValue();
            // lastBounds has no key condition, so its value survives logKey changes and persists
            // while this call stays in the composition.
            if (boundsHolder == empty) {
                boundsHolder = androidx.compose.runtime.d.i(null);
                composer2.updateRememberedValue(boundsHolder);
            }
            MutableState lastBounds = (MutableState) boundsHolder;
            Lifecycle lifecycle = ((LifecycleOwner) composer2.consume(LocalLifecycleOwnerKt.LocalLifecycleOwner)).getLifecycle();
            Object resumedHolder = composer2.rememberedValue();
            if (resumedHolder == empty) {
                // The first value is true only when the lifecycle state is at least RESUMED. Later
                // values depend on the observer block registered below.
                resumedHolder = androidx.compose.runtime.d.i(((LifecycleRegistry) lifecycle).state.compareTo(LifecycleState.RESUMED) >= 0);
                composer2.updateRememberedValue(resumedHolder);
            }
            State isResumed = (MutableState) resumedHolder;
            boolean lifecycleChanged = composer2.changedInstance(lifecycle);
            Object lifecycleObserver = composer2.rememberedValue();
            // The observer block captures lifecycle and isResumed. DisposableEffect is keyed on
            // lifecycle, so a new lifecycle instance disposes the old registration and runs the
            // new block.
            if (lifecycleChanged || lifecycleObserver == empty) {
                lifecycleObserver = new PairCaptureLambda(11, lifecycle, isResumed);
                composer2.updateRememberedValue(lifecycleObserver);
            }
            EffectsKt.DisposableEffect(lifecycle, (Function1) lifecycleObserver, composer2);
            boolean visibleChanged = composer2.changed(isVisible);
            int boundsBits = dirty2 & 0x70;
            boolean boundsInvalid = visibleChanged | boundsBits == 32;
            Object boundsEffect = composer2.rememberedValue();
            // The bounds effect captures lastBounds, bounds and isVisible. It is rebuilt when
            // isVisible's holder changes or the bounds slot reads 32, and relaunched when logKey
            // changes.
            if (boundsInvalid || boundsEffect == empty) {
                BoundsEffectLambda effect = new BoundsEffectLambda(lastBounds, bounds, isVisible, null, 26);
                composer2.updateRememberedValue(effect);
                boundsEffect = effect;
            }
            EffectsKt.LaunchedEffect(composer2, (Function2) boundsEffect, logKey);
            Boolean visibleValue = (Boolean) isVisible.getValue();
            Boolean impressedValue = (Boolean) isImpressed.getValue();
            Boolean resumedValue = (Boolean) isResumed.getValue();
            // The impression effect is keyed on the three current flag values, so it restarts
            // whenever visible, impressed or resumed flips. Its block is rebuilt when a holder or
            // onImpression (slot value 256) changes.
            boolean impressionInvalid = composer2.changed(isVisible) | composer2.changed(isImpressed) | (dirty2 & 0x380) == 256;
            Object impressionEffect = composer2.rememberedValue();
            if (impressionInvalid || impressionEffect == empty) {
                impressionEffect = new ImpressionEffectLambda(onImpression, isVisible, isResumed, isImpressed, null, 5);
                composer2.updateRememberedValue(impressionEffect);
            }
            EffectsKt.LaunchedEffectWithKeys(visibleValue, impressedValue, resumedValue, (Function2) impressionEffect, composer2);
            boolean positionedInvalid = composer2.changed(isVisible) | boundsBits == 32;
            Object positionedCallback = composer2.rememberedValue();
            // The positioned callback captures bounds, lastBounds and isVisible, and is rebuilt
            // with the same conditions as the bounds effect.
            if (positionedInvalid || positionedCallback == empty) {
                positionedCallback = new PositionedCallback(bounds, 24, lastBounds, isVisible);
                composer2.updateRememberedValue(positionedCallback);
            }
            // Content receives the caller's modifier with the positioned callback attached, so the
            // callback sees the content's own layout. The third argument is the mask derived from
            // dirty2.
            content.invoke(androidx.compose.ui.layout.a.d(modifier, (Function1) positionedCallback), composer2, Integer.valueOf(dirty2 >> 9 & 0x70));
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new ImpressionBoxRestartLambda(logKey, modifier, bounds, onImpression, content, changed, 6);
        }
    }
}
