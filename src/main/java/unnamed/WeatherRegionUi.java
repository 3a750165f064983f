/*
 * Holds the composables behind a weather-widget region picker, a reflection helper that builds
 * property accessors, two flow-wrapping helpers, and an abstract set of view-drag callbacks.
 * regionSearchScreen obtains a WeatherRegionViewModel, collects its query, load-state, history and
 * suggestion flows, draws the search bar through renderSearchBar and then either the history list
 * or the suggestion list depending on whether the query is empty. regionSelector draws a row with
 * an optional label, drawn through regionLabel, and a trailing chevron. Every composable follows
 * the same restart-group protocol: it computes a dirty mask from its parameters, draws or skips,
 * then registers a restart lambda holding its current arguments so the runtime can call it again.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

import net.daum.android.daum.R;

/**
 * Subclasses supply only the abstract view-drag callbacks; all composable and reflection members
 * are static and need no instance.
 */
public abstract class WeatherRegionUi {
    /**
     * Draws one line of label text in the given color, with the modifier optional through bit 0 of
     * defaults.
     */
    public static final void regionLabel(int changed, int defaults, long color, Composer composer, Modifier2 modifier, String text) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(961415827);
        // Bit 0 of defaults set means the caller passed no modifier, so the companion modifier is
        // substituted at the draw step.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier2 currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked with 6, which after masking with 0x93 leaves only bit
            // 1, the same bit an unchanged argument sets, so a default never forces a redraw.
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        }
        // Each parameter owns a three-bit slot: modifier in bits 1 to 3, text in bits 4 to 6,
        // color in bits 7 to 9, with 4, 32 and 256 meaning changed and 2, 16 and 128 meaning
        // unchanged.
        int dirty2 = dirty | (composerImpl.changed(text) ? 32 : 16) | (composerImpl.changed(color) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each slot; the second argument is false only when
        // all three slots report unchanged. For example, with changed 0, a defaulted modifier, and
        // unchanged text and color, dirty2 is 6|16|128 = 150, and 150 & 0x93 = 146.
        if (composerImpl.P(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            if (modifierDefault != 0) {
                currentModifier = ModifierCompanion.INSTANCE;
            }
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.u(currentModifier, null, 3),
                    0.0F, 0.0F, 8.0F, 0.0F, 11);
            ThemeHolder.INSTANCE.getClass();
            TextStyle style = StringUtils.applyStyle(TextStyle.a(AppTypography.LABEL, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214), false);
            // Shifting right by three and masking with 0xe moves the text slot from bits 4 to 6
            // down to bits 1 to 3, where the called text composable keeps its first argument's
            // flags.
            Text.render(text, paddedModifier, 0L, 0L, null, 0L, null, new TextAlignment(6), 0L, 2, false, 1, 0, null, style, composerImpl,
                    dirty2 >> 3 & 0xe, 3120, 54780);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, the lambda captures the original changed and defaults values
        // so a restart reruns the same default handling.
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new RegionLabelRestart(changed, defaults, color, currentModifier, text);
        }
    }

    /**
     * Draws a clickable-looking row: the resolved label, when not blank, followed by a 20-unit
     * right chevron tinted with the theme icon tint.
     */
    public static final void regionSelector(Modifier2 modifier, LocalizedText label, boolean fillWidth, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1264118942);
        // The modifier slot is always marked 6, so the modifier argument never makes this call
        // redraw.
        int dirty = changed | 6;
        LocalizedText currentLabel;
        // The label slot is only computed when the caller has not already filled bits 4 and 5; a
        // defaulted label (bit 1 of defaults) counts as unchanged.
        if ((changed & 0x30) == 0) {
            int labelDirty;
            if ((defaults & 2) == 0) {
                currentLabel = label;
                if (composerImpl.changed(label)) {
                    labelDirty = 32;
                } else {
                    labelDirty = 16;
                }
            } else {
                currentLabel = label;
                labelDirty = 16;
            }
            dirty |= labelDirty;
        } else {
            currentLabel = label;
        }
        // Bit 2 of defaults means fillWidth was not passed; 0x180 marks its slot as already
        // settled so its value is not compared.
        int fillWidthDefault = defaults & 4;
        if (fillWidthDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(fillWidth) ? 256 : 128;
        }
        Modifier2 currentModifier;
        if (composerImpl.P(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.startDefaults();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Bit 0 of changed without invalid defaults means the defaults were already applied in
            // an earlier pass, so the default block is skipped and the passed values kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentModifier = modifier;
            } else {
                // A defaulted label becomes an empty PlainText, which resolves to blank text and
                // so hides the label in the branch below.
                currentLabel = (defaults & 2) != 0 ? new PlainText("") : currentLabel;
                if (fillWidthDefault != 0) {
                    fillWidth = false;
                }
                currentModifier = companion;
            }
            composerImpl.endDefaults();
            // The label is resolved to a plain string against the current composition, so a
            // resource-backed label follows the current locale.
            String text = TextResolver.resolve(currentLabel, composerImpl);
            VerticalAlignment centerVertically = WebViewHelper.CENTER_BIAS;
            // The row measure policy is remembered from the space-around arrangement and vertical
            // centering, so both children share one vertical axis.
            TextStyleHolder measurePolicy = RememberCache2.rememberValue(ArrangementUtils.spaceAroundArranger, centerVertically, composerImpl, 54);
            int compositeKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl, currentModifier);
            UiNode.COMPANION.getClass();
            ProviderFactory2 factory = Keys.CONSTRUCTOR;
            // Node emission must follow this order: start a reusable node, create it on first
            // insertion or reuse it later, then apply measure policy, locals, key hash and
            // modifier before any children are drawn.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SET_MEASURE_POLICY, measurePolicy);
            JsonErrorsKt.updateState(composerImpl, Keys.SET_RESOLVED_LOCALS, localMap);
            NodeSetter setKeyHash = Keys.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only when the node is new or the remembered key
            // differs, which avoids touching the node on every recomposition.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                BooleanStringHelper.setCompositeKeyHash(compositeKey, composerImpl, compositeKey, setKeyHash);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SET_MODIFIER, materialized);
            // A blank label opens and closes an empty replace group so the group structure stays
            // stable whether or not text is shown.
            if (!StringUtils2.isBlank(text)) {
                composerImpl.startReplaceGroup(-928093535);
                // With fillWidth the label gets a weight of 1, so it takes the row's leftover
                // width and pushes the chevron to the end; otherwise it is passed no modifier and
                // defaults bit 0 is set.
                if (fillWidth) {
                    composerImpl.startReplaceGroup(-928066658);
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, false);
                    regionLabel(0, 0, ThemeHolder.colors(composerImpl).secondaryText, composerImpl, element, text);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-927834375);
                    regionLabel(0, 1, ThemeHolder.colors(composerImpl).secondaryText, composerImpl, null, text);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-927660124);
                composerImpl.end(false);
            }
            PainterResource chevron = PainterResources.loadVectorResource(R.drawable.ic_chevron_right, 0, composerImpl);
            Modifier2 iconModifier = androidx.compose.foundation.layout.d.k(companion, 20.0F);
            long iconTint = ThemeHolder.colors(composerImpl).iconTint;
            ImageComposables.image(chevron, null, iconModifier, null, null, 0.0F, new ColorAlpha(iconTint, 5), composerImpl, 432, 56);
            // end(true) closes the node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the values after defaults were applied, so a restart does
            // not reapply them.
            scope.listener = new ActionHandler3(currentModifier, currentLabel, fillWidth, changed, defaults);
        }
    }

    /**
     * Full-screen region search: a search bar, a one-unit divider, then history entries for an
     * empty query or suggestions for a non-empty one.
     */
    public static final void regionSearchScreen(Modifier2 modifier, WeatherRegionViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(467826462);
        // 0x10 pins the view-model slot to unchanged, so only the modifier slot and the caller's
        // flags decide whether the body is redrawn.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | 0x10;
        WeatherRegionViewModel scopeViewModel;
        if (composerImpl.P(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            WeatherRegionViewModel currentViewModel;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentViewModel = viewModel;
            } else {
                // With no view model supplied, one is looked up from the ambient
                // ViewModelStoreOwner; both replaceable groups opened here are closed before
                // defaults end.
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composerImpl);
                // Without an owner the lookup cannot proceed, so the helper is asked to raise an
                // IllegalStateException with the message given.
                if (owner == null) {
                    Dispatcher4.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKeys factory = SpacerBox.createFactory(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                // Owners that expose default creation extras pass them on; any other owner gets
                // the empty extras instance.
                TransferTable extras = owner instanceof HasDefaultCreationExtras
                        ? ((HasDefaultCreationExtras) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                temporaryHolder1 created = ViewModelProviderHelper.get(WeatherRegionViewModel.class, owner, null, factory, extras, composerImpl);
                composerImpl.end(false);
                composerImpl.end(false);
                currentViewModel = (WeatherRegionViewModel) created;
            }
            composerImpl.endDefaults();
            // Each of the four view-model flows is collected into a State, so a new emission from
            // any of them triggers recomposition of this screen.
            State queryState = SettingsUiUtils.collectAsState(currentViewModel.queryFlow, composerImpl, 0, 7);
            State loadState = SettingsUiUtils.collectAsState(currentViewModel.stateFlow, composerImpl, 0, 7);
            State historyState = SettingsUiUtils.collectAsState(currentViewModel.historyFlow, composerImpl, 0, 7);
            State suggestState = SettingsUiUtils.collectAsState(currentViewModel.suggestFlow, composerImpl, 0, 7);
            // The getClass call fails fast with a null pointer if the load state is null, before
            // it is compared.
            LoadState5 state = (LoadState5) loadState.getValue();
            state.getClass();
            if (state == LoadState5.Initializing) {
                // Nothing is drawn until the view model has finished initializing.
                BindingState scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    // The restart lambda created here carries mode 0, the one used at the end of
                    // the method carries 1.
                    scope.listener = new RegionScreenRestart(modifier, currentViewModel, changed, 0);
                    return;
                }
                return;
            }
            // The screen modifier extends the caller's modifier with a size constraint and a
            // rectangular theme background.
            Modifier2 screenModifier = androidx.compose.foundation.a.b(modifier.then(androidx.compose.foundation.layout.d.c),
                    ThemeHolder.colors(composerImpl).background, Shapes.RECTANGLE);
            // Children stack vertically with space-between arrangement, so the history
            // placeholder's weight can take the remaining height.
            SpacingType columnPolicy = RememberCache.rememberArgs(ArrangementUtils.spaceBetweenArranger, WebViewHelper.START_HALF_BIAS, composerImpl, 0);
            int compositeKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl, screenModifier);
            UiNode.COMPANION.getClass();
            ProviderFactory2 factory = Keys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = Keys.SET_MEASURE_POLICY;
            JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = Keys.SET_RESOLVED_LOCALS;
            JsonErrorsKt.updateState(composerImpl, setLocals, localMap);
            NodeSetter setKeyHash = Keys.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                BooleanStringHelper.setCompositeKeyHash(compositeKey, composerImpl, compositeKey, setKeyHash);
            }
            NodeSetter setModifier = Keys.SET_MODIFIER;
            JsonErrorsKt.updateState(composerImpl, setModifier, materialized);
            String query = (String) queryState.getValue();
            LoadState5 currentState = (LoadState5) loadState.getValue();
            // Each callback below is remembered in its own slot and rebuilt only when the
            // view-model instance changes or the slot is still empty; because remembered values
            // are positional, the calls must keep this order on every pass.
            boolean backChanged = composerImpl.changedInstance(currentViewModel);
            Object backCallback = composerImpl.rememberedValue();
            EmptyMarker3 emptyMarker3 = SharedHolder.shared;
            if (backChanged || backCallback == emptyMarker3) {
                // Each wrapper names a view-model method and its JVM descriptor, so calling the
                // remembered function forwards to that method on currentViewModel.
                backCallback = new ReceiverActionFunction(0, currentViewModel, WeatherRegionViewModel.class, "onBackButtonClicked", "onBackButtonClicked()V", 0, 20);
                composerImpl.updateRememberedValue(backCallback);
            }
            Function0 onBack = (Function0) (KotlinFunctionModifiers) backCallback;
            boolean queryChanged = composerImpl.changedInstance(currentViewModel);
            Object queryCallback = composerImpl.rememberedValue();
            if (queryChanged || queryCallback == emptyMarker3) {
                queryCallback = new DispatchFunction5(1, currentViewModel, WeatherRegionViewModel.class, "onQueryChanged", "onQueryChanged(Ljava/lang/String;)V", 0, 21);
                composerImpl.updateRememberedValue(queryCallback);
            }
            Function1 onQueryChanged = (Function1) (KotlinFunctionModifiers) queryCallback;
            boolean clearChanged = composerImpl.changedInstance(currentViewModel);
            Object clearCallback = composerImpl.rememberedValue();
            if (clearChanged || clearCallback == emptyMarker3) {
                clearCallback = new ReceiverActionFunction(0, currentViewModel, WeatherRegionViewModel.class, "onClearQueryButtonClicked", "onClearQueryButtonClicked()V", 0, 21);
                composerImpl.updateRememberedValue(clearCallback);
            }
            Function0 onClear = (Function0) (KotlinFunctionModifiers) clearCallback;
            boolean locationChanged = composerImpl.changedInstance(currentViewModel);
            Object locationCallback = composerImpl.rememberedValue();
            if (locationChanged || locationCallback == emptyMarker3) {
                ReceiverActionFunction function = new ReceiverActionFunction(0, currentViewModel, WeatherRegionViewModel.class, "onLocationButtonClicked", "onLocationButtonClicked()V", 0, 22);
                composerImpl.updateRememberedValue(function);
                locationCallback = function;
            }
            // The search bar gets the raw query string and load state, plus four callbacks into
            // the view model; no modifier is passed.
            renderSearchBar(query, currentState, onBack, onQueryChanged, onClear, (Function0) (KotlinFunctionModifiers) locationCallback, null, composerImpl, 0);
            // A divider of thickness 1 in the theme divider color separates the bar from the list
            // below.
            Spacer.render(null, 1.0F, ThemeHolder.colors(composerImpl).divider, composerImpl, 48, 1);
            // An empty query selects the history branch; any typed text switches to suggestions,
            // each branch in its own replace group.
            if (((String) queryState.getValue()).length() == 0) {
                composerImpl.startReplaceGroup(93614763);
                List list = (List) historyState.getValue();
                boolean headerChanged = composerImpl.changedInstance(currentViewModel);
                Object headerCallback = composerImpl.rememberedValue();
                if (headerChanged || headerCallback == emptyMarker3) {
                    ReceiverActionFunction function = new ReceiverActionFunction(0, currentViewModel, WeatherRegionViewModel.class, "onHeaderItemClicked", "onHeaderItemClicked()V", 0, 23);
                    composerImpl.updateRememberedValue(function);
                    headerCallback = function;
                }
                Function0 onHeader = (Function0) (KotlinFunctionModifiers) headerCallback;
                boolean historyChanged = composerImpl.changedInstance(currentViewModel);
                Object historyCallback = composerImpl.rememberedValue();
                if (historyChanged || historyCallback == emptyMarker3) {
                    DispatchFunction5 function = new DispatchFunction5(1, currentViewModel, WeatherRegionViewModel.class, "onHistoryItemClicked",
                            "onHistoryItemClicked(Lnet/daum/android/daum/ui/appwidget/weather/configure/history/RegionHistoryItem;)V",
                            0, 22);
                    composerImpl.updateRememberedValue(function);
                    historyCallback = function;
                }
                Function1 onHistory = (Function1) (KotlinFunctionModifiers) historyCallback;
                boolean deleteChanged = composerImpl.changedInstance(currentViewModel);
                Object deleteCallback = composerImpl.rememberedValue();
                // Both branches set scopeViewModel, so the restart lambda at the end always
                // receives the view model actually used.
                if (!deleteChanged && deleteCallback != emptyMarker3) {
                    scopeViewModel = currentViewModel;
                } else {
                    DispatchFunction5 function = new DispatchFunction5(1, scopeViewModel = currentViewModel, WeatherRegionViewModel.class, "onDeleteButtonClicked",
                            "onDeleteButtonClicked(Lnet/daum/android/daum/ui/appwidget/weather/configure/history/RegionHistoryItem;)V",
                            0, 23);
                    composerImpl.updateRememberedValue(function);
                    deleteCallback = function;
                }
                // The history list receives the header, item and delete callbacks together with
                // the current history entries.
                MenuComposables.historyList(0, composerImpl, onHeader, onHistory, (Function1) (KotlinFunctionModifiers) deleteCallback, null, list);
                // With at most one history entry, a centered message fills the remaining height;
                // with two or more, only an empty replace group is emitted.
                if (((List) historyState.getValue()).size() <= 1) {
                    composerImpl.startReplaceGroup(93954213);
                    Alignment2D center = WebViewHelper.CENTER;
                    // Weight 1 with fill true makes the message box take all column height left
                    // after the bar, divider and list.
                    Modifier2 boxModifier = StringBuilderUtils.weight(1.0F, androidx.compose.foundation.layout.d.c(ModifierCompanion.INSTANCE, 1.0F), true);
                    IntrinsicMeasurePolicy boxPolicy = ComposeHelpers6.lookupToken(center, false);
                    int boxKey = SearchBoxComposables.currentCompositionKey(composerImpl);
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier2 boxMaterialized = ModifierHelper.materialize(composerImpl, boxModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        // The box reuses the same node factory and setters as the column, keeping
                        // the node emission sequence identical.
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, boxPolicy);
                    JsonErrorsKt.updateState(composerImpl, setLocals, boxLocals);
                    if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), boxKey)) {
                        BooleanStringHelper.setCompositeKeyHash(boxKey, composerImpl, boxKey, setKeyHash);
                    }
                    JsonErrorsKt.updateState(composerImpl, setModifier, boxMaterialized);
                    // The no-history string is drawn in the theme secondary text color at font
                    // size 16.
                    SimpleText.render(StringResources.getStringResource(R.string.region_no_history, composerImpl), null,
                            TextStyle.a(TextStyle.d, ThemeHolder.colors(composerImpl).secondaryText, DimensionUtils.fontSize(16.0F, composerImpl), null, null, 0L, 0, 0L, null, null, 16777212), null,
                            0, false, 0, 0, composerImpl, 0, 1018);
                    composerImpl.end(true);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(94499534);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(94520490);
                List list2 = (List) suggestState.getValue();
                boolean suggestChanged = composerImpl.changedInstance(currentViewModel);
                Object suggestCallback = composerImpl.rememberedValue();
                if (!suggestChanged && suggestCallback != emptyMarker3) {
                    scopeViewModel = currentViewModel;
                } else {
                    DispatchFunction5 function = new DispatchFunction5(1, scopeViewModel = currentViewModel, WeatherRegionViewModel.class, "onSuggestItemClicked",
                            "onSuggestItemClicked(Lnet/daum/android/daum/ui/appwidget/weather/configure/suggest/RegionSuggestItem;)V",
                            0, 24);
                    composerImpl.updateRememberedValue(function);
                    suggestCallback = function;
                }
                // Suggestion clicks forward the chosen item to onSuggestItemClicked on the view
                // model.
                SuggestComposables.suggestList(list2, (Function1) (KotlinFunctionModifiers) suggestCallback, null, composerImpl, 0);
                composerImpl.end(false);
            }
            // Closes the column node; the branch groups above were each closed before it.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            scopeViewModel = viewModel;
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new RegionScreenRestart(modifier, scopeViewModel, changed, 1);
        }
    }

    /**
     * Draws a 50-unit-tall row: back button, query field, a clear button only when text is
     * present, and a location control whose form depends on the load state.
     */
    public static final void renderSearchBar(String query, LoadState5 state, Function0 onBack, Function1 onQueryChanged, Function0 onClear, Function0 onLocation, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-533578732);
        // Seven slots are tracked: query, state ordinal, and four callbacks in bits 1 to 18, plus
        // 0x180000 pinning the modifier slot in bits 19 to 21 to unchanged.
        int dirty = changed | (composerImpl.changed(query) ? 4 : 2) | (composerImpl.changed(state.ordinal()) ? 32 : 16) | (composerImpl.changedInstance(onBack) ? 256 : 128)
                | (composerImpl.changedInstance(onQueryChanged) ? 2048 : 1024) | (composerImpl.changedInstance(onClear) ? 16384 : 8192)
                | (composerImpl.changedInstance(onLocation) ? 131072 : 65536) | 0x180000;
        Modifier2 scopeModifier;
        // 0x92493 keeps bit 0 and the low bit of every slot; 599186 is 0x92492, the value when all
        // seven slots report unchanged and bit 0 is clear.
        if (composerImpl.P(dirty & 1, (0x92493 & dirty) != 599186)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 barModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(companion, 50.0F),
                    ThemeHolder.colors(composerImpl).searchBackground, Shapes.RECTANGLE);
            TextStyleHolder rowPolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, WebViewHelper.START_BIAS, composerImpl, 0);
            int compositeKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl, barModifier);
            UiNode.COMPANION.getClass();
            ProviderFactory2 factory = Keys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SET_MEASURE_POLICY, rowPolicy);
            JsonErrorsKt.updateState(composerImpl, Keys.SET_RESOLVED_LOCALS, localMap);
            NodeSetter setKeyHash = Keys.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                BooleanStringHelper.setCompositeKeyHash(compositeKey, composerImpl, compositeKey, setKeyHash);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SET_MODIFIER, materialized);
            PainterResource backIcon = PainterResources.loadVectorResource(R.drawable.ic_chevron_left, 0, composerImpl);
            String backDescription = StringResources.getStringResource(R.string.content_description_back, composerImpl);
            // dirty & 0x380 hands the onBack slot, bits 7 to 9, to the chip call in the same
            // position it uses for its click callback.
            ItemComposables.drawTextChip(dirty & 0x380 | 0x6c00, 96, Color2.DEFAULT_TINT, composerImpl, onBack,
                    androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.q(companion, 14.0F, 14.0F,
                    12.0F, 0.0F, 8), 24.0F), null, backIcon, backDescription, false);
            // The configuration provider is read from a composition local and keyed below, so the
            // search action is rebuilt if it changes.
            DefaultConfigProvider config = (DefaultConfigProvider) composerImpl.consume(CompositionLocals.LOCAL_CONFIG_PROVIDER);
            state.getClass();
            LoadState5 idle = LoadState5.IDLE;
            // The text field is editable only in the IDLE state; while another state is active,
            // typing is disabled.
            boolean enabled = state == idle;
            // The query text uses the theme query color at font size 18.
            TextStyle queryStyle = TextStyle.a(TextStyle.d, ThemeHolder.colors(composerImpl).queryText, DimensionUtils.fontSize(18.0F, composerImpl), null, null, 0L, 0, 0L, null, null, 16777212);
            // A weight of 1 with fill true lets the field take all row width the icons leave free.
            Modifier2 paddedWeight = androidx.compose.foundation.layout.a.q(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 15.0F,
                    0.0F, 11);
            VerticalAlignment centerVertically = WebViewHelper.CENTER_BIAS;
            Modifier2 fieldModifier = paddedWeight.then(new VerticalAlignElement(centerVertically));
            boolean configChanged = composerImpl.changedInstance(config);
            Object searchAction = composerImpl.rememberedValue();
            EmptyMarker3 emptyMarker3 = SharedHolder.shared;
            // The search action is remembered and recreated only when the configuration instance
            // differs from the one it was built with.
            if (configChanged || searchAction == emptyMarker3) {
                searchAction = new CleanupAction(config, 1);
                composerImpl.updateRememberedValue(searchAction);
            }
            Function1 onSearch = (Function1) searchAction;
            CallbackPair callbackPair = new CallbackPair(onSearch, null, 62);
            SolidColor cursorBrush = new SolidColor(ThemeHolder.colors(composerImpl).cursor);
            // Bits 10 to 12 hold the onQueryChanged slot; only the exact value 2048, a reported
            // change, rebuilds the wrapper, otherwise the remembered one is reused.
            int queryCallbackChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object queryCallback = composerImpl.rememberedValue();
            if (queryCallbackChanged != 0 || queryCallback == emptyMarker3) {
                queryCallback = new BranchingFunction1(2, onQueryChanged);
                composerImpl.updateRememberedValue(queryCallback);
            }
            // dirty & 0xe passes the query slot through unchanged, since the query is the text
            // field's first argument.
            TextFieldComposables.basicTextField(query, (Function1) queryCallback, fieldModifier, enabled, queryStyle, null, callbackPair, true, 0, 0, null, null, cursorBrush,
                    HomeScreenComposables.rememberUpdatedEffect(621016083, new QueryDecoration(query, 5), composerImpl), composerImpl, dirty & 0xe | 0x6000000, 15952);
            // The clear button appears only for a non-empty query, so an empty field shows no
            // clear icon.
            if (query.length() > 0) {
                composerImpl.startReplaceGroup(-1943740891);
                PainterResource clearIcon = PainterResources.loadVectorResource(R.drawable.ic_close_fill, 0, composerImpl);
                String clearDescription = StringResources.getStringResource(R.string.do_delete, composerImpl);
                // Shifting by 6 moves the onClear slot from bits 13 to 15 down to bits 7 to 9, the
                // callee's click-callback slot.
                ItemComposables.drawTextChip(dirty >> 6 & 0x380 | 0xc00, 96, ThemeHolder.colors(composerImpl).clearTint, composerImpl, onClear,
                        androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.q(companion, 0.0F, 14.0F,
                        10.0F, 0.0F, 9), 25.0F), null, clearIcon, clearDescription, false);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1943349454);
                composerImpl.end(false);
            }
            // In the IDLE state the location control is a clickable chip wired to onLocation; any
            // other state shows an animated icon with no click handler.
            if (state == idle) {
                composerImpl.startReplaceGroup(-1943293406);
                PainterResource locateIcon = PainterResources.loadVectorResource(R.drawable.ic_locate_me, 0, composerImpl);
                String locateDescription = StringResources.getStringResource(R.string.current_location, composerImpl);
                // Shifting by 9 moves the onLocation slot from bits 16 to 18 down to bits 7 to 9.
                ItemComposables.drawTextChip(dirty >> 9 & 0x380 | 0xc00, 96, ThemeHolder.colors(composerImpl).locationTint, composerImpl, onLocation,
                        androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.q(companion, 0.0F, 16.0F,
                        20.0F, 0.0F, 9), 22.0F), null, locateIcon, locateDescription, false);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1942865699);
                // While a location lookup runs, the locate icon spins endlessly.
                AnimatedFloatState rotation = InfiniteTransitions.animateFloat(InfiniteTransitions.rememberTransition("locationTransition", composerImpl, 0), 0.0F, 360.0F,
                        CommonUtils.infiniteRepeatable(CommonUtils.tween(800, 0, AnimationSpecs2.DEFAULT_ANIMATION, 2), RepeatBehavior.Restart, 4), "locationAnimation", composerImpl, 29112, 0);
                PainterResource locateIcon = PainterResources.loadVectorResource(R.drawable.ic_locate_me, 0, composerImpl);
                String locateDescription = StringResources.getStringResource(R.string.current_location, composerImpl);
                long locationTint = ThemeHolder.colors(composerImpl).locationTint;
                Modifier2 locateModifier = androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.q(companion, 0.0F,
                        16.0F, 20.0F, 0.0F, 9), 22.0F);
                // The rotation block is remembered keyed on the animated state object, not its
                // value, so it is not rebuilt on every animation frame.
                boolean rotationChanged = composerImpl.changed(rotation);
                Object rotationBlock = composerImpl.rememberedValue();
                if (rotationChanged || rotationBlock == emptyMarker3) {
                    rotationBlock = new RotationBlock(rotation, 6);
                    composerImpl.updateRememberedValue(rotationBlock);
                }
                IconComposables.icon(locateIcon, locateDescription, androidx.compose.ui.graphics.a.a(locateModifier, (Function1) rotationBlock), locationTint, composerImpl, 0, 0);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            // On the drawn path the restart lambda receives the companion modifier instead of the
            // argument.
            scopeModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            scopeModifier = modifier;
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ComposableRestart((Object) query, (Object) state, (Object) onBack, (Object) onQueryChanged, (Object) onClear, (Object) onLocation, scopeModifier, changed, 7);
        }
    }

    /**
     * Chooses how a Kotlin property's getter or setter is invoked: through a JVM accessor method
     * if one is found, otherwise through an inline-class unbox method or the backing field, with
     * bound variants when the reference has a receiver.
     */
    public static final ReflectedMethodHandle createAccessor(KProperty2 kProperty2, boolean isGetter) {
        PropertyImpl property = kProperty2.getProperty();
        boolean special = PropertyChecks.isSpecialProperty(property);
        PropertyData data = property.data;
        // Properties flagged by the special-property check get the no-op caller and skip all
        // lookup.
        if (special) {
            return NoCaller.INSTANCE;
        }
        DeclarationContainer container = property.container;
        MethodSignature signature;
        // isGetter picks which JVM signature is used; a null signature means there is no accessor
        // method, so the field paths below are tried.
        if (isGetter) {
            data.getClass();
            signature = DateTimeUtils.signatures(data).getter;
        } else {
            data.getClass();
            signature = DateTimeUtils.signatures(data).setter;
        }
        ClassContainer enclosingContainer = null;
        Method method;
        if (signature != null) {
            method = container.findMethod(signature.name, signature.descriptor);
        } else {
            method = null;
        }
        ReflectionCaller caller;
        if (method == null) {
            // An internal property of an inline class with no accessor is read through its unbox
            // method instead of a field.
            if (CommonUtils.isInlineClassProperty(property) && property.getVisibility() == VisibilityKind.INTERNAL) {
                Class inlineClass = CommonUtils.inlineClassOf(((ParameterDescriptor) ListUtils.single(property.getParameters())).getType());
                // Without a resolvable inline class there is no way to read the value, so a
                // reflection error is thrown.
                if (inlineClass == null) {
                    throw new KotlinReflectionError("Underlying property of inline class " + property + " should have a field");
                }
                Method unboxMethod = CommonUtils.unboxMethod(inlineClass, property);
                // Bound references carry their receiver into the caller, so invocation needs no
                // instance argument.
                caller = SuspendHelper.isBound(kProperty2) ? new BoundInlineGetter(unboxMethod, SuspendHelper.boundReceiver(kProperty2.getProperty())) : new InlineGetter(unboxMethod);
            } else {
                Field field = property.getJavaField();
                // With neither accessor nor field, the helper reports failure; if it returns, null
                // is returned.
                if (field == null) {
                    ErrorUtils.fail("No accessors or field is found for property ", property);
                    return null;
                }
                // A companion object's field of a regular class is accessed through the instance, not statically.
                boolean companionField;
                if (container instanceof ClassContainer && ((ClassContainer) container).getKind() == DeclarationKind.COMPANION_OBJECT) {
                    Class enclosingClass = ClassUtils.javaClassOf((KotlinClassRef) container).getEnclosingClass();
                    enclosingClass.getClass();
                    KotlinClassRef enclosingRef = ClassRegistry.INSTANCE.lookup(enclosingClass);
                    if (enclosingRef instanceof ClassContainer) {
                        enclosingContainer = (ClassContainer) enclosingRef;
                    }
                    if (enclosingContainer != null) {
                        // For a companion of an interface or annotation class, the metadata flag
                        // decides instead whether the field is companion-held.
                        if (enclosingContainer.getKind() != DeclarationKind.INTERFACE && enclosingContainer.getKind() != DeclarationKind.ANNOTATION_CLASS) {
                            companionField = true;
                        } else {
                            PropertyReference[] properties = MetadataFlags.PROPERTIES;
                            data.getClass();
                            companionField = MetadataFlags.COMPANION_FIELD.getValue(data, MetadataFlags.PROPERTIES[6]);
                        }
                    } else {
                        companionField = false;
                    }
                } else {
                    companionField = false;
                }
                // A static field that is not companion-held is treated as top-level, which
                // requireTopLevel enforces before building a static caller.
                if (!companionField && Modifier.isStatic(field.getModifiers())) {
                    requireTopLevel(kProperty2);
                    // Setters get a non-null check flag that is true when the property's return
                    // type is not nullable.
                    caller = isGetter ? new FieldGetter(field, false, 2) : new ReflectiveFieldBinding(field, !TypeChecks.isNullable(property.getReturnType()), false, 2);
                } else {
                    // Instance and companion fields choose among bound and unbound getters and
                    // setters, each setter keeping the same non-null check flag.
                    caller = isGetter ? SuspendHelper.isBound(kProperty2) ? new BoundFieldGetter(field, SuspendHelper.boundReceiver(kProperty2.getProperty())) : new FieldGetter(field, true, 0)
                            : SuspendHelper.isBound(kProperty2) ? new BoundFieldSetter(field, !TypeChecks.isNullable(property.getReturnType()), SuspendHelper.boundReceiver(kProperty2.getProperty()))
                            : new ReflectiveFieldBinding(field, !TypeChecks.isNullable(property.getReturnType()), true, 0);
                }
            }
        } else if (!Modifier.isStatic(method.getModifiers())) {
            // An instance accessor method is invoked on the bound receiver when there is one,
            // otherwise on the receiver passed at call time.
            caller = SuspendHelper.isBound(kProperty2) ? new BoundMethodCaller(method, SuspendHelper.boundReceiver(kProperty2.getProperty())) : new VarargMethodInvoker(6, 0, method, false);
        } else {
            // A static accessor method is accepted only for top-level properties.
            requireTopLevel(kProperty2);
            caller = SuspendHelper.isBound(kProperty2) ? new ReflectiveInvoker2(method, false, SuspendHelper.boundReceiver(kProperty2.getProperty())) : new VarargMethodInvoker(6, 2, method, false);
        }
        // The chosen caller is wrapped together with the property into the callable returned to
        // the caller.
        return CommonUtils.createCallable(caller, kProperty2, m76.Z, false);
    }

    /**
     * Throws IllegalArgumentException naming the container and property unless the property's
     * container is a file class; returns normally otherwise.
     */
    public static final void requireTopLevel(KProperty2 kProperty2) {
        if (!(kProperty2.getProperty().container instanceof ReflectFileClass)) {
            String message = "Only top-level properties are supported for now: " + kProperty2.getProperty().container + "/" + kProperty2.getName();
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Builds a new DefaultStateBlock on each call and hands it to the flow factory.
     */
    public static final SharedFlowHolder createDefaultState() {
        return FlowUtils.create(new DefaultStateBlock(2, 0, null));
    }

    /**
     * Wraps the flow so that function1 is tied to the BACKGROUND app state through the coroutine
     * lambda.
     */
    public static final TransformFlow createBackgroundModifier(Flow4 flow4, Function1 function1) {
        return new TransformFlow(flow4, new CoroutineLambda(AppState.BACKGROUND, function1, null, 6), 3);
    }

    /**
     * Same wrapping as createBackgroundModifier but keyed to the FOREGROUND app state.
     */
    public static final TransformFlow createForegroundModifier(jb7 flow, Function1 function1) {
        return new TransformFlow(flow, new CoroutineLambda(AppState.FOREGROUND, function1, null, 6), 3);
    }

    /**
     * Subclasses return the horizontal position to use for the dragged child, given the proposed
     * value.
     */
    public abstract int clampHorizontalPosition(int top, View child);

    public abstract int clampVerticalPosition(int top, View child);

    /**
     * Returning false refuses the drag for that child.
     */
    public abstract boolean canCaptureView(int top, View child);

    public abstract void onEdgeTouched(int top);

    /**
     * Called with the moved view and two integer positions after each movement.
     */
    public abstract void onViewMoved(View left, int top, int transitionView);

    /**
     * Called with the released view and two float values when a drag ends with a fling.
     */
    public abstract void onViewFlingReleased(View left, float right, float text);

    /**
     * Left empty so subclasses override only the notifications they need.
     */
    public void onDragStateIdle() {
    }

    public void onViewCaptured(int text, View view) {
    }

    public void onEdgeDragStarted(int text, int prefix) {
    }

    /**
     * Returning 0 for every view reports no horizontal drag range unless a subclass overrides it.
     */
    public int getHorizontalDragRange(View text) {
        return 0;
    }

    /**
     * Likewise reports no vertical drag range by default.
     */
    public int getVerticalDragRange() {
        return 0;
    }
}
