/*
 * Builds the popular-topics card with Jetpack Compose. The card has a header row with a title and
 * an expand/collapse button, and below it either every topic in its own row or a single rolling
 * slot that switches between topics with an animation. popularTopics keeps the expanded flag in
 * saveable state, a flag read from the Context in remembered state, and a saveable rolling index.
 * A launched effect is keyed on the model and the rolling flag, and per-row effects take that
 * index. popularTopicRolling shows the content for the index modulo the topic count. Both
 * functions register restart lambdas so they can recompose alone.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import net.daum.android.daum.R;

public abstract class TopicComposables {
    public static final EasingCurve easeOutSoft = new EasingCurve(0.25F, 1.0F, 0.5F, 1.0F);
    /**
     * Goes with the 450 ms tween on the card column while expanded.
     */
    public static final EasingCurve easeOutStandard = new EasingCurve(0.22F, 1.0F, 0.36F, 1.0F);
    /**
     * Goes with the 350 ms tween on the card column while collapsed.
     */
    public static final EasingCurve easeInOutStandard = new EasingCurve(0.65F, 0.0F, 0.35F, 1.0F);
    /**
     * The shape the topic list card is clipped to.
     */
    public static final RoundedShape itemSpacing = ComposeUiHelpers.startOffset(12.0F);
    /**
     * The transition spec passed to the rolling slot's animation.
     */
    public static final RetryEvent rollingTransitionSpec = new RetryEvent(28);

    /**
     * Shows the content for position list.size() modulo count, clipped to its bounds. The content
     * changes through an animated transition labelled PopularTopicRolling; for example, a size of
     * 7 with 3 topics selects topic 1. count must not be 0, because the modulo would then throw
     * ArithmeticException.
     */
    public static final void popularTopicRolling(ListStateHolder list, int count, Modifier2 modifier, ComposableLambda2 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(370782187);
        // 4 or 2 records whether list changed and 32 or 16 whether count changed; these are merged
        // with the caller's changed bits and a constant.
        int dirty = (composerImpl.changed(list) ? 4 : 2) | changed | (composerImpl.changed(count) ? 32 : 16) | 0x180;
        Modifier2 resultModifier;
        // Runs the body unless the composer reports that nothing relevant changed and skipping is
        // allowed.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int index = list.size() % count;
            ColorValue defaultModifier = ColorValue.INSTANCE;
            Modifier2 clipped = ModifierHelper.clipToBounds(defaultModifier);
            // The boxed index is the target value for the transition call, so a change of index
            // swaps the content.
            Integer target = index;
            // The content lambda is remembered under a fixed key, so it is not rebuilt on every
            // recomposition.
            ComposableLambda2 rollingContent = ComposableLambdas.rememberLambda(141198305, new RollingContentLambda(content, 0), composerImpl);
            androidx.compose.animation.a.b(target, clipped, rollingTransitionSpec, null, "PopularTopicRolling", null, rollingContent, composerImpl, 1597824, 40);
            resultModifier = defaultModifier;
        } else {
            // When the body is skipped, the caller's modifier is kept for the restart lambda.
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        EffectState endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores how to rerun this function with the same arguments when only its scope
            // recomposes.
            endRestartGroup.updateScope = new ScopeUpdate(list, count, resultModifier, content, changed);
        }
    }

    /**
     * Composes the popular-topics card from the UI model: a header with the title and the toggle
     * button, then the topics, either expanded or as one rolling item. onTopicClick is bound to
     * each topic in a remembered click lambda, and onToggleExpand is handed, together with the
     * expanded state, to the toggle lambda.
     */
    public static final void popularTopics(PopularTopicsUiModel popularTopicsUiModel, Function1 onTopicClick, Modifier2 modifier2, Function1 onToggleExpand, Composer composer, int value) {
        // The getClass calls make a null model or a null click handler fail at once with
        // NullPointerException.
        popularTopicsUiModel.getClass();
        TopicItemList items = popularTopicsUiModel.items;
        List list = items.list;
        onTopicClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(330790748);
        // Records whether the model or the click handler changed, for the skip test and the
        // click-lambda check further down.
        int dirty = value | (composerImpl.changed(popularTopicsUiModel) ? 4 : 2) | (composerImpl.changedInstance(onTopicClick) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object[] noInputs = new Object[0];
            // The remember pattern: a slot holding the EMPTY marker means first composition, so
            // the factory is created and stored once and reused on later passes.
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (remembered == empty) {
                remembered = new Lambda3(3);
                composerImpl.updateRememberedValue(remembered);
            }
            // The expanded flag is kept with rememberSaveable, so it outlives recreation. The
            // icon, the description, the tween and the list mode all read it.
            MutableState mutableState = (MutableState) RememberSaveable.rememberSaveable(noInputs, (Function0) remembered, composerImpl, 48);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedFlag = composerImpl.rememberedValue();
            if (rememberedFlag == empty) {
                // The flag's starting value is read from the Context once, on first composition. A
                // disposable effect keyed on the flag is set up just below.
                rememberedFlag = androidx.compose.runtime.d.i(ContextFlags.read(context));
                composerImpl.updateRememberedValue(rememberedFlag);
            }
            MutableState mutableState2 = (MutableState) rememberedFlag;
            boolean contextChanged = composerImpl.changedInstance(context);
            Object rememberedEffect = composerImpl.rememberedValue();
            // The effect lambda is rebuilt when the Context instance changes, so it captures the
            // current Context.
            if (contextChanged || rememberedEffect == empty) {
                rememberedEffect = new BannerRecomposerEffect(context, mutableState2, 1);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            EffectHelper.disposableEffect(mutableState2, (Function1) rememberedEffect, composerImpl);
            LifecycleHolder lifecycleOwner = (LifecycleHolder) composerImpl.consume(LifecycleLocals.OWNER);
            boolean rolling;
            // Rolling happens only with two or more topics and while the Context flag is false, so
            // a single topic never rolls.
            if (list.size() > 1 && !(Boolean) mutableState2.getValue()) {
                rolling = true;
            } else {
                rolling = false;
            }
            Object[] rollingKeys = {popularTopicsUiModel};
            Object rememberedIndex = composerImpl.rememberedValue();
            if (rememberedIndex == empty) {
                rememberedIndex = new Lambda3(4);
                composerImpl.updateRememberedValue(rememberedIndex);
            }
            // Keyed on the model, so a new model starts with a fresh rolling index.
            ListStateHolder rollingIndex = (ListStateHolder) RememberSaveable.rememberSaveable(rollingKeys, (Function0) rememberedIndex, composerImpl, 48);
            Boolean rollingKey = rolling;
            // The effect lambda is rebuilt if the rolling flag, the lifecycle owner or the index
            // holder changes.
            boolean rollingChanged = composerImpl.changed(rolling) | composerImpl.changedInstance(lifecycleOwner) | composerImpl.changed(rollingIndex);
            Object rememberedRolling = composerImpl.rememberedValue();
            if (rollingChanged || rememberedRolling == empty) {
                rememberedRolling = new EffectBlock(rolling, lifecycleOwner, rollingIndex, null, 10);
                composerImpl.updateRememberedValue(rememberedRolling);
            }
            // Keyed on the model and the rolling flag, so the effect restarts when either changes,
            // for example when rolling turns off.
            EffectHelper.launchedEffect(popularTopicsUiModel, rollingKey, (Function2) rememberedRolling, composerImpl);
            long background = ThemeLocals.colors(composerImpl).surface;
            ShapeValue shape = Shapes.DEFAULT;
            // The tween lasts 450 ms with easeOutStandard while expanded and 350 ms with
            // easeInOutStandard while collapsed.
            Modifier2 columnModifier = androidx.compose.animation.a.j(androidx.compose.foundation.a.b(modifier2, background, shape),
                    AnimationSpecs.tween(((Boolean) mutableState.getValue()).booleanValue() ? 450 : 350, 0,
                            ((Boolean) mutableState.getValue()).booleanValue() ? easeOutStandard : easeInOutStandard, 2));
            HorizontalAlignment start = Alignments.START;
            VerticalArrangement top = Arrangement.Top;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
            int columnKeyHash = ComposerKeys.currentHash(composerImpl);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            NodeFactory nodeFactory = ComposeNodeParams.CONSTRUCTOR;
            // Emitting a node creates a layout node on first insertion and reuses the existing one
            // otherwise. The measure policy, locals, key hash and modifier are then set on it.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeParams.SET_MEASURE_POLICY;
            ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeNodeParams.SET_LOCAL_MAP;
            ComposeUpdater.set(composerImpl, setLocalMap, columnLocals);
            NodeSetter setKeyHash = ComposeNodeParams.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the stored value.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                KeyHashUpdater.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeParams.SET_MODIFIER;
            ComposeUpdater.set(composerImpl, setModifier, columnMaterialized);
            ColorValue modifierCompanion = ColorValue.INSTANCE;
            Modifier2 rowModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F), 16.0F,
                    6.0F, 6.0F, 6.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.Start, centerVertically, composerImpl, 48);
            int rowKeyHash = ComposerKeys.currentHash(composerImpl);
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composerImpl, setLocalMap, rowLocals);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                KeyHashUpdater.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composerImpl, setModifier, rowMaterialized);
            // The title box takes the row's leftover width (weight 1) and centres its content,
            // which pushes the button to the end.
            Modifier2 titleModifier = FoundationHelpers.weight(1.0F, androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F), true);
            ComposableLambda2 title = ComposableLambdas.rememberLambda(-543837047, new ContentLambda(popularTopicsUiModel, 28), composerImpl);
            ContentBox.box(titleModifier, null, null, 0.0F, ContentPosition.Center, 0.0F, null, 0, title, composerImpl, 100687872, 238);
            // Expanded shows the up chevron with the collapse description; collapsed shows the
            // down chevron with the expand description.
            PainterValue icon = PainterResources.painterResource(((Boolean) mutableState.getValue()).booleanValue() ? R.drawable.ic_chevron_up
                    : R.drawable.ic_chevron_down, 0, composerImpl);
            long tint = ThemeLocals.iconColors(composerImpl).tint;
            String description = StringResources.stringResource(((Boolean) mutableState.getValue()).booleanValue() ? R.string.collapse_button_description
                    : R.string.expanded_button_description, composerImpl);
            Modifier2 buttonModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.k(modifierCompanion, 44.0F),
                    10.0F);
            // The toggle lambda is rebuilt when the expanded state object changes.
            boolean expandedChanged = composerImpl.changed(mutableState);
            Object rememberedToggle = composerImpl.rememberedValue();
            if (expandedChanged || rememberedToggle == empty) {
                rememberedToggle = new ToggleExpandLambda(onToggleExpand, mutableState, 3);
                composerImpl.updateRememberedValue(rememberedToggle);
            }
            Function0 onToggle = (Function0) rememberedToggle;
            State expandedValue = mutableState;
            IconButtons.iconButton(3072, 96, tint, composerImpl, onToggle, buttonModifier, null, icon, description, false);
            // Closes the header row. Group starts and ends must stay balanced for the composer.
            composerImpl.endGroup(true);
            // An empty list emits only an empty group, so no list card is drawn.
            if (!list.isEmpty()) {
                composerImpl.startReplaceableGroup(1828028394);
                // The list card is clipped to itemSpacing and filled with the theme's card
                // background colour.
                Modifier2 listModifier = androidx.compose.foundation.a.b(ModifierHelper.clip(androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(modifierCompanion,
                        1.0F), 16.0F, 0.0F, 16.0F, 8.0F, 2), itemSpacing), ThemeLocals.colors(composerImpl).cardBackground, shape);
                ColumnMeasurePolicy listPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
                int listKeyHash = ComposerKeys.currentHash(composerImpl);
                CompositionLocalMap listLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier2 listMaterialized = ModifierMaterializer.materialize(composerImpl, listModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, setMeasurePolicy, listPolicy);
                ComposeUpdater.set(composerImpl, setLocalMap, listLocals);
                if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), listKeyHash)) {
                    KeyHashUpdater.update(listKeyHash, composerImpl, listKeyHash, setKeyHash);
                }
                ComposeUpdater.set(composerImpl, setModifier, listMaterialized);
                // Expanded composes every topic in its own row; collapsed composes one rolling
                // slot.
                if ((Boolean) expandedValue.getValue()) {
                    composerImpl.startReplaceableGroup(457401106);
                    int index = 0;
                    for (Object element : list) {
                        int nextIndex = index + 1;
                        // Guards against the running index wrapping negative on an extremely long
                        // iteration.
                        if (index < 0) {
                            CollectionHelpers.throwIndexOverflow();
                            throw null;
                        }
                        TopicItem topicItem = (TopicItem) element;
                        int size = list.size();
                        // Each row remembers its own alpha animatable, starting at 1.0, and two
                        // graphics layers for its draw lambda.
                        Object rememberedAlpha = composerImpl.rememberedValue();
                        if (rememberedAlpha == empty) {
                            rememberedAlpha = Animatables.create(1.0F);
                            composerImpl.updateRememberedValue(rememberedAlpha);
                        }
                        FloatAnimatable alpha = (FloatAnimatable) rememberedAlpha;
                        GraphicsLayerHandle layer = GraphicsLayers.remember(composerImpl);
                        GraphicsLayerHandle layer2 = GraphicsLayers.remember(composerImpl);
                        Object[] itemKeys = new Object[4];
                        Integer indexKey = index;
                        Integer sizeKey = size;
                        Boolean rollingItemKey = rolling;
                        itemKeys[0] = rollingIndex;
                        itemKeys[1] = indexKey;
                        itemKeys[2] = sizeKey;
                        itemKeys[3] = rollingItemKey;
                        // The row effect restarts when the rolling flag, the index holder, the
                        // list size or this row's position changes; the launch keys mirror those
                        // inputs.
                        boolean itemChanged = composerImpl.changed(rolling) | composerImpl.changedInstance(alpha) | composerImpl.changed(rollingIndex) | composerImpl.changed(size) | composerImpl.changed(index);
                        Object rememberedItemEffect = composerImpl.rememberedValue();
                        if (itemChanged || rememberedItemEffect == empty) {
                            rememberedItemEffect = new ItemAnimationEffect(rolling, alpha, rollingIndex, size, index, null);
                            composerImpl.updateRememberedValue(rememberedItemEffect);
                        }
                        EffectHelper.launchedEffectKeys(itemKeys, (Function2) rememberedItemEffect, composerImpl);
                        Modifier2 clipToBounds = ModifierHelper.clipToBounds(modifierCompanion);
                        boolean drawChanged = composerImpl.changedInstance(alpha) | composerImpl.changedInstance(layer) | composerImpl.changedInstance(layer2);
                        Object rememberedDraw = composerImpl.rememberedValue();
                        if (drawChanged || rememberedDraw == empty) {
                            rememberedDraw = new ItemDrawLambda(alpha, 6, layer, layer2);
                            composerImpl.updateRememberedValue(rememberedDraw);
                        }
                        Modifier2 itemModifier = androidx.compose.ui.draw.a.c(clipToBounds, (Function1) rememberedDraw);
                        // True when the caller marked onTopicClick as changed, which forces a new
                        // click lambda even for the same topic.
                        boolean clickHandlerChanged = (dirty & 0x70) == 32;
                        boolean clickChanged = composerImpl.changedInstance(topicItem) | clickHandlerChanged;
                        Object rememberedClick = composerImpl.rememberedValue();
                        if (clickChanged || rememberedClick == empty) {
                            rememberedClick = new TopicClickLambda(onTopicClick, topicItem, 1);
                            composerImpl.updateRememberedValue(rememberedClick);
                        }
                        Function0 onClick = (Function0) rememberedClick;
                        int stable = TopicItem.$stable;
                        TopicItemComposables.topicItem(topicItem, null, itemModifier, onClick, composerImpl, 0, 2);
                        // Adds a divider below every row except the one at items.size() - 1; for
                        // example, with 3 topics the first two rows get one.
                        if (index != items.size() - 1) {
                            composerImpl.startReplaceableGroup(-593951276);
                            long dividerColor = ThemeLocals.lineColors(composerImpl).divider;
                            Dividers.horizontalDivider(androidx.compose.foundation.layout.a.o(modifierCompanion, 16.0F, 0.0F, 2), 1.0F, dividerColor, composerImpl, 54, 0);
                            composerImpl.endGroup(false);
                        } else {
                            // The empty group keeps the group structure identical whether or not a
                            // divider is emitted.
                            composerImpl.startReplaceableGroup(-593695805);
                            composerImpl.endGroup(false);
                        }
                        index = nextIndex;
                    }
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(458340375);
                    // The list is non-empty on this path, so the count passed in is at least 1 and
                    // the modulo is safe.
                    popularTopicRolling(rollingIndex, list.size(), null, ComposableLambdas.rememberLambda(1230056313, new TopicLoaderLambda2(15, popularTopicsUiModel, onTopicClick), composerImpl), composerImpl, 3072);
                    composerImpl.endGroup(false);
                }
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1829767804);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        EffectState endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda reruns popularTopics with the same arguments.
            endRestartGroup.updateScope = new PopularTopicsRestart(value, 0, onTopicClick, modifier2, popularTopicsUiModel, onToggleExpand);
        }
    }
}
