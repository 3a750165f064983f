/*
 * Draws several Compose screen parts and holds a set of unrelated helpers for type descriptors and
 * serializer errors. Each composable follows one protocol on a ComposerImpl: open a restart group,
 * OR per-parameter change bits into a dirty mask, then either run the body or skip to the group
 * end, and finally store a listener on the restart scope. errorScreen is the widest path. It
 * chooses between an error view, a network-error view and a pull-to-refresh list, and it feeds the
 * caller's add callback into every retry and refresh lambda. The type helpers recurse through type
 * arguments and upper bounds, using an optional visited set to cut recursion.
 * throwSubclassNotFound never returns normally.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.daum.android.daum.R;

/**
 * The class is abstract and has only static members, so callers use it as a namespace and never
 * create an instance.
 */
public abstract class ScreenComponentsKt {
    /**
     * Lays out a centered row that holds the resolved label of value and a box whose content comes
     * from a ComposeLambda7 over the same value. The caller's flags arrive in i, and modifier is
     * applied to the row node.
     */
    public static final void errorMessageText(Pair value, Modifier2 modifier, Composer composer, int i) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-843075177);
        // Slot 0 of the mask carries value: 4 when the composer reports it changed, 2 when not.
        // For example, an unchanged value with i = 16 gives dirty = 18.
        int dirty = ($composer.changed(value) ? 4 : 2) | i;
        // The mask 0x13 keeps bit 0 and the low bit of the first two slots. With dirty = 18 the
        // test yields false, so the body runs only if bit 0 or a changed slot says otherwise.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The row measure policy pairs the center arranger with vertical centering, so both
            // children sit on one centered line.
            RowMeasurePolicy rowPolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, Alignment.CENTER_VERTICAL, $composer, 0);
            // The key, the local map and the materialized modifier are all read before the node
            // starts, because the setters below write them into the node that begins at
            // startReusableNode.
            int currentCompositionKey = SearchBoxComposables.currentCompositionKey($composer);
            ScopeHolder3 localMap = $composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ComposeHelpers2.getMaterializedModifier($composer, modifier);
            ProviderFactory2 factory = Keys.nodeFactory;
            $composer.startReusableNode();
            // On first insertion a fresh node is built from the shared factory. On recomposition
            // the existing node is reused, so the setters below update it in place.
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            JsonErrorsKt.set($composer, Keys.setMeasurePolicy, rowPolicy);
            JsonErrorsKt.set($composer, Keys.setCompositionLocalMap, localMap);
            LayoutFunction updater = Keys.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when the remembered value
            // differs from the current key, which avoids redundant node updates on ordinary
            // recompositions.
            if ($composer.inserting || !UiComposablesKt.areEqual($composer.rememberedValue(), currentCompositionKey)) {
                Hashing.updateCompositeKey(currentCompositionKey, $composer, currentCompositionKey, updater);
            }
            JsonErrorsKt.set($composer, Keys.setModifier, materialized);
            // value.label must hold a LocalizedText; any other type fails this cast at runtime
            // before any text is drawn.
            String resolvedText = TextResolver.resolve((LocalizedText) value.label, $composer);
            TextStyle baseStyle = TextStyle.DEFAULT;
            long fontSize = UnitConverter.toSp(14);
            FontWeightHolder fontWeight = FontWeightHolder.NORMAL;
            // The style starts from TextStyle.DEFAULT and takes the theme text color, a 14 sp size
            // and normal weight, with the remaining copy arguments left at their defaults.
            TextStyle style = TextStyle.copyWithDefaults(baseStyle, ThemeHolder.current($composer).textColor, fontSize, fontWeight, null, 0L, 0, 0L, null, null, 16777208);
            ModifierCompanion companion = ModifierCompanion.Companion;
            // The label takes the 0.33F layout modifier and the content box below takes the 1.0F
            // one. Both get the same 5.0F wrapper.
            DurationConverter.Text(resolvedText, androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.c(companion, 0.33F), 5.0F),
                    style, null, 0, false, 0, 0, $composer, 48, 1016);
            Modifier2 contentModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.c(companion, 1.0F), 5.0F);
            LayoutBoxes.box(54, 0, TrackerProvider.updateTick(-2065233250, new ComposeLambda7(value, 14), $composer), $composer, contentModifier);
            // Closes the row node opened by startReusableNode. The box call inside must finish
            // first so that its node becomes a child of the row.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup yields null when the group has no restart scope to keep, so the listener
        // is set only when a scope exists.
        BindingState endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The listener captures the original arguments and the caller's i, not dirty, so a
            // restart begins from the same inputs.
            endRestartGroup.listener = new SwitchLambda(value, modifier, i, 18);
        }
    }

    /**
     * Hands the caller's height2 modifier and scrollBehavior to setMarkerClickHandler, with
     * content built from map. scrollBehavior is not folded into the dirty mask here.
     */
    public static final void showMap(Map map, Modifier2 height2, ScrollMetrics scrollBehavior, Composer composer, int i) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1290317896);
        // Slot 0 is map (4 when changed, 2 when not) and slot 1 is height2 (32 when changed, 16
        // when not), both ORed onto the caller's i.
        int dirty = i | ($composer.changed(map) ? 4 : 2) | ($composer.changed(height2) ? 32 : 16);
        int mapChanged = 1;
        // The mask 0x93 covers bit 0 and the low bits of slots 0 and 1. A value of 146 (2 + 16 +
        // 128) means nothing asks for a rerun.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // invalid becomes 1 only when slot 0 equals exactly 4, which means map was reported
            // changed in this composition.
            int invalid = (dirty & 0xe) != 4 ? 0 : mapChanged;
            Object content = $composer.rememberedValue();
            // SharedHolder.shared marks an empty remembered slot. A new MapAction is therefore
            // built on first composition and again whenever map changes, so the content never
            // keeps an old map.
            if (invalid != 0 || content == SharedHolder.shared) {
                content = new MapAction(0, map);
                $composer.updateRememberedValue(content);
            }
            // dirty >> 3 & 0xe moves height2's bits into the callee's first slot. For example, a
            // changed height2 (32) becomes 4.
            CameraBoundsChecker.setMarkerClickHandler(height2, null, scrollBehavior, null, null, null, false, null, (Function1) content, $composer,
                    dirty >> 3 & 0xe | 0x180, 506);
        } else {
            $composer.skipToGroupEnd();
        }
        BindingState endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new LambdaDispatcher(map, height2, scrollBehavior, i, 13);
        }
    }

    /**
     * Stacks a background column with a title slot, the map from cvoUiState.infoMap, and a
     * centered add button between two 15-unit spacers. The click callbacks are passed down without
     * being called here.
     */
    public static final void showHeaderAndList(CsInfoUiState cvoUiState, Function0 onRetryClick, Function0 onAddClick, Function0 onMoveToClick,
            Function0 onDeleteClick, Function0 onMatchRegisterClick, Modifier2 scrollBehavior, Composer composer, int i) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-775622324);
        // Each callback gets its own 3-bit slot, from 4/2 for cvoUiState up to 131072/65536 for
        // onMatchRegisterClick. A slot is compared only when the caller's bits for it are zero.
        int dirty = ($composer.changedInstance(cvoUiState) ? 4 : 2) | i;
        if ((i & 0x30) == 0) {
            dirty |= $composer.changedInstance(onRetryClick) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= $composer.changedInstance(onAddClick) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onMoveToClick) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= $composer.changedInstance(onDeleteClick) ? 16384 : 8192;
        }
        // 0x180000 fills slot 6 with both bits set, so the modifier parameter never reports a
        // change of its own.
        int dirty2 = ((0x30000 & i) == 0 ? dirty | ($composer.changedInstance(onMatchRegisterClick) ? 131072 : 65536) : dirty) | 0x180000;
        Modifier2 modifier;
        // 0x92493 keeps bit 0 and the low bit of all seven slots. 599186 is that low-bit pattern
        // without bit 0, so the body is skipped only when every slot reads unchanged.
        if ($composer.shouldExecute(dirty2 & 1, (dirty2 & 0x92493) != 599186)) {
            // The theme background color and the default shape are combined into the outer column
            // modifier before the column node starts.
            long backgroundColor = ThemeHolder.current($composer).backgroundColor;
            Shape shape = ColorScheme.defaultShape;
            ModifierCompanion companion = ModifierCompanion.Companion;
            Modifier2 containerModifier = androidx.compose.foundation.a.b(companion, backgroundColor, shape);
            // The column spreads its children with space-between and uses the column horizontal
            // alignment.
            ColumnMeasurePolicy columnPolicy = RememberCache.rememberArgs(ArrangementUtils.spaceBetweenArranger, Alignment.COLUMN_HORIZONTAL_ALIGNMENT, $composer, 0);
            int currentCompositionKey = SearchBoxComposables.currentCompositionKey($composer);
            ScopeHolder3 localMap = $composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ComposeHelpers2.getMaterializedModifier($composer, containerModifier);
            ProviderFactory2 factory = Keys.nodeFactory;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            JsonErrorsKt.set($composer, Keys.setMeasurePolicy, columnPolicy);
            JsonErrorsKt.set($composer, Keys.setCompositionLocalMap, localMap);
            LayoutFunction updater = Keys.setCompositeKeyHash;
            if ($composer.inserting || !UiComposablesKt.areEqual($composer.rememberedValue(), currentCompositionKey)) {
                Hashing.updateCompositeKey(currentCompositionKey, $composer, currentCompositionKey, updater);
            }
            JsonErrorsKt.set($composer, Keys.setModifier, materialized);
            // DefaultValueProvider(3) is remembered once and reused as the title slot's first
            // argument on every later composition.
            Object it = $composer.rememberedValue();
            if (it == SharedHolder.shared) {
                it = new DefaultValueProvider(3);
                $composer.updateRememberedValue(it);
            }
            // dirty2 << 9 & 0xe000 moves onRetryClick's slot 1 bits into the callee's fifth slot,
            // where onRetryClick is passed. For example, a changed 32 becomes 16384.
            Assertions.checkArgs(null, ScreenTitles.titleSlot((Function0) it,
                    TrackerProvider.updateTick(1009202671, new ComposeSlotLambda(onMoveToClick, onDeleteClick, onMatchRegisterClick, cvoUiState, 1), $composer),
                    null, $composer, 4), 0L, null, onRetryClick, null, $composer, dirty2 << 9 & 0xe000, 45);
            // The 1.0F weight with fill set to true lets the map take the column height that the
            // title, spacers and button do not use.
            showMap(cvoUiState.infoMap, new LayoutWeightElement(1.0F, true),
                    androidx.compose.foundation.layout.a.c(0.0F, 10.0F, 0.0F, 0.0F, 13), $composer, 384);
            Spacers.spacer($composer, androidx.compose.foundation.layout.d.d(companion, 15.0F));
            Modifier2 buttonModifier = androidx.compose.foundation.layout.d.c(companion, 0.8F);
            CenterAlignedColumnMeasurePolicy centerAlignment = Alignment.CENTER_HALF_BIAS;
            // dirty2 >> 6 & 0xe moves onAddClick's slot 2 bits into showIconButton's first slot,
            // where its click callback sits. For example, 256 becomes 4 and 128 becomes 2.
            showIconButton(dirty2 >> 6 & 0xe, $composer, onAddClick, buttonModifier.then(new HorizontalAlignElement(centerAlignment)));
            Spacers.spacer($composer, androidx.compose.foundation.layout.d.d(companion, 15.0F));
            $composer.end(true);
            // After a full run the restart listener gets the plain modifier companion. After a
            // skip it gets the incoming scrollBehavior unchanged.
            modifier = companion;
        } else {
            $composer.skipToGroupEnd();
            modifier = scrollBehavior;
        }
        BindingState endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new HeaderAndListUpdate(cvoUiState, onRetryClick, onAddClick, onMoveToClick, onDeleteClick, onMatchRegisterClick,
                    modifier, i, 0);
        }
    }

    /**
     * Renders a list screen from screenState. Parameter names do not match what the code does with
     * them. onRetryClick is used as the modifier, onAddClick is the callback wired into retry,
     * refresh and item actions, onActionClick is the list state handed to the list, and onRefresh
     * and i2 are the change flags and the default mask.
     */
    public static final void errorScreen(ScreenState screenState, ModifierParamHolder onActionClick, Modifier2 onRetryClick, Function1 onAddClick,
            boolean onBottomClick, Function0 currentState, float fabError, Composer shouldEnableFab, int onRefresh, int i2) {
        // The item list and the load state are read from screenState once, before the group opens,
        // and every branch below decides from these two values.
        ItemList2 itemList = screenState.itemList;
        LoadState loadState = screenState.loadState;
        ComposerImpl $composer = (ComposerImpl) shouldEnableFab;
        $composer.startRestartGroup(863635921);
        int dirty;
        if ((onRefresh & 6) == 0) {
            dirty = ($composer.changed(screenState) ? 4 : 2) | onRefresh;
        } else {
            dirty = onRefresh;
        }
        if ((onRefresh & 0x30) == 0) {
            dirty |= $composer.changed(onActionClick) ? 32 : 16;
        }
        // Bits 4, 8, 0x10, 0x20 and 0x40 of i2 mark that the modifier, add callback, bottom flag,
        // state callback and offset were left at their defaults. A defaulted slot is forced to
        // both bits instead of being compared.
        int defaultModifier = i2 & 4;
        Modifier2 modifier;
        if (defaultModifier != 0) {
            dirty |= 0x180;
            // modifier holds the passed value in all three branches here. A defaulted modifier is
            // replaced by the companion only later, inside the executed body.
            modifier = onRetryClick;
        } else if ((onRefresh & 0x180) == 0) {
            modifier = onRetryClick;
            dirty |= $composer.changed(onRetryClick) ? 256 : 128;
        } else {
            modifier = onRetryClick;
        }
        int defaultAddClick = i2 & 8;
        if (defaultAddClick != 0) {
            dirty |= 0xc00;
        } else if ((onRefresh & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onAddClick) ? 2048 : 1024;
        }
        int defaultBottomClick = i2 & 0x10;
        if (defaultBottomClick != 0) {
            dirty |= 0x6000;
        } else if ((onRefresh & 0x6000) == 0) {
            dirty |= $composer.changedBoolean(onBottomClick) ? 16384 : 8192;
        }
        int defaultState = i2 & 0x20;
        if (defaultState != 0) {
            dirty |= 0x30000;
        } else if ((onRefresh & 0x30000) == 0) {
            dirty |= $composer.changedInstance(currentState) ? 131072 : 65536;
        }
        int defaultFabError = i2 & 0x40;
        if (defaultFabError != 0) {
            dirty |= 0x180000;
        } else if ((onRefresh & 0x180000) == 0) {
            dirty |= $composer.changedFloat(fabError) ? 1048576 : 524288;
        }
        Function0 stateAction;
        Function1 addClick;
        // Same 0x92493 test as in showHeaderAndList: the body is skipped only when all seven slots
        // read unchanged and bit 0 is clear.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            ModifierCompanion companion = ModifierCompanion.Companion;
            if (defaultModifier != 0) {
                modifier = companion;
            }
            EmptyMarker empty = SharedHolder.shared;
            // A defaulted add callback is a remembered SwitchAction(18). Remembering it keeps one
            // instance across compositions, so lambdas that capture it stay valid.
            if (defaultAddClick != 0) {
                Object cached = $composer.rememberedValue();
                if (cached == empty) {
                    cached = new SwitchAction(18);
                    $composer.updateRememberedValue(cached);
                }
                addClick = (Function1) cached;
            } else {
                addClick = onAddClick;
            }
            // Defaults are applied in this order: modifier companion, add callback, false for the
            // bottom flag, a remembered ServiceProvider(9) state callback, then 0.0F offset.
            if (defaultBottomClick != 0) {
                onBottomClick = false;
            }
            if (defaultState != 0) {
                Object cached = $composer.rememberedValue();
                if (cached == empty) {
                    cached = new ServiceProvider(9);
                    $composer.updateRememberedValue(cached);
                }
                stateAction = (Function0) cached;
            } else {
                stateAction = currentState;
            }
            if (defaultFabError != 0) {
                fabError = 0.0F;
            }
            // The editor listener is read from a composition local, so the item content below sees
            // whichever listener the enclosing tree provides.
            EditorEventListener editorListener = (EditorEventListener) $composer.consume(EditorListenerLocal.KEY);
            Ripple refreshState = ClickableHelper.rememberRipple($composer);
            // The threshold is 10.0F converted to pixels at the current density, and it is
            // captured by the scroll state built next.
            int threshold = DensityUtils.toPx(10.0F, $composer);
            Object derived = $composer.rememberedValue();
            if (derived == empty) {
                // The scroll state is built once from onActionClick and that pixel threshold. It
                // is read twice as the two Boolean arguments of the bottom-end control.
                derived = androidx.compose.runtime.d.c(new ScrollThresholdLambda(onActionClick, threshold, 1));
                $composer.updateRememberedValue(derived);
            }
            State scrolledState = (State) derived;
            Object addCached = $composer.rememberedValue();
            if (addCached == empty) {
                addCached = new AddClickLambda(22, addClick);
                $composer.updateRememberedValue(addCached);
            }
            Function1 addAction = (Function1) addCached;
            // The nested scroll connection is remembered with a 0.0F argument, and its modifier is
            // chained onto the list modifier below.
            NestedScrollConnection nestedScroll = NestedScrollHelper.rememberConnection(0.0F, $composer, 48, 1);
            Object scrollCached = $composer.rememberedValue();
            if (scrollCached == empty) {
                scrollCached = new ScrollCallbackLambda(6, addClick);
                $composer.updateRememberedValue(scrollCached);
            }
            Function2 scrollCallback = (Function2) scrollCached;
            // addClickBits isolates slot 3. A value of 2048 means the add callback changed, and
            // every lambda built from it is then recreated.
            int addClickBits = dirty & 0x1c00;
            int addClickChanged = addClickBits == 2048 ? 1 : 0;
            Object effectCached = $composer.rememberedValue();
            if (addClickChanged != 0 || effectCached == empty) {
                effectCached = new AddClickLambda(23, addClick);
                $composer.updateRememberedValue(effectCached);
            }
            Function1 effectAction = (Function1) effectCached;
            UnitHolder unit = UnitHolder.INSTANCE;
            TextValue errorText = null;
            // Runs effectAction with the Unit singleton as its key. effectAction is rebuilt
            // whenever the add callback changes.
            Effects.launchedEffect(unit, null, effectAction, $composer, 6);
            boolean isError = loadState instanceof LoadStateError;
            VerticalArrangement errorArrangement = ArrangementUtils.errorContentArrangement;
            // The error and network branches apply only to an empty list. When items exist, an
            // error state falls through to the list branch, so loaded items stay visible.
            if (isError && itemList.items.isEmpty()) {
                $composer.startReplaceGroup(1725030686);
                // A null message leaves errorText null, which selects the default string resource
                // in the next step.
                String message = ((LoadStateError) loadState).message;
                if (message != null) {
                    errorText = new TextValue(message);
                }
                // Without a message of its own, the error falls back to the default text
                if (errorText == null) {
                    // The two branches open replace groups with different keys, so switching
                    // between a custom and a default message replaces that part of the slot table
                    // instead of reusing it.
                    $composer.startReplaceGroup(1025481727);
                    errorText = TextResolver.toText(StringExtKt.getStringResource(R.string.error_screen_default_message, $composer));
                } else {
                    $composer.startReplaceGroup(1025478069);
                }
                // Closes whichever inner replace group was opened above. Both paths must pass
                // through here to keep groups balanced before errorContent runs.
                $composer.end(false);
                int retryChanged = addClickBits == 2048 ? 1 : 0;
                Object retry = $composer.rememberedValue();
                // Retry invokes the current add callback through RetryLambda(23). It is rebuilt
                // when that callback changes, so a stale callback is never retried.
                if (retryChanged != 0 || retry == empty) {
                    retry = new RetryLambda(23, addClick);
                    $composer.updateRememberedValue(retry);
                }
                ErrorViews.errorContent(errorText, (Function0) retry, null, null, 0L, errorArrangement, false, false, $composer, 196608, 220);
                $composer.end(false);
            } else if (loadState instanceof LoadStateNetworkError && itemList.items.isEmpty()) {
                $composer.startReplaceGroup(1725582083);
                // The network branch always shows the fixed network message resource and ignores
                // any text carried by the state.
                Resource networkText = new Resource(R.string.error_screen_network_message);
                int retryChanged = addClickBits == 2048 ? 1 : 0;
                Object retry = $composer.rememberedValue();
                if (retryChanged != 0 || retry == empty) {
                    retry = new RetryLambda(24, addClick);
                    $composer.updateRememberedValue(retry);
                }
                ErrorViews.errorContent(networkText, (Function0) retry, null, null, 0L, errorArrangement, false, false, $composer, 196608, 220);
                $composer.end(false);
            } else {
                // Any other case is handled here: loading, idle, or an error with items. The list
                // is wrapped in a pull-to-refresh box whose refreshing flag is true only for
                // LoadStateLoading.
                $composer.startReplaceGroup(1726781566);
                FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
                boolean isLoading = loadState instanceof LoadStateLoading;
                int refreshChanged = addClickBits == 2048 ? 1 : 0;
                Object refresh = $composer.rememberedValue();
                if (refreshChanged != 0 || refresh == empty) {
                    refresh = new RetryLambda(25, addClick);
                    $composer.updateRememberedValue(refresh);
                }
                // Pull-to-refresh applies to the fill-size modifier and calls RetryLambda(25) over
                // the add callback. Refresh and retry therefore share the same callback.
                Modifier2 refreshModifier = ClickableHelper.pullToRefresh(fillMaxSize, isLoading, refreshState, (Function0) refresh);
                IntrinsicMeasurePolicy boxPolicy = ComposeHelpers6.lookupToken(Alignment.BOX_ALIGNMENT, false);
                int currentCompositionKey = SearchBoxComposables.currentCompositionKey($composer);
                ScopeHolder3 localMap = $composer.getCurrentCompositionLocalMap();
                Modifier2 materialized = ComposeHelpers2.getMaterializedModifier($composer, refreshModifier);
                ProviderFactory2 factory = Keys.nodeFactory;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                JsonErrorsKt.set($composer, Keys.setMeasurePolicy, boxPolicy);
                JsonErrorsKt.set($composer, Keys.setCompositionLocalMap, localMap);
                LayoutFunction updater = Keys.setCompositeKeyHash;
                if ($composer.inserting || !UiComposablesKt.areEqual($composer.rememberedValue(), currentCompositionKey)) {
                    Hashing.updateCompositeKey(currentCompositionKey, $composer, currentCompositionKey, updater);
                }
                JsonErrorsKt.set($composer, Keys.setModifier, materialized);
                CenterAlignedColumnMeasurePolicy centerAlignment = Alignment.CENTER_HALF_BIAS;
                // Content padding is built by a layout helper with arguments 0.0F and 1, and the
                // list is centered with the half-bias alignment.
                ScrollMetrics contentPadding = androidx.compose.foundation.layout.a.a(0.0F, 1);
                // The caller's modifier gets the theme background first, then the nested scroll
                // modifier. Attaching the connection after the background puts it on the list.
                Modifier2 listModifier = androidx.compose.foundation.a.b(modifier, ThemeColors.current($composer).backgroundColor, ColorScheme.defaultShape)
                        .then((Modifier2) nestedScroll.modifier);
                // The item content is rebuilt when screenState changes (slot 0 equals 4), when the
                // listener or connection instances change, or when the add callback changes.
                // Otherwise the remembered content is reused.
                boolean invalid = (dirty & 0xe) == 4 | $composer.changedInstance(editorListener) | $composer.changedInstance(nestedScroll)
                        | addClickBits == 2048;
                Object cachedContent = $composer.rememberedValue();
                Object listContent;
                EditorEventListener listener;
                Function1 addHandler;
                if (!invalid && cachedContent != empty) {
                    listContent = cachedContent;
                    listener = editorListener;
                    addHandler = addAction;
                } else {
                    listener = editorListener;
                    addHandler = addAction;
                    listContent = new ListContentLambda(screenState, listener, addHandler, nestedScroll, scrollCallback, addClick, 1);
                    $composer.updateRememberedValue(listContent);
                }
                // dirty & 0x70 passes onActionClick's slot 1 bits to the callee's second slot
                // unchanged. For example, 32 stays 32 because onActionClick is the second argument
                // there too.
                CameraBoundsChecker.setMarkerClickHandler(listModifier, onActionClick, contentPadding, null, centerAlignment, null, false, null,
                        (Function1) listContent, $composer, dirty & 0x70 | 0x30180, 472);
                RefreshIndicators indicators = RefreshIndicators.INSTANCE;
                BiasAlignment indicatorAlignment = Alignment.INDICATOR_ALIGNMENT;
                androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                // The refresh indicator is aligned to the indicator position inside the box and
                // shares refreshState and the loading flag with the pull-to-refresh modifier.
                indicators.indicator(refreshState, isLoading, boxScope.a(companion, indicatorAlignment), ThemeColors.current($composer).indicatorColor,
                        ColorPalette.contentColor, 0.0F, $composer, 1572864);
                // The action is rebuilt only when the listener instance changes. It captures the
                // remembered add action, which is itself built once.
                boolean listenerChanged = $composer.changedInstance(listener);
                Object action = $composer.rememberedValue();
                if (listenerChanged || action == empty) {
                    action = new ContentActionHandler(addHandler, listener, 0);
                    $composer.updateRememberedValue(action);
                }
                // dirty & 0x7e000 keeps slots 4 and 5, the bottom flag and the state callback,
                // which are also the callee's fifth and sixth arguments, so their change bits line
                // up.
                AudioHeaderUtils.show((Function0) action, (Boolean) scrolledState.getValue(), (Boolean) scrolledState.getValue(),
                        onActionClick.source.read(), onBottomClick, stateAction,
                        androidx.compose.foundation.layout.a.p(boxScope.a(companion, Alignment.BOTTOM_END), 16.0F, 16.0F, 16.0F, 16.0F + fabError),
                        null, $composer, dirty & 0x7e000, 128);
                // The first end closes the box node and the second closes the replace group opened
                // for this branch, in that order.
                $composer.end(true);
                $composer.end(false);
            }
        } else {
            // On a skip no defaults are applied, so the restart listener receives the caller's raw
            // callbacks.
            $composer.skipToGroupEnd();
            addClick = onAddClick;
            stateAction = currentState;
        }
        BindingState endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps onRefresh and i2 as passed, so defaulted parameters are
            // resolved again on restart instead of being frozen as explicit values.
            endRestartGroup.listener = new ErrorScreenUpdate(screenState, onActionClick, modifier, addClick, onBottomClick, stateAction, fabError,
                    onRefresh, i2);
        }
    }

    /**
     * Draws a more-options icon that opens a popup. The three callbacks and visible are passed to
     * the popup content, and none of them is called here.
     */
    public static final void showOverflowMenu(Function0 onMoveToClick, Function0 onDeleteClick, Function0 onToggleMatchClick, boolean visible,
            Composer composer, int i) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(298323912);
        // Four slots are used: 4/2, 32/16, 256/128 and 2048/1024. The mask 0x493 checks bit 0 and
        // their low bits against 1170.
        int dirty = i | ($composer.changedInstance(onMoveToClick) ? 4 : 2) | ($composer.changedInstance(onDeleteClick) ? 32 : 16)
                | ($composer.changedInstance(onToggleMatchClick) ? 256 : 128) | ($composer.changedBoolean(visible) ? 2048 : 1024);
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object stateValue = $composer.rememberedValue();
            EmptyMarker empty = SharedHolder.shared;
            // Menu visibility is a remembered mutable Boolean that starts false and lives across
            // recompositions until this group leaves composition.
            if (stateValue == empty) {
                stateValue = androidx.compose.runtime.d.i(Boolean.FALSE);
                $composer.updateRememberedValue(stateValue);
            }
            MutableState menuState = (MutableState) stateValue;
            PainterResource icon = HomeFeedWidgets.loadVectorResource(R.drawable.ic_more_vertical, 0, $composer);
            String description = StringExtKt.getStringResource(R.string.show_more, $composer);
            Object openCached = $composer.rememberedValue();
            if (openCached == empty) {
                // MenuStateLambda(menuState, 7) opens the menu and is remembered once. Because
                // menuState itself is remembered, the captured state never goes stale.
                openCached = new MenuStateLambda(menuState, 7);
                $composer.updateRememberedValue(openCached);
            }
            Function0 openMenu = (Function0) openCached;
            MenuComposables.ActionBarIconButton(3072, 97, ThemeHolder.current($composer).textColor, $composer, openMenu, null, null, icon, description, false);
            // expanded is read from the state here, so any write by the open or dismiss lambdas
            // schedules a recomposition that shows or hides the popup.
            boolean expanded = (Boolean) menuState.getValue();
            Object dismissCached = $composer.rememberedValue();
            if (dismissCached == empty) {
                dismissCached = new MenuStateLambda(menuState, 8);
                $composer.updateRememberedValue(dismissCached);
            }
            // The popup receives the dismiss lambda, the theme accent color, and content that
            // captures menuState so it can change it after an action.
            ToggleableKt.Popup(expanded, (Function0) dismissCached, null, 0L, null, null, null, ThemeHolder.current($composer).accentColor, 0.0F,
                    TrackerProvider.updateTick(-1860399059, new ScreenContentLambda3(onMoveToClick, onDeleteClick, onToggleMatchClick, visible, menuState, 0),
                            $composer), $composer, 48, 48, 1916);
        } else {
            $composer.skipToGroupEnd();
        }
        BindingState endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new OverflowMenuUpdate(onMoveToClick, onDeleteClick, onToggleMatchClick, visible, i, 1);
        }
    }

    /**
     * Lays out a full-width box with a minimum height and a row of two text lines plus optional
     * bottomContent. The icon argument is resolved as the first text line, and subtitleText as the
     * second.
     */
    public static final void showTitleWithIcon(Resource icon, Modifier2 modifier, LocalizedText subtitle, float height, boolean singleLine,
            boolean filterLines, Function3 bottomContent, Composer composer, int i, int i2) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-2055014098);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ($composer.changed(icon) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        LocalizedText subtitleText;
        // The subtitle slot is compared only when it is not defaulted (i2 bit 4). A defaulted
        // subtitle is recorded as unchanged (128).
        if ((i & 0x180) == 0) {
            int subtitleBits;
            if ((i2 & 4) == 0) {
                subtitleText = subtitle;
                if ($composer.changed(subtitle)) {
                    subtitleBits = 256;
                } else {
                    subtitleBits = 128;
                }
            } else {
                subtitleText = subtitle;
                subtitleBits = 128;
            }
            dirty |= subtitleBits;
        } else {
            subtitleText = subtitle;
        }
        int defaultHeight = i2 & 8;
        if (defaultHeight != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= $composer.changedFloat(height) ? 2048 : 1024;
        }
        int defaultSingleLine = i2 & 0x10;
        if (defaultSingleLine != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= $composer.changedBoolean(singleLine) ? 16384 : 8192;
        }
        // 0x30000 forces the filterLines slot to both bits, so it never reports a change.
        int dirty2 = dirty | 0x30000;
        if ((0x180000 & i) == 0) {
            dirty2 |= $composer.changedInstance(bottomContent) ? 1048576 : 524288;
        }
        if ($composer.shouldExecute(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            $composer.startDefaults();
            // When bit 0 of i is set and defaults are still valid, default computation is skipped
            // and the caller's values are kept. Only the subtitle bits are cleared if the subtitle
            // was defaulted.
            if ((i & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                dirty2 = (i2 & 4) != 0 ? dirty2 & ~0x380 : dirty2;
            } else {
                // When defaults apply, the subtitle becomes an empty TextValue, height becomes
                // NaN, singleLine falls back to false, and filterLines is set to true whatever the
                // caller passed.
                if ((i2 & 4) != 0) {
                    subtitleText = new TextValue("");
                    dirty2 &= ~0x380;
                }
                if (defaultHeight != 0) {
                    height = Float.NaN;
                }
                singleLine = defaultSingleLine != 0 ? false : singleLine;
                filterLines = true;
            }
            $composer.endDefaults();
            int textFlags = dirty2 >> 6;
            // Blankness is judged on the resolved string. An all-whitespace subtitle therefore
            // counts as absent and selects the lower minimum height.
            boolean subtitleBlank = StringUtils2.isBlank(TextResolver.resolve(subtitleText, $composer));
            // An unspecified height falls back to a taller minimum when a subtitle is shown
            float minHeight = !FloatUtils.isEqual(height, Float.NaN) ? height : !subtitleBlank ? 76.0F : 56.0F;
            // minHeight feeds the box modifier. For example, a defaulted height with subtitle ""
            // gives 56.0F, and with a non-blank subtitle it gives 76.0F.
            Modifier2 boxModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.t(modifier,
                    null, 3), 0.0F, minHeight, 1), 1.0F);
            // The box policy uses the title box alignment with the second lookup argument set to
            // false. The row below is the only child of the box.
            IntrinsicMeasurePolicy boxPolicy = ComposeHelpers6.lookupToken(Alignment.TITLE_BOX_ALIGNMENT, false);
            int currentCompositionKey = SearchBoxComposables.currentCompositionKey($composer);
            ScopeHolder3 localMap = $composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ComposeHelpers2.getMaterializedModifier($composer, boxModifier);
            ProviderFactory2 factory = Keys.nodeFactory;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            LayoutFunction setMeasurePolicy = Keys.setMeasurePolicy;
            JsonErrorsKt.set($composer, setMeasurePolicy, boxPolicy);
            LayoutFunction setLocalMap = Keys.setCompositionLocalMap;
            JsonErrorsKt.set($composer, setLocalMap, localMap);
            LayoutFunction updater = Keys.setCompositeKeyHash;
            if ($composer.inserting || !UiComposablesKt.areEqual($composer.rememberedValue(), currentCompositionKey)) {
                Hashing.updateCompositeKey(currentCompositionKey, $composer, currentCompositionKey, updater);
            }
            LayoutFunction setModifier = Keys.setModifier;
            JsonErrorsKt.set($composer, setModifier, materialized);
            ModifierCompanion companion = ModifierCompanion.Companion;
            // The row fills the width through the 1.0F helper, with 16.0F passed as well, and the
            // same factory and setters as the box are reused for this second node.
            Modifier2 rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.c(companion, 1.0F), 16.0F);
            Bias1D verticalAlignment = Alignment.ROW_VERTICAL_ALIGNMENT;
            Arrangement arrangement;
            // Single-line mode uses the fixed single-line arrangement. Otherwise children are
            // spaced 16.0F apart with spaced alignment.
            if (singleLine) {
                arrangement = ArrangementUtils.singleLineArrangement;
            } else {
                arrangement = new ArrangementSpec(16.0F, true, LayoutFunction.spacedAlignment);
            }
            RowMeasurePolicy rowPolicy = RememberCache2.rememberValue(arrangement, verticalAlignment, $composer, 48);
            int rowCompositionKey = SearchBoxComposables.currentCompositionKey($composer);
            ScopeHolder3 rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier2 rowMaterialized = ComposeHelpers2.getMaterializedModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            JsonErrorsKt.set($composer, setMeasurePolicy, rowPolicy);
            JsonErrorsKt.set($composer, setLocalMap, rowLocalMap);
            if ($composer.inserting || !UiComposablesKt.areEqual($composer.rememberedValue(), rowCompositionKey)) {
                Hashing.updateCompositeKey(rowCompositionKey, $composer, rowCompositionKey, updater);
            }
            JsonErrorsKt.set($composer, setModifier, rowMaterialized);
            if (singleLine) {
                $composer.startReplaceGroup(-500253920);
                // textFlags & 0x1c00 equals dirty2 bits 16-18, the filterLines slot, shifted into
                // the callee's fourth slot where filterLines is passed. The forced 0x30000
                // therefore becomes 0xc00.
                TextUtils2.TextLines(TextResolver.resolve(icon, $composer), null, TextResolver.resolve(subtitleText, $composer), filterLines, null, 0,
                        $composer, textFlags & 0x1c00, 114);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-500029108);
                // In multi-line mode the text block gets weight 1.0F, so it takes the row width
                // left over by bottomContent.
                Modifier2 weighted = RowWeights.weight(companion, 1.0F);
                TextUtils2.TextLines(TextResolver.resolve(icon, $composer), weighted, TextResolver.resolve(subtitleText, $composer), filterLines, null, 0,
                        $composer, textFlags & 0x1c00, 112);
                $composer.end(false);
            }
            // An empty replace group is still opened for a null bottomContent, so group positions
            // match whether or not content is given.
            if (bottomContent == null) {
                $composer.startReplaceGroup(-499780675);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1369351364);
                // dirty2 >> 15 & 0x70 moves bottomContent's bits 19-21 into the lambda's second
                // slot. The 6 marks the column scope argument as unchanged.
                Integer contentFlags = dirty2 >> 15 & 0x70 | 6;
                bottomContent.invoke(ColumnScopeInstance.INSTANCE, $composer, contentFlags);
                $composer.end(false);
            }
            // The first end closes the row node and the second closes the outer box node.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        BindingState endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new DialogRow(icon, modifier, subtitleText, height, singleLine, filterLines, bottomContent, i, i2);
        }
    }

    /**
     * Draws a button with 5.0F absolute corners that calls function0 on click. The parameter order
     * puts the flags first and the modifier last.
     */
    public static final void showIconButton(int i, Composer composer, Function0 function0, Modifier2 modifier) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-2080469673);
        int dirty;
        // function0 takes slot 0 and modifier slot 1. With the caller's bits clear, a changed
        // callback and an unchanged modifier give dirty = 4 | 16 = 20.
        if ((i & 6) == 0) {
            dirty = ($composer.changedInstance(function0) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CornerBasedShape cornerBasedShape = CornerSpecs.absoluteCorner(5.0F);
            ScrollMetrics defaultPadding = ButtonDefaultsHolder.contentPadding;
            long buttonContainerColor = Color2.COLOR_ONE;
            long buttonContentColor = Color2.COLOR_TWO;
            long buttonDisabledColor = Color2.COLOR_THREE;
            MaterialColors colors = (MaterialColors) $composer.consume(MaterialColorsKt.LOCAL);
            // The default button colors are stored on the shared MaterialColors object. Later
            // buttons reuse that cached value instead of rebuilding it.
            ColorValues btnColor = colors.defaultButtonColors;
            // Default button colors are built once and cached on the color scheme
            if (btnColor == null) {
                // The default colors combine four theme tokens, two of them with alpha 0.12F and
                // 0.38F. The copy below replaces them with fixed Color2 constants.
                btnColor = new ColorValues(MaterialColorsKt.fromToken(colors, 26), MaterialColorsKt.fromToken(colors, 10),
                        Color2.withAlpha(MaterialColorsKt.fromToken(colors, 18), 0.12F), Color2.withAlpha(MaterialColorsKt.fromToken(colors, 18), 0.38F));
                colors.defaultButtonColors = btnColor;
            }
            // The callback and modifier bits pass straight through as dirty & 0xe and dirty &
            // 0x70, together with the fixed 0x30000000 bits.
            ButtonComposables.button(function0, modifier, false, cornerBasedShape,
                    btnColor.copy(buttonContainerColor, buttonContentColor, buttonDisabledColor, buttonDisabledColor), null, null,
                    ContentScale.DEFAULT_SCALE, $composer, dirty & 0xe | 0x30000000 | dirty & 0x70, 484);
        } else {
            $composer.skipToGroupEnd();
        }
        BindingState endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new IconButtonUpdate(function0, modifier, i, 1);
        }
    }

    // A tab counts as monthly when any of its filters carries the "monthly" pool code
    public static final Frequency getFrequency(ItemList2 tabs, int i) {
        // An index that yields no tab, a tab with no filters, or filters with no monthly code all
        // fall through to WEEKLY. For example, filters with codes "daily" and "MONTHLY" return
        // MONTHLY.
        HotContentsTabUiModel hotContentsTabUiModel = (HotContentsTabUiModel) ListUtils.getOrNull(i, tabs);
        if (hotContentsTabUiModel != null) {
            List filters = hotContentsTabUiModel.filters.items;
            if (!filters.isEmpty()) {
                for (HotContentsFilterUiModel filter : (List<HotContentsFilterUiModel>) filters) {
                    if (StringUtils2.equalsIgnoreCase(filter.poolCode, "monthly", true)) {
                        return Frequency.MONTHLY;
                    }
                }
            }
        }
        return Frequency.WEEKLY;
    }

    /**
     * Reports whether typeParameter's constructor appears in this type or, recursively, in its
     * arguments. visitedTypeParameters may be null, which is treated as an empty set.
     */
    public static final boolean isTypeParameterReachable(TypeRef $this$isTypeParameterReachable, TypeConstructor typeParameter, Set visitedTypeParameters) {
        // A type whose constructor already equals typeParameter is reachable at once. For example,
        // T searched in T returns true without looking at any arguments.
        if (!UiComposablesKt.areEqual($this$isTypeParameterReachable.getConstructor(), typeParameter)) {
            // Declared parameters come only from a CallableDeclaration descriptor. For any other
            // descriptor, parameter lookup yields null and only star projections can stop
            // recursion.
            DeclarationDescriptor descriptor = $this$isTypeParameterReachable.getConstructor().getDeclarationDescriptor();
            CallableDeclaration declaration;
            if (descriptor instanceof CallableDeclaration) {
                declaration = (CallableDeclaration) descriptor;
            } else {
                declaration = null;
            }
            List parameters;
            if (declaration != null) {
                parameters = declaration.getParameters();
            } else {
                parameters = null;
            }
            IndexedIterable arguments = ListUtils.withIndex((Iterable) $this$isTypeParameterReachable.getArguments());
            // An argument collection that is known to be empty has nothing to search, so the
            // method returns false.
            if (!((Object) arguments instanceof Collection) || !((Collection) (Object) arguments).isEmpty()) {
                Iterator iterator = arguments.iterator();
                boolean reachable;
                do {
                    IndexingIterator indexingIterator = (IndexingIterator) iterator;
                    // Running out of arguments without a hit means nothing reachable was found.
                    // For example, Map<K, V> searched for T returns false here.
                    if (!indexingIterator.source.hasNext()) {
                        return false;
                    }
                    IndexedValue indexedValue = (IndexedValue) indexingIterator.next();
                    int index = indexedValue.index;
                    TypeProjection projection = (TypeProjection) indexedValue.value;
                    TypeParameterDescriptor parameter;
                    if (parameters != null) {
                        parameter = (TypeParameterDescriptor) ListUtils.getOrNull(index, parameters);
                    } else {
                        parameter = null;
                    }
                    // An argument is skipped when its declared parameter was already visited, or
                    // when it is a star projection. This is what stops unbounded recursion through
                    // self-referential bounds.
                    if (parameter != null && visitedTypeParameters != null && visitedTypeParameters.contains(parameter) || projection.isStarProjection()) {
                        reachable = false;
                    } else {
                        reachable = isTypeParameterReachable(projection.getType(), typeParameter, visitedTypeParameters);
                    }
                } while (!reachable);
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Drops a projection kind that only repeats the declared variance. A parameter declared out
     * with kind out becomes INVARIANT, while a null parameter keeps projectionKind.
     */
    public static final TypeProjectionImpl makeProjection(TypeRef $this$makeProjection, Variance projectionKind, TypeParameterDescriptor typeParameter) {
        return new TypeProjectionImpl($this$makeProjection,
                (typeParameter != null ? typeParameter.getVariance() : null) == projectionKind ? Variance.INVARIANT : projectionKind);
    }

    /**
     * Adds to typeParameters the type parameters that this type refers to, other than context.
     * Because the set is a LinkedHashSet, it keeps first-found order and holds each descriptor at
     * most once.
     */
    public static final void collectTypeVariables(TypeRef $this$collectTypeVariables, AbstractSimpleType context, LinkedHashSet typeParameters,
            Set visitedTypeParameters) {
        DeclarationDescriptor descriptor = $this$collectTypeVariables.getConstructor().getDeclarationDescriptor();
        if (descriptor instanceof TypeParameterDescriptor) {
            // Any type parameter except context is recorded and not descended into. context itself
            // is expanded through its upper bounds instead.
            if (!UiComposablesKt.areEqual($this$collectTypeVariables.getConstructor(), context.getConstructor())) {
                typeParameters.add(descriptor);
                return;
            }
            for (TypeRef upperBound : (List<TypeRef>) ((TypeParameterDescriptor) descriptor).getUpperBounds()) {
                collectTypeVariables(upperBound, context, typeParameters, visitedTypeParameters);
            }
        } else {
            // For a non-parameter type, each argument is visited with its index so that the
            // matching declared parameter can be checked against the visited set.
            DeclarationDescriptor classifier = $this$collectTypeVariables.getConstructor().getDeclarationDescriptor();
            CallableDeclaration declaration;
            if (classifier instanceof CallableDeclaration) {
                declaration = (CallableDeclaration) classifier;
            } else {
                declaration = null;
            }
            List parameters;
            if (declaration != null) {
                parameters = declaration.getParameters();
            } else {
                parameters = null;
            }
            Iterator iterator = ((Iterable) $this$collectTypeVariables.getArguments()).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                TypeProjection projection = (TypeProjection) iterator.next();
                TypeParameterDescriptor parameter;
                if (parameters != null) {
                    parameter = (TypeParameterDescriptor) ListUtils.getOrNull(index, parameters);
                } else {
                    parameter = null;
                }
                // An argument is recursed into only when its parameter was not visited, it is not
                // a star projection, its descriptor is not already collected, and it is not
                // context. This stops repeats and cycles.
                if ((parameter == null || visitedTypeParameters == null || !visitedTypeParameters.contains(parameter)) && !projection.isStarProjection()
                        && !ListUtils.contains(typeParameters, projection.getType().getConstructor().getDeclarationDescriptor())
                        && !UiComposablesKt.areEqual(projection.getType().getConstructor(), context.getConstructor())) {
                    collectTypeVariables(projection.getType(), context, typeParameters, visitedTypeParameters);
                }
                // The index advances for every argument, including skipped ones, so that it stays
                // aligned with the declared parameter list.
                index = nextIndex;
            }
        }
    }

    /**
     * Returns the module package reported by the type's constructor.
     */
    public static final ModuleContext getClassDescriptor(TypeRef $this$classDescriptor) {
        ModuleContext builtIns = $this$classDescriptor.getConstructor().getModulePackage();
        return builtIns;
    }

    // The first upper bound that is a class other than an interface or annotation, else the first upper bound
    public static final TypeRef getSuperclassBound(TypeParameterDescriptor $this$superclassBound) {
        List upperBounds = $this$superclassBound.getUpperBounds();
        ((Collection) upperBounds).isEmpty();
        List upperBounds1 = $this$superclassBound.getUpperBounds();
        Iterator iterator = ((Iterable) upperBounds1).iterator();
        Object found;
        while (true) {
            // found is reset to null on every pass. A bound rejected as an interface or annotation
            // therefore never leaves its descriptor behind when the loop ends.
            boolean hasNext = iterator.hasNext();
            ClassDescriptor classDescriptor = null;
            found = null;
            if (!hasNext) {
                break;
            }
            Object candidate = iterator.next();
            DeclarationDescriptor descriptor = ((TypeRef) candidate).getConstructor().getDeclarationDescriptor();
            if (descriptor instanceof ClassDescriptor) {
                classDescriptor = (ClassDescriptor) descriptor;
                found = classDescriptor;
            }
            // Only a class descriptor whose kind is neither INTERFACE nor ANNOTATION_CLASS is
            // taken. found then switches from the descriptor to the bound type itself.
            if (found != null && classDescriptor.getExtensionReceiverParameter() != ReceiverParameter.INTERFACE
                    && classDescriptor.getExtensionReceiverParameter() != ReceiverParameter.ANNOTATION_CLASS) {
                found = candidate;
                break;
            }
        }
        TypeRef bound = (TypeRef) found;
        // When every bound is an interface, an annotation or not a class, the first declared bound
        // is returned. For example, bounds (Comparable, Serializable) give Comparable.
        if (bound == null) {
            List upperBounds2 = $this$superclassBound.getUpperBounds();
            return (TypeRef) ListUtils.first(upperBounds2);
        }
        return bound;
    }

    /**
     * Checks whether any upper bound reaches the owner's constructor. The Set argument serves as
     * the visited set, and when the TypeConstructor argument is non-null the bound's own
     * constructor must also equal it.
     */
    public static final boolean hasUpperBoundMatching(TypeParameterDescriptor $this$hasUpperBoundMatching, TypeConstructor visitedTypeParameters,
            Set predicate) {
        List upperBounds = $this$hasUpperBoundMatching.getUpperBounds();
        Iterable iterable = (Iterable) upperBounds;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (TypeRef upperBound : (Iterable<TypeRef>) iterable) {
                // Both checks must hold for the same bound. A null TypeConstructor reduces the
                // test to reachability alone.
                if (isTypeParameterReachable(upperBound, $this$hasUpperBoundMatching.getOwner().getConstructor(), predicate)
                        && (visitedTypeParameters == null || UiComposablesKt.areEqual(upperBound.getConstructor(), visitedTypeParameters))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Delegates to the shared TypeEquivalence instance.
     */
    public static final boolean isSameType(TypeRef $this$isSameType, TypeRef other) {
        return TypeEquivalence.INSTANCE.isEqual($this$isSameType, other);
    }

    public static final UnwrappedType makeNotNullable(TypeRef $this$makeNotNullable) {
        UnwrappedType unwrapped = TypesKt.withNullability($this$makeNotNullable, true);
        return unwrapped;
    }

    /**
     * Returns this type unchanged when it has no annotations and ownEntry is empty. Otherwise it
     * rebuilds the unwrapped type with attributes from withoutElement over its attributes and
     * ownEntry.
     */
    public static final TypeRef withAnnotations(TypeRef $this$withAnnotations, KeyframeList ownEntry) {
        if ($this$withAnnotations.getAnnotations().isEmpty() && ownEntry.isEmpty()) {
            return $this$withAnnotations;
        }
        return $this$withAnnotations.unwrap().replaceAttributes(CollectionHelpers.withoutElement($this$withAnnotations.getAttributes(), ownEntry));
    }

    /**
     * Rebuilds a type so that each argument is a projection made from its constructor's own
     * parameter. Flexible types get this treatment for both bounds.
     */
    public static final UnwrappedType toDefaultBounds(TypeRef $this$toDefaultBounds) {
        UnwrappedType unwrap = $this$toDefaultBounds.unwrap();
        UnwrappedType result;
        // A TypeRendererBase is handled as a flexible type. Its lower and upper bounds are rebuilt
        // separately and then combined again by createFlexibleType.
        if (unwrap instanceof TypeRendererBase) {
            TypeRendererBase flexible = (TypeRendererBase) unwrap;
            AbstractSimpleType lowerBound = flexible.lowerBound;
            // A bound is rewritten only when its constructor has parameters and a declaration
            // descriptor. For example, Map<String, Int> over parameters K and V gets two
            // projections built from K and V.
            if (!lowerBound.getConstructor().getParameters().isEmpty() && lowerBound.getConstructor().getDeclarationDescriptor() != null) {
                List parameters = lowerBound.getConstructor().getParameters();
                Iterable iterable = (Iterable) parameters;
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) iterable) {
                    list.add(new TypeProjectionImpl(parameter));
                }
                lowerBound = TypeSubstitutor.replaceArguments$default(lowerBound, list, null, 2);
            }
            AbstractSimpleType upperBound = flexible.upperBound;
            if (!upperBound.getConstructor().getParameters().isEmpty() && upperBound.getConstructor().getDeclarationDescriptor() != null) {
                List parameters = upperBound.getConstructor().getParameters();
                Iterable iterable = (Iterable) parameters;
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) iterable) {
                    list.add(new TypeProjectionImpl(parameter));
                }
                upperBound = TypeSubstitutor.replaceArguments$default(upperBound, list, null, 2);
            }
            result = FlexibleTypes.createFlexibleType(lowerBound, upperBound);
        } else {
            // Anything that is neither flexible nor simple is reported through ErrorLogger and
            // yields null, so callers must handle a null result.
            if (!(unwrap instanceof AbstractSimpleType)) {
                ErrorLogger.report();
                return null;
            }
            AbstractSimpleType simpleType = (AbstractSimpleType) unwrap;
            result = simpleType;
            if (!result.getConstructor().getParameters().isEmpty() && result.getConstructor().getDeclarationDescriptor() != null) {
                List parameters = result.getConstructor().getParameters();
                Iterable iterable = (Iterable) parameters;
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) iterable) {
                    list.add(new TypeProjectionImpl(parameter));
                }
                result = TypeSubstitutor.replaceArguments$default(simpleType, list, null, 2);
            }
        }
        // The rebuilt type is wrapped with the original unwrapped type as its origin.
        return TypeInfoUtils.wrapWithOrigin(result, unwrap);
    }

    /**
     * Builds a message for a failed polymorphic serializer lookup, naming the base class's fully
     * qualified name, and always ends by throwing SerialNameException.
     */
    public static final void throwSubclassNotFound(ClassDescriptorBase $this$throwSubclassNotFound, String className) {
        String scope = "in the polymorphic scope of '" + $this$throwSubclassNotFound.getFqName() + "'";
        String message;
        // A null className means no discriminator was present, so the message reports a missing
        // discriminator and absent default serializers instead of an unknown subclass.
        if (className == null) {
            message = StringConcat.joinWithSeparator('.', "Class discriminator was missing and no default serializers were registered ", scope);
        } else {
            // The message names the subclass three times and the base class twice, explaining that
            // it must be registered in a SerializersModule or marked @Serializable under a sealed
            // base.
            StringBuilder builder = StringConcat.createBuilder("Serializer for subclass '", className, "' is not found ", scope,
                    ".\nCheck if class with serial name '");
            StringBuilders.appendAll(builder, className,
                    "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                    className, "' has to be '@Serializable', and the base class '");
            message = builder.append($this$throwSubclassNotFound.getFqName()).append("' has to be sealed and '@Serializable'.").toString();
        }
        throw new SerialNameException(message);
    }
}
