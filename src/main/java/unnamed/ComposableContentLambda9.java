/*
 * Dispatches one three-argument callback to one of 23 unrelated bodies chosen by a fixed integer,
 * and each body casts the stored target and the arguments to the types it needs. Some bodies are
 * plain event handlers that launch view-model coroutines, update shared state or bind a button.
 * Most are composable content that read the Compose change mask from the third argument and then
 * either emit UI or skip their group. Two bodies are layout measure blocks that return a layout
 * result, and one returns a new counter action; all the others return the Unit value.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Arrays;

import net.daum.android.daum.R;
import net.daum.android.daum.ui.main.contents.edit.TabEditActivity;

/**
 * Callbacks and composable content blocks; {@link #switchId} selects which body runs.
 */
public final class ComposableContentLambda9 implements ThreeArgFunction {
    /**
     * Values 0 to 21 each pick their own case; any other value runs the default body that draws
     * the write-button label.
     */
    public final int switchId;
    /**
     * Receiver for the chosen body; each case casts it to its own type, so a mismatched pairing
     * fails with ClassCastException.
     */
    public final Object target;

    /**
     * Always selects body 15, which clears and releases the given job handle.
     */
    public ComposableContentLambda9(JobHandle jobHandle, JobOwner owner) {
        switchId = 15;
        this.target = jobHandle;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int i = switchId;
        EmptyEntries noAlignmentLines = EmptyEntries.INSTANCE;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // Marks an argument as changed in the change mask; 2 is ORed in instead when the composer
        // reports it unchanged.
        int changedFlag = 4;
        boolean execute = true;
        // Reused in two bodies: as the save-button padding in pixels in case 20, and as the zero
        // value of the default body's run flag.
        int paddingPx = 0;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        switch (i) {
            case 0:
                {
                    BookmarkFolderFragment fragment = (BookmarkFolderFragment) target;
                    String folderId = (String) first;
                    boolean booleanValue = (Boolean) second;
                    // Only a false second argument acts; it launches block 24 on the view model's
                    // scope for the given folder id.
                    if (!booleanValue) {
                        BookmarkFolderViewModel viewModel = fragment.getViewModel();
                        CoroutineLaunchers.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                                new SuspendBlock(viewModel, folderId, null, 24), 3);
                    }
                    return unit;
                }
            case 1:
                {
                    BookmarkListFragment2 fragment = (BookmarkListFragment2) target;
                    String folderId = (String) first;
                    boolean booleanValue = (Boolean) second;
                    long longValue = (Long) third;
                    // A true flag first ends any active selection mode, then runs the list task
                    // with the folder id and the long taken from the third argument; false runs
                    // block 25 instead.
                    if (booleanValue) {
                        SelectionMode selectionMode = fragment.selectionMode;
                        // The selection mode is null when no selection is active, and in that case
                        // it is left alone.
                        if (selectionMode != null) {
                            selectionMode.finish();
                        }
                        BookmarkListViewModel viewModel = fragment.getViewModel();
                        CoroutineLaunchers.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                                new BookmarkListTask(viewModel, longValue, folderId, null, 0), 3);
                    } else {
                        BookmarkListViewModel viewModel = fragment.getViewModel();
                        CoroutineLaunchers.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                                new SuspendBlock(viewModel, folderId, null, 25), 3);
                    }
                    return unit;
                }
            case 2:
                {
                    BotScenarioActivity activity = (BotScenarioActivity) target;
                    PointerOffset scrollDelta = (PointerOffset) first;
                    // Reads the low 32 bits of the packed offset as a float. For example, bits
                    // that read as 3.5 give Up and -2.0 gives Down, while 0.0 or NaN give None
                    // because both comparisons are false.
                    ScrollDirection direction = Float.intBitsToFloat((int) (scrollDelta.packedValue & 0xffffffffL)) > 0.0F
                            ? ScrollDirection.Up
                            : Float.intBitsToFloat((int) (scrollDelta.packedValue & 0xffffffffL)) < 0.0F
                                    ? ScrollDirection.Down : ScrollDirection.None;
                    BotScenarioViewModel viewModel = activity.viewModel;
                    MutableValueFlow scrollState = viewModel.messageScrollState;
                    Object value;
                    // Retries until the drag direction is stored without losing a concurrent update.
                    while (!scrollState.compareAndSet(value = scrollState.getValue(),
                            MessageScrollState.copy((MessageScrollState) value, false, direction, 1))) {}
                    // Once the state holds the new direction, the scroll is reported as consumed.
                    viewModel.setScrollConsumption(ScrollConsumption.Consumed);
                    return unit;
                }
            case 3:
                {
                    CounterHandle counterHandle = (CounterHandle) target;
                    Pending pending = (Pending) first;
                    // Returns a new action instead of Unit; the third argument, the counter handle
                    // and the pending value all go into it.
                    return new PendingCounterAction(third, 4, counterHandle, pending);
                }
            case 4:
                {
                    ErrorHandler errorHandler = (ErrorHandler) target;
                    Throwable error = (Throwable) first;
                    // Forwards the throwable unchanged and ignores the other two arguments.
                    errorHandler.invoke(error);
                    return unit;
                }
            case 5:
                {
                    Theme2 theme = (Theme2) target;
                    UiComposer composerArg = (UiComposer) second;
                    int intValue = (Integer) third;
                    // The third argument is the Compose change mask. The body is skipped only when
                    // bit 0x10 is set and bit 0x01 is clear, as with mask 16; masks 17 or 0 run
                    // it. shouldExecute makes the final decision.
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceBit = intValue & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(forceBit, shouldRun)) {
                        // Joins the quotes string, a space and the count with grouping separators
                        // of the default locale, so 12345 becomes 12,345 in an English locale.
                        String label = ComposeOutlines.concat(StringResources.stringResource(R.string.quotes, composer), " ",
                                String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(theme.count)}, 1)));
                        TextStyleSpec baseStyle = AppTypography.countStyle;
                        long color = ComposeOutlines.currentColors(composer, -1242048178, composer, 150889284).primaryText;
                        composer.endGroup(false);
                        // Copies the count style with the theme's primary text color looked up
                        // just above.
                        TextStyleSpec style = TextStyleSpec.copy(baseStyle, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        composer.endGroup(false);
                        TextComposables.text(label, androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(emptyModifier,
                                1.0F), 16.0F, 0.0F, 2), 0.0F, 24.0F, 0.0F, 8.0F, 5), 0L, 0L, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, style, composer, 48, 0, 65532);
                    } else {
                        // Skipping keeps the previously emitted text without re-running any of the
                        // lookups.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ComposableBlock content = (ComposableBlock) target;
                    UiComposer composerArg = (UiComposer) second;
                    int intValue = (Integer) third;
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceBit = intValue & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(forceBit, shouldRun)) {
                        // Runs the wrapped content with a change mask of 0.
                        content.invoke(composer, Integer.valueOf(0));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ImageSearchItemAdapter adapter = (ImageSearchItemAdapter) target;
                    RowScopeReceiver scope = (RowScopeReceiver) first;
                    UiComposer composerArg = (UiComposer) second;
                    int intValue = (Integer) third;
                    // When bits 0x06 are empty the scope's change state is unknown, so it is
                    // checked: 4 if changed, 2 if not. Example: 16 with an unchanged scope becomes
                    // 18, and since 18 & 0x13 == 18 the body skips; a changed scope gives 20,
                    // which runs.
                    if ((intValue & 6) == 0) {
                        intValue |= !((UiComposerImpl) composerArg).changed(scope) ? 2 : changedFlag;
                    }
                    boolean shouldRun = (intValue & 0x13) == 18 ? false : execute;
                    int forceBit = intValue & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(forceBit, shouldRun)) {
                        // Passes only the scope's change bits (mask 0x0e) on to the image content.
                        adapter.getImageUrl().invoke(scope, composer, intValue & 0xe);
                        // Width is 20 minus the padding dimension minus 4; if that dimension
                        // resolves to 6, the spacer is 10 wide.
                        Spacers.widthSpacer(20.0F - DimenResources.dimensionResource(R.dimen.daum_action_bar_menu_padding_horizontal, composer) - 4.0F, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    SizeSpec sizeSpec = (SizeSpec) target;
                    MeasuringScope scope = (MeasuringScope) first;
                    MeasurableNode measurable = (MeasurableNode) second;
                    LayoutConstraints constraints = (LayoutConstraints) third;
                    long measureConstraints;
                    // With a size spec, the limit is the smaller of the incoming maximum and the
                    // spec's maxWidth in pixels, and the minimum is lowered to the limit if it is
                    // larger. Example: incoming 900..1080 px and a 360 spec at 2 px per unit give
                    // a limit of 720 and constraints 720..720.
                    if (sizeSpec != null) {
                        float maxWidthDp = sizeSpec.maxWidth;
                        int maxWidth = LayoutConstraints.maxWidth(constraints.packed);
                        int limit = scope.roundToPx(maxWidthDp);
                        if (maxWidth <= limit) {
                            limit = maxWidth;
                        }
                        long packed = constraints.packed;
                        int minWidth = LayoutConstraints.minWidth(packed);
                        measureConstraints = LayoutConstraints.copy(packed, minWidth > limit ? limit : minWidth, limit, 0, 0, 12);
                    } else {
                        // Without a spec the child is measured with the incoming constraints
                        // unchanged.
                        measureConstraints = constraints.packed;
                    }
                    MeasuredPlaceable placeable = measurable.measure(measureConstraints);
                    // The layout takes the incoming maximum width, not the child's width, and
                    // takes the child's height.
                    return scope.layout(LayoutConstraints.maxWidth(constraints.packed), placeable.height, noAlignmentLines,
                            new PlacementBlock(2, constraints, placeable));
                }
            case 9:
                {
                    ControllerFragment controller = (ControllerFragment) target;
                    UiComposer composerArg = (UiComposer) second;
                    int intValue = (Integer) third;
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceBit = intValue & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(forceBit, shouldRun)) {
                        UiModifier modifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(emptyModifier,
                                1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7);
                        // Measure policy for the box node that wraps the controller content.
                        LayoutPolicy policy = BoxPolicies.boxPolicy(LayoutDefaults.sheetContentAlignment, false);
                        int keyHash = ComposeSupport.compositeKeyHash(composer);
                        LocalValueMap localMap = composer.currentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactory factory = ComposeNodeParams.nodeConstructor;
                        // Emits the layout node, then applies its policy, locals, key hash and modifier.
                        composer.startReusableNode();
                        // A fresh node is created only while inserting; on recomposition the
                        // existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, ComposeNodeParams.setMeasurePolicy, policy);
                        NodeUpdater.set(composer, ComposeNodeParams.setLocalMap, localMap);
                        KeyHashSetter keyHashSetter = ComposeNodeParams.setKeyHash;
                        // The key hash is written on insertion or when it differs from the
                        // remembered one, so an unchanged node skips the write.
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeOutlines.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        NodeUpdater.set(composer, ComposeNodeParams.setModifier, materialized);
                        // The content is emitted between the node start and endGroup(true), which
                        // makes it the box's child.
                        ControllerContent.render(controller, null, composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    BrowserViewListener listener = (BrowserViewListener) target;
                    ColumnScopeReceiver scope = (ColumnScopeReceiver) first;
                    UiComposer composerArg = (UiComposer) second;
                    int intValue = (Integer) third;
                    if ((intValue & 6) == 0) {
                        intValue |= !((UiComposerImpl) composerArg).changed(scope) ? 2 : changedFlag;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int forceBit = intValue & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(forceBit, shouldRun)) {
                        // Three springs with stiffness 400 are handed to the lazy-layout item
                        // animation element for fade-in, placement and fade-out, in that order.
                        SpringAnimation fadeInSpec = AnimationSpecs.spring(0.0F, 400.0F, null, 5);
                        SpringAnimation placementSpec = AnimationSpecs.spring(0.0F, 400.0F, new PackedIntOffset(4294967297L), 1);
                        SpringAnimation fadeOutSpec = AnimationSpecs.spring(0.0F, 400.0F, null, 5);
                        RecommendSlotComposables.newRecommendSlot(listener,
                                ModifierChains.combine(new LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec),
                                        RecommendSlotDefaults.modifier), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    ScrollMode scrollMode = (ScrollMode) target;
                    UiComposer composerArg = (UiComposer) second;
                    int intValue = (Integer) third;
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceBit = intValue & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(forceBit, shouldRun)) {
                        UiModifier modifier = androidx.compose.foundation.layout.d.c(emptyModifier, 1.0F);
                        // A full-width column node, emitted with the same create-or-reuse and
                        // key-hash steps as the box bodies.
                        ColumnPolicy policy = ColumnPolicies.columnPolicy(Arrangements.defaultVertical, LayoutDefaults.columnAlignment, composer, 0);
                        int keyHash = ComposeSupport.compositeKeyHash(composer);
                        LocalValueMap localMap = composer.currentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactory factory = ComposeNodeParams.nodeConstructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, ComposeNodeParams.setMeasurePolicy, policy);
                        NodeUpdater.set(composer, ComposeNodeParams.setLocalMap, localMap);
                        KeyHashSetter keyHashSetter = ComposeNodeParams.setKeyHash;
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeOutlines.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        NodeUpdater.set(composer, ComposeNodeParams.setModifier, materialized);
                        // The first argument is true exactly while scrollMode is a LoadingState;
                        // the indicator content and its label are passed along with it.
                        androidx.compose.animation.a.h(scrollMode instanceof LoadingState, null, null, null,
                                "HomeFeedPageLoadingIndicator", HomeFeedLoadingContent.indicator, composer, 1769478, 14);
                        // A fixed gap of 8 follows the indicator inside the column.
                        Spacers.heightSpacer(8.0F, composer, 6);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    UiState uiState = (UiState) target;
                    UiComposer composerArg = (UiComposer) second;
                    int intValue = (Integer) third;
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceBit = intValue & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(forceBit, shouldRun)) {
                        FillElement fill = androidx.compose.foundation.layout.d.c;
                        // Each gradient stop pairs an offset with a color: the start color at 0.75
                        // and the end color at 1.0.
                        ValuePair[] colorStops = new ValuePair[2];
                        Float startStop = 0.75F;
                        long startColorValue = ColorValue.GRADIENT_START;
                        ColorValue startColor = new ColorValue(startColorValue);
                        colorStops[0] = new ValuePair(startStop, startColor);
                        Float endStop = 1.0F;
                        long endColorValue = HomeFeedSlotUi2.gradientEndColor;
                        ColorValue endColor = new ColorValue(endColorValue);
                        colorStops[1] = new ValuePair(endStop, endColor);
                        UiModifier modifier = androidx.compose.foundation.a.a(fill, LayoutDefaults.gradientOf(colorStops));
                        LayoutPolicy policy = BoxPolicies.boxPolicy(LayoutDefaults.gradientBoxAlignment, false);
                        int keyHash = ComposeSupport.compositeKeyHash(composer);
                        LocalValueMap localMap = composer.currentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactory factory = ComposeNodeParams.nodeConstructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, ComposeNodeParams.setMeasurePolicy, policy);
                        NodeUpdater.set(composer, ComposeNodeParams.setLocalMap, localMap);
                        KeyHashSetter keyHashSetter = ComposeNodeParams.setKeyHash;
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeOutlines.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        NodeUpdater.set(composer, ComposeNodeParams.setModifier, materialized);
                        // The title is emitted inside the gradient box with its own alignment and
                        // padding modifier.
                        HomeFeedSlotUi2.TitleText(uiState,
                                androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.b.a.a(emptyModifier,
                                LayoutDefaults.titleAlignment), 12.0F, 0.0F, 12.0F, 12.0F, 2), composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    ItemList2 itemList = (ItemList2) target;
                    NoArgFunction header = (NoArgFunction) first;
                    UiComposer composerArg = (UiComposer) second;
                    int intValue = (Integer) third;
                    if ((intValue & 6) == 0) {
                        // Applies the same unknown-bits check as the scope bodies, but tests the
                        // header function with changedInstance.
                        intValue |= !((UiComposerImpl) composerArg).changedInstance(header) ? 2 : changedFlag;
                    }
                    boolean shouldRun = (intValue & 0x13) == 18 ? false : execute;
                    int forceBit = intValue & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(forceBit, shouldRun)) {
                        // Shifting left by 3 and masking with 0x70 moves the header's change bits
                        // up one three-bit slot, so 4 becomes 32 and 2 becomes 16.
                        HomeFeedSlotUi.CloseableCardList(intValue << 3 & 0x70, composer, header, itemList, null);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    FloatHolder offsetState = (FloatHolder) target;
                    MeasuringScope scope = (MeasuringScope) first;
                    MeasurableNode measurable = (MeasurableNode) second;
                    LayoutConstraints constraints = (LayoutConstraints) third;
                    // The child is measured with the incoming constraints, but the layout reports
                    // a height of 0, so it takes no vertical space.
                    MeasuredPlaceable placeable = measurable.measure(constraints.packed);
                    float offsetPx = scope.toPx(30.0F);
                    float insetPx = scope.toPx(24.0F);
                    // The offset is the held value plus 30 minus 24 converted to pixels, then
                    // rounded. At 2 px per unit, a held 10.4 gives 10.4 + 60 - 48 = 22.4, which
                    // rounds to 22.
                    int offset = MathHelpers.roundToInt(((MutableFloatHolder) offsetState).floatValue() + offsetPx - insetPx);
                    return scope.layout(placeable.width, 0, noAlignmentLines, new OffsetPlacementBlock(offset, 2, placeable));
                }
            case 15:
                {
                    JobHandle jobHandle = (JobHandle) target;
                    // Clears the handle's state slot before releasing it with no cause; all three
                    // arguments are ignored.
                    JobHandle.STATE.set(jobHandle, null);
                    jobHandle.release(null);
                    return unit;
                }
            case 16:
                {
                    WalkThroughPage7 page = (WalkThroughPage7) target;
                    UiComposer composerArg = (UiComposer) second;
                    int intValue = (Integer) third;
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceBit = intValue & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(forceBit, shouldRun)) {
                        // Emits one icon, title and summary row per item in list order; an empty
                        // list emits nothing, and the cast requires items to be an ArrayList.
                        for (IconItem item : (ArrayList<IconItem>) page.items) {
                            ComposeSupport.iconTitleSummary(item.icon, item.title, item.summary, composer, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    ChipStyle chipStyle = (ChipStyle) target;
                    UiComposer composerArg = (UiComposer) second;
                    int intValue = (Integer) third;
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceBit = intValue & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(forceBit, shouldRun)) {
                        String labelText = chipStyle.label.text;
                        TextStyleSpec baseStyle = AppTypography.chipLabelStyle;
                        // Same color lookup as the count label: the theme's primary text color
                        // goes into a copy of the chip style.
                        long color = ComposeOutlines.currentColors(composer, -1242048178, composer, -1205743605).primaryText;
                        composer.endGroup(false);
                        TextStyleSpec style = TextStyleSpec.copy(baseStyle, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        composer.endGroup(false);
                        TextComposables.text(labelText, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55294);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    SearchBoxPart searchBoxPart = (SearchBoxPart) target;
                    ComposableContent content = (ComposableContent) first;
                    UiComposer composerArg = (UiComposer) second;
                    int intValue = (Integer) third;
                    if ((intValue & 6) == 0) {
                        // Checks the content lambda with changedInstance when its change bits are
                        // unknown, as the header body does.
                        intValue |= !((UiComposerImpl) composerArg).changedInstance(content) ? 2 : changedFlag;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int forceBit = intValue & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(forceBit, shouldRun)) {
                        FillElement fill = androidx.compose.foundation.layout.d.b;
                        LayoutPolicy policy = BoxPolicies.boxPolicy(LayoutDefaults.hintAlignment, false);
                        int keyHash = ComposeSupport.compositeKeyHash(composer);
                        LocalValueMap localMap = composer.currentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, fill);
                        NodeFactory factory = ComposeNodeParams.nodeConstructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, ComposeNodeParams.setMeasurePolicy, policy);
                        NodeUpdater.set(composer, ComposeNodeParams.setLocalMap, localMap);
                        KeyHashSetter keyHashSetter = ComposeNodeParams.setKeyHash;
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeOutlines.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        NodeUpdater.set(composer, ComposeNodeParams.setModifier, materialized);
                        // The hint is shown only while the search text is empty.
                        if (searchBoxPart.state.text.length() == 0) {
                            // Distinct group keys for the two branches keep the hint and no-hint
                            // shapes of the composition apart.
                            composer.startReplaceableGroup(677410836);
                            String hint = StringResources.stringResource(R.string.search_hint, composer);
                            TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
                            long fontSize = UnitConversions.toSp(18.0F, composer);
                            // The hint text is drawn at weight 700 and size 18 converted to sp, in
                            // the theme's search hint color.
                            FontWeightValue weight = new FontWeightValue(700);
                            TextComposables.text(hint, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    TextStyles.normalize(TextStyleSpec.copy(defaultStyle, AppTheme.colors(composer).searchHintColor, fontSize, weight, null, 0L, 0, 0L, null, null, 16777208), false),
                                    composer, 0, 0, 65534);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(677982631);
                            composer.endGroup(false);
                        }
                        // The inner field content is emitted after the hint, with only its own
                        // change bits passed on.
                        content.invoke(composer, intValue & 0xe);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Disposer disposer = (Disposer) target;
                    disposer.dispose();
                    return unit;
                }
            case 20:
                {
                    TabEditActivity activity = (TabEditActivity) target;
                    DismissibleContinuation sheetState = (DismissibleContinuation) first;
                    UiComposer composerArg = (UiComposer) second;
                    int intValue = (Integer) third;
                    if ((intValue & 6) == 0) {
                        intValue |= !((UiComposerImpl) composerArg).changed(sheetState) ? 2 : changedFlag;
                    }
                    boolean shouldRun = (intValue & 0x13) == 18 ? false : execute;
                    int forceBit = intValue & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(forceBit, shouldRun)) {
                        TabEditActivityBinding binding = activity.binding;
                        // The binding must be set before this body composes; otherwise an
                        // uninitialized-property error is thrown.
                        if (binding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        // Leaves room below the list for the save button while it is visible.
                        if (((MaterialButton) binding.saveButton).getVisibility() == 0) {
                            // Padding is the save button's height plus its bottom margin in
                            // pixels, then converted to dp. For example, 144 + 48 = 192 px is 64
                            // at 3 px per dp. When the button is not visible the padding stays 0.
                            int dimensionPixelSize = activity.getResources()
                                    .getDimensionPixelSize(R.dimen.tab_edit_save_button_margin_bottom);
                            paddingPx = activity.getResources().getDimensionPixelSize(R.dimen.tab_edit_save_button_height)
                                    + dimensionPixelSize;
                        }
                        float bottomPadding = UnitConversions.toDp(paddingPx, composer);
                        DismissibleSheets.dismissibleSheet(sheetState, androidx.compose.foundation.layout.a.q(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, bottomPadding, 7), null, false,
                                null, 0L, 0L, 0L, 0L, 0L, null, composer, intValue & 0xe, 2044);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    VoiceRecogFragment fragment = (VoiceRecogFragment) target;
                    HeaderViewHolder holder = (HeaderViewHolder) first;
                    String keyword = (String) second;
                    // The handler carries the keyword, so each bound header acts on its own word.
                    ButtonClickHandler clickHandler = new ButtonClickHandler(2, fragment, keyword);
                    HeaderBinding binding = holder.binding;
                    ((MaterialButton) binding.button).setText(keyword);
                    ((MaterialButton) binding.button).setOnClickListener(new DispatchingClickListener(clickHandler, 22));
                    return unit;
                }
            default:
                {
                    ValueState alphaState = (ValueState) target;
                    UiComposer composerArg = (UiComposer) second;
                    int intValue = (Integer) third;
                    // Uses 1 or 0 instead of a boolean; the 0 comes from paddingPx, which this
                    // body never changes.
                    int shouldRun = (intValue & 0x11) != 16 ? 1 : paddingPx;
                    int forceBit = intValue & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(forceBit, shouldRun != 0)) {
                        String label = StringResources.stringResource(R.string.write_fab_label, composer);
                        TextStyleSpec style = AppTypography.fabLabelStyle;
                        long color = ColorValue.FAB_LABEL;
                        // The label's alpha comes from the current value of alphaState, read as a
                        // Number.
                        TextComposables.text(label, androidx.compose.foundation.layout.a.q(DrawModifiers.withAlpha(emptyModifier,
                                ((Number) alphaState.getValue()).floatValue()), 0.0F, 0.0F, 16.0F, 0.0F, 11), color, 0L, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65528);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Pairs a receiver with the body number that decides how the receiver is cast and used.
     */
    public ComposableContentLambda9(Object target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }
}
