/*
 * Builds two column-style UI sections through a ComposerImpl, starts an animation coroutine from
 * the states held by a ProgressTracker, picks the single ExtensionHandler registered for a type,
 * and turns a bot ScenarioResponse into a typed card or retry result. The two render methods share
 * one pattern: they fold per-argument bits into an int mask, let P decide between emitting nodes
 * and calling S(), and then attach a listener built from the original arguments to whatever s()
 * returns. Nodes are written in a fixed order: read the values, call c0, call k or l0, run the
 * setters, emit children, then call p(true). mapComponent validates every field it needs and
 * returns null whenever a required piece is missing, so callers get either a complete model or
 * nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds only static members and no instance state; being abstract, the class cannot be
 * instantiated directly.
 */
public abstract class ComponentFactory2 {
    public static volatile CachedState cachedState;
    public static final int STABILITY = 0;
    /**
     * Assigned once, in the static initializer below, before any static method of this class can
     * run; being final, it cannot be replaced afterwards.
     */
    public static final ComposableLambda2 DEFAULT_CONTENT;

    static {
        ContentLambda contentLambda = new ContentLambda(7);
        DEFAULT_CONTENT = new ComposableLambda2(1684025128, contentLambda, false);
    }

    /**
     * Draws a column that holds a header text and a box around the caller's content. The index
     * argument carries caller-supplied bits for each parameter, and defaultsIndex marks parameters
     * to replace with defaults: its bit 2 stands for the modifier and its bit 4 for tagState.
     * Slots in result are bits 1–3 for headerText, 4–6 for the modifier, 7–9 for tagState and
     * 10–12 for content.
     */
    public static final void renderTitledSection(final String headerText, Modifier2 modifier,
            ComposeTagState tagState, final ComposableLambda2 content,
            Composer composer, final int index, final int defaultsIndex) {

        int result;
        Modifier2 appliedModifier;
        ComposeTagState appliedTagState;

        // getClass() on a null reference throws NullPointerException, so a null header fails here,
        // before the composer is touched.
        headerText.getClass();

        // The composer must be a ComposerImpl, or this cast throws ClassCastException. Every path
        // past this point calls a0 first and s() last, whichever branch P selects.
        ComposerImpl i = (ComposerImpl) composer;
        i.a0(751715217);

        // If the caller has already set bits in the header slot (mask 6), those bits are kept.
        // Otherwise f decides between 4 and 2. For example, with index 0 and f returning true,
        // result becomes 4.
        if ((index & 6) == 0) {
            if (i.f(headerText)) {
                result = 4 | index;
            } else {
                result = 2 | index;
            }
        } else {
            result = index;
        }

        // With the default bit set, the slot is filled with 0x30 without calling f. The caller's
        // modifier is replaced by ColorValue.DEFAULT only later, inside the P branch. Until then,
        // all three arms keep the caller's value.
        int modifierDefault = defaultsIndex & 2;
        if (modifierDefault != 0) {
            result |= 0x30;
            appliedModifier = modifier;
        } else if ((index & 0x30) == 0) {
            appliedModifier = modifier;
            result |= i.f(modifier) ? 32 : 16;
        } else {
            appliedModifier = modifier;
        }

        // Works the same way as the modifier: default bit 4 sets 0x180 without calling f, and
        // inside the P branch the tag state is replaced by the value that a(16.0f, 2) returns.
        int tagStateDefault = defaultsIndex & 4;
        if (tagStateDefault != 0) {
            result |= 0x180;
            appliedTagState = tagState;
        } else if ((index & 0x180) == 0) {
            appliedTagState = tagState;
            result |= i.f(tagState) ? 256 : 128;
        } else {
            appliedTagState = tagState;
        }

        // Content has no defaults bit, and its slot is filled through h rather than f: 2048 or
        // 1024.
        if ((index & 0xC00) == 0) {
            result |= i.h(content) ? 2048 : 1024;
        }

        // The second argument is false only when bit 0 is clear and bits 0x2, 0x10, 0x80 and 0x400
        // are all set. For example, header f false gives 2, modifier default gives 0x30, tagState
        // f false gives 128 and content h false gives 1024. Then result & 1171 is 1170, so the
        // argument is false. If f returns true for the header instead, the header slot holds 4,
        // and the masked value 1168 makes the argument true.
        if (i.P(result & 1, (result & 1171) != 1170)) {
            ColorValue baseModifier = ColorValue.DEFAULT;
            // Defaults are applied only in this branch. When the else branch runs, appliedModifier
            // and appliedTagState still hold the caller's values, possibly null, and those go into
            // the listener lambda.
            if (modifierDefault != 0) {
                appliedModifier = baseModifier;
            }
            if (tagStateDefault != 0) {
                appliedTagState = androidx.compose.foundation.layout.a.a(16.0f, 2);
            }

            // Outer column arrangement. It is built with 12.0f, true and NodeLambda.DEFAULT, and
            // the same three values are used each time this branch runs.
            SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(12.0f, true, NodeLambda.DEFAULT);

            // The outer modifier passes through three nested calls, applied from the innermost
            // outward. appliedModifier sits at the core, the middle call receives the theme's
            // backgroundColor and SurfaceShapes.DEFAULT, and the outer call receives 0, 16, 0, 20
            // and 5.
            Modifier2 modifier2 = androidx.compose.foundation.layout.a.q(
                    androidx.compose.foundation.a.b(
                            androidx.compose.foundation.layout.d.c(appliedModifier, 1.0f),
                            ThemeLocals.current(i).backgroundColor, SurfaceShapes.DEFAULT),
                    0.0f, 16.0f, 0.0f, 20.0f, 5);

            // The measure policy, key hash, local map and materialized modifier are all read from
            // the composer before c0 is called. They are then written into the node after it is
            // created or reused.
            MeasurePolicy2 measurePolicy = ColumnMeasurePolicy.create(spacedAlignedArrangement, WebViewHelper.START_HALF_BIAS, i, 6);
            int compositeKeyHash = SearchBoxComposables.currentCompositionKey(i);
            ScopeHolder3 localMap = i.l();
            Modifier2 modifierModifier = ModifierHelper.applyModifier(i, modifier2);

            // Throws NullPointerException if SHARED_INSTANCE is null, before any node is started.
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 constructor = Keys.CONSTRUCTOR;
            i.c0();

            // When S is set, the node is made through k with CONSTRUCTOR; otherwise l0 is called
            // instead. Either way, the setters below run on the current node.
            if (i.S) {
                i.k(constructor);
            } else {
                i.l0();
            }

            NodeLambda setMeasurePolicy = Keys.SET_MEASURE_POLICY;
            // The setters run in a fixed order: measure policy, local map, key hash
            // (conditionally), then modifier. The inner box repeats the same order.
            JsonErrorsKt.updateState(i, setMeasurePolicy, measurePolicy);
            NodeLambda setLocalMap = Keys.SET_LOCAL_MAP;
            JsonErrorsKt.updateState(i, setLocalMap, localMap);

            NodeLambda setCompositeKeyHash = Keys.SET_COMPOSITE_KEY_HASH;
            // The key hash is written when S is set or when M() differs from the freshly computed
            // hash. An unchanged hash on an existing node is not written again.
            if (i.S || !UiComposablesKt.areEqual(i.M(), compositeKeyHash)) {
                Hashing.updateNode(compositeKeyHash, i, compositeKeyHash, setCompositeKeyHash);
            }

            NodeLambda setModifier = Keys.SET_MODIFIER;
            JsonErrorsKt.updateState(i, setModifier, modifierModifier);

            // The flags keep the header's bits 1–3 from result and put 0x30 in the next slot. For
            // example, result 0x4B2 gives (0x4B2 & 14) | 48, which is 0x32. The text gets
            // baseModifier passed through o with 16.0f, 0.0f and 2.
            SectionTitleText.renderText((result & 14) | 48, i,
                    androidx.compose.foundation.layout.a.o(baseModifier, 16.0f, 0.0f, 2),
                    headerText);

            // The inner box's modifier is built from baseModifier and appliedTagState, not from
            // appliedModifier. The caller's modifier therefore affects only the outer column.
            Modifier2 contentModifier = androidx.compose.foundation.layout.a.l(baseModifier, appliedTagState);

            // The inner box's measure policy is created with TOP_START and false.
            EqualityHolder equalityHolder = BoxLayout.measurePolicy(WebViewHelper.TOP_START, false);

            // The second node repeats the outer node's sequence. It reuses the same constructor
            // and setter keys, but uses its own key hash, local map and modifier.
            int compositionKey = SearchBoxComposables.currentCompositionKey(i);
            ScopeHolder3 localMap2 = i.l();
            Modifier2 innerModifier = ModifierHelper.applyModifier(i, contentModifier);

            i.c0();

            if (i.S) {
                i.k(constructor);
            } else {
                i.l0();
            }

            JsonErrorsKt.updateState(i, setMeasurePolicy, equalityHolder);
            JsonErrorsKt.updateState(i, setLocalMap, localMap2);

            if (i.S || !UiComposablesKt.areEqual(i.M(), compositionKey)) {
                Hashing.updateNode(compositionKey, i, compositionKey, setCompositeKeyHash);
            }

            JsonErrorsKt.updateState(i, setModifier, innerModifier);

            // Moves content's slot (bits 10–12) down to bits 1–3 for the content call. For
            // example, 2048 shifted right by 9 is 4, and 1024 gives 2; & 14 drops everything
            // outside bits 1–3.
            int contentChanged = result >> 9 & 14;
            content.invoke(i, Integer.valueOf(contentChanged));

            // There is one p(true) for each of the two c0 calls above. Dropping either call leaves
            // the two counts mismatched.
            i.p(true);
            i.p(true);
        } else {
            // When P returns false, no node is emitted and content is not invoked; only S() is
            // called.
            i.S();
        }

        // If s() returns a BindingState, its listener gets a lambda built from the header, the
        // resolved modifier and tag state, content, and both original masks.
        BindingState endState = i.s();
        if (endState != null) {
            endState.listener = new ComposableContentLambda(headerText, appliedModifier, appliedTagState, content, index, defaultsIndex, 5);
        }
    }

    /**
     * Draws a column that holds a prompt text and a card container running the onAction content.
     * Slots in result are bits 1–3 for promptText, 4–6 for the fixed modifier and 7–9 for
     * onAction. There is no defaults mask.
     */
    public static final void renderActionSection(String promptText, ContentFunction onAction, Composer composer, int index) {

        NodeLambda alignment = NodeLambda.DEFAULT;
        int result;

        // Both arguments are null-checked through getClass() before the composer is used.
        promptText.getClass();
        onAction.getClass();

        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.a0(597282376);

        // Unlike renderTitledSection, this picks 4 or 2 first and then ORs in index. Any stray
        // bits in index still end up in result.
        if ((index & 6) == 0) {
            if (composer2.f(promptText)) {
                result = 4;
            } else {
                result = 2;
            }
            result |= index;
        } else {
            result = index;
        }

        // baseModifier is a constant, not a parameter, yet it is still checked with f and given
        // the second slot (32 or 16).
        ColorValue baseModifier = ColorValue.DEFAULT;
        if ((index & 0x30) == 0) {
            result |= composer2.f(baseModifier) ? 32 : 16;
        }

        if ((index & 0x180) == 0) {
            result |= composer2.h(onAction) ? 256 : 128;
        }

        // The argument is false when result & 0x93 equals 146. For example, prompt f false gives
        // 2, modifier f false gives 16 and onAction h false gives 128; these sum to 146 with bit 0
        // clear, so the argument is false.
        if (composer2.P(result & 1, (result & 0x93) != 146)) {
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(12.0f, true, alignment);
            // Uses the same q arguments as the titled section, 0, 16, 0, 20 and 5, but without the
            // background and d.c wrapping.
            Modifier2 modifier = androidx.compose.foundation.layout.a.q(baseModifier, 0.0f, 16.0f, 0.0f, 20.0f, 5);

            MeasurePolicy2 measurePolicy = ColumnMeasurePolicy.create(arrangement, WebViewHelper.START_HALF_BIAS, composer2, 6);
            int compositeKeyHash = SearchBoxComposables.currentCompositionKey(composer2);
            ScopeHolder3 localMap = composer2.l();
            Modifier2 modifierModifier = ModifierHelper.applyModifier(composer2, modifier);

            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 constructor = Keys.CONSTRUCTOR;
            composer2.c0();

            // The same S check as in renderTitledSection. S is read again below for the key hash
            // rather than reusing isDirty.
            boolean isDirty = composer2.S;
            if (isDirty) {
                composer2.k(constructor);
            } else {
                composer2.l0();
            }

            JsonErrorsKt.updateState(composer2, Keys.SET_MEASURE_POLICY, measurePolicy);
            JsonErrorsKt.updateState(composer2, Keys.SET_LOCAL_MAP, localMap);

            NodeLambda setCompositeKeyHash = Keys.SET_COMPOSITE_KEY_HASH;
            if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), compositeKeyHash)) {
                Hashing.updateNode(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }

            JsonErrorsKt.updateState(composer2, Keys.SET_MODIFIER, modifierModifier);

            SectionTitleText.renderText((result & 0xE) | 0x30, composer2,
                    androidx.compose.foundation.layout.a.o(baseModifier, 16.0f, 0.0f, 2),
                    promptText);

            // The container's arrangement uses 16.0f where the outer column uses 12.0f, and it
            // shares the same alignment value.
            SpacedAlignedArrangement arrangement2 = new SpacedAlignedArrangement(16.0f, true, alignment);
            ScrollMetrics scrollPadding = androidx.compose.foundation.layout.a.a(16.0f, 2);
            // The container's modifier is baseModifier passed through the nestedscroll a(...) call
            // with ScrollConnectionHolder.DEFAULT and a null third argument.
            Modifier2 nestedScrollModifier = androidx.compose.ui.input.nestedscroll.a.a(baseModifier, ScrollConnectionHolder.DEFAULT, null);

            // The condition is true only when bits 7–9 are exactly 256. For example, with index 0
            // and h returning true, result holds 256. With h returning false, it holds 128, and
            // the object from M() is reused unless it equals SharedHolder.shared.
            boolean hasOnAction = (result & 0x380) == 256;
            Object lambda = composer2.M();
            if (hasOnAction || lambda == SharedHolder.shared) {
                // The new wrapper is handed to i0. When neither condition holds, whatever M()
                // returned is cast to ContentFunction and passed on unchanged.
                lambda = new BranchingFunction1(5, onAction);
                composer2.i0(lambda);
            }

            ComposeCardContainer.renderContainer(nestedScrollModifier, null, scrollPadding, arrangement2,
                    null, null, false, null, (ContentFunction) lambda, composer2, 24960, 490);

            // There is a single p(true), because this method starts only one node with c0. The
            // container call emits its own content.
            composer2.p(true);
        } else {
            composer2.S();
        }

        // The listener captures promptText, onAction and the original index; this method has no
        // defaults mask to carry.
        BindingState endState = composer2.s();
        if (endState != null) {
            endState.listener = new ScopeUpdateBlock(promptText, onAction, index);
        }
    }

    /**
     * Reads the tracker's current states, works out the start value, easing and start progress,
     * and runs an AnimateStateCoroutine through ScopeRunner. Bits of changed choose sources: bit 4
     * takes the start value from iterationsState, bit 32 takes the easing from clipState, and bit
     * 64 computes animationProgress instead of using the argument.
     */
    public static Object animateToValue(ProgressTracker wrapper, AnimationComposition composition,
                                        int startValue, EasingInterpolator easing, float animationProgress,
                                        SuspendLambdaBase continuation,
                                        int changed) {
        // The iteration is read once, before any other state. The coroutine receives this
        // snapshot, not a live reference.
        int iteration = wrapper.currentIteration();
        // The state value is cast to Number, so a value of another type throws ClassCastException.
        int initialValue = (changed & 4) != 0
                ? ((Number) ((SnapshotMutableState) wrapper.iterationsState).getValue()).intValue()
                : startValue;

        // The Boolean is unboxed, so a null value in reverseState throws NullPointerException.
        boolean animateEndOnly = (Boolean) ((SnapshotMutableState) wrapper.reverseState).getValue();
        float speed = ((Number) ((SnapshotMutableState) wrapper.speedState).getValue()).floatValue();

        // Without bit 32, the caller's easing is kept as given, including null.
        if ((changed & 32) != 0) {
            easing = (EasingInterpolator) ((SnapshotMutableState) wrapper.clipState).getValue();
        }

        if ((changed & 64) != 0) {
            // Default start point: the end of the range when running backwards, its start otherwise
            animationProgress = 0.0f;
            // Traced cases: speed -1 with no composition gives 1.0. Speed 2 with no composition
            // stays 0.0. Speed 2 with a composition but no easing also stays 0.0. Speed -1 with
            // both a composition and an easing uses endProgress. A NaN speed is not less than 0,
            // so it follows the forward path.
            if (!(speed < 0.0f) || composition != null) {
                if (composition != null) {
                    if (!(speed < 0.0f)) {
                        if (easing != null) {
                            animationProgress = easing.startProgress(composition);
                        }
                    } else if (easing != null) {
                        animationProgress = easing.endProgress(composition);
                    } else {
                        animationProgress = 1.0f;
                    }
                }
            } else {
                animationProgress = 1.0f;
            }
        }

        // The dispatcher is read here but null-checked only after the block is built, and before
        // runInScope is reached.
        DispatcherHolder dispatcher = wrapper.dispatcher;
        // The ints, floats and boolean passed here are copies read once. Later changes to the
        // tracker's states do not alter them; the easing and composition are passed as references.
        AnimateStateCoroutine block = new AnimateStateCoroutine(
            wrapper,
            iteration,
            initialValue,
            animateEndOnly,
            speed,
            easing,
            composition,
            animationProgress,
            null);
        dispatcher.getClass();

        // The block is wrapped together with DispatcherSet2.Default and the tracker's dispatcher.
        // The caller's continuation is passed so the call can suspend.
        Object result = ScopeRunner.runInScope(
            new SuspendTaskLambda2(DispatcherSet2.Default, dispatcher, block, null, 9),
            continuation);

        // This follows the Kotlin coroutine convention: the suspension marker is passed up
        // unchanged, and any completed result is reported as Unit.
        if (result == SuspensionState.COROUTINE_SUSPENDED) {
            return result;
        }
        return KotlinUnit.INSTANCE;
    }

    /**
     * Scans the whole collection for handlers whose getType() matches type. It returns the one
     * match, or reports through ErrorReporter.fail and returns null when there are zero or several
     * matches.
     */
    public static final ExtensionHandler findExtensionForType(Collection collection, ExtensionType type) {
        ExtensionHandler found = null;
        // The raw collection is cast element by element, so a non-ExtensionHandler element throws
        // ClassCastException.
        for (ExtensionHandler item : (Collection<ExtensionHandler>) collection) {
            if (UiComposablesKt.areEqual(item.getType(), type)) {
                // On the second match, the scan stops at once. Later elements are not examined,
                // and null is returned if fail returns.
                if (found != null) {
                    ErrorReporter.fail(
                        "Multiple extensions handle the same extension type: ", type);
                    return null;
                }
                found = item;
            }
        }
        // An empty collection, or one with no matching type, reaches the failure report below.
        if (found != null) {
            return found;
        }
        ErrorReporter.fail(
            "No extensions handle the extension type: ", type);
        return null;
    }

    /**
     * Maps a scenario response to a CardWrapper or RetryWrapper according to data.type. Each
     * branch checks its required fields one by one and breaks out on the first missing one, which
     * leads to the final return null. Every generated key pairs contextId with a fresh id from
     * IdGenerator.newId().
     */
    public static final ContextResponse mapComponent(ScenarioResponse scenarioResponse, String contextId, IdGenerator idGenerator) {
        // All three arguments are null-checked with getClass() before anything is read.
        scenarioResponse.getClass();
        contextId.getClass();
        idGenerator.getClass();

        // If data is null, componentId and requestId become empty strings and componentType is
        // null, so the switch is skipped and null is returned.
        BotAssistantMessageDataApiModel data = scenarioResponse.data;
        String componentId = data != null ? data.componentId : null;
        if (componentId == null) componentId = "";

        String requestId = data != null ? data.requestId : null;
        if (requestId == null) requestId = "";

        String componentType = data != null ? data.type : null;
        if (componentType != null) {
            // A string switch compares hash codes first and then confirms with equals, so a type
            // whose hash collides with a case but whose text differs falls through to break.
            switch (componentType.hashCode()) {
                case -1024445732:
                    if (componentType.equals("analysis")) {
                        // An analysis card needs a payload and a title. The time range is optional
                        // and yields a null style when absent.
                        AnalysisPayload payload = data.analysis;
                        if (payload == null) break;

                        String payloadTitle = payload.title;
                        if (payloadTitle == null) break;

                        TimeRange timeRange = payload.timeRange;
                        CardHeader cardHeader = new CardHeader(payloadTitle, timeRange != null ? TimeRangeMapper.toStyle(timeRange) : null);

                        // A null items list becomes NoItems.EMPTY. A list whose elements are all
                        // rejected is still kept as an empty list, unlike the nested lists below,
                        // which reject an empty result.
                        List analysisItems = payload.items;
                        List items = null;
                        if (analysisItems != null) {
                            List analysisItems2 = analysisItems;
                            ArrayList items2 = new ArrayList();
                            for (Object itemObj : analysisItems2) {
                                AnalysisItem item = (AnalysisItem) itemObj;
                                // The id is drawn before the null check, so null or rejected
                                // elements still consume an id.
                                String analysisId = IdGenerator.newId();
                                BotAnalysisKey key = new BotAnalysisKey(contextId, analysisId);
                                Object nested = null;
                                if (item != null) {
                                    String nestedType = item.type;
                                    if (nestedType != null) {
                                        switch (nestedType.hashCode()) {
                                            case -2077603743:
                                                // A timeline needs a title and a non-null keywords
                                                // list that still has at least one group after
                                                // filtering. Description and caption default to
                                                // empty strings.
                                                if (nestedType.equals("timeLine")) {
                                                    TimeLineData timeLine = item.timeLine;
                                                    if (timeLine != null) {
                                                        String tlTitle = timeLine.title;
                                                        if (tlTitle != null) {
                                                            String tlDesc = timeLine.description;
                                                            if (tlDesc == null) tlDesc = "";
                                                            String tlCaption = timeLine.caption;
                                                            if (tlCaption == null) tlCaption = "";
                                                            List keywords = timeLine.keywords;
                                                            if (keywords != null) {
                                                                List keywords2 = keywords;
                                                                ArrayList keywordItems = new ArrayList();
                                                                for (Object kwObj : keywords2) {
                                                                    KeywordGroup kw = (KeywordGroup) kwObj;
                                                                    KeywordItem kwItem = null;
                                                                    if (kw != null) {
                                                                        String kwTitle = kw.title;
                                                                        if (kwTitle != null) {
                                                                            List kwValues = kw.values;
                                                                            // A keyword group with null values is kept with
                                                                            // NoItems.EMPTY rather than dropped; only a null
                                                                            // group or a null title removes it.
                                                                            List resolved = kwValues != null
                                                                                ? ListUtils.toList((Iterable) kwValues)
                                                                                : null;
                                                                            if (resolved == null) resolved = NoItems.EMPTY;
                                                                            kwItem = new KeywordItem(kwTitle, resolved);
                                                                        }
                                                                    }
                                                                    if (kwItem != null) {
                                                                        keywordItems.add(kwItem);
                                                                    }
                                                                }
                                                                // Turning an empty list into null makes the next
                                                                // check reject it. For example, keywords [null] give
                                                                // an empty list, nested stays null, and the whole
                                                                // analysis item is dropped.
                                                                if (keywordItems.isEmpty()) keywordItems = null;
                                                                if (keywordItems != null) {
                                                                    nested = new TimeLineAnalysis(key, tlTitle, keywordItems, tlDesc, tlCaption);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case -1469636621:
                                                // Each bar needs a label, a value and a color, or it
                                                // is skipped. The chart needs at least one surviving
                                                // bar, and the subtitle defaults to an empty string.
                                                if (nestedType.equals("singleBarChart")) {
                                                    SingleBarChartData chartData = item.singleBarChart;
                                                    if (chartData != null) {
                                                        String sbTitle = chartData.title;
                                                        if (sbTitle != null) {
                                                            List bars = chartData.bars;
                                                            if (bars != null) {
                                                                List bars2 = bars;
                                                                ArrayList barItems = new ArrayList();
                                                                for (Object bdObj : bars2) {
                                                                    BarData bd = (BarData) bdObj;
                                                                    BarItem barItem = null;
                                                                    if (bd != null) {
                                                                        String sbLabel = bd.label;
                                                                        if (sbLabel != null) {
                                                                            Float value = bd.value;
                                                                            if (value != null) {
                                                                                float sbVal = value.floatValue();
                                                                                String sbColor = bd.color;
                                                                                if (sbColor != null) {
                                                                                    barItem = new BarItem(sbLabel, sbVal, sbColor);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    if (barItem != null) {
                                                                        barItems.add(barItem);
                                                                    }
                                                                }
                                                                if (barItems.isEmpty()) barItems = null;
                                                                if (barItems != null) {
                                                                    String sbSubtitle = chartData.subtitle;
                                                                    nested = new SingleBarChartAnalysis(key, sbTitle, barItems, sbSubtitle != null ? sbSubtitle : "");
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case -1001365465:
                                                // A dual-bar chart needs a title, both side labels
                                                // and at least one valid item. The description
                                                // defaults to an empty string.
                                                if (nestedType.equals("dualBarChart")) {
                                                    BotDualBarChartAnalysisApiModel dualBar = item.dualBarChart;
                                                    if (dualBar != null) {
                                                        String dbTitle = dualBar.title;
                                                        if (dbTitle != null) {
                                                            String dbLeft = dualBar.leftLabel;
                                                            if (dbLeft != null) {
                                                                String dbRight = dualBar.rightLabel;
                                                                if (dbRight != null) {
                                                                    String dbA11y = dualBar.description;
                                                                    if (dbA11y == null) dbA11y = "";
                                                                    List dbItems = dualBar.items;
                                                                    if (dbItems != null) {
                                                                        List dbItems2 = dbItems;
                                                                        ArrayList dualBarItems = new ArrayList();
                                                                        for (Object dbObj : dbItems2) {
                                                                            DualBarItemData dbItem = (DualBarItemData) dbObj;
                                                                            DualBarItem resolvedDualItem = null;
                                                                            if (dbItem != null) {
                                                                                String dbLabel = dbItem.label;
                                                                                if (dbLabel != null) {
                                                                                    // Both values must be present for an item to be
                                                                                    // kept; a single missing value drops that item only.
                                                                                    Float dbDurationA = dbItem.firstValue;
                                                                                    if (dbDurationA != null) {
                                                                                        float dbA = dbDurationA.floatValue();
                                                                                        Float dbDurationB = dbItem.secondValue;
                                                                                        if (dbDurationB != null) {
                                                                                            float dbBVal = dbDurationB.floatValue();
                                                                                            resolvedDualItem = new DualBarItem(dbLabel, dbA, dbBVal);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            if (resolvedDualItem != null) {
                                                                                dualBarItems.add(resolvedDualItem);
                                                                            }
                                                                        }
                                                                        if (dualBarItems.isEmpty()) dualBarItems = null;
                                                                        if (dualBarItems != null) {
                                                                            nested = new DualBarChartAnalysis(key, dbTitle, dbLeft, dbRight, dualBarItems, dbA11y);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case 111574433:
                                                if (nestedType.equals("usage")) {
                                                    // Usage needs metrics with total, billing window,
                                                    // uplink and downlink; the subtitle defaults to an
                                                    // empty string. The header is built before the unit
                                                    // is checked, but it is used only if the unit passes
                                                    // every test below.
                                                    BotUsageAnalysisApiModel usage = item.usage;
                                                    if (usage != null) {
                                                        UsageUnit usageUnit = usage.unit;
                                                        UsageMetrics usageMetrics = usage.metrics;
                                                        if (usageMetrics != null) {
                                                            String totalUsageValue = usageMetrics.totalValue;
                                                            if (totalUsageValue != null) {
                                                                String billingWindow = usageMetrics.billingWindow;
                                                                if (billingWindow != null) {
                                                                    String uplink = usageMetrics.uplink;
                                                                    if (uplink != null) {
                                                                        String payloadDownlink = usageMetrics.downlink;
                                                                        if (payloadDownlink != null) {
                                                                            String payloadSubtitle = usageMetrics.subtitle;
                                                                            if (payloadSubtitle == null) payloadSubtitle = "";
                                                                            UsageHeader usageHeader = new UsageHeader(totalUsageValue, billingWindow, uplink, payloadDownlink, payloadSubtitle);
                                                                            if (usageUnit != null) {
                                                                                Integer usageBucketCount = usageUnit.bucketCount;
                                                                                String usageLabel = usageUnit.label;
                                                                                // Both the unit label and the bucket count are
                                                                                // required. A null unit, label or count leaves
                                                                                // nested null.
                                                                                if (usageLabel != null && usageBucketCount != null) {
                                                                                    int bucketCount = usageBucketCount.intValue();
                                                                                    Integer validBucketCount = null;
                                                                                    // The bucket count must be within 0 to 24. For
                                                                                    // example, 25 or -1 leave validBucketCount null.
                                                                                    if (bucketCount >= 0 && bucketCount < 25) {
                                                                                        validBucketCount = usageBucketCount;
                                                                                    }
                                                                                    if (validBucketCount != null) {
                                                                                        Integer visibleBucketCount = usageUnit.visibleBucketCount;
                                                                                        if (visibleBucketCount != null) {
                                                                                            int visibleBucketCountInt = visibleBucketCount.intValue();
                                                                                            // The visible count must be greater than the bucket
                                                                                            // count and at most 24. For example, with buckets 6,
                                                                                            // a visible count of 12 passes, while 6 or 30 are
                                                                                            // rejected.
                                                                                            if (visibleBucketCountInt > usageBucketCount.intValue() && visibleBucketCountInt <= 24) {
                                                                                                String usageFooter = usageUnit.footer;
                                                                                                if (usageFooter != null) {
                                                                                                    String footerNote = usageUnit.note;
                                                                                                    if (footerNote == null) footerNote = "";
                                                                                                    UsageLimits usageLimits = new UsageLimits(validBucketCount.intValue(), visibleBucketCountInt, usageLabel, usageFooter, footerNote);
                                                                                                    nested = new UsageAnalysis(key, usageHeader, usageLimits);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                        }
                                    }
                                }
                                // Rejected items are left out, so the resulting list may be
                                // shorter than the payload list or empty.
                                if (nested != null) {
                                    items2.add(nested);
                                }
                            }
                            items = items2;
                        }

                        if (items == null) items = NoItems.EMPTY;
                        BotMenusApiModel analysisMenus = payload.menus;
                        if (analysisMenus != null) {
                            // Menus and a non-null verification model are required even after all
                            // items are built; without them, the branch falls through to return
                            // null.
                            VerificationModel verification = OmidAttestationUtils.buildVerificationModel(analysisMenus);
                            if (verification != null) {
                                BotAnalysisMessageModel msgModel = new BotAnalysisMessageModel(contextId, componentId, cardHeader, items, verification);
                                return new CardWrapper(msgModel, requestId);
                            }
                        }
                    }
                    break;
                case 108405416:
                    // A retry needs a non-null delay. The long value is passed through as given,
                    // with no range check.
                    if (componentType.equals("retry")) {
                        RetryData retryData = data.retry;
                        if (retryData != null) {
                            Long retryAfterMs = retryData.retryAfterMs;
                            RetryScenario retryScenario = null;
                            if (retryAfterMs != null) {
                                long retryDelay = retryAfterMs.longValue();
                                retryScenario = new RetryScenario(retryDelay);
                            }
                            if (retryScenario != null) {
                                return new RetryWrapper(retryScenario, requestId);
                            }
                        }
                    }
                    break;
                case 2089320555:
                    // A multi-link accordion needs data, a title and a slot list, and at least one
                    // slot must survive mapping.
                    if (componentType.equals("accordionMultiLink")) {
                        BotAccordionMultiLinkMessageApiModel multiLinkData = data.accordionMultiLink;
                        if (multiLinkData == null) break;

                        String multiLinkTitle = multiLinkData.title;
                        if (multiLinkTitle == null) break;

                        CardHeader multiLinkHeader = new CardHeader(multiLinkTitle, null);
                        List multiLinkSlots = multiLinkData.slots;
                        if (multiLinkSlots == null) break;

                        List multiLinkSlots2 = multiLinkSlots;
                        ArrayList slotItems = new ArrayList();
                        int slotIndex = 0;
                        for (Object slotObj : multiLinkSlots2) {
                            // slotIndex becomes negative only after int overflow; that case ends
                            // in an exception instead of continuing.
                            int currentSlotIndex = slotIndex + 1;
                            if (slotIndex < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            SlotData slot = (SlotData) slotObj;
                            SlotItem slotItem = null;
                            if (slot != null) {
                                // Only the element at position 0 of the source list gets true. If
                                // that element is rejected, no kept slot is marked expanded.
                                boolean expandedOnAppear = slotIndex == 0;
                                String slotType = slot.layout;
                                String slotId = IdGenerator.newId();
                                SlotKey slotKey = new SlotKey(contextId, slotId);
                                String slotTitle = slot.title;
                                if (slotTitle != null) {
                                    Boolean slotOpenedOnAppear = slot.openedOnAppear;
                                    // A missing openedOnAppear flag counts as false.
                                    boolean openedOnAppear = slotOpenedOnAppear != null && slotOpenedOnAppear.booleanValue();
                                    LinkTitle linkTitle = new LinkTitle(slotTitle, openedOnAppear);

                                    // Any layout other than RIGHT_THUMBNAIL, including null, drops
                                    // the slot.
                                    if (UiComposablesKt.areEqual(slotType, "RIGHT_THUMBNAIL")) {
                                        Boolean slotUseRankingThumbnail = slot.ranking;
                                        // A ranking value of TRUE selects the ranking variant;
                                        // null or false selects the plain right thumbnail.
                                        ThumbnailSide side = UiComposablesKt.areEqual(slotUseRankingThumbnail, Boolean.TRUE)
                                            ? ThumbnailSide.RightRankingThumbnail
                                            : ThumbnailSide.RightThumbnail;

                                        List thumbnails = slot.thumbnails;
                                        if (thumbnails != null) {
                                            List thumbnails2 = thumbnails;
                                            ArrayList links = new ArrayList();
                                            for (Object thumbObj : thumbnails2) {
                                                ThumbnailData thumbData = (ThumbnailData) thumbObj;
                                                BotLinkModel bestLink = null;
                                                if (thumbData != null) {
                                                    String linkId = IdGenerator.newId();
                                                    // Each thumbnail gets its own LinkContext and is
                                                    // mapped with the slot's layout string; thumbnails
                                                    // that map to null are skipped.
                                                    bestLink = LinkMapper.toLinkModel(
                                                        thumbData,
                                                        new LinkContext(contextId, linkId),
                                                        slotType);
                                                }
                                                if (bestLink != null) {
                                                    links.add(bestLink);
                                                }
                                            }
                                            if (links.isEmpty()) links = null;
                                            if (links != null) {
                                                slotItem = new SlotItem(slotKey, linkTitle, side, links, expandedOnAppear);
                                            }
                                        }
                                    }
                                }
                            }
                            if (slotItem != null) {
                                slotItems.add(slotItem);
                            }
                            slotIndex = currentSlotIndex;
                        }

                        // A slot list with no surviving items rejects the whole card.
                        if (slotItems.isEmpty()) slotItems = null;
                        if (slotItems != null) {
                            // Padding is optional and maps to null when absent.
                            PaddingInfo paddingInfo = multiLinkData.padding;
                            PaddingSpec paddingValues = paddingInfo != null
                                ? PaddingMapper.toPaddingValues(paddingInfo)
                                : null;
                            BotMenusApiModel layout = multiLinkData.menus;
                            if (layout != null) {
                                VerificationModel verification = OmidAttestationUtils.buildVerificationModel(layout);
                                if (verification != null) {
                                    AccordionMultiLinkModel multiLinkModel = new AccordionMultiLinkModel(contextId, componentId, multiLinkHeader, slotItems, paddingValues, verification);
                                    return new CardWrapper(multiLinkModel, requestId);
                                }
                            }
                        }
                    }
                    break;
                case 26078154:
                    // A single-link accordion needs data, a title and a slot list. Its header may
                    // carry a time-range style.
                    if (componentType.equals("accordionSingleLink")) {
                        AccordionSingleLinkData singleLinkData = data.accordionSingleLink;
                        if (singleLinkData == null) break;

                        String singleLinkTitle = singleLinkData.title;
                        if (singleLinkTitle == null) break;

                        TimeRange singleLinkTimeRange = singleLinkData.timeRange;
                        CardHeader singleLinkHeader = new CardHeader(
                            singleLinkTitle,
                            singleLinkTimeRange != null ? TimeRangeMapper.toStyle(singleLinkTimeRange) : null);

                        List singleLinkSlots = singleLinkData.slots;
                        if (singleLinkSlots == null) break;

                        List singleLinkSlots2 = singleLinkSlots;
                        ArrayList linkItems = new ArrayList();
                        for (Object slotObj : singleLinkSlots2) {
                            SlotData slot = (SlotData) slotObj;
                            SingleLinkItem linkItem = null;
                            if (slot != null) {
                                String slotType = slot.layout;
                                String slotId = IdGenerator.newId();
                                SlotKey slotKey = new SlotKey(contextId, slotId);
                                String slotTitle = slot.title;
                                if (slotTitle != null) {
                                    Boolean slotOpenedOnAppear = slot.openedOnAppear;
                                    boolean openedOnAppear = slotOpenedOnAppear != null && slotOpenedOnAppear.booleanValue();
                                    LinkTitle linkTitle = new LinkTitle(slotTitle, openedOnAppear);
                                    // Each slot also needs an icon and the RIGHT_THUMBNAIL layout.
                                    String slotIcon = slot.icon;
                                    if (slotIcon != null) {
                                        if (UiComposablesKt.areEqual(slotType, "RIGHT_THUMBNAIL")) {
                                            List thumbnails = slot.thumbnails;
                                            if (thumbnails != null) {
                                                // Only the value firstOrNull returns is mapped; any
                                                // later thumbnails are ignored. A null result drops
                                                // the slot.
                                                ThumbnailData thumbnail = (ThumbnailData) ListUtils.firstOrNull(thumbnails);
                                                if (thumbnail != null) {
                                                    String linkId = IdGenerator.newId();
                                                    BotLinkModel bestLink = LinkMapper.toLinkModel(
                                                        thumbnail,
                                                        new LinkContext(contextId, linkId),
                                                        slotType);
                                                    if (bestLink != null) {
                                                        // The position is always RightThumbnail here and the
                                                        // final flag is always false; the slot's ranking
                                                        // field is not read.
                                                        linkItem = new SingleLinkItem(
                                                            slotKey, linkTitle, slotIcon,
                                                            ThumbnailPosition.RightThumbnail, bestLink, false);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (linkItem != null) {
                                linkItems.add(linkItem);
                            }
                        }

                        if (linkItems.isEmpty()) linkItems = null;
                        if (linkItems != null) {
                            PaddingInfo paddingInfo = singleLinkData.padding;
                            PaddingSpec paddingValues = paddingInfo != null
                                ? PaddingMapper.toPaddingValues(paddingInfo)
                                : null;
                            BotMenusApiModel layout = singleLinkData.menus;
                            if (layout != null) {
                                VerificationModel verification = OmidAttestationUtils.buildVerificationModel(layout);
                                if (verification != null) {
                                    BotAccordionSingleLinkMessageModel singleLinkModel = new BotAccordionSingleLinkMessageModel(
                                        contextId, componentId, singleLinkHeader, linkItems, paddingValues, verification);
                                    return new CardWrapper(singleLinkModel, requestId);
                                }
                            }
                        }
                    }
                    break;
                case 3347807:
                    // A menu needs the VERTICAL_LIST layout and a non-empty title. Items are
                    // turned into quick replies through toQuickReply.
                    if (componentType.equals("menu")) {
                        MenuBlock menu = data.menu;
                        if (menu == null) break;

                        if (UiComposablesKt.areEqual(menu.layout, "VERTICAL_LIST")) {
                            String menuTitle = menu.title;
                            if (menuTitle != null) {
                                // Only the empty string fails this test; a title of spaces is
                                // kept.
                                if (menuTitle.length() <= 0) menuTitle = null;
                                if (menuTitle != null) {
                                    List menuItems = menu.items;
                                    if (menuItems != null) {
                                        List menuItems2 = menuItems;
                                        ArrayList quickReplies = new ArrayList();
                                        for (Object menuItemObj : menuItems2) {
                                            MenuItemModel menuItem = (MenuItemModel) menuItemObj;
                                            QuickReplyItem replyItem = null;
                                            if (menuItem != null) {
                                                String replyTitle = menuItem.title;
                                                // A missing item title becomes an empty string, but
                                                // an item whose toQuickReply result is null is
                                                // dropped.
                                                if (replyTitle == null) replyTitle = "";
                                                BotQuickReplyModel replyModel = ComposeUtilsKt2.toQuickReply(menuItem);
                                                if (replyModel != null) {
                                                    replyItem = new QuickReplyItem(replyModel, replyTitle);
                                                }
                                            }
                                            if (replyItem != null) {
                                                quickReplies.add(replyItem);
                                            }
                                        }
                                        if (quickReplies.isEmpty()) quickReplies = null;
                                        if (quickReplies != null) {
                                            // The menu type is fixed at Welcome for every menu
                                            // built here.
                                            QuickReplyMenuScenario menuScenario = new QuickReplyMenuScenario(
                                                contextId, componentId, menuTitle, quickReplies, QuickReplyMenuType.Welcome);
                                            return new CardWrapper(menuScenario, requestId);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 1193953208:
                    if (componentType.equals("linkList")) {
                        // A link list needs data and a title. The header is built before the
                        // layout test, and it is discarded if the layout is not RIGHT_THUMBNAIL.
                        LinkListData linkListData = data.linkList;
                        if (linkListData == null) break;

                        String thumbnailLayout = linkListData.layout;
                        String linkListTitle = linkListData.title;
                        if (linkListTitle == null) break;

                        TimeRange linkRange = linkListData.timeRange;
                        CardHeader linkHeader = new CardHeader(linkListTitle, linkRange != null ? TimeRangeMapper.toStyle(linkRange) : null);
                        if (!UiComposablesKt.areEqual(thumbnailLayout, "RIGHT_THUMBNAIL")) break;

                        ThumbnailSide side = UiComposablesKt.areEqual(linkListData.ranking, Boolean.TRUE)
                            ? ThumbnailSide.RightRankingThumbnail
                            : ThumbnailSide.RightThumbnail;

                        List thumbnails = linkListData.thumbnails;
                        // If the thumbnail list is missing or every link is rejected, linkItems
                        // stays NoItems.EMPTY and the card is still built.
                        List linkItems = NoItems.EMPTY;
                        if (thumbnails != null) {
                            List thumbnails2 = thumbnails;
                            ArrayList links = new ArrayList();
                            for (Object thumbObj : thumbnails2) {
                                ThumbnailData thumbData = (ThumbnailData) thumbObj;
                                BotLinkModel bestLink = null;
                                if (thumbData != null) {
                                    String linkId = IdGenerator.newId();
                                    bestLink = LinkMapper.toLinkModel(
                                        thumbData,
                                        new LinkContext(contextId, linkId),
                                        thumbnailLayout);
                                }
                                if (bestLink != null) {
                                    links.add(bestLink);
                                }
                            }
                            if (links.isEmpty()) links = null;
                            if (links != null) {
                                linkItems = links;
                            }
                        }

                        // Unlike the links above, an empty reply list is kept as it is
                        List menuItems = linkListData.menuItems;
                        // Null menu items and items that map to null are skipped.
                        List quickReplyItems = NoItems.EMPTY;
                        if (menuItems != null) {
                            List menuItems2 = menuItems;
                            ArrayList replyItems = new ArrayList();
                            quickReplyItems = replyItems;
                            for (Object menuObj : menuItems2) {
                                MenuItemModel menuItem = (MenuItemModel) menuObj;
                                BotQuickReplyModel replyModel = menuItem != null
                                    ? ComposeUtilsKt2.toQuickReply(menuItem)
                                    : null;
                                if (replyModel != null) {
                                    replyItems.add(replyModel);
                                }
                            }
                        }

                        // The primary action is optional. A null item or a null mapping leaves it
                        // null.
                        MenuItemModel primaryActionModel = linkListData.primaryItem;
                        BotQuickReplyModel primaryAction = primaryActionModel != null
                            ? ComposeUtilsKt2.toQuickReply(primaryActionModel)
                            : null;

                        PaddingInfo paddingInfo = linkListData.padding;
                        PaddingSpec paddingValues = paddingInfo != null
                            ? PaddingMapper.toPaddingValues(paddingInfo)
                            : null;

                        // As in the other card types, menus and a non-null verification model are
                        // required for a result.
                        BotMenusApiModel layout = linkListData.menus;
                        if (layout != null) {
                            VerificationModel verification = OmidAttestationUtils.buildVerificationModel(layout);
                            if (verification != null) {
                                LinkListModel linkListModel = new LinkListModel(
                                    contextId, componentId, linkHeader, side,
                                    linkItems, quickReplyItems, primaryAction, paddingValues, verification);
                                return new CardWrapper(linkListModel, requestId);
                            }
                        }
                    }
                    break;
            }
        }

        // A single null result covers every rejection: unknown type, a missing required field, an
        // empty filtered list, or a missing verification model.
        return null;
    }
}
