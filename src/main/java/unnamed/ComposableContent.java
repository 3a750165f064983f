/*
 * Renders one of several fixed Compose content blocks, chosen by the int given to the constructor,
 * through the single three-argument invoke(). Each branch casts the first argument to the scope
 * type it expects, the second to the composer and the third to an int of flags. It then tests
 * those flags to decide between skipping to the group end and emitting its block: spacers, themed
 * text labels, icons, region rows or an indicator bar. Several branches open a layout node and set
 * its measure policy, local map, composite key hash and modifier in a fixed order before emitting
 * children. Every path returns the Kotlin Unit instance.
 */
package unnamed;

import net.daum.android.daum.R;

/** Composable content blocks, one per {@link #variant}. */
public final class ComposableContent implements Function3 {
    // Selects which content block invoke() renders.
    public final int variant;

    /**
     * Stores the selector as given, with no range check, so any int is accepted; values outside 0
     * to 28 end up in the default branch.
     */
    public ComposableContent(final int n) {
        this.variant = n;
    }

    /**
     * Dispatches on variant to one block. p1 is cast per branch to ColumnScope,
     * LazyAnimateItemModifier, RowScope, ScopeReceiver or Function0, p2 always to ComposerImpl and
     * p3 to int. A wrong type throws ClassCastException and a null p3 throws NullPointerException
     * on unboxing. Every branch leaves the switch with break, so control always reaches the Unit
     * return at the end.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        // The default branch and cases 17 to 28 run identical code, so variant 40 or variant -1
        // renders the same region row as variant 17.
        switch (this.variant) {
            default: {
                final ColumnScope columnScope = (ColumnScope) p1;
                final ComposerImpl composer3 = (ComposerImpl) p2;
                // Casting an Object to int unboxes an Integer; its low bits are the flags tested
                // on the next lines.
                final int intValue = ((int) p3);
                // getClass() is called only to throw NullPointerException for a null scope before
                // the composer is touched; every branch does this with its p1.
                columnScope.getClass();
                // The second argument is false only when the 0x11 bits of the flags are exactly
                // 0x10. Flags 0x10 give (0x10 & 0x11) ^ 0x10 = 0, which is false; flags 0x11 give
                // 1 and flags 0 give 0x10, both true. The first argument is the lowest bit alone.
                // On false, nothing is emitted and skipToGroupEnd runs instead.
                if (!composer3.shouldExecute(intValue & 0x1, (intValue & 0x11 ^ 0x10) != 0x0)) {
                    // Skip path: no content is emitted and break goes straight to the Unit return.
                    composer3.skipToGroupEnd();
                    break;
                }
                // Region row with both leading arguments null and the flag false; the trailing 0
                // and 7 are passed unchanged by all thirteen branches that make this call.
                WeatherRegionUi.renderRegionRow(null, null, false, composer3, 0, 7);
                break;
            }
            case 0: {
                // Indicator-bar variant. Cases 6 and 11 repeat this branch line for line, so an
                // edit here should be mirrored in both to keep the bars alike.
                final LazyAnimateItemModifier lazyAnimateItem = (LazyAnimateItemModifier) p1;
                final ComposerImpl composer4 = (ComposerImpl) p2;
                final int intValue2 = ((int) p3);
                lazyAnimateItem.getClass();
                if (!composer4.shouldExecute(intValue2 & 0x1, (intValue2 & 0x11 ^ 0x10) != 0x0)) {
                    composer4.skipToGroupEnd();
                    break;
                }

                // Modifier chain built on ColorValue.INSTANCE with 1.0f, then 0.0f, 16.0f and 1;
                // it is materialized against the composer below before being stored on the node.
                final Modifier2 o = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(ColorValue.INSTANCE, 1.0f), 0.0f, 16.0f, 1);
                // Measure policy taken from the CENTER token with false; it is written into the
                // node through Keys.setMeasurePolicy after the node exists.
                final IntrinsicMeasurePolicy lookupToken = ComposeHelpers6.lookupToken(WebViewHelper.CENTER, false);
                // The composition key, local map and materialized modifier are all read before the
                // node is opened, because they are applied as node state immediately after
                // creation or reuse.
                final int currentCompositionKey = SearchBoxComposables.currentCompositionKey(composer4);
                final ScopeHolder3 currentCompositionLocalMap = composer4.currentCompositionLocalMap();
                final Modifier2 materialize = ModifierHelper.materialize(composer4, o);
                SharedConfigHolder.SHARED_INSTANCE.getClass();
                final ProviderFactory2 createNode = Keys.createNode;
                // Opens the node. When inserting is true a new node is made from Keys.createNode,
                // otherwise the existing one is reused. Both paths then receive the same
                // updateState calls, so a recomposed node ends up in the same state as a fresh
                // one.
                composer4.startReusableNode();
                if (composer4.inserting) {
                    composer4.createNode(createNode);
                }
                else {
                    composer4.useNode();
                }
                // Node state is written in this order: measure policy, local map, composite key
                // hash, modifier. The children are emitted only after all four.
                JsonErrorsKt.updateState(composer4, Keys.setMeasurePolicy, lookupToken);
                JsonErrorsKt.updateState(composer4, Keys.setLocalMap, currentCompositionLocalMap);
                final Alignment setCompositeKeyHash = Keys.setCompositeKeyHash;
                // The hash is rewritten only when inserting or when the next slot differs from the
                // current key, so an unchanged key on recomposition causes no write.
                if (composer4.inserting || !UiComposablesKt.areEqual(composer4.nextSlot(), currentCompositionKey)) {
                    Hashing.updateCompositeKeyHash(currentCompositionKey, composer4, currentCompositionKey, setCompositeKeyHash);
                }
                JsonErrorsKt.updateState(composer4, Keys.setModifier, materialize);
                // The indicator bar is the node's only child; all its arguments are nulls and
                // zeros except the trailing 63.
                TrendComposables.DrawIndicatorBar(null, 0.0f, 0.0f, 0L, 0L, 0, composer4, 0, 63);
                // endGroup(true) comes after the child and matches the startReusableNode above;
                // cases 4, 6, 11 and 14 end their nodes the same way.
                composer4.endGroup(true);
                break;
            }
            case 1: {
                // Variants 1 and 10 are the same code: one 80.0f spacer and nothing else.
                final LazyAnimateItemModifier boxScope = (LazyAnimateItemModifier) p1;
                final ComposerImpl composer = (ComposerImpl) p2;
                final int intValue3 = ((int) p3);
                boxScope.getClass();
                if (!composer.shouldExecute(intValue3 & 0x1, (intValue3 & 0x11 ^ 0x10) != 0x0)) {
                    composer.skipToGroupEnd();
                    break;
                }
                // The 6 passed with the 80.0f is the same flag value every SpacerKt call in this
                // class uses.
                SpacerKt.spacerWithMargin(80.0f, composer, 6);
                break;
            }
            case 2: {
                // p1 here is a Function0, but this branch only null-checks it and never invokes
                // it.
                final Function0 function0 = (Function0) p1;
                final ComposerImpl composer5 = (ComposerImpl) p2;
                final int intValue4 = ((int) p3);
                function0.getClass();
                if (!composer5.shouldExecute(intValue4 & 0x1, (intValue4 & 0x11 ^ 0x10) != 0x0)) {
                    composer5.skipToGroupEnd();
                    break;
                }
                // Tooltip label from move_community_home_tooltip in tooltipStyle, recoloured with
                // the onColor of the token set read next.
                final String stringResource = ComposeHelpers3.getStringResource(R.string.move_community_home_tooltip, composer5);
                final TextStyle tooltipStyle = Fonts.tooltipStyle;
                // readColor is followed by two endGroup(false) calls before the text is drawn.
                // Keep both calls with readColor if it moves, as every text branch does.
                final LatoColorTokens l = MiscUtils.readColor(composer5, -1242048178, composer5, 748815506, composer5);
                composer5.endGroup(false);
                final long onColor = l.onColor;
                final ColorValue companion = ColorValue.INSTANCE;
                final int textDefault = Color2.textDefault;
                composer5.endGroup(false);
                // TextStyle.merge replaces only the colour, with onColor. Unlike the plain labels
                // in cases 4, 12 and 13, this call also passes a modifier and a TextLambda(3), and
                // its trailing values differ (48 and 65020 instead of 0 and 65534).
                Text.render(stringResource, androidx.compose.foundation.layout.a.n(companion, 12.0f, 10.0f), 0L, 0L, null, 0L, null, new TextLambda(3), 0L, 0, false, 0, 0, null, TextStyle.merge(tooltipStyle, onColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer5, 48, 0, 65020);
                break;
            }
            case 3: {
                // Variants 3, 5 and 9 are identical: a single 4.0f spacer.
                final LazyAnimateItemModifier boxScope2 = (LazyAnimateItemModifier) p1;
                final ComposerImpl composer6 = (ComposerImpl) p2;
                final int intValue5 = ((int) p3);
                boxScope2.getClass();
                if (!composer6.shouldExecute(intValue5 & 0x1, (intValue5 & 0x11 ^ 0x10) != 0x0)) {
                    composer6.skipToGroupEnd();
                    break;
                }
                SpacerKt.spacerWithMargin(4.0f, composer6, 6);
                break;
            }
            case 4: {
                // Header variant: a node holding a title and a subtitle, followed by one more
                // spacer outside the node.
                final LazyAnimateItemModifier lazyAnimateItem2 = (LazyAnimateItemModifier) p1;
                final ComposerImpl composer7 = (ComposerImpl) p2;
                final int intValue6 = ((int) p3);
                lazyAnimateItem2.getClass();
                if (!composer7.shouldExecute(intValue6 & 0x1, (intValue6 & 0x11 ^ 0x10) != 0x0)) {
                    composer7.skipToGroupEnd();
                    break;
                }
                // Modifier chain built from 1.0f, then 16.0f and 10.0f, materialized below as the
                // header node's modifier.
                final Modifier2 n = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.c(ColorValue.INSTANCE, 1.0f), 16.0f, 10.0f);
                // The measure policy comes from rememberArgs with spaceBetweenArranger and
                // START_HALF_BIAS, not from the CENTER token used by the indicator-bar variants.
                final RememberedArgs rememberArgs = RememberCache.rememberArgs(ArrangementUtils.spaceBetweenArranger, WebViewHelper.START_HALF_BIAS, composer7, 0);
                final int currentCompositionKey2 = SearchBoxComposables.currentCompositionKey(composer7);
                final ScopeHolder3 currentCompositionLocalMap2 = composer7.currentCompositionLocalMap();
                final Modifier2 materialize2 = ModifierHelper.materialize(composer7, n);
                SharedConfigHolder.SHARED_INSTANCE.getClass();
                final ProviderFactory2 createNode2 = Keys.createNode;
                composer7.startReusableNode();
                if (composer7.inserting) {
                    composer7.createNode(createNode2);
                }
                else {
                    composer7.useNode();
                }
                JsonErrorsKt.updateState(composer7, Keys.setMeasurePolicy, rememberArgs);
                JsonErrorsKt.updateState(composer7, Keys.setLocalMap, currentCompositionLocalMap2);
                final Alignment setCompositeKeyHash2 = Keys.setCompositeKeyHash;
                // The (Object) cast boxes the key before comparing it with the slot; the other
                // node branches pass the int directly.
                if (composer7.inserting || !UiComposablesKt.areEqual(composer7.nextSlot(), (Object)currentCompositionKey2)) {
                    Hashing.updateCompositeKeyHash(currentCompositionKey2, composer7, currentCompositionKey2, setCompositeKeyHash2);
                }
                JsonErrorsKt.updateState(composer7, Keys.setModifier, materialize2);
                // The children are the title text, a 4.0f spacer and the subtitle text. Each text
                // takes its colour from its own readColor token set: textColor for the title,
                // subtitleColor for the subtitle.
                final String stringResource2 = ComposeHelpers3.getStringResource(R.string.recommended_posts_title, composer7);
                final TextStyle titleStyle = Fonts.titleStyle;
                final LatoColorTokens c = StringBuilderUtils.readColor(composer7, -1242048178, composer7, -381325691);
                composer7.endGroup(false);
                final long textColor = c.textColor;
                final int textDefault2 = Color2.textDefault;
                composer7.endGroup(false);
                // Only the colour is merged into titleStyle; modifier and lambda are null, with
                // trailing values 0, 0 and 65534.
                Text.render(stringResource2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.merge(titleStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer7, 0, 0, 65534);
                SpacerKt.spacerWithMargin(4.0f, composer7, 6);
                final String stringResource3 = ComposeHelpers3.getStringResource(R.string.recommended_posts_subtitle, composer7);
                final TextStyle subtitleStyle = Fonts.subtitleStyle;
                // A separate readColor call with its own endGroup pair, so the subtitle colour is
                // read independently of the title's.
                final LatoColorTokens c2 = StringBuilderUtils.readColor(composer7, -1242048178, composer7, -280260228);
                composer7.endGroup(false);
                final long subtitleColor = c2.subtitleColor;
                final int textDefault3 = Color2.textDefault;
                composer7.endGroup(false);
                Text.render(stringResource3, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.merge(subtitleStyle, subtitleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer7, 0, 0, 65534);
                // The node is closed before the last spacer, so that spacer is emitted as a
                // sibling after the header rather than inside it.
                composer7.endGroup(true);
                SpacerKt.spacerWithMargin(4.0f, composer7, 6);
                break;
            }
            case 5: {
                // The same 4.0f spacer as variants 3 and 9.
                final LazyAnimateItemModifier lazyAnimateItemModifier = (LazyAnimateItemModifier) p1;
                final ComposerImpl composer7 = (ComposerImpl) p2;
                final int intValue5 = ((int) p3);
                lazyAnimateItemModifier.getClass();
                if (!composer7.shouldExecute(intValue5 & 0x1, (intValue5 & 0x11 ^ 0x10) != 0x0)) {
                    composer7.skipToGroupEnd();
                    break;
                }
                SpacerKt.spacerWithMargin(4.0f, composer7, 6);
                break;
            }
            case 6: {
                // Same indicator-bar node as variant 0, built with its own local names.
                final LazyAnimateItemModifier lazyAnimateItemModifier1 = (LazyAnimateItemModifier) p1;
                final ComposerImpl composer7 = (ComposerImpl) p2;
                final int intValue7 = ((int) p3);
                lazyAnimateItemModifier1.getClass();
                if (!composer7.shouldExecute(intValue7 & 0x1, (intValue7 & 0x11 ^ 0x10) != 0x0)) {
                    composer7.skipToGroupEnd();
                    break;
                }
                // Must stay the same as the modifier chains in variants 0 and 11 for the three
                // bars to match.
                final Modifier2 o2 = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(ColorValue.INSTANCE, 1.0f), 0.0f, 16.0f, 1);
                final IntrinsicMeasurePolicy lookupToken2 = ComposeHelpers6.lookupToken(WebViewHelper.CENTER, false);
                final int currentCompositionKey3 = SearchBoxComposables.currentCompositionKey(composer7);
                final ScopeHolder3 currentCompositionLocalMap3 = composer7.currentCompositionLocalMap();
                final Modifier2 materialize3 = ModifierHelper.materialize(composer7, o2);
                SharedConfigHolder.SHARED_INSTANCE.getClass();
                final ProviderFactory2 createNode3 = Keys.createNode;
                composer7.startReusableNode();
                if (composer7.inserting) {
                    composer7.createNode(createNode3);
                }
                else {
                    composer7.useNode();
                }
                JsonErrorsKt.updateState(composer7, Keys.setMeasurePolicy, lookupToken2);
                JsonErrorsKt.updateState(composer7, Keys.setLocalMap, currentCompositionLocalMap3);
                final Alignment setCompositeKeyHash3 = Keys.setCompositeKeyHash;
                if (composer7.inserting || !UiComposablesKt.areEqual(composer7.nextSlot(), currentCompositionKey3)) {
                    Hashing.updateCompositeKeyHash(currentCompositionKey3, composer7, currentCompositionKey3, setCompositeKeyHash3);
                }
                JsonErrorsKt.updateState(composer7, Keys.setModifier, materialize3);
                TrendComposables.DrawIndicatorBar(null, 0.0f, 0.0f, 0L, 0L, 0, composer7, 0, 63);
                // Ends the node after its single indicator-bar child, as in variant 0.
                composer7.endGroup(true);
                break;
            }
            case 7: {
                // Icon for the follow action, with a description string. Variant 8 draws
                // ic_follow_completed with no description, and the two pass different trailing
                // values (3456 and 3504).
                final RowScope rowScope = (RowScope) p1;
                final ComposerImpl composer7 = (ComposerImpl) p2;
                final int intValue7 = ((int) p3);
                rowScope.getClass();
                if (!composer7.shouldExecute(intValue7 & 0x1, (intValue7 & 0x11 ^ 0x10) != 0x0)) {
                    composer7.skipToGroupEnd();
                    break;
                }
                final PainterResource loadVectorResource = PainterResources.loadVectorResource(R.drawable.ic_follow, 0, composer7);
                final String stringResource4 = ComposeHelpers3.getStringResource(R.string.post_follow_button_description, composer7);
                final ColorValue companion2 = ColorValue.INSTANCE;
                // The size argument 20.0f is shared by both follow icons. The tint is the static
                // Color2.iconTint, not a theme lookup made during composition.
                final Modifier2 k = androidx.compose.foundation.layout.d.k(companion2, 20.0f);
                final long iconTint = Color2.iconTint;
                IconComposable.render(loadVectorResource, stringResource4, k, iconTint, composer7, 3456, 0);
                break;
            }
            case 8: {
                final RowScope rowScope2 = (RowScope) p1;
                final ComposerImpl composer9 = (ComposerImpl) p2;
                final int intValue10 = ((int) p3);
                rowScope2.getClass();
                if (!composer9.shouldExecute(intValue10 & 0x1, (intValue10 & 0x11 ^ 0x10) != 0x0)) {
                    composer9.skipToGroupEnd();
                    break;
                }
                // Completed-follow icon; the null second argument means no description string is
                // given, unlike variant 7.
                final PainterResource loadVectorResource2 = PainterResources.loadVectorResource(R.drawable.ic_follow_completed, 0, composer9);
                final ColorValue companion4 = ColorValue.INSTANCE;
                final Modifier2 k2 = androidx.compose.foundation.layout.d.k(companion4, 20.0f);
                final long iconTint2 = Color2.iconTint;
                IconComposable.render(loadVectorResource2, null, k2, iconTint2, composer9, 3504, 0);
                break;
            }
            case 9: {
                // Another copy of the 4.0f spacer variant.
                final LazyAnimateItemModifier lazyAnimateItemModifier2 = (LazyAnimateItemModifier) p1;
                final ComposerImpl composer9 = (ComposerImpl) p2;
                final int intValue10 = ((int) p3);
                lazyAnimateItemModifier2.getClass();
                if (!composer9.shouldExecute(intValue10 & 0x1, (intValue10 & 0x11 ^ 0x10) != 0x0)) {
                    composer9.skipToGroupEnd();
                    break;
                }
                SpacerKt.spacerWithMargin(4.0f, composer9, 6);
                break;
            }
            case 10: {
                // Another copy of the 80.0f spacer from variant 1.
                final LazyAnimateItemModifier lazyAnimateItemModifier3 = (LazyAnimateItemModifier) p1;
                final ComposerImpl composer11 = (ComposerImpl) p2;
                final int intValue15 = ((int) p3);
                lazyAnimateItemModifier3.getClass();
                if (!composer11.shouldExecute(intValue15 & 0x1, (intValue15 & 0x11 ^ 0x10) != 0x0)) {
                    composer11.skipToGroupEnd();
                    break;
                }
                SpacerKt.spacerWithMargin(80.0f, composer11, 6);
                break;
            }
            case 11: {
                // Third copy of the indicator-bar node, identical to variants 0 and 6.
                final LazyAnimateItemModifier lazyAnimateItemModifier4 = (LazyAnimateItemModifier) p1;
                final ComposerImpl composer13 = (ComposerImpl) p2;
                final int intValue20 = ((int) p3);
                lazyAnimateItemModifier4.getClass();
                if (!composer13.shouldExecute(intValue20 & 0x1, (intValue20 & 0x11 ^ 0x10) != 0x0)) {
                    composer13.skipToGroupEnd();
                    break;
                }
                final Modifier2 o3 = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(ColorValue.INSTANCE, 1.0f), 0.0f, 16.0f, 1);
                final IntrinsicMeasurePolicy lookupToken3 = ComposeHelpers6.lookupToken(WebViewHelper.CENTER, false);
                final int currentCompositionKey4 = SearchBoxComposables.currentCompositionKey(composer13);
                final ScopeHolder3 currentCompositionLocalMap4 = composer13.currentCompositionLocalMap();
                final Modifier2 materialize4 = ModifierHelper.materialize(composer13, o3);
                SharedConfigHolder.SHARED_INSTANCE.getClass();
                final ProviderFactory2 createNode4 = Keys.createNode;
                composer13.startReusableNode();
                if (composer13.inserting) {
                    composer13.createNode(createNode4);
                }
                else {
                    composer13.useNode();
                }
                JsonErrorsKt.updateState(composer13, Keys.setMeasurePolicy, lookupToken3);
                JsonErrorsKt.updateState(composer13, Keys.setLocalMap, currentCompositionLocalMap4);
                final Alignment setCompositeKeyHash4 = Keys.setCompositeKeyHash;
                if (composer13.inserting || !UiComposablesKt.areEqual(composer13.nextSlot(), currentCompositionKey4)) {
                    Hashing.updateCompositeKeyHash(currentCompositionKey4, composer13, currentCompositionKey4, setCompositeKeyHash4);
                }
                JsonErrorsKt.updateState(composer13, Keys.setModifier, materialize4);
                // Same all-default indicator bar as the other two copies, closed by the
                // endGroup(true) that follows.
                TrendComposables.DrawIndicatorBar(null, 0.0f, 0.0f, 0L, 0L, 0, composer13, 0, 63);
                composer13.endGroup(true);
                break;
            }
            case 12: {
                // p1 is a ScopeReceiver here, checked only for null. The label reads profile_edit
                // in titleStyle, recoloured with onColor.
                final ScopeReceiver scopeReceiver5 = (ScopeReceiver) p1;
                final ComposerImpl composer16 = (ComposerImpl) p2;
                final int intValue25 = ((int) p3);
                scopeReceiver5.getClass();
                if (!composer16.shouldExecute(intValue25 & 0x1, (intValue25 & 0x11 ^ 0x10) != 0x0)) {
                    composer16.skipToGroupEnd();
                    break;
                }
                final String stringResource5 = ComposeHelpers3.getStringResource(R.string.profile_edit, composer16);
                final TextStyle titleStyle2 = Fonts.titleStyle;
                // Each text branch passes readColor a different trailing number; keep each value
                // with its own call site.
                final LatoColorTokens c4 = StringBuilderUtils.readColor(composer16, -1242048178, composer16, -136285008);
                composer16.endGroup(false);
                final long onColor2 = c4.onColor;
                final int textDefault5 = Color2.textDefault;
                composer16.endGroup(false);
                Text.render(stringResource5, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.merge(titleStyle2, onColor2, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer16, 0, 0, 65534);
                break;
            }
            case 13: {
                // Same shape as variant 12, differing only in the string (profile_unblock) and the
                // readColor argument.
                final ScopeReceiver scopeReceiver6 = (ScopeReceiver) p1;
                final ComposerImpl composer17 = (ComposerImpl) p2;
                final int intValue26 = ((int) p3);
                scopeReceiver6.getClass();
                if (!composer17.shouldExecute(intValue26 & 0x1, (intValue26 & 0x11 ^ 0x10) != 0x0)) {
                    composer17.skipToGroupEnd();
                    break;
                }
                final String stringResource6 = ComposeHelpers3.getStringResource(R.string.profile_unblock, composer17);
                final TextStyle titleStyle3 = Fonts.titleStyle;
                final LatoColorTokens c5 = StringBuilderUtils.readColor(composer17, -1242048178, composer17, 1895779209);
                composer17.endGroup(false);
                final long onColor3 = c5.onColor;
                final int textDefault6 = Color2.textDefault;
                composer17.endGroup(false);
                Text.render(stringResource6, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.merge(titleStyle3, onColor3, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer17, 0, 0, 65534);
                break;
            }
            case 14: {
                // Info tooltip with a close icon. p1 is the callback handed to the icon's modifier
                // chain, so its change state is folded into the flags before the skip test.
                final Function0 function2 = (Function0) p1;
                final ComposerImpl composer18 = (ComposerImpl) p2;
                int intValue27 = ((int) p3);
                function2.getClass();
                // Mark whether the close callback changed since the last composition.
                if ((intValue27 & 0x6) == 0x0) {
                    int n2;
                    // Runs only when both 0x6 bits are clear; if the caller already set either
                    // one, the flags are used as given. Example: p3 = 0x10 becomes 0x12 with an
                    // unchanged callback and 0x14 with a changed one.
                    if (composer18.changed((Object)function2)) {
                        n2 = 4;
                    }
                    else {
                        n2 = 2;
                    }
                    intValue27 = n2 | intValue27;
                }
                // This mask, 0x13 against 0x12, includes bit 0x2. 0x12 gives (0x12 & 0x13) ^ 0x12
                // = 0, which is false. 0x14 gives 0x10 ^ 0x12 = 0x2, which is true. Whenever the
                // branch above records a change with 4, bit 0x2 stays clear and the result is
                // true.
                if (!composer18.shouldExecute(intValue27 & 0x1, (intValue27 & 0x13 ^ 0x12) != 0x0)) {
                    composer18.skipToGroupEnd();
                    break;
                }
                final ColorValue companion6 = ColorValue.INSTANCE;
                // companion6 is reused below as the base of the text and icon modifiers, so all
                // three chains start from the same ColorValue.INSTANCE.
                final Modifier2 n4 = androidx.compose.foundation.layout.a.n(companion6, 12.0f, 10.0f);
                // The measure policy comes from rememberValue with centerArranger and START_BIAS
                // and is written into the node first.
                final RememberedRowArgs rememberValue = RememberCache2.rememberValue(ArrangementUtils.centerArranger, WebViewHelper.START_BIAS, composer18, 0);
                final int currentCompositionKey5 = SearchBoxComposables.currentCompositionKey(composer18);
                final ScopeHolder3 currentCompositionLocalMap5 = composer18.currentCompositionLocalMap();
                final Modifier2 materialize5 = ModifierHelper.materialize(composer18, n4);
                SharedConfigHolder.SHARED_INSTANCE.getClass();
                final ProviderFactory2 createNode5 = Keys.createNode;
                composer18.startReusableNode();
                if (composer18.inserting) {
                    composer18.createNode(createNode5);
                }
                else {
                    composer18.useNode();
                }
                JsonErrorsKt.updateState(composer18, Keys.setMeasurePolicy, rememberValue);
                JsonErrorsKt.updateState(composer18, Keys.setLocalMap, currentCompositionLocalMap5);
                final Alignment setCompositeKeyHash5 = Keys.setCompositeKeyHash;
                if (composer18.inserting || !UiComposablesKt.areEqual(composer18.nextSlot(), currentCompositionKey5)) {
                    Hashing.updateCompositeKeyHash(currentCompositionKey5, composer18, currentCompositionKey5, setCompositeKeyHash5);
                }
                JsonErrorsKt.updateState(composer18, Keys.setModifier, materialize5);
                // Children in order: the info text, an 8.0f spacer, then the close icon, all
                // inside the node that is closed at the end.
                final String stringResource7 = ComposeHelpers3.getStringResource(R.string.profile_topic_block_info, composer18);
                final TextStyle tooltipStyle2 = Fonts.tooltipStyle;
                final LatoColorTokens l2 = MiscUtils.readColor(composer18, -1242048178, composer18, 1377859012, composer18);
                composer18.endGroup(false);
                final long textColor2 = l2.textColor;
                final int textDefault7 = Color2.textDefault;
                composer18.endGroup(false);
                // The text's modifier is built with 225.0f, and its style keeps tooltipStyle but
                // takes textColor from the token set read above.
                Text.render(stringResource7, androidx.compose.foundation.layout.d.r(companion6, 0.0f, 225.0f, 1), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.merge(tooltipStyle2, textColor2, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer18, 48, 0, 65532);
                // Uses spacerWithPadding rather than the spacerWithMargin called in the other
                // branches.
                SpacerKt.spacerWithPadding(8.0f, composer18, 6);
                final PainterResource loadVectorResource3 = PainterResources.loadVectorResource(R.drawable.ic_community_tooltip_close, 0, composer18);
                // The icon colour is read from ThemeLocals during composition, unlike the static
                // Color2.iconTint used by variants 7 and 8.
                final long iconColor = ThemeLocals.getTypography(composer18).iconColor;
                // function2 is used only here, inside the icon's modifier chain alongside 2.0f and
                // 16.0f. It is the same object whose change was recorded before the skip test, so
                // the check and this use must refer to the same callback.
                IconComposable.render(loadVectorResource3, null, androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.q(companion6, 0.0f, 2.0f, 0.0f, 0.0f, 13), 16.0f), false, null, null, function2, 7), iconColor, composer18, 48, 0);
                composer18.endGroup(true);
                break;
            }
            case 15: {
                final LazyAnimateItemModifier lazyAnimateItemModifier5 = (LazyAnimateItemModifier) p1;
                final ComposerImpl composer19 = (ComposerImpl) p2;
                final int intValue28 = ((int) p3);
                lazyAnimateItemModifier5.getClass();
                if (!composer19.shouldExecute(intValue28 & 0x1, (intValue28 & 0x11 ^ 0x10) != 0x0)) {
                    composer19.skipToGroupEnd();
                    break;
                }
                // Modifier chain from 1.0f and 80.0f, then the current theme background colour and
                // defaultShape, handed to ProvideLocalContent with 0.
                ComposeHelpers6.ProvideLocalContent(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(ColorValue.INSTANCE, 1.0f), 80.0f), ThemeHolder.current(composer19).background, ScopeListener.defaultShape), composer19, 0);
                break;
            }
            case 16: {
                final LazyAnimateItemModifier lazyAnimateItemModifier6 = (LazyAnimateItemModifier) p1;
                final ComposerImpl composer21 = (ComposerImpl) p2;
                final int intValue29 = ((int) p3);
                lazyAnimateItemModifier6.getClass();
                if (!composer21.shouldExecute(intValue29 & 0x1, (intValue29 & 0x11 ^ 0x10) != 0x0)) {
                    composer21.skipToGroupEnd();
                    break;
                }
                // A 10.0f spacer through SpacerBox, which takes the composer first and the
                // modifier second, the reverse of the SpacerKt calls.
                SpacerBox.Spacer(composer21, androidx.compose.foundation.layout.d.d(ColorValue.INSTANCE, 10.0f));
                break;
            }
            case 17: {
                // Variants 17 to 28 repeat the default branch exactly, so changing the region row
                // means editing thirteen copies.
                final ColumnScope columnScope2 = (ColumnScope) p1;
                final ComposerImpl composer23 = (ComposerImpl) p2;
                final int intValue30 = ((int) p3);
                columnScope2.getClass();
                if (!composer23.shouldExecute(intValue30 & 0x1, (intValue30 & 0x11 ^ 0x10) != 0x0)) {
                    composer23.skipToGroupEnd();
                    break;
                }
                WeatherRegionUi.renderRegionRow(null, null, false, composer23, 0, 7);
                break;
            }
            case 18: {
                final ColumnScope columnScope3 = (ColumnScope) p1;
                final ComposerImpl composer24 = (ComposerImpl) p2;
                final int intValue31 = ((int) p3);
                columnScope3.getClass();
                if (!composer24.shouldExecute(intValue31 & 0x1, (intValue31 & 0x11 ^ 0x10) != 0x0)) {
                    composer24.skipToGroupEnd();
                    break;
                }
                // Same region-row call as the default branch, with identical arguments.
                WeatherRegionUi.renderRegionRow(null, null, false, composer24, 0, 7);
                break;
            }
            case 19: {
                final ColumnScope columnScope4 = (ColumnScope) p1;
                final ComposerImpl composer25 = (ComposerImpl) p2;
                final int intValue32 = ((int) p3);
                columnScope4.getClass();
                if (!composer25.shouldExecute(intValue32 & 0x1, (intValue32 & 0x11 ^ 0x10) != 0x0)) {
                    composer25.skipToGroupEnd();
                    break;
                }
                WeatherRegionUi.renderRegionRow(null, null, false, composer25, 0, 7);
                break;
            }
            case 20: {
                final ColumnScope columnScope5 = (ColumnScope) p1;
                final ComposerImpl composer26 = (ComposerImpl) p2;
                final int intValue33 = ((int) p3);
                columnScope5.getClass();
                if (!composer26.shouldExecute(intValue33 & 0x1, (intValue33 & 0x11 ^ 0x10) != 0x0)) {
                    composer26.skipToGroupEnd();
                    break;
                }
                // Same region-row call as the default branch.
                WeatherRegionUi.renderRegionRow(null, null, false, composer26, 0, 7);
                break;
            }
            case 21: {
                final ColumnScope columnScope6 = (ColumnScope) p1;
                final ComposerImpl composer27 = (ComposerImpl) p2;
                final int intValue34 = ((int) p3);
                columnScope6.getClass();
                if (!composer27.shouldExecute(intValue34 & 0x1, (intValue34 & 0x11 ^ 0x10) != 0x0)) {
                    composer27.skipToGroupEnd();
                    break;
                }
                WeatherRegionUi.renderRegionRow(null, null, false, composer27, 0, 7);
                break;
            }
            case 22: {
                final ColumnScope columnScope7 = (ColumnScope) p1;
                final ComposerImpl composer28 = (ComposerImpl) p2;
                final int intValue35 = ((int) p3);
                columnScope7.getClass();
                if (!composer28.shouldExecute(intValue35 & 0x1, (intValue35 & 0x11 ^ 0x10) != 0x0)) {
                    composer28.skipToGroupEnd();
                    break;
                }
                // Same region-row call as the default branch.
                WeatherRegionUi.renderRegionRow(null, null, false, composer28, 0, 7);
                break;
            }
            case 23: {
                final ColumnScope columnScope8 = (ColumnScope) p1;
                final ComposerImpl composer29 = (ComposerImpl) p2;
                final int intValue36 = ((int) p3);
                columnScope8.getClass();
                if (!composer29.shouldExecute(intValue36 & 0x1, (intValue36 & 0x11 ^ 0x10) != 0x0)) {
                    composer29.skipToGroupEnd();
                    break;
                }
                WeatherRegionUi.renderRegionRow(null, null, false, composer29, 0, 7);
                break;
            }
            case 24: {
                final ColumnScope columnScope9 = (ColumnScope) p1;
                final ComposerImpl composer30 = (ComposerImpl) p2;
                final int intValue37 = ((int) p3);
                columnScope9.getClass();
                if (!composer30.shouldExecute(intValue37 & 0x1, (intValue37 & 0x11 ^ 0x10) != 0x0)) {
                    composer30.skipToGroupEnd();
                    break;
                }
                // Same region-row call as the default branch.
                WeatherRegionUi.renderRegionRow(null, null, false, composer30, 0, 7);
                break;
            }
            case 25: {
                final ColumnScope columnScope10 = (ColumnScope) p1;
                final ComposerImpl composer31 = (ComposerImpl) p2;
                final int intValue38 = ((int) p3);
                columnScope10.getClass();
                if (!composer31.shouldExecute(intValue38 & 0x1, (intValue38 & 0x11 ^ 0x10) != 0x0)) {
                    composer31.skipToGroupEnd();
                    break;
                }
                WeatherRegionUi.renderRegionRow(null, null, false, composer31, 0, 7);
                break;
            }
            case 26: {
                final ColumnScope columnScope11 = (ColumnScope) p1;
                final ComposerImpl composer32 = (ComposerImpl) p2;
                final int intValue39 = ((int) p3);
                columnScope11.getClass();
                if (!composer32.shouldExecute(intValue39 & 0x1, (intValue39 & 0x11 ^ 0x10) != 0x0)) {
                    composer32.skipToGroupEnd();
                    break;
                }
                // Same region-row call as the default branch.
                WeatherRegionUi.renderRegionRow(null, null, false, composer32, 0, 7);
                break;
            }
            case 27: {
                final ColumnScope columnScope12 = (ColumnScope) p1;
                final ComposerImpl composer33 = (ComposerImpl) p2;
                final int intValue40 = ((int) p3);
                columnScope12.getClass();
                if (!composer33.shouldExecute(intValue40 & 0x1, (intValue40 & 0x11 ^ 0x10) != 0x0)) {
                    composer33.skipToGroupEnd();
                    break;
                }
                WeatherRegionUi.renderRegionRow(null, null, false, composer33, 0, 7);
                break;
            }
            case 28: {
                final ColumnScope columnScope13 = (ColumnScope) p1;
                final ComposerImpl composer34 = (ComposerImpl) p2;
                final int intValue41 = ((int) p3);
                columnScope13.getClass();
                if (!composer34.shouldExecute(intValue41 & 0x1, (intValue41 & 0x11 ^ 0x10) != 0x0)) {
                    composer34.skipToGroupEnd();
                    break;
                }
                // Last explicit case; any larger variant falls to default, which runs this same
                // call.
                WeatherRegionUi.renderRegionRow(null, null, false, composer34, 0, 7);
                break;
            }
        }
        // Reached on every path, including skips, so invoke() never returns anything but Unit.
        final KotlinUnit instance = KotlinUnit.INSTANCE;
        return instance;
    }
}
