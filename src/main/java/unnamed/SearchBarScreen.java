/*
 * Composes a search bar. A root box holds a bordered, rounded row placed below topOffset, and that
 * row holds a back button, a weighted text field, a clear button shown only while the field has
 * text, and a search button. Every node is emitted in the same order: measure policy, key, local
 * map and materialized modifier are computed, a reusable node is started, created or reused, and
 * then its policy, local map, key hash and modifier are set. Semantics lambdas and callback
 * wrappers live in the composer's remembered slots and are rebuilt only when their input changes.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import net.daum.android.daum.R;

/**
 * Every input of the bar is held in a final field, so one instance can act as the composable
 * lambda that is invoked with a composer and change flags.
 */
public final class SearchBarScreen implements BinaryInvoker {
    public final float topOffset;
    public final String barDescription;
    public final Function0 onBackClick;
    public final String backDescription;
    public final BannerLoader focusRequester;
    public final Function1 onFocusChanged;
    public final Function0 onSearchClick;
    public final Model2 fieldValue;
    public final Function1 onValueChange;
    public final Function0 onClearClick;
    public final String clearDescription;
    public final String searchDescription;
    public final MutableState positionState;

    public SearchBarScreen(float topOffset, String barDescription, Function0 onBackClick, String backDescription, BannerLoader focusRequester, Function1 onFocusChanged, Function0 onSearchClick, Model2 fieldValue, Function1 onValueChange, Function0 onClearClick, String clearDescription, String searchDescription, MutableState positionState) {
        this.topOffset = topOffset;
        this.barDescription = barDescription;
        this.onBackClick = onBackClick;
        this.backDescription = backDescription;
        this.focusRequester = focusRequester;
        this.onFocusChanged = onFocusChanged;
        this.onSearchClick = onSearchClick;
        this.fieldValue = fieldValue;
        this.onValueChange = onValueChange;
        this.onClearClick = onClearClick;
        this.clearDescription = clearDescription;
        this.searchDescription = searchDescription;
        this.positionState = positionState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The int flags carry change bits, and the low bit is passed on as the forced argument.
        int flags = (Integer) flagsArg;
        // Masking with 3 leaves 2 only when the low bits read "no change": flags 2 or 6 give
        // false, while 0, 1 and 3 give true.
        boolean hasChanges = (flags & 3) != 2;
        int forced = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute returns false the body is skipped to the end of the group, and the
        // nodes emitted earlier stay in place.
        if (composerImpl.shouldExecute(forced, hasChanges)) {
            ColorValue companion = ColorValue.INSTANCE;
            Modifier2 rootModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            // The root box uses the TOP_CENTER policy and is not propagating min constraints
            // (false).
            IntrinsicMeasurePolicy rootPolicy = ComposeHelpers6.lookupToken(WebViewHelper.TOP_CENTER, false);
            // The key, local map and materialized modifier are read before startReusableNode, and
            // the setters below apply them to the node that call opens.
            int rootKey = ComposerKeys.currentKey(composerImpl);
            ScopeHolder3 rootLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 rootMaterialized = ModifierHelper.materialize(composerImpl, rootModifier);
            ProviderFactory2 constructor = Keys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            // On first composition inserting is true and a node is built from CONSTRUCTOR; on
            // later passes the existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Alignment setMeasurePolicy = Keys.SET_MEASURE_POLICY;
            JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, rootPolicy);
            Alignment setLocalMap = Keys.SET_LOCAL_MAP;
            JsonErrorsKt.updateState(composerImpl, setLocalMap, rootLocalMap);
            Alignment setCompositeKeyHash = Keys.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only when inserting or when the remembered value
            // differs from the current key, so unchanged nodes skip the set.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), rootKey)) {
                Hashing.apply(rootKey, composerImpl, rootKey, setCompositeKeyHash);
            }
            Alignment setModifier = Keys.SET_MODIFIER;
            JsonErrorsKt.updateState(composerImpl, setModifier, rootMaterialized);
            // The values passed, from the inner call to the outer, are topOffset, paddings 16, 16,
            // 16 and 8, the theme surface colour with CornerShape(0.6F, 1), a 1.4 border with
            // DEFAULT_GRADIENT on the same shape, 56 and 1.0.
            Modifier2 barModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.d(BorderModifiers.border(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.r(companion,
                    0.0F, topOffset, 1), 16.0F, 16.0F, 16.0F, 8.0F), ThemeHolder.current(composerImpl).surface, new CornerShape(0.6F, 1)), 1.4F, GradientStops.DEFAULT_GRADIENT,
                    new CornerShape(0.6F, 1)), 56.0F), 1.0F);
            String barDescription = this.barDescription;
            boolean barDescriptionChanged = composerImpl.changed(barDescription);
            Object barSemantics = composerImpl.rememberedValue();
            EmptyMarker3 emptyMarker3 = SharedHolder.shared;
            // On the first pass the slot holds the shared empty marker, so a StringCodec is built;
            // after that it is rebuilt only when the description string changes.
            if (barDescriptionChanged || barSemantics == emptyMarker3) {
                // Each element passes its own selector to StringCodec: 8 here, 9 for back, 10 for
                // the hint, 11 for clear and 7 for search.
                barSemantics = new StringCodec(barDescription, 8);
                composerImpl.updateRememberedValue(barSemantics);
            }
            Modifier2 barSemanticsModifier = FocusModifiers.semantics(barModifier, false, (Function1) barSemantics);
            Alignment1D centerVertically = WebViewHelper.CENTER_BIAS;
            // The row arranges its children with centerArranger and aligns them on CENTER_BIAS.
            TextStyleHolder rowPolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, centerVertically, composerImpl, 48);
            int rowKey = ComposerKeys.currentKey(composerImpl);
            ScopeHolder3 rowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ModifierHelper.materialize(composerImpl, barSemanticsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, rowPolicy);
            JsonErrorsKt.updateState(composerImpl, setLocalMap, rowLocalMap);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), rowKey)) {
                Hashing.apply(rowKey, composerImpl, rowKey, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState(composerImpl, setModifier, rowMaterialized);
            // The back button area starts from companion, with 12 as its first padding value.
            Modifier2 backPadding = androidx.compose.foundation.layout.a.q(companion, 12.0F, 0.0F, 0.0F, 0.0F, 14);
            FillElement fillElement = androidx.compose.foundation.layout.d.b;
            Modifier2 backFill = backPadding.then(fillElement);
            Object backInteraction = composerImpl.rememberedValue();
            // The interaction source is taken from the remembered slot, or made by
            // newInteractionSource when the slot is empty; a click runs onBackClick with a
            // RippleConfig(0) indication.
            Modifier2 backClickable = androidx.compose.foundation.a.d(backFill, (PendingChannel) (backInteraction == emptyMarker3 ? StringConcat.newInteractionSource(composerImpl) : backInteraction), null, false, new RippleConfig(0),
                    onBackClick, 12);
            String backDescription = this.backDescription;
            boolean backDescriptionChanged = composerImpl.changed(backDescription);
            Object backSemantics = composerImpl.rememberedValue();
            if (backDescriptionChanged || backSemantics == emptyMarker3) {
                backSemantics = new StringCodec(backDescription, 9);
                composerImpl.updateRememberedValue(backSemantics);
            }
            Modifier2 backSemanticsModifier = FocusModifiers.semantics(backClickable, false, (Function1) backSemantics);
            Alignment2D alignment2D = WebViewHelper.TOP_START;
            // The back, clear and search boxes all share the TOP_START policy held in alignment2D.
            IntrinsicMeasurePolicy backPolicy = ComposeHelpers6.lookupToken(alignment2D, false);
            int backKey = ComposerKeys.currentKey(composerImpl);
            ScopeHolder3 backLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 backMaterialized = ModifierHelper.materialize(composerImpl, backSemanticsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, backPolicy);
            JsonErrorsKt.updateState(composerImpl, setLocalMap, backLocalMap);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), backKey)) {
                Hashing.apply(backKey, composerImpl, backKey, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState(composerImpl, setModifier, backMaterialized);
            Alignment2D center = WebViewHelper.CENTER;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier2 backIconModifier = boxScope.a(companion, center);
            PainterResource backIcon = HomeFeedWidgets.loadVectorResource(R.drawable.ic_chevron_left, 0, composerImpl);
            long backTint = ThemeHolder.current(composerImpl).iconPrimary;
            // The image gets a null content description, because the box's semantics lambda
            // carries backDescription; the tint comes from iconPrimary.
            ImageFromPainter.invoke(backIcon, null, backIconModifier, null, null, 0.0F, new ColorAlpha(backTint, 5), composerImpl, 48, 56);
            // This closes the back box node, so the text field is emitted as the next child of the
            // row.
            composerImpl.end(true);
            // The hint text is read from resources on each pass and is compared below to decide
            // whether its semantics lambda is rebuilt.
            String searchHint = ComposeHelpers3.getStringResource(R.string.total_search, composerImpl);
            Modifier2 fieldPadding = androidx.compose.foundation.layout.a.q(companion, 4.0F, 0.0F, 8.0F, 0.0F, 10);
            BannerLoader focusRequester = this.focusRequester;
            // LayoutWeightElement(1.0F, true) gives the field the row's remaining width between
            // the fixed-size buttons, and the focus requester is attached to the same chain.
            Modifier2 fieldModifier = androidx.compose.foundation.layout.d.c(androidx.compose.ui.focus.a.a(fieldPadding, focusRequester)
                    .then(new LayoutWeightElement(1.0F, true)), 1.0F);
            Object positionCallback = composerImpl.rememberedValue();
            // Only the empty marker triggers creation here, so the callback is built once and
            // captures the focusRequester and positionState of that first pass.
            if (positionCallback == emptyMarker3) {
                positionCallback = new DispatchingLambda3(13, focusRequester, positionState);
                composerImpl.updateRememberedValue(positionCallback);
            }
            Modifier2 positionedModifier = androidx.compose.ui.layout.a.d(fieldModifier, (Function1) positionCallback);
            Function1 onFocusChanged = this.onFocusChanged;
            boolean focusCallbackChanged = composerImpl.changed(onFocusChanged);
            Object focusCallback = composerImpl.rememberedValue();
            // onFocusChanged is wrapped in a BranchingFunction1 with selector 4, and the wrapper
            // is replaced whenever the callback instance changes.
            if (focusCallbackChanged || focusCallback == emptyMarker3) {
                focusCallback = new BranchingFunction1(4, onFocusChanged);
                composerImpl.updateRememberedValue(focusCallback);
            }
            Modifier2 focusModifier = androidx.compose.ui.focus.a.b(positionedModifier, (Function1) focusCallback);
            boolean hintChanged = composerImpl.changed(searchHint);
            Object hintSemantics = composerImpl.rememberedValue();
            if (hintChanged || hintSemantics == emptyMarker3) {
                hintSemantics = new StringCodec(searchHint, 10);
                composerImpl.updateRememberedValue(hintSemantics);
            }
            Modifier2 fieldSemanticsModifier = FocusModifiers.semantics(focusModifier, false, (Function1) hintSemantics);
            TextStyle textStyle = TextStyle.DEFAULT;
            long sp = DimensionUtils.toSp(18.0F, composerImpl);
            FontWeightSpec bold = new FontWeightSpec(700);
            // The input style merges textPrimary, 18 sp and weight 700 into the default style, and
            // the result is resolved before it is passed to the field.
            TextStyle inputStyle = StringUtils.resolve(TextStyle.merge(textStyle, ThemeHolder.current(composerImpl).textPrimary, sp, bold, null, 0L, 0, 0L, null, null, 16777208), false);
            TextColorSpec textColorSpec = new TextColorSpec(ThemeHolder.current(composerImpl).accent);
            FieldColors defaults = FieldColors.defaults();
            Function0 onSearchClick = this.onSearchClick;
            boolean searchCallbackChanged = composerImpl.changed(onSearchClick);
            Object searchCallback = composerImpl.rememberedValue();
            // onSearchClick is adapted into a Function1 with selector 12 and rebuilt when it
            // changes; CallbackPair holds it in its second slot.
            if (searchCallbackChanged || searchCallback == emptyMarker3) {
                searchCallback = new Function1Adapter(12, onSearchClick);
                composerImpl.updateRememberedValue(searchCallback);
            }
            Function1 onSearchAction = (Function1) searchCallback;
            CallbackPair callbackPair = new CallbackPair(null, onSearchAction, 47);
            Model2 fieldValue = this.fieldValue;
            // The field's inner content is a lambda kept under key 1348225429 and built around
            // fieldValue.
            ComposableLambda2 rememberedContent = HomeScreenComposables.rememberUpdatedEffect(1348225429, new ComposableContentLambda3(fieldValue, 18), composerImpl);
            // The field gets fieldValue and onValueChange directly, so it shows and edits the
            // caller's value and holds none of its own.
            TextFieldComposables.TextField(fieldValue, onValueChange, fieldSemanticsModifier, false, inputStyle, defaults, callbackPair, true, 1, 0, null, null, textColorSpec, rememberedContent, composerImpl, 905969664, 196608, 15384);
            // The clear button is shown only while the field has text
            if (fieldValue.value.text.length() > 0) {
                // The two branches open groups with different keys, so the clear box is inserted
                // or removed as a unit when the text becomes non-empty or empty.
                composerImpl.startReplaceableGroup(-1477893016);
                // The clear button starts from fillElement, with 6 as its third padding value.
                Modifier2 clearPadding = androidx.compose.foundation.layout.a.q(fillElement, 0.0F, 0.0F, 6.0F, 0.0F, 11);
                Object clearInteraction = composerImpl.rememberedValue();
                Modifier2 clearClickable = androidx.compose.foundation.a.d(clearPadding, (PendingChannel) (clearInteraction == emptyMarker3 ? StringConcat.newInteractionSource(composerImpl) : clearInteraction), null, false,
                        new RippleConfig(0), onClearClick, 12);
                String clearDescription = this.clearDescription;
                boolean clearDescriptionChanged = composerImpl.changed(clearDescription);
                Object clearSemantics = composerImpl.rememberedValue();
                if (clearDescriptionChanged || clearSemantics == emptyMarker3) {
                    clearSemantics = new StringCodec(clearDescription, 11);
                    composerImpl.updateRememberedValue(clearSemantics);
                }
                Modifier2 clearSemanticsModifier = FocusModifiers.semantics(clearClickable, false, (Function1) clearSemantics);
                IntrinsicMeasurePolicy clearPolicy = ComposeHelpers6.lookupToken(alignment2D, false);
                int clearKey = ComposerKeys.currentKey(composerImpl);
                ScopeHolder3 clearLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier2 clearMaterialized = ModifierHelper.materialize(composerImpl, clearSemanticsModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, clearPolicy);
                JsonErrorsKt.updateState(composerImpl, setLocalMap, clearLocalMap);
                if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), clearKey)) {
                    Hashing.apply(clearKey, composerImpl, clearKey, setCompositeKeyHash);
                }
                JsonErrorsKt.updateState(composerImpl, setModifier, clearMaterialized);
                // The clear icon is centered in its box and given 24 as its dimension, while the
                // search icon below gets 28.
                Modifier2 clearIconModifier = androidx.compose.foundation.layout.d.k(boxScope.a(companion, center), 24.0F);
                PainterResource clearIcon = HomeFeedWidgets.loadVectorResource(R.drawable.ic_close_fill, 0, composerImpl);
                long clearTint = ThemeHolder.current(composerImpl).iconSecondary;
                // The clear icon is tinted with iconSecondary, unlike the back and search icons,
                // which use iconPrimary.
                ImageFromPainter.invoke(clearIcon, null, clearIconModifier, null, null, 0.0F, new ColorAlpha(clearTint, 5), composerImpl, 48, 56);
                // The first end closes the clear box node and the second closes the replaceable
                // group.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                // The empty branch still opens and closes a group, so the search button that
                // follows keeps the same slot position in both cases.
                composerImpl.startReplaceableGroup(-1476814774);
                composerImpl.end(false);
            }
            // The search button starts from fillElement, with paddings 6 and 16 as its first and
            // third values.
            Modifier2 searchPadding = androidx.compose.foundation.layout.a.q(fillElement, 6.0F, 0.0F, 16.0F, 0.0F, 10);
            Object searchInteraction = composerImpl.rememberedValue();
            Modifier2 searchClickable = androidx.compose.foundation.a.d(searchPadding, (PendingChannel) (searchInteraction == emptyMarker3 ? StringConcat.newInteractionSource(composerImpl) : searchInteraction), null, false,
                    new RippleConfig(0), onSearchClick, 12);
            String searchDescription = this.searchDescription;
            boolean searchDescriptionChanged = composerImpl.changed(searchDescription);
            Object searchSemantics = composerImpl.rememberedValue();
            if (searchDescriptionChanged || searchSemantics == emptyMarker3) {
                searchSemantics = new StringCodec(searchDescription, 7);
                composerImpl.updateRememberedValue(searchSemantics);
            }
            Modifier2 searchSemanticsModifier = FocusModifiers.semantics(searchClickable, false, (Function1) searchSemantics);
            IntrinsicMeasurePolicy searchPolicy = ComposeHelpers6.lookupToken(alignment2D, false);
            int searchKey = ComposerKeys.currentKey(composerImpl);
            ScopeHolder3 searchLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 searchMaterialized = ModifierHelper.materialize(composerImpl, searchSemanticsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, searchPolicy);
            JsonErrorsKt.updateState(composerImpl, setLocalMap, searchLocalMap);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), searchKey)) {
                Hashing.apply(searchKey, composerImpl, searchKey, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState(composerImpl, setModifier, searchMaterialized);
            Modifier2 searchIconModifier = androidx.compose.foundation.layout.d.k(boxScope.a(companion, center), 28.0F);
            PainterResource searchIcon = HomeFeedWidgets.loadVectorResource(R.drawable.ic_search, 0, composerImpl);
            long searchTint = ThemeHolder.current(composerImpl).iconPrimary;
            ImageFromPainter.invoke(searchIcon, null, searchIconModifier, null, null, 0.0F, new ColorAlpha(searchTint, 5), composerImpl, 48, 56);
            // Three groups close here at once: the search box, the row and the root box.
            HashUtils.endGroups(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Both branches return Unit, so callers get no value from the composition.
        return KotlinUnit.INSTANCE;
    }
}
