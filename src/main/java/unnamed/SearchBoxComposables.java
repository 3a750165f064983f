/*
 * Builds parts of a Compose UI by calling the composer directly, and adds small helpers for packed
 * offsets, composition keys and Bundle values. The UI parts are a search bar with a logo slot and
 * an action icon, a walkthrough page, a permission row and a tinted icon button. Each composable
 * runs the same steps: it opens a restart group, folds per-argument change bits into i2, then
 * either emits nodes or skips to the group end. It then registers a restart lambda that replays
 * the call with the same arguments. SearchBar calls showReloadPlaceholder for its logo and
 * SearchIconButton for its icon. Remembered values are read back positionally, so adding, removing
 * or reordering a rememberedValue call shifts every slot after it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;

import net.daum.android.daum.R;

/**
 * The class is abstract and every member shown is static, so it is used only through its static
 * members.
 */
public abstract class SearchBoxComposables {

    public static final ObjectPool2 defaultPlaceholder = new ObjectPool2(28);

    /**
     * Draws the search bar's logo slot. When validity is null or not a DefaultThemeImages, it
     * shows the bundled color logo with the reload description. Otherwise it resolves validity to
     * text and passes that to TextFieldComposables.render, along with two copies of the logo
     * painter and two callbacks bound to a remembered boolean. Bits 2/4 of i carry validity's
     * change state and bits 16/32 carry modifier's; when the caller set neither, the composer is
     * asked.
     */
    public static final void showReloadPlaceholder(ValidityPair validity, Modifier2 modifier, Composer composer, int i) {
        AlignmentBias center = WebViewHelper.CENTER;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1239195175);
        int i2;
        // (i & 6) == 0 means the caller passed no change information for validity, so it is
        // compared here; a caller that already set 2 or 4 keeps its own answer.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(validity) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Mask 19 covers the force bit 1 plus the unchanged bits 2 and 16. A result of 18 means
        // both arguments reported unchanged and nothing forces a run, so the body is skipped.
        // Example: i2 = 2 | 16 = 18 gives 18 & 19 = 18, which skips.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            ImageScale contentScale = ImageScales.FIT;
            // Each branch opens its own replaceable group with a distinct key, so switching
            // branches replaces the other branch's slots instead of reading them.
            if (validity == null || !(validity instanceof DefaultThemeImages)) {
                composerImpl.startReplaceableGroup(-1619368015);
                PainterResource painterResourceLoadVectorResource = PainterResources.loadVectorResource(R.drawable.img_logo_d_color, 0, composerImpl);
                String stringResource = StringResources.getStringResource(R.string.desc_reload, composerImpl);
                // In this path the color logo drawable is drawn with the reload description, using
                // CENTER alignment and FIT scaling.
                ComposeComponentsKt.ImageFromPainter(painterResourceLoadVectorResource, stringResource, androidx.compose.foundation.layout.d.u(modifier, null, 3), center, contentScale, 0.0f, null, composerImpl, 27648, 96);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1619034734);
                // This is true only when this call recorded validity as changed (value 4 within
                // mask 14). That forces a fresh flag set to false, so a new validity starts from
                // false again.
                boolean changed = (i2 & 14) == 4;
                Object objRememberedValue = composerImpl.rememberedValue();
                // SharedHolder.shared marks an empty slot, so the flag is created on first
                // composition and kept across later recompositions unless validity changes.
                if (changed || objRememberedValue == SharedHolder.shared) {
                    objRememberedValue = androidx.compose.runtime.d.i(Boolean.FALSE);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                MutableValue mutableState = (MutableValue) objRememberedValue;
                ResolvedValidity resolvedValidity = ViewUtils.resolve(validity, composerImpl);
                // Only a ResolvedText yields a string; any other resolved form passes null as the
                // first render argument.
                ResolvedText resolvedText = resolvedValidity instanceof ResolvedText ? (ResolvedText) resolvedValidity : null;
                String str = resolvedText != null ? resolvedText.text : null;
                String stringResource2 = StringResources.getStringResource(R.string.desc_reload, composerImpl);
                // The remembered flag picks the modifier. While it is false, the caller's modifier
                // is extended with extra layout wrappers. Once it is true, the caller's modifier
                // is combined only with ColorValue.INSTANCE.
                boolean loaded = (Boolean) mutableState.getValue();
                Modifier2 modifier2 = ColorValue.INSTANCE;
                Modifier2 modifier2V = modifier.then(!loaded ? androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.u(modifier2, null, 3), 4.0f, 0.0f, 2) : modifier2);
                PainterResource painterResourceLoadVectorResource2 = PainterResources.loadVectorResource(R.drawable.img_logo_d_color, 0, composerImpl);
                PainterResource painterResourceLoadVectorResource3 = PainterResources.loadVectorResource(R.drawable.img_logo_d_color, 0, composerImpl);
                boolean changed2 = composerImpl.changed(mutableState);
                Object objRememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || objRememberedValue2 == SharedHolder.shared) {
                    // Both callbacks are built from the same flag with the tags 22 and 23. They
                    // are keyed on the state instance, so they are rebuilt only when a new flag
                    // object is created.
                    objRememberedValue2 = new StateSetterLambda(mutableState, 22);
                    composerImpl.updateRememberedValue(objRememberedValue2);
                }
                Callback1 function1 = (Callback1) objRememberedValue2;
                boolean changed3 = composerImpl.changed(mutableState);
                Object objRememberedValue3 = composerImpl.rememberedValue();
                if (changed3 || objRememberedValue3 == SharedHolder.shared) {
                    objRememberedValue3 = new StateSetterLambda(mutableState, 23);
                    composerImpl.updateRememberedValue(objRememberedValue3);
                }
                TextFieldComposables.render(str, stringResource2, modifier2V, painterResourceLoadVectorResource2, painterResourceLoadVectorResource3, null, function1, (Callback1) objRememberedValue3, center, contentScale, 0.0f, null, 0, composerImpl, 805306368, 6, 14432);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, its listener replays this function with the original validity,
        // modifier and flag bits.
        BindingState bindingStateEndRestartGroup = composerImpl.endRestartGroup();
        if (bindingStateEndRestartGroup != null) {
            bindingStateEndRestartGroup.listener = new ComposeRestartLambda(validity, modifier, i, 25);
        }
    }

    /**
     * Lays out the home search bar. An outer box, sized from a header-driven height state and
     * shadowed on demand, holds a clickable rounded row with the logo slot and an action icon.
     * keywordActionType picks the icon: 1 gives ic_music, 2 gives ic_flower, 3 gives ic_scan_code,
     * and 0 or any other value gives ic_voice. Change bits use one slot per argument:
     * keywordActionType 2/4, validity 16/32, searchCallbacks 1024/2048, headerState 8192/16384 and
     * modifier 65536/131072.
     */
    public static final void SearchBar(int keywordActionType, ValidityPair validity, SearchBoxState searchBoxState, SearchCallbacks searchCallbacks, HomeHeaderState headerState, Modifier2 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(766889090);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(keywordActionType) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(validity) ? 32 : 16;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(searchCallbacks) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(headerState) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        // 74771 is 65536 + 8192 + 1024 + 16 + 2 + 1: the unchanged bit of each checked argument
        // plus the force bit. The body is skipped only when i2 masks to 74770, meaning all five
        // arguments reported unchanged. searchBoxState has no bits here and is not compared.
        if (composerImpl.shouldExecute(i2 & 1, (74771 & i2) != 74770)) {
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
            // (57344 & i2) == 16384 isolates headerState's slot and is true only when headerState
            // changed. In that case the offset state is rebuilt around the new header.
            boolean changed = (57344 & i2) == 16384;
            Object objRememberedValue = composerImpl.rememberedValue();
            if (changed || objRememberedValue == SharedHolder.shared) {
                objRememberedValue = androidx.compose.runtime.d.c(new HeaderOffsetState(headerState, 2));
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // When the boolean read from this state is true, each ShadowItem in the theme's
            // shadowSearchBarScroll list is folded onto the modifier in order, all with the same
            // corner shape. An empty list leaves the modifier unshadowed.
            boolean zBooleanValue = (Boolean) ((StateValue) objRememberedValue).getValue();
            Modifier2 modifier2 = ColorValue.INSTANCE;
            Modifier2 shadowModifier;
            if (zBooleanValue) {
                composerImpl.startReplaceableGroup(1462291227);
                CornerShape cornerShape = new CornerShape(0.6f, 1);
                Iterator it = ((Iterable) ((DaumShadowScheme) composerImpl.consume(ShadowSchemeLocals.LOCAL_SHADOW_SCHEME)).shadowSearchBarScroll).iterator();
                shadowModifier = modifier2;
                while (it.hasNext()) {
                    shadowModifier = ModifierExtensions.applyShadow(shadowModifier, cornerShape, (ShadowItem) it.next());
                }
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1462394984);
                composerImpl.endGroup(false);
                shadowModifier = modifier2;
            }
            // All four dimensions are read on every run, but the remembered states below capture
            // only the values from their first creation.
            float fDimenResource = DimensionUtils.dimenResource(R.dimen.home_search_box_height, composerImpl);
            float fDimenResource2 = DimensionUtils.dimenResource(R.dimen.home_search_box_collapsed_height, composerImpl);
            float fDimenResource3 = DimensionUtils.dimenResource(R.dimen.home_search_box_start_padding, composerImpl);
            float fDimenResource4 = DimensionUtils.dimenResource(R.dimen.home_search_box_collapsed_start_padding, composerImpl);
            ScreenDensity density = (ScreenDensity) composerImpl.consume(CompositionLocals.localDensity);
            // The height and padding states have no keys. They are created once from the first
            // density, dimension values and headerState, and are kept even if those later change.
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == SharedHolder.shared) {
                objRememberedValue2 = androidx.compose.runtime.d.c(new SearchBoxHeightState(density, fDimenResource, fDimenResource2, headerState));
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            StateValue state = (StateValue) objRememberedValue2;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == SharedHolder.shared) {
                objRememberedValue3 = androidx.compose.runtime.d.c(new SearchBoxPaddingState(fDimenResource3, fDimenResource4, headerState));
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            StateValue state2 = (StateValue) objRememberedValue3;
            // The outer box chains the caller's modifier through layout helpers given 1.0 and the
            // height state's current dp value, then appends the shadow modifier.
            Modifier2 boxModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(modifier, 1.0F),
                    ((DpValue) state.getValue()).value).then(shadowModifier);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(WebViewHelper.TOP_START, false);
            int keyHash = currentCompositionKey(composerImpl);
            LocalValueMap localMap = composerImpl.currentLocalMap();
            Modifier2 boxModifierMaterialized = ModifierHelper.materialize(composerImpl, boxModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // Opens the outer box node. A new node is created only while inserting, and otherwise
            // the existing one is reused. Its measure policy, locals, key hash and modifier are
            // then pushed in that order. The node stays open until the second endGroup(true) at
            // the end of the branch.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdates.set(composerImpl, setLocals, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on first insertion or when the slot's stored value
            // differs from the current hash.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composerImpl, setModifier, boxModifierMaterialized);
            String searchBoxDescription = StringResources.getStringResource(R.string.accessibility_search_box, composerImpl);
            // The row's background fill and its 1.4 border use equal CornerShape(0.6f, 1)
            // instances, the same shape the scroll shadow uses.
            Modifier2 borderedModifier = BorderModifiers.border(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, AppTheme.colors(composerImpl).boxBackground,
                    new CornerShape(0.6f, 1)), 1.4F, BorderBrushes.DEFAULT, new CornerShape(0.6f, 1));
            ClickRole role = new ClickRole(0);
            // This keeps only searchCallbacks' change bits (1024/2048). The three
            // MainTabActionHandler instances below, tagged 9, 10 and 11, are rebuilt only when it
            // equals 2048, that is, when searchCallbacks changed.
            int callbacksFlags = i2 & 7168;
            boolean callbacksChanged = callbacksFlags == 2048;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (callbacksChanged || objRememberedValue4 == SharedHolder.shared) {
                objRememberedValue4 = new MainTabActionHandler(searchCallbacks, 9);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            // The clickable row's padding takes the padding state's current dp value as its first
            // amount, followed by the fixed values 6, 16 and 6.
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a.p(ClickableModifiers.clickableWith(borderedModifier, false, role, (Callback0) objRememberedValue4, 7),
                    ((DpValue) state2.getValue()).value, 6.0F, 16.0F, 6.0F);
            // The description lambda is keyed on the string itself, so a different accessibility
            // string rebuilds the semantics.
            boolean descriptionChanged = composerImpl.changed(searchBoxDescription);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (descriptionChanged || objRememberedValue5 == SharedHolder.shared) {
                objRememberedValue5 = new ContentDescriptionLambda(searchBoxDescription, 14);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            Modifier2 rowModifier = SemanticsModifiers.semantics(paddedModifier, false, (Callback1) objRememberedValue5);
            VerticalBias centerVertically = WebViewHelper.CENTER_VERTICALLY;
            // The row arranges its children, the logo and then the icon, with SPACE_BETWEEN and
            // centers them vertically.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(ArrangementUtils.SPACE_BETWEEN, centerVertically, composerImpl, 54);
            int rowKeyHash = currentCompositionKey(composerImpl);
            LocalValueMap rowLocalMap = composerImpl.currentLocalMap();
            Modifier2 rowModifierMaterialized = ModifierHelper.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdates.set(composerImpl, setLocals, rowLocalMap);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                KeyHashes.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, setModifier, rowModifierMaterialized);
            // The logo modifier gets a 36 wrapper and its own click handler (tag 10). It also gets
            // semantics from SemanticsLambda(13), which takes no inputs and is therefore
            // remembered once.
            Modifier2 logoSize = androidx.compose.foundation.layout.d.k(modifier2, 36.0F);
            ClickRole logoRole = new ClickRole(0);
            boolean logoCallbacksChanged = callbacksFlags == 2048;
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (logoCallbacksChanged || objRememberedValue6 == SharedHolder.shared) {
                objRememberedValue6 = new MainTabActionHandler(searchCallbacks, 10);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            Modifier2 logoModifier = ClickableModifiers.clickableWith(logoSize, false, logoRole, (Callback0) objRememberedValue6, 7);
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (objRememberedValue7 == SharedHolder.shared) {
                objRememberedValue7 = new SemanticsLambda(13);
                composerImpl.updateRememberedValue(objRememberedValue7);
            }
            // i2 >> 3 & 14 moves validity's bits (16/32) into the first-argument slot (2/4) that
            // showReloadPlaceholder reads. Example: a changed validity sets 32, and 32 >> 3 = 4, 4
            // & 14 = 4, which that function treats as changed; 16 becomes 2, unchanged. The
            // modifier bits stay 0, so the callee compares the modifier itself.
            showReloadPlaceholder(validity, SemanticsModifiers.semantics(logoModifier, false, (Callback1) objRememberedValue7), composerImpl, i2 >> 3 & 14);
            int iconRes = R.drawable.ic_voice;
            // Unmatched values, including negatives and anything above 3, keep ic_voice.
            if (keywordActionType != 0) {
                if (keywordActionType == 1) {
                    iconRes = R.drawable.ic_music;
                } else if (keywordActionType == 2) {
                    iconRes = R.drawable.ic_flower;
                } else if (keywordActionType == 3) {
                    iconRes = R.drawable.ic_scan_code;
                }
            }
            String specialSearchDescription = StringResources.getStringResource(R.string.accessibility_special_search, composerImpl);
            long iconTint = AppTheme.colors(composerImpl).actionIconTint;
            Object objRememberedValue8 = composerImpl.rememberedValue();
            if (objRememberedValue8 == SharedHolder.shared) {
                objRememberedValue8 = new SemanticsLambda(14);
                composerImpl.updateRememberedValue(objRememberedValue8);
            }
            Modifier2 iconModifier = SemanticsModifiers.semantics(modifier2, false, (Callback1) objRememberedValue8);
            boolean iconCallbacksChanged = callbacksFlags == 2048;
            Object objRememberedValue9 = composerImpl.rememberedValue();
            if (iconCallbacksChanged || objRememberedValue9 == SharedHolder.shared) {
                objRememberedValue9 = new MainTabActionHandler(searchCallbacks, 11);
                composerImpl.updateRememberedValue(objRememberedValue9);
            }
            Callback0 iconAction = (Callback0) objRememberedValue9;
            // This lambda captures both the View consumed at the top and searchCallbacks, so a
            // change in either rebuilds it.
            boolean viewActionChanged = composerImpl.changedInstance(view) | callbacksFlags == 2048;
            Object objRememberedValue10 = composerImpl.rememberedValue();
            if (viewActionChanged || objRememberedValue10 == SharedHolder.shared) {
                objRememberedValue10 = new ViewClickLambda(24, view, searchCallbacks);
                composerImpl.updateRememberedValue(objRememberedValue10);
            }
            // Passing 0 leaves every change bit unset, so SearchIconButton compares all six
            // arguments itself.
            SearchIconButton(iconRes, specialSearchDescription, iconAction, iconModifier, iconTint, (Callback0) objRememberedValue10, composerImpl, 0);
            // These two calls close the row node and then the outer box node, the reverse of the
            // order in which they were opened.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState bindingStateEndRestartGroup = composerImpl.endRestartGroup();
        if (bindingStateEndRestartGroup != null) {
            // The restart lambda captures every argument, including searchBoxState, plus the
            // original i, so a rerun recomputes the same bits.
            bindingStateEndRestartGroup.listener = new SearchBarRestartLambda(keywordActionType, validity, searchBoxState, searchCallbacks, headerState, modifier, i);
        }
    }

    /**
     * Builds a walkthrough page. A full-size box, padded for system bars and a bottom button,
     * holds a centered column. The column contains a title, a two-color summary and a bottom
     * button bar whose content wraps actions. i | 6 fixes modifier's slot, so modifier is never
     * compared; only an instance change of actions (32 changed, 16 unchanged) or the force bit can
     * prevent a skip.
     */
    public static final void WalkThroughPage7(Modifier2 modifier, WalkThroughActions actions, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-351634657);
        int i2 = i | 6 | (composerImpl.changedInstance(actions) ? 32 : 16);
        Modifier2 resultModifier;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            float buttonHeight = DimensionUtils.dimenResource(R.dimen.navigation_button_height, composerImpl);
            float buttonBottomMargin = DimensionUtils.dimenResource(R.dimen.navigation_button_bottomMargin, composerImpl);
            float buttonMaxWidth = DimensionUtils.dimenResource(R.dimen.navigation_button_max_width, composerImpl);
            float buttonHorizontalMargin = DimensionUtils.dimenResource(R.dimen.navigation_button_horizontal_margin, composerImpl);
            float contentHorizontalMargin = DimensionUtils.dimenResource(R.dimen.permission_content_horizontal_margin, composerImpl);
            // The column's limit is the button's maximum width minus the content margin on both
            // sides: a maximum of 400 with a margin of 24 gives 400 - 48 = 352. horizontalPadding
            // adds the two margins, for example 16 + 24 = 40.
            float maxContentWidth = buttonMaxWidth - 2.0F * contentHorizontalMargin;
            float horizontalPadding = buttonHorizontalMargin + contentHorizontalMargin;
            Modifier2 defaultModifier = ColorValue.INSTANCE;
            // leaves room at the bottom for the navigation button
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a.q(InsetModifiers.systemBarsPadding(defaultModifier), 0.0F, 0.0F, 0.0F, buttonHeight + buttonBottomMargin, 7);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            Modifier2 boxModifier = paddedModifier.then(fillMaxSize);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(WebViewHelper.TOP_START, false);
            int keyHash = currentCompositionKey(composerImpl);
            LocalValueMap localMap = composerImpl.currentLocalMap();
            Modifier2 boxModifierMaterialized = ModifierHelper.materialize(composerImpl, boxModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdates.set(composerImpl, setLocals, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composerImpl, setModifier, boxModifierMaterialized);
            // The inner content is aligned to CENTER inside the box, with horizontalPadding as its
            // first padding amount.
            Modifier2 alignedModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.b.a.a(defaultModifier, WebViewHelper.CENTER),
                    horizontalPadding, 0.0F, 2);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (objRememberedValue == SharedHolder.shared) {
                objRememberedValue = new PageSemanticsLambda(21);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // The centered, semantics-wrapped modifier (PageSemanticsLambda(21), remembered once)
            // is given 0 and maxContentWidth as bounds and then chained with fillMaxSize.
            Modifier2 columnModifier = androidx.compose.foundation.layout.d.q(SemanticsModifiers.semantics(alignedModifier, false, (Callback1) objRememberedValue), 0.0F, maxContentWidth).then(fillMaxSize);
            HorizontalBias centerHorizontally = WebViewHelper.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(ArrangementUtils.CENTER, centerHorizontally, composerImpl, 54);
            int columnKeyHash = currentCompositionKey(composerImpl);
            LocalValueMap columnLocalMap = composerImpl.currentLocalMap();
            Modifier2 columnModifierMaterialized = ModifierHelper.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdates.set(composerImpl, setLocals, columnLocalMap);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                KeyHashes.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, setModifier, columnModifierMaterialized);
            Spacers.verticalSpace(12.0F, composerImpl, 6);
            String title = StringResources.getStringResource(R.string.walk_through_title_7, composerImpl);
            TextStyle2 defaultStyle = TextStyle2.DEFAULT;
            LocalKey colorsKey = DaumColors.LOCAL_COLORS;
            long titleColor = ((ColorPalette) composerImpl.consume(colorsKey)).textPrimary;
            long titleSize = TextUnits.sp(28);
            long titleLineHeight = TextUnits.sp(36);
            // The title style copies the default with the primary text color, 28sp bold text and a
            // 36sp line height. TextAlignment(3) is passed as the alignment argument.
            TextStyle2 titleStyle = TextStyles.withPlatformStyle(TextStyle2.copy(defaultStyle, titleColor, titleSize, FontWeights.BOLD, null, 0L, 0, titleLineHeight, null, null, 16646136), false);
            TextComposables.text(title, null, 0L, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65022);
            Spacers.verticalSpace(8.0F, composerImpl, 6);
            composerImpl.startReplaceableGroup(-525634873);
            // The summary is one styled text built from two spans: the first string in the primary
            // text color, the second in the secondary color. Each span is pushed before its append
            // and popped after it.
            StyledTextBuilder builder = new StyledTextBuilder();
            composerImpl.startReplaceableGroup(-525633876);
            int firstStyle = builder.pushStyle(new SpanStyleSpec(((ColorPalette) composerImpl.consume(colorsKey)).textPrimary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, 65534));
            // The finally block pops the style even if the string lookup throws. This keeps the
            // builder's style stack balanced, so the second span never inherits the first span's
            // color.
            try {
                builder.append(StringResources.getStringResource(R.string.walk_through_summary_7_1, composerImpl));
            } finally {
                builder.pop(firstStyle);
            }
            composerImpl.endGroup(false);
            composerImpl.startReplaceableGroup(-525627664);
            int secondStyle = builder.pushStyle(new SpanStyleSpec(((ColorPalette) composerImpl.consume(colorsKey)).textSecondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, 65534));
            try {
                builder.append(StringResources.getStringResource(R.string.walk_through_summary_7_2, composerImpl));
            } finally {
                builder.pop(secondStyle);
            }
            composerImpl.endGroup(false);
            // build() runs only after both spans are popped. The surrounding replaceable group
            // keeps the two nested span groups together as one unit.
            StyledText summary = builder.build();
            composerImpl.endGroup(false);
            TextComposables.annotatedText(summary, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null,
                    TextStyles.withPlatformStyle(TextStyle2.copy(defaultStyle, 0L, TextUnits.sp(18), null, null, 0L, 5, TextUnits.sp(23), null, null, 16613373), false), composerImpl, 0, 0,
                    131070);
            Spacers.verticalSpace(32.0F, composerImpl, 6);
            // Both branches set resultModifier. Here it becomes ColorValue.INSTANCE rather than
            // the caller's modifier, and that value is what the restart lambda receives.
            resultModifier = defaultModifier;
            Modifier2 buttonModifier = Helpers.weight(1.0F, androidx.compose.foundation.layout.d.c(resultModifier, 1.0F), false);
            long buttonColor = ColorConstants.TRANSPARENT;
            HorizontalBias end = WebViewHelper.END;
            // The button bar gets weight 1, a transparent color, 20-unit spacing and END
            // alignment. Its content is a composable lambda remembered under key -911367209 that
            // wraps actions.
            BottomButtonBar.render(buttonModifier, false, buttonColor, null, new SpacedArrangement(20.0F, true, NodeSetter.ALIGN_CENTER), end, ComposableLambdas.remember(-911367209, new WalkThroughButtonLambda(actions, 16), composerImpl), composerImpl,
                    1794432, 10);
            Spacers.verticalSpace(12.0F, composerImpl, 6);
            // These close the column and then the outer box.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip, the caller's modifier is kept for the restart lambda.
            resultModifier = modifier;
        }
        BindingState bindingStateEndRestartGroup = composerImpl.endRestartGroup();
        if (bindingStateEndRestartGroup != null) {
            bindingStateEndRestartGroup.listener = new WalkThroughRestartLambda(resultModifier, actions, i, 6);
        }
    }

    /**
     * Renders one permission entry: a column holding a row with a round icon badge and a bold
     * title, followed by a secondary-colored description. All three arguments are resource ids
     * compared by value, changing to 4, 32 and 256. The body is skipped only when i2 & 147 equals
     * 146 (128 + 16 + 2), meaning all three reported unchanged.
     */
    public static final void PermissionItem(int iconRes, int titleRes, int descriptionRes, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-851232613);
        int i2 = i | (composerImpl.changed(iconRes) ? 4 : 2) | (composerImpl.changed(titleRes) ? 32 : 16) | (composerImpl.changed(descriptionRes) ? 256 : 128);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            HorizontalBias centerHorizontally = WebViewHelper.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(ArrangementUtils.TOP, centerHorizontally, composerImpl, 48);
            int keyHash = currentCompositionKey(composerImpl);
            LocalValueMap localMap = composerImpl.currentLocalMap();
            Modifier2 defaultModifier = ColorValue.INSTANCE;
            Modifier2 columnModifierMaterialized = ModifierHelper.materialize(composerImpl, defaultModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdates.set(composerImpl, setLocals, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composerImpl, setModifier, columnModifierMaterialized);
            Modifier2 rowModifier = androidx.compose.foundation.layout.d.c(defaultModifier, 1.0F);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(6.0F, true, NodeSetter.ALIGN_CENTER), WebViewHelper.CENTER_VERTICALLY, composerImpl, 54);
            int rowKeyHash = currentCompositionKey(composerImpl);
            LocalValueMap rowLocalMap = composerImpl.currentLocalMap();
            Modifier2 rowModifierMaterialized = ModifierHelper.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdates.set(composerImpl, setLocals, rowLocalMap);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                KeyHashes.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, setModifier, rowModifierMaterialized);
            // The badge wrapper receives 32, the palette's iconBackground color and a circle
            // shape. The icon inside receives 20 and is tinted with iconTint.
            Modifier2 iconBoxSize = androidx.compose.foundation.layout.d.k(defaultModifier, 32.0F);
            LocalKey colorsKey = DaumColors.LOCAL_COLORS;
            Modifier2 iconBoxModifier = androidx.compose.foundation.a.b(iconBoxSize, ((ColorPalette) composerImpl.consume(colorsKey)).iconBackground, ShapeDefaults.CIRCLE);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(WebViewHelper.CENTER, false);
            int boxKeyHash = currentCompositionKey(composerImpl);
            LocalValueMap boxLocalMap = composerImpl.currentLocalMap();
            Modifier2 boxModifierMaterialized = ModifierHelper.materialize(composerImpl, iconBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdates.set(composerImpl, setLocals, boxLocalMap);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                KeyHashes.update(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, setModifier, boxModifierMaterialized);
            Modifier2 iconSize = androidx.compose.foundation.layout.d.k(defaultModifier, 20.0F);
            // i2 & 14 forwards iconRes's change bits (2 or 4) to the painter loader.
            PainterResource painter = PainterResources.loadVectorResource(iconRes, i2 & 14, composerImpl);
            long iconTint = ((ColorPalette) composerImpl.consume(colorsKey)).iconTint;
            ComposeComponentsKt.ImageFromPainter(painter, null, iconSize, null, null, 0.0F, new TintFilter(iconTint, 5), composerImpl, 432, 56);
            // This closes the icon box. The next endGroup(true), after the title, closes the row,
            // and the last one closes the column, which places the description below the row.
            composerImpl.endGroup(true);
            String title = StringResources.getStringResource(titleRes, composerImpl);
            TextStyle2 defaultStyle = TextStyle2.DEFAULT;
            TextComposables.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.withPlatformStyle(TextStyle2.copy(defaultStyle, ((ColorPalette) composerImpl.consume(colorsKey)).textPrimary, TextUnits.sp(16), FontWeights.BOLD, null, 0L, 5, 0L, null, null, 16744440), false),
                    composerImpl, 0, 0, 65534);
            composerImpl.endGroup(true);
            Spacers.verticalSpace(8.0F, composerImpl, 6);
            // The description uses the secondary text color at 14sp, below an 8-unit spacer.
            TextComposables.text(StringResources.getStringResource(descriptionRes, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.withPlatformStyle(TextStyle2.copy(defaultStyle, ((ColorPalette) composerImpl.consume(colorsKey)).textSecondary, TextUnits.sp(14), null, null, 0L, 5, 0L, null, null, 16744444), false),
                    composerImpl, 0, 0, 65534);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState bindingStateEndRestartGroup = composerImpl.endRestartGroup();
        if (bindingStateEndRestartGroup != null) {
            bindingStateEndRestartGroup.listener = new PermissionItemRestartLambda(iconRes, titleRes, descriptionRes, i);
        }
    }

    /**
     * Draws a tinted icon centered in a box that is clickable and carries the content description
     * as semantics. Change bits are 4 for iconRes, 32 for contentDescription, 256 for action, 2048
     * for modifier, 16384 for tint and 131072 for viewAction. The skip mask 74899 is 65536 + 8192
     * + 1024 + 128 + 16 + 2 + 1, so the body is skipped only when all six reported unchanged.
     */
    public static final void SearchIconButton(int iconRes, String contentDescription, Callback0 action, Modifier2 modifier, long tint, Callback0 viewAction, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-147811043);
        int i2 = i | (composerImpl.changed(iconRes) ? 4 : 2) | (composerImpl.changed(contentDescription) ? 32 : 16) | (composerImpl.changedInstance(action) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024)
                | (composerImpl.changed(tint) ? 16384 : 8192) | (composerImpl.changedInstance(viewAction) ? 131072 : 65536);
        if (composerImpl.shouldExecute(i2 & 1, (74899 & i2) != 74898)) {
            // The defaults section skips only when bit 1 of i is set and the defaults are still
            // valid; no parameter is given a default value inside it.
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // Both callbacks go to one clickable wrapper together with the ripple from
            // Ripples.ripple(20.0F, 5, false) and ClickRole(0).
            Modifier2 clickableModifier = androidx.compose.foundation.a.g(modifier, null, Ripples.ripple(20.0F, 5, false), new ClickRole(0), viewAction, action, 428);
            // This is true only when contentDescription changed (value 32 within mask 112), which
            // rebuilds its semantics lambda.
            boolean changed = (i2 & 112) == 32;
            Object objRememberedValue = composerImpl.rememberedValue();
            if (changed || objRememberedValue == SharedHolder.shared) {
                objRememberedValue = new ContentDescriptionLambda(contentDescription, 13);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Modifier2 boxModifier = SemanticsModifiers.semantics(clickableModifier, false, (Callback1) objRememberedValue);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(WebViewHelper.CENTER, false);
            int keyHash = currentCompositionKey(composerImpl);
            LocalValueMap localMap = composerImpl.currentLocalMap();
            Modifier2 boxModifierMaterialized = ModifierHelper.materialize(composerImpl, boxModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdates.set(composerImpl, NodeSetters.SET_LOCALS, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, NodeSetters.SET_MODIFIER, boxModifierMaterialized);
            PainterResource painter = PainterResources.loadVectorResource(iconRes, i2 & 14, composerImpl);
            Modifier2 iconSize = androidx.compose.foundation.layout.d.k(ColorValue.INSTANCE, 24.0F);
            TintFilter tintFilter = new TintFilter(tint, 5);
            // The image uses FIT scaling and a TintFilter built from tint. It is the only child of
            // the box that the next call closes.
            ComposeComponentsKt.ImageFromPainter(painter, null, iconSize, null, ImageScales.FIT, 0.0F, tintFilter, composerImpl, 25008, 40);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState bindingStateEndRestartGroup = composerImpl.endRestartGroup();
        if (bindingStateEndRestartGroup != null) {
            bindingStateEndRestartGroup.listener = new IconButtonRestartLambda(iconRes, contentDescription, action, modifier, tint, viewAction, i);
        }
    }

    // Clamps a packed (x, y) float offset into the given bounds.
    public static final long clampToRect(long offset, RectBounds bounds) {
        // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits. Any
        // comparison with NaN is false, so a NaN coordinate comes back unchanged. Example: (150,
        // -5) with left 0, right 100, top 0 and bottom 200 yields (100, 0).
        int xBits = (int) (offset >> 32);
        float x = Float.intBitsToFloat(xBits);
        float clampedX = bounds.left;
        // The lower bound is tested first, so if left exceeds right, a value below left returns
        // left.
        if (!(x < clampedX)) {
            float x2 = Float.intBitsToFloat(xBits);
            clampedX = bounds.right;
            if (!(x2 > clampedX)) {
                clampedX = Float.intBitsToFloat(xBits);
            }
        }
        int yBits = (int) (offset & 0xffffffffL);
        float y = Float.intBitsToFloat(yBits);
        float clampedY = bounds.top;
        if (!(y < clampedY)) {
            float y2 = Float.intBitsToFloat(yBits);
            clampedY = bounds.bottom;
            if (!(y2 > clampedY)) {
                clampedY = Float.intBitsToFloat(yBits);
            }
        }
        // The y bits are masked to 32 bits so a negative float's sign bits do not spill into the x
        // half.
        return (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(clampedY) & 0xffffffffL;
    }

    /**
     * Converts position using coordinates.localPositionOf with the decoration coordinates as the
     * source. If the holder has no coordinates or no decoration coordinates, position is returned
     * unchanged. If either set of coordinates is detached, position is also returned as is.
     */
    public static final long translatePosition(TextLayoutHolder holder, long position) {
        Coordinates2 coordinates = holder.coordinates();
        if (coordinates != null) {
            Coordinates2 decoration = (Coordinates2) ((ObservableState) holder.decorationCoordinates).getValue();
            PackedOffset result;
            if (decoration != null) {
                long translated = coordinates.isAttached() && decoration.isAttached() ? coordinates.localPositionOf(decoration, position) : position;
                result = new PackedOffset(translated);
            } else {
                result = null;
            }
            if (result != null) {
                return result.packedValue;
            }
        }
        return position;
    }

    /**
     * Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)), so distinct keys
     * can share a hash. These ints are the key hashes written to each emitted node.
     */
    public static final int currentCompositionKey(Composer composer) {
        return Long.hashCode(((ComposerImpl) composer).compositeKeyHash);
    }

    /**
     * Returns a context kept across recompositions in a ContextHolder slot inside group 206. The
     * context is created on first use from the composer's key hash, scope and source-marker
     * settings and the composition's observer holder, and reused afterwards. Every call stores the
     * current locals into the context's f state, so it always holds the locals from the latest
     * call.
     */
    public static final androidx.compose.runtime.a rememberCompositionContext(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(206, GroupKeys.REFERENCE);
        if (composerImpl.inserting) {
            SlotWriters.markGroup(composerImpl.writer);
        }
        Object slot = composerImpl.nextSlot();
        ContextHolder holder;
        // Anything other than a ContextHolder in the slot, including the empty marker, leads to a
        // new holder written back with updateValue.
        if (slot instanceof ContextHolder) {
            holder = (ContextHolder) slot;
        } else {
            holder = null;
        }
        if (holder == null) {
            holder = new ContextHolder(new androidx.compose.runtime.a(composerImpl, composerImpl.compositeKeyHash, composerImpl.forceRecomposeScopes, composerImpl.sourceMarkersEnabled, composerImpl.composition.observerHolder));
            composerImpl.updateValue(holder);
        }
        androidx.compose.runtime.a context = holder.context;
        LocalValueMap localMap = composerImpl.currentLocalMap();
        ((ObservableState) context.f).setValue(localMap);
        composerImpl.endGroup(false);
        return context;
    }

    /**
     * Returns the value under key only if it is an instance of type. A missing key or a null value
     * yields defaultValue. A value of the wrong type logs a warning naming the key and both class
     * names and returns null, not defaultValue. Example: a Long requested as String gives the
     * warning and null, while an Integer requested as Number passes, since isAssignableFrom
     * accepts subclasses.
     */
    public static Object getBundleValue(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (type.isAssignableFrom(value.getClass())) {
            return value;
        }
        String expectedName = type.getCanonicalName();
        String actualName = value.getClass().getCanonicalName();
        Diagnostics.warn(Helpers.concat(Strings.concat("Invalid conditional user property field type. '", key, "' expected [", expectedName,
                "] but was ["), actualName, "]"));
        return null;
    }

    /**
     * Stores value under the fixed key "value": a Double through putDouble, a Long through
     * putLong, and any other type as its toString() text. An Integer 5 is therefore stored as the
     * string "5". A null value throws NullPointerException at toString.
     */
    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
            return;
        }
        if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
            return;
        }
        bundle.putString("value", value.toString());
    }
}
