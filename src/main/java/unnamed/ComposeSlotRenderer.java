/*
 * Supplies many small Compose content and layout lambdas through one Function3 type. The
 * constructor stores an index, and invoke casts its three untyped arguments to the types that
 * index expects, then runs that body. Index 0 is a measure block that takes a measure scope, an
 * object to measure and a constraints value, and returns a layout. Every other index is a
 * composable body that takes a scope or string, a Composer and an int of change flags, and returns
 * the Unit instance. Those bodies share one guard: they emit content only when the composer says
 * to execute, and otherwise they call skipToGroupEnd.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import net.daum.android.daum.R;

public final class ComposeSlotRenderer implements Function3 {
    /**
     * Final and set only by the constructor, so an instance runs the same body on every call.
     * Values 0 to 28 have their own cases, and any other value, including a negative one, runs the
     * default case.
     */
    public final int caseIndex;

    public ComposeSlotRenderer(int i) {
        this.caseIndex = i;
    }

    // Each case is a separate composable lambda sharing this class, selected by caseIndex.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                // Each case casts the arguments to the types its caller is expected to pass. An
                // instance built with an index that does not match its call site fails with
                // ClassCastException at the first cast.
                LayoutConstraints layoutConstraints = (LayoutConstraints) obj3;
                MeasureScope measureScope = (MeasureScope) obj;
                Constraints measureHelper = (Constraints) obj2;
                // getClass() on an argument throws NullPointerException when that argument is
                // null, before any measuring starts.
                measureScope.getClass();
                measureHelper.getClass();
                // i starts as the incoming maximum height, read from the packed long inside the
                // constraints.
                long j = layoutConstraints.value;
                int i = LayoutConstraints.maxHeight(j);
                // The cap is 480 converted to whole pixels by the scope's density. At density 2.0
                // the cap is 960, so an incoming maximum of 1500 becomes 960 and a maximum of 700
                // is kept.
                int maxHeightPx = measureScope.roundToPx(480.0f);
                if (i > maxHeightPx) {
                    i = maxHeightPx;
                }
                // The child is measured against a copy of the incoming constraints built with the
                // capped value i, so the cap reaches the child only through this copy.
                ListElement placeable = measureHelper.measure(LayoutConstraints.copy(j, 0, i, 0, 0, 13));
                // The layout takes exactly the child's measured width and height, so the parent
                // never reports a size different from what the child chose.
                int i2 = placeable.width;
                int i3 = placeable.height;
                // The dispatcher receives the placeable, the original constraints and the scope,
                // so the placement step that layout runs later can use all three.
                LambdaDispatcher5 dispatcher = new LambdaDispatcher5(placeable, 2, layoutConstraints, measureScope);
                // The layout reports no alignment lines, so parents cannot align against a
                // baseline from this content.
                return measureScope.layout(i2, i3, EmptyAlignmentLines.INSTANCE, dispatcher);
            case 1:
                String str = (String) obj;
                Composer composer = (Composer) obj2;
                int intValue1 = (Integer) obj3;
                str.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bit 0 of the flags is passed as the first argument. The second argument is false
                // only when bits 0 and 4 together equal 16: flags 16 give false, while flags 0 or
                // 17 give true. When shouldExecute returns false, the body is skipped and
                // skipToGroupEnd keeps the composer's group position in step.
                if (composerImpl.shouldExecute(intValue1 & 1, (intValue1 & 17) != 16)) {
                    FillElement modifier = SizeKt.FillWholeMaxSize;
                    // Measure policy for a box that fills all available size and aligns its
                    // content to the top start.
                    LayoutMeasurePolicy columnMeasurePolicy = ComposeHelpers6.lookupToken(Alignments.topStart, false);
                    // The key hash, the current composition locals and the materialized modifier
                    // are gathered here and applied below, once the node exists.
                    int keyHash = SearchBoxComposables.currentKeyHash(composerImpl);
                    ScopeHolder3 localMap = composerImpl.currentCompositionLocalMap();
                    Modifier modifierMemoize = ModifierHelper.materialize(composerImpl, modifier);
                    UiNode.companion.getClass();
                    NodeConstructor nodeConstructor = Keys.constructor;
                    // startReusableNode opens the node's group. A new node is created only while
                    // the composer is inserting, and on recomposition the existing node is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy and the locals are set on every pass through the set
                    // helper, each through its setter from Keys.
                    JsonErrorsKt.set(composerImpl, Keys.setMeasurePolicy, columnMeasurePolicy);
                    JsonErrorsKt.set(composerImpl, Keys.setResolvedCompositionLocals, localMap);
                    KeyHashSetter keyHashSetter = Keys.setCompositeKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged hash causes no update.
                    if (composerImpl.inserting || !UiCenter7.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        Hashing.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    // The modifier is set last, after the node's policy, locals and hash.
                    JsonErrorsKt.set(composerImpl, Keys.setModifier, modifierMemoize);
                    // The child image spans the full width with padding 1 and is aligned
                    // center-start inside the box scope.
                    Modifier modifierF = BoxScopeInstance.INSTANCE.align(PaddingKt.padding(SizeKt.FillWholeMaxWidth, 1.0f), Alignments.centerStart);
                    ResourcePainter mediaPainter = HomeFeedWidgets.loadVectorResource(R.drawable.ic_bot_title_today_issue_summary, 0, composerImpl);
                    // The tint comes from the theme's title icon color, so the icon follows the
                    // active theme.
                    long j2 = ThemeHolder.colors(composerImpl).titleIconTint;
                    ColorAlpha emptyHintState = new ColorAlpha(j2, 5);
                    // Image with no content description, drawn with the tinted color built above.
                    ComposeComponentsKt.image(mediaPainter, null, modifierF, null, null, 0.0f, emptyHintState, composerImpl, 48, 56);
                    // end(true) closes the node group opened by startReusableNode and must stay
                    // paired with it.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 2:
                ScopeReceiver scopeReceiver = (ScopeReceiver) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                scopeReceiver.getClass();
                // When the bits under mask 6 say nothing about the scope, the composer is asked
                // whether the scope changed, and 4 (changed) or 2 (same) is ORed in. With flags 16
                // and an unchanged scope the value is 18, and 18 & 19 is 18, so the second
                // argument is false. A changed scope gives 20, and 20 & 19 is 16, so the second
                // argument is true.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer2).changed(scopeReceiver) ? 4 : 2;
                }
                ComposerImpl composerImpl17 = (ComposerImpl) composer2;
                if (composerImpl17.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // Line of thickness 1 in the theme's divider color, aligned to the bottom
                    // center of the receiving scope.
                    Spacer.line(scopeReceiver.align(ColorValue.INSTANCE, Alignments.bottomCenter), 1.0f, ThemeHolder.colors(composerImpl17).dividerColor, composerImpl17, 48, 0);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 3:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                columnScope.getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (composerImpl2.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // A horizontal gap of 6 comes first, then the beta badge tinted with the
                    // theme's badge color and shown with no content description.
                    SpacerKt.spaceWidth(6.0f, composerImpl2, 6);
                    ResourcePainter mediaPainter2 = HomeFeedWidgets.loadVectorResource(R.drawable.ic_badgebeta, 0, composerImpl2);
                    long j3 = ThemeHolder.colors(composerImpl2).badgeTint;
                    ColorAlpha emptyHintState2 = new ColorAlpha(j3, 5);
                    ComposeComponentsKt.image(mediaPainter2, null, null, null, null, 0.0f, emptyHintState2, composerImpl2, 48, 60);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 4:
                RowScope rowScope = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                rowScope.getClass();
                ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                if (composerImpl3.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    FillElement modifier2 = SizeKt.FillWholeMaxSize;
                    // Same node sequence as case 1: a box filling all available size with
                    // top-start alignment.
                    LayoutMeasurePolicy columnMeasurePolicy2 = ComposeHelpers6.lookupToken(Alignments.topStart, false);
                    int keyHash2 = SearchBoxComposables.currentKeyHash(composerImpl3);
                    ScopeHolder3 localMap2 = composerImpl3.currentCompositionLocalMap();
                    Modifier modifierMemoize2 = ModifierHelper.materialize(composerImpl3, modifier2);
                    UiNode.companion.getClass();
                    NodeConstructor nodeConstructor2 = Keys.constructor;
                    composerImpl3.startReusableNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(nodeConstructor2);
                    } else {
                        composerImpl3.useNode();
                    }
                    JsonErrorsKt.set(composerImpl3, Keys.setMeasurePolicy, columnMeasurePolicy2);
                    JsonErrorsKt.set(composerImpl3, Keys.setResolvedCompositionLocals, localMap2);
                    KeyHashSetter keyHashSetter2 = Keys.setCompositeKeyHash;
                    if (composerImpl3.inserting || !UiCenter7.areEqual(composerImpl3.rememberedValue(), keyHash2)) {
                        Hashing.applyKeyHash(keyHash2, composerImpl3, keyHash2, keyHashSetter2);
                    }
                    JsonErrorsKt.set(composerImpl3, Keys.setModifier, modifierMemoize2);
                    // The animation uses the box's full-size modifier, aligned top center.
                    Modifier modifierF2 = BoxScopeInstance.INSTANCE.align(modifier2, Alignments.topCenter);
                    // Plays the raw animation bot_enter_background with Integer.MAX_VALUE as its
                    // repeat argument, scaled by the shared contentScale from SurfaceDefaults.
                    LottiePlayer.play(modifierF2, new LottieSpec(R.raw.bot_enter_background), Integer.MAX_VALUE, false, null, SurfaceDefaults.contentScale, null, null, composerImpl3, 196992, 216);
                    composerImpl3.end(true);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 5:
                String str2 = (String) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                str2.getClass();
                ComposerImpl composerImpl4 = (ComposerImpl) composer5;
                if (composerImpl4.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Full-width image with padding 1. The tint argument is null, so the icon is
                    // drawn in its own colors.
                    Modifier modifierF3 = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 1.0f);
                    ResourcePainter mediaPainter3 = HomeFeedWidgets.loadVectorResource(R.drawable.ic_single_relative_quick_reply, 0, composerImpl4);
                    ComposeComponentsKt.image(mediaPainter3, null, modifierF3, null, null, 0.0f, null, composerImpl4, 432, 120);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 6:
                LazyAnimateItemModifier lazyAnimateItemModifier = (LazyAnimateItemModifier) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                lazyAnimateItemModifier.getClass();
                ComposerImpl composerImpl18 = (ComposerImpl) composer6;
                if (composerImpl18.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Vertical space whose size is produced by DimensionUtils.dimension for the
                    // value 1.
                    SpacerKt.spaceHeight(DimensionUtils.dimension(1, composerImpl18), composerImpl18, 0);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 7:
                DismissibleContinuation dismissibleContinuation = (DismissibleContinuation) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                dismissibleContinuation.getClass();
                // Same flag check as case 2. Later, intValue7 & 14 forwards only the flag bits
                // that describe the first argument to the item call.
                if ((intValue7 & 6) == 0) {
                    intValue7 |= ((ComposerImpl) composer7).changed(dismissibleContinuation) ? 4 : 2;
                }
                ComposerImpl composerImpl19 = (ComposerImpl) composer7;
                if (composerImpl19.shouldExecute(intValue7 & 1, (intValue7 & 19) != 18)) {
                    // Menu item labelled with the restore-closed-tab string resource; the other
                    // parameters are left null, false or zero.
                    ComposeImages.item(dismissibleContinuation, null, StringResources.stringResource(R.string.browser_tab_restore_closed_tab, composerImpl19), false, null, 0L, 0L, 0L, 0L, 0L, null, composerImpl19, intValue7 & 14, 2042);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 8:
                LazyAnimateItemModifier lazyAnimateItemModifier2 = (LazyAnimateItemModifier) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                lazyAnimateItemModifier2.getClass();
                // Same node sequence as case 1, here a full-width, centered box with padding 16
                // that holds one indicator bar with no other arguments given.
                if (((ComposerImpl) composer8).shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    Modifier modifier3 = PaddingKt.padding(SizeKt.fillMaxWidth(ColorValue.INSTANCE, 1.0f), 0.0f, 16.0f, 1);
                    LayoutMeasurePolicy columnMeasurePolicy3 = ComposeHelpers6.lookupToken(Alignments.center, false);
                    int keyHash3 = SearchBoxComposables.currentKeyHash((ComposerImpl) composer8);
                    ScopeHolder3 localMap3 = ((ComposerImpl) composer8).currentCompositionLocalMap();
                    Modifier modifierMemoize3 = ModifierHelper.materialize((ComposerImpl) composer8, modifier3);
                    UiNode.companion.getClass();
                    NodeConstructor nodeConstructor3 = Keys.constructor;
                    ((ComposerImpl) composer8).startReusableNode();
                    if (((ComposerImpl) composer8).inserting) {
                        ((ComposerImpl) composer8).createNode(nodeConstructor3);
                    } else {
                        ((ComposerImpl) composer8).useNode();
                    }
                    JsonErrorsKt.set((ComposerImpl) composer8, Keys.setMeasurePolicy, columnMeasurePolicy3);
                    JsonErrorsKt.set((ComposerImpl) composer8, Keys.setResolvedCompositionLocals, localMap3);
                    KeyHashSetter keyHashSetter3 = Keys.setCompositeKeyHash;
                    // Same rule as in case 1: the key hash is written only on insertion or on a
                    // mismatch with the remembered value.
                    if (((ComposerImpl) composer8).inserting || !UiCenter7.areEqual(((ComposerImpl) composer8).rememberedValue(), keyHash3)) {
                        Hashing.applyKeyHash(keyHash3, (ComposerImpl) composer8, keyHash3, keyHashSetter3);
                    }
                    JsonErrorsKt.set((ComposerImpl) composer8, Keys.setModifier, modifierMemoize3);
                    // The indicator bar is drawn inside the node, between the setters and
                    // end(true), so it becomes the node's child.
                    Indicators.DrawIndicatorBar(null, 0.0f, 0.0f, 0L, 0L, 0, (ComposerImpl) composer8, 0, 63);
                    ((ComposerImpl) composer8).end(true);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 9:
                LazyAnimateItemModifier lazyAnimateItemModifier3 = (LazyAnimateItemModifier) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                lazyAnimateItemModifier3.getClass();
                ComposerImpl composerImpl5 = (ComposerImpl) composer9;
                if (composerImpl5.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Vertical space of 80.
                    SpacerKt.spaceHeight(80.0f, composerImpl5, 6);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 10:
                LazyAnimateItemModifier lazyAnimateItemModifier4 = (LazyAnimateItemModifier) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                lazyAnimateItemModifier4.getClass();
                ComposerImpl composerImpl6 = (ComposerImpl) composer10;
                if (composerImpl6.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // A strip of height 10 across the full width, filled with the theme's section
                    // divider color in ScopeListener.shape and drawn as a box with no content.
                    Modifier dividerModifier = BackgroundKt.background(SizeKt.fillMaxWidth(SizeKt.height(ColorValue.INSTANCE, 10.0f), 1.0f), ThemeLocals.colors(composerImpl6).sectionDividerColor, ScopeListener.shape);
                    ComposeHelpers6.box(dividerModifier, composerImpl6, 0);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 11:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                columnScope2.getClass();
                ComposerImpl composerImpl7 = (ComposerImpl) composer11;
                if (composerImpl7.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Region row called with null and false for its leading parameters.
                    WeatherRegionUi.renderRegionRow(null, null, false, composerImpl7, 0, 7);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 12:
                LazyAnimateItemModifier lazyAnimateItemModifier5 = (LazyAnimateItemModifier) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                lazyAnimateItemModifier5.getClass();
                // Same body as case 8, with the same node sequence and the same centered indicator
                // bar.
                if (((ComposerImpl) composer12).shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    Modifier modifier4 = PaddingKt.padding(SizeKt.fillMaxWidth(ColorValue.INSTANCE, 1.0f), 0.0f, 16.0f, 1);
                    LayoutMeasurePolicy columnMeasurePolicy4 = ComposeHelpers6.lookupToken(Alignments.center, false);
                    int keyHash4 = SearchBoxComposables.currentKeyHash((ComposerImpl) composer12);
                    ScopeHolder3 localMap4 = ((ComposerImpl) composer12).currentCompositionLocalMap();
                    Modifier modifierMemoize4 = ModifierHelper.materialize((ComposerImpl) composer12, modifier4);
                    UiNode.companion.getClass();
                    NodeConstructor nodeConstructor4 = Keys.constructor;
                    ((ComposerImpl) composer12).startReusableNode();
                    if (((ComposerImpl) composer12).inserting) {
                        ((ComposerImpl) composer12).createNode(nodeConstructor4);
                    } else {
                        ((ComposerImpl) composer12).useNode();
                    }
                    JsonErrorsKt.set((ComposerImpl) composer12, Keys.setMeasurePolicy, columnMeasurePolicy4);
                    JsonErrorsKt.set((ComposerImpl) composer12, Keys.setResolvedCompositionLocals, localMap4);
                    KeyHashSetter keyHashSetter4 = Keys.setCompositeKeyHash;
                    if (((ComposerImpl) composer12).inserting || !UiCenter7.areEqual(((ComposerImpl) composer12).rememberedValue(), keyHash4)) {
                        Hashing.applyKeyHash(keyHash4, (ComposerImpl) composer12, keyHash4, keyHashSetter4);
                    }
                    JsonErrorsKt.set((ComposerImpl) composer12, Keys.setModifier, modifierMemoize4);
                    Indicators.DrawIndicatorBar(null, 0.0f, 0.0f, 0L, 0L, 0, (ComposerImpl) composer12, 0, 63);
                    ((ComposerImpl) composer12).end(true);
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 13:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                columnScope3.getClass();
                ComposerImpl composerImpl8 = (ComposerImpl) composer13;
                if (composerImpl8.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    String text2 = StringResources.stringResource(R.string.cs_info_send, composerImpl8);
                    // Label showing the cs_info_send string resource.
                    TextLabels.label(text2, null, null, null, 0, false, 0, 0, composerImpl8, 0, 1022);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 14:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                columnScope4.getClass();
                ComposerImpl composerImpl9 = (ComposerImpl) composer14;
                // Cases 14, 16, 17 and 18 emit nothing. They only call skipToGroupEnd when the
                // composer does not execute the body.
                if (!composerImpl9.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    composerImpl9.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 15:
                DismissibleContinuation dismissibleContinuation2 = (DismissibleContinuation) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                dismissibleContinuation2.getClass();
                if ((intValue15 & 6) == 0) {
                    intValue15 |= ((ComposerImpl) composer15).changed(dismissibleContinuation2) ? 4 : 2;
                }
                ComposerImpl composerImpl20 = (ComposerImpl) composer15;
                if (composerImpl20.shouldExecute(intValue15 & 1, (intValue15 & 19) != 18)) {
                    // Same as case 7, except the label argument is null.
                    ComposeImages.item(dismissibleContinuation2, null, null, false, null, 0L, 0L, 0L, 0L, 0L, null, composerImpl20, intValue15 & 14, 2046);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 16:
                ColumnScope columnScope5 = (ColumnScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                columnScope5.getClass();
                ComposerImpl composerImpl10 = (ComposerImpl) composer16;
                if (!composerImpl10.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    composerImpl10.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 17:
                ColumnScope columnScope6 = (ColumnScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                columnScope6.getClass();
                ComposerImpl composerImpl11 = (ComposerImpl) composer17;
                if (!composerImpl11.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    composerImpl11.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 18:
                ColumnScope columnScope7 = (ColumnScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                columnScope7.getClass();
                ComposerImpl composerImpl12 = (ComposerImpl) composer18;
                if (!composerImpl12.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    composerImpl12.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 19:
                ColumnScope columnScope8 = (ColumnScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                columnScope8.getClass();
                ComposerImpl composerImpl13 = (ComposerImpl) composer19;
                if (composerImpl13.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // The text is a literal string, not a string resource, so it does not change
                    // with the resource locale.
                    Text.show("설정으로 이동", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl13, 6, 0, 131070);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 20:
                ColumnScope columnScope9 = (ColumnScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                columnScope9.getClass();
                ComposerImpl composerImpl14 = (ComposerImpl) composer20;
                if (composerImpl14.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // Also a literal string, shown with the same defaults as case 19.
                    Text.show("취소", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl14, 6, 0, 131070);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 21:
                LazyAnimateItemModifier lazyAnimateItemModifier6 = (LazyAnimateItemModifier) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                lazyAnimateItemModifier6.getClass();
                ComposerImpl composerImpl21 = (ComposerImpl) composer21;
                if (composerImpl21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // Line of thickness 4 in the theme's line color; case 22 is the same at
                    // thickness 8.
                    Spacer.line(null, 4.0f, ThemeHolder.colors(composerImpl21).lineColor, composerImpl21, 48, 1);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 22:
                LazyAnimateItemModifier lazyAnimateItemModifier7 = (LazyAnimateItemModifier) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                lazyAnimateItemModifier7.getClass();
                ComposerImpl composerImpl22 = (ComposerImpl) composer22;
                if (composerImpl22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    Spacer.line(null, 8.0f, ThemeHolder.colors(composerImpl22).lineColor, composerImpl22, 48, 1);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 23:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                rowScope2.getClass();
                ComposerImpl composerImpl23 = (ComposerImpl) composer23;
                if (composerImpl23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Full-width padding with 44 and 22 given for two of its sides, then
                    // wrap-content centering, so the indicator bar sits centered inside that
                    // padded width.
                    Modifier modifier5 = PaddingKt.padding(SizeKt.fillMaxWidth(ColorValue.INSTANCE, 1.0f), 0.0f, 44.0f, 0.0f, 22.0f, 5);
                    Modifier alignedModifier = SizeKt.wrapContentSize(modifier5, Alignments.center, 2);
                    Indicators.DrawIndicatorBar(alignedModifier, 0.0f, 0.0f, 0L, 0L, 0, composerImpl23, 6, 62);
                    // A gap of 12 below the bar; case 25 is the same body without this gap.
                    SpacerKt.spaceHeight(12.0f, composerImpl23, 6);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 24:
                ColumnScopeReceiver columnScopeReceiver = (ColumnScopeReceiver) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                columnScopeReceiver.getClass();
                ComposerImpl composerImpl15 = (ComposerImpl) composer24;
                if (composerImpl15.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    // Vertical space of 4; case 27 is the same.
                    SpacerKt.spaceHeight(4.0f, composerImpl15, 6);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 25:
                RowScope rowScope3 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                rowScope3.getClass();
                ComposerImpl composerImpl24 = (ComposerImpl) composer25;
                if (composerImpl24.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    Modifier modifier6 = PaddingKt.padding(SizeKt.fillMaxWidth(ColorValue.INSTANCE, 1.0f), 0.0f, 44.0f, 0.0f, 22.0f, 5);
                    Modifier alignedModifier5 = SizeKt.wrapContentSize(modifier6, Alignments.center, 2);
                    Indicators.DrawIndicatorBar(alignedModifier5, 0.0f, 0.0f, 0L, 0L, 0, composerImpl24, 6, 62);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 26:
                LazyAnimateItemModifier lazyAnimateItemModifier8 = (LazyAnimateItemModifier) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = (Integer) obj3;
                lazyAnimateItemModifier8.getClass();
                ComposerImpl composerImpl25 = (ComposerImpl) composer26;
                if (composerImpl25.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // Cases 9, 26 and the default all add the same vertical space of 80.
                    SpacerKt.spaceHeight(80.0f, composerImpl25, 6);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 27:
                LazyAnimateItemModifier lazyAnimateItemModifier9 = (LazyAnimateItemModifier) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = (Integer) obj3;
                lazyAnimateItemModifier9.getClass();
                ComposerImpl composerImpl26 = (ComposerImpl) composer27;
                if (composerImpl26.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    SpacerKt.spaceHeight(4.0f, composerImpl26, 6);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 28:
                LazyAnimateItemModifier lazyAnimateItemModifier10 = (LazyAnimateItemModifier) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = (Integer) obj3;
                lazyAnimateItemModifier10.getClass();
                ComposerImpl composerImpl16 = (ComposerImpl) composer28;
                if (composerImpl16.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    // Same body as cases 8 and 12: a centered indicator bar in a padded,
                    // full-width node.
                    Modifier modifier7 = PaddingKt.padding(SizeKt.fillMaxWidth(ColorValue.INSTANCE, 1.0f), 0.0f, 16.0f, 1);
                    LayoutMeasurePolicy columnMeasurePolicy5 = ComposeHelpers6.lookupToken(Alignments.center, false);
                    int keyHash5 = SearchBoxComposables.currentKeyHash(composerImpl16);
                    ScopeHolder3 localMap5 = composerImpl16.currentCompositionLocalMap();
                    Modifier modifierMemoize5 = ModifierHelper.materialize(composerImpl16, modifier7);
                    UiNode.companion.getClass();
                    NodeConstructor nodeConstructor5 = Keys.constructor;
                    composerImpl16.startReusableNode();
                    if (composerImpl16.inserting) {
                        composerImpl16.createNode(nodeConstructor5);
                    } else {
                        composerImpl16.useNode();
                    }
                    JsonErrorsKt.set(composerImpl16, Keys.setMeasurePolicy, columnMeasurePolicy5);
                    JsonErrorsKt.set(composerImpl16, Keys.setResolvedCompositionLocals, localMap5);
                    KeyHashSetter keyHashSetter5 = Keys.setCompositeKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value.
                    if (composerImpl16.inserting || !UiCenter7.areEqual(composerImpl16.rememberedValue(), keyHash5)) {
                        Hashing.applyKeyHash(keyHash5, composerImpl16, keyHash5, keyHashSetter5);
                    }
                    JsonErrorsKt.set(composerImpl16, Keys.setModifier, modifierMemoize5);
                    Indicators.DrawIndicatorBar(null, 0.0f, 0.0f, 0L, 0L, 0, composerImpl16, 0, 63);
                    composerImpl16.end(true);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            default:
                LazyAnimateItemModifier lazyAnimateItemModifier11 = (LazyAnimateItemModifier) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = (Integer) obj3;
                lazyAnimateItemModifier11.getClass();
                ComposerImpl composerImpl27 = (ComposerImpl) composer29;
                if (composerImpl27.shouldExecute(intValue29 & 1, (intValue29 & 17) != 16)) {
                    // Default case, reached by any caseIndex outside 0 to 28; it matches case 26.
                    SpacerKt.spaceHeight(80.0f, composerImpl27, 6);
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
