/*
 * Builds the Jetpack Compose UI for a source-search bottom sheet, plus three small plain helpers:
 * a line-limit check, an index-to-constant map and a map-key filter. SourceEditorScreen opens the
 * sheet and passes everything to SourceSheet. SourceSheet shows a search bar, then either
 * SelectedSource (tabs over a pager whose pages go through SourceStateContent and SearchResults)
 * or a scrolling area of suggestions, recent keywords and viewed sources. State objects flow down
 * as parameters, and user actions flow back up through the Function callbacks. Every composable
 * follows one protocol: open a restart group, fold per-parameter change bits into a dirty mask,
 * either emit or skip, then close the group and register a listener that can rerun it with the
 * same arguments.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.daum.android.daum.R;

/**
 * Has only static members, so callers use it without an instance; the only shared state is the
 * EmptyPolicy constant below.
 */
public abstract class EditorSourceComposablesKt {

    /**
     * One shared measure policy that ContentContainer installs on its node, instead of one being
     * remembered per call.
     */
    public static final EmptyPolicyImpl EmptyPolicy = new EmptyPolicyImpl();

    /**
     * Checks a min/max line pair: both must be positive, and min must not exceed max. Each rule is
     * tested on its own and hands its own message to Preconditions.check.
     */
    public static final void checkLineLimits(int minLines, int maxLines) {
        boolean bothPositive = minLines > 0 && maxLines > 0;
        if (!bothPositive) {
            Preconditions.check("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        // Example: (3, 2) passes the positivity test and fails only this ordering test, while (0,
        // 5) fails only the first test.
        if (minLines > maxLines) {
            Preconditions.check("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    // Maps a zero-based index to its 1-based constant, falling back to 1.
    public static int fromOrdinal(int index) {
        // Candidate results in order; position k holds k + 1, so a match means index == k.
        int[] values = {1, 2, 3};
        for (int k = 0; k < 3; k++) {
            int value = values[k];
            // Trace for index 2: k = 0 gives 0 != 2, k = 1 gives 1 != 2, then k = 2 gives value 3
            // with 3 - 1 == 2, so 3 is returned.
            if (value - 1 == index) {
                return value;
            }
        }
        // Reached for any index outside 0..2, such as -1 or 5, because no value - 1 equals it.
        return 1;
    }

    /**
     * Emits a spacer whose modifier combines the given modifier with onDraw, so everything visible
     * comes from onDraw. Flag slot 0 tracks modifier and slot 1 tracks onDraw.
     */
    public static final void PaintedDivider(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-932836462);
        int dirty;
        // Bits 1-2 of changed carry what the caller already knows about modifier. The composer is
        // asked only when those bits are zero, and it then adds 4 when the value differs from the
        // last composition or 2 when it is the same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onDraw) ? 32 : 16;
        }
        // Skip test used throughout: with two slots, mask 0x13 keeps bit 0 and the 'same' bits 2
        // and 16. A result of 18 (2 | 16) means both arguments reported same, so the body may be
        // skipped and skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SpacerBox.spacer(composerImpl, androidx.compose.ui.draw.a.a(modifier, onDraw));
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the listener set here is what reruns this function
        // with the same modifier, onDraw and original changed flags.
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new LambdaInvoker(modifier, onDraw, changed, 3);
        }
    }

    /**
     * Shows one line of secondary-colored body text inside a center-aligned box built from the
     * caller's modifier; ResultsContent and ViewedList use it for empty-list messages. The flag
     * slots do not follow the signature order: text is slot 0 and modifier is slot 1.
     */
    public static final void TextRow(int changed, Composer composer, Modifier modifier, String text) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1949017847);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Example: changed = 0 with text and modifier both unchanged gives dirty = 2 | 16 = 18,
        // and 18 & 0x13 = 18, so the body can be skipped. If text changed, dirty = 4 | 16 = 20 and
        // 20 & 0x13 = 16, so the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            BiasAlignment center = WebViewHelper.CENTER;
            Modifier boxModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.c(modifier, 1.0f), 72.0f,
                    0.0f, 2);
            BiasPolicy policy = ViewHelper.rememberBoxPolicy(center, false);
            int keyHash = SharedHolder.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materializeModifier(composerImpl, boxModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = Keys.Constructor;
            // Layout-node protocol repeated in every composable below. Open a reusable node, and
            // create it through the factory only while the composer is inserting new content;
            // otherwise reuse the existing node. Then write measure policy, composition locals,
            // key and modifier in that order; end(true) later closes the node.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
            JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
            Alignment setKey = Keys.SetKey;
            // The key is rewritten only on first insertion or when the remembered key differs, so
            // ordinary recompositions do not update it needlessly.
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
            TextStyle style = Fonts.BODY;
            // dirty & 0xe forwards only the text slot's bits into Text.display's flags; every
            // other argument goes in with no change information.
            Text.display(text, null, ThemeLocals.getTextColors(composerImpl).secondary, 0L, null, 0L, null, new TextOverflowSpec(3), 0L, 0,
                    false, 0, 0, null, style, composerImpl, dirty & 0xe, 0, 65018);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new TextRowUpdate(text, modifier, changed, 6);
        }
    }

    /**
     * Renders a full-width card: a title row from model.title, a horizontal row of item cards from
     * model.items, and a 20-unit gap at the bottom. The column's modifier is routed through
     * Gtoken.flowOf with actionParams and a ListAdapter remembered per model/handler pair. Slots
     * are model 0, handler 1, actionParams 2 and modifier 3.
     */
    public static final void SourceCard(ComposeSearchModel model, FeedItemHandler handler, ActionParams actionParams, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-928715945);
        // All four slots are asked of the composer unconditionally, so any bits the caller put in
        // changed are only OR-ed on top of the composer's answers.
        int dirty = changed | (composerImpl.changed(model) ? 4 : 2) | (composerImpl.changed(handler) ? 32 : 16)
                | (composerImpl.changed(actionParams) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the 'same' bit of each of the four slots (2, 16, 128, 1024);
        // their sum, 1170, means every argument reported same.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(modifier, 1.0f),
                    ThemeHolder.colors(composerImpl).listBackground, Shapes.RECTANGLE);
            int modelFlag = dirty & 0xe;
            int handlerFlag = dirty & 0x70;
            // A 4 in slot 0 or a 32 in slot 1 means model or handler changed, so the remembered
            // ListAdapter must be rebuilt. The EMPTY check covers the first composition, when
            // nothing is stored yet.
            int invalid = (modelFlag == 4 ? 1 : 0) | (handlerFlag == 32 ? 1 : 0);
            // rememberedValue reads the next remembered slot in call order, so the remember blocks
            // in this body must run in the same order on every composition.
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (invalid != 0 || remembered == empty) {
                remembered = new ListAdapter(model, handler);
                composerImpl.updateRememberedValue(remembered);
            }
            Modifier tracked = Gtoken.flowOf(background, actionParams, (Function1) remembered);
            ColumnPolicy policy = RememberCache.rememberArgs(Arrangements.TOP, WebViewHelper.START, composerImpl, 0);
            int keyHash = SharedHolder.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materializeModifier(composerImpl, tracked);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = Keys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
            JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
            Alignment setKey = Keys.SetKey;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
            // Flags 0 tell TitleText nothing, so it compares the title string itself.
            TitleText(0, composerImpl, null, model.title);
            ImmutableItemList items = model.items;
            // Same invalidation rule as the first block, but a separate slot. This second
            // ListAdapter takes handler and model in the opposite order and becomes the item-click
            // function for ItemList.
            int itemInvalid = (handlerFlag == 32 ? 1 : 0) | (modelFlag == 4 ? 1 : 0);
            Object rememberedClick = composerImpl.rememberedValue();
            if (itemInvalid != 0 || rememberedClick == empty) {
                rememberedClick = new ListAdapter(handler, model);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            ItemList(items, (Function1) rememberedClick, composerImpl, 0);
            // The 20-unit gap closes the card below the item row, before the column node is ended.
            Gaps.height(20.0f, composerImpl, 6);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ContentLambdaSource(model, handler, actionParams, modifier, changed, 15);
        }
    }

    /**
     * Draws one item as a bordered card with 12-unit corners, using the theme's cardBackground and
     * cardBorder colors. A ContentContainer inside receives a remembered lambda carrying item and
     * onClick. Slots: item 0, onClick 1, modifier 2; mask 0x93 against 146 (2 | 16 | 128) is the
     * all-same test for three slots.
     */
    public static final void ItemCard(SourceItem item, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-570462208);
        int dirty = (composerImpl.changed(item) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            CornerShape shape = CornerSpecs.absoluteCorner(12.0f);
            Modifier cardModifier = BorderHelper.border(androidx.compose.foundation.a.b(ClipHelper.clip(
                    modifier.then(androidx.compose.foundation.layout.d.c), shape), ThemeHolder.colors(composerImpl).cardBackground,
                    Shapes.RECTANGLE), 1.0f, ThemeHolder.colors(composerImpl).cardBorder, shape);
            BiasPolicy policy = ViewHelper.rememberBoxPolicy(WebViewHelper.CENTER, false);
            int keyHash = SharedHolder.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materializeModifier(composerImpl, cardModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = Keys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
            JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
            Alignment setKey = Keys.SetKey;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
            // Flags 48 put 0x30 into ContentContainer's slot 1. With ContentContainer's own forced
            // 6, it computes 54 & 0x13 = 18, the all-same pattern, so the content lambda object
            // itself is never compared there.
            ContentContainer(null, ComposableLambdas.rememberLambda(-165728389, new ContentLambdaContainer(8, item, onClick), composerImpl),
                    composerImpl, 48);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new LambdaDispatcher(item, onClick, modifier, changed, 25);
        }
    }

    /**
     * Shows title as a single full-width row in the headline style, merged with the theme's
     * titleText color. Slot 0 is title; the modifier argument never reaches the layout, which is
     * built from EmptyModifier.INSTANCE.
     */
    public static final void TitleText(int changed, Composer composer, Modifier modifier, String title) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2110406482);
        // 0x30 is forced into the modifier slot, so the composer is never asked about modifier,
        // and its bit 16 always reads as same in the skip test.
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.d(
                    androidx.compose.foundation.layout.d.c(companion, 1.0f), 58.0f), 16.0f, 0.0f, 2);
            VerticalAlignment centerVertically = WebViewHelper.CENTER_VERTICALLY;
            RowPolicy policy = RowHelper.rememberRowPolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int keyHash = SharedHolder.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materializeModifier(composerImpl, rowModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = Keys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
            JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
            Alignment setKey = Keys.SetKey;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
            Modifier textModifier = androidx.compose.foundation.layout.d.c(companion, 1.0f);
            ThemeHolder.INSTANCE.getClass();
            TextStyle headline = TypographyHolder.HEADLINE;
            ThemeColors colors = ThemeHolder.colors(composerImpl);
            // The color read sits in its own replaceable group, which must stay balanced by the
            // end(false) right after it.
            composerImpl.startReplaceableGroup(-1422797526);
            long color = colors.titleText;
            composerImpl.end(false);
            int overflow = TextOverflows.DEFAULT;
            // dirty & 0xe | 0x30 forwards the title slot and fills Text.display's slot 1 for
            // textModifier, which is rebuilt from constants on every run.
            Text.display(title, textModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TextStyle.merge(headline, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, dirty & 0xe | 0x30, 3120,
                    55292);
            composerImpl.end(true);
            // After the body runs, the restart listener receives the companion modifier rather
            // than the argument; when the body is skipped, it keeps the argument.
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ContentLambdaTitle(title, usedModifier, changed, 6);
        }
    }

    /**
     * Lays out a row of ItemCards, one per list element, 10 units apart and each given equal
     * weight. Clicking a card calls onItemClick with that item through a remembered
     * ItemClickLambda. Slots: items 0, onItemClick 1.
     */
    public static final void ItemList(List items, Function1 onItemClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1096784436);
        int dirty = (composerImpl.changed(items) ? 4 : 2) | changed | (composerImpl.changedInstance(onItemClick) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SpacedArrangement arrangement = new SpacedArrangement(10.0f, true, Alignment.TOP);
            Modifier rowModifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.d.c(EmptyModifier.INSTANCE, 1.0f), 16.0f, 0.0f, 2), IntrinsicSize.Max);
            RowPolicy policy = RowHelper.rememberRowPolicy(arrangement, WebViewHelper.TOP, composerImpl, 6);
            int keyHash = SharedHolder.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materializeModifier(composerImpl, rowModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = Keys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
            JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
            Alignment setKey = Keys.SetKey;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
            composerImpl.startReplaceableGroup(468451634);
            // The cast treats every element as a SourceItem; an element of another type fails with
            // ClassCastException when the loop reads it.
            for (SourceItem item : (List<SourceItem>) items) {
                // Each card's click lambda is rebuilt when onItemClick's slot reads changed (32)
                // or the composer reports this item changed. Each iteration uses its own remember
                // slot, so slots follow list position.
                boolean invalid = (dirty & 0x70) == 32 | composerImpl.changed(item);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == ComposerCompanion.EMPTY) {
                    remembered = new ItemClickLambda(6, onItemClick, item);
                    composerImpl.updateRememberedValue(remembered);
                }
                // LayoutWeightElement(1.0f, true) gives each card weight 1 with fill, so three
                // cards split the row's width into thirds.
                ItemCard(item, (Function0) remembered, new LayoutWeightElement(1.0f, true), composerImpl, 0);
            }
            // end(false) closes the loop group 468451634, then end(true) closes the row node.
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ItemListLambda(changed, onItemClick, items);
        }
    }

    /**
     * A pill-shaped clickable label: the partner call-to-action string in the button style and
     * buttonText color, on the theme's buttonBackground, with onClick passed into the modifier
     * chain. Slot 0 is onClick; the modifier slot is forced to 0x30, and the layout uses
     * EmptyModifier.INSTANCE.
     */
    public static final void CtaButton(int changed, Composer composer, Function0 onClick, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1374267703);
        int dirty = changed | (composerImpl.changedInstance(onClick) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CornerShape shape = CornerSpecs.absoluteCorner(100.0f);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier buttonModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.a.e(androidx.compose.foundation.a.b(ClipHelper.clip(companion, shape),
                            ThemeHolder.colors(composerImpl).buttonBackground, Shapes.RECTANGLE), false, null, null, onClick, 7), 16.0f, 0.0f,
                    2), 36.0f);
            BiasPolicy policy = ViewHelper.rememberBoxPolicy(WebViewHelper.CENTER, false);
            int keyHash = SharedHolder.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materializeModifier(composerImpl, buttonModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = Keys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
            JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
            Alignment setKey = Keys.SetKey;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
            // The label comes from a string resource, so it follows the device locale and is never
            // taken from the caller.
            String label = StringResources.getStringResource(R.string.home_feed_community_partners_cta, composerImpl);
            ThemeHolder.INSTANCE.getClass();
            TextStyle buttonStyle = TypographyHolder.BUTTON;
            ThemeColors colors = ThemeHolder.colors(composerImpl);
            composerImpl.startReplaceableGroup(-1729358931);
            long color = colors.buttonText;
            composerImpl.end(false);
            int overflow = TextOverflows.DEFAULT;
            Text.display(label, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TextStyle.merge(buttonStyle, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, 0, 3120, 55294);
            composerImpl.end(true);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // As in TitleText, the listener gets the companion modifier when the body ran and the
            // caller's modifier when it was skipped.
            scope.listener = new HistoryCardLambda(onClick, usedModifier, changed, 5);
        }
    }

    /**
     * Shows the recent-keyword section in three states: a loading placeholder unless state is a
     * LabelListHolder, an empty-message TextRow when its keyword list is empty, and otherwise a
     * column of SuggestionRows. A row click calls onKeywordClick and the trailing action calls
     * onKeywordDelete, each through a lambda carrying that row's ListItem. Slots: state 0,
     * onKeywordClick 1, onKeywordDelete 2, modifier 3 (forced 0xc00).
     */
    public static final void ResultsContent(RecentKeywordState state, Function1 onKeywordClick, Function1 onKeywordDelete, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2107729834);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed picks how state is compared: when it is set, changedInstance is
            // used instead of changed.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onKeywordClick) ? 32 : 16;
        }
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onKeywordDelete) ? 256 : 128) : dirty) | 0xc00;
        Modifier usedModifier;
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            // Both early-exit branches close the restart group and register their own listener
            // before returning, because the shared endRestartGroup at the bottom is never reached
            // from them.
            if (!(state instanceof LabelListHolder)) {
                composerImpl.startReplaceableGroup(1042625217);
                // dirtyAll >> 9 & 0xe moves the forced modifier slot into LoadingPlaceholder's
                // slot 0: 0xc00 >> 9 = 6, so LoadingPlaceholder does not query the composer about
                // its modifier.
                LoadingPlaceholder(dirtyAll >> 9 & 0xe, composerImpl);
                composerImpl.end(false);
                BindingState scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.listener = new ResultsContentLambda(state, onKeywordClick, onKeywordDelete, changed, 0);
                    return;
                }
                return;
            }
            // An empty group with its own key records that the loading branch was not taken, so
            // each branch leaves a group with a distinct key.
            composerImpl.startReplaceableGroup(1042697292);
            composerImpl.end(false);
            // The instanceof check above has already returned for every other type, so state is a
            // LabelListHolder here.
            List keywords = ((LabelListHolder) state).keywords.items;
            boolean empty = keywords.isEmpty();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            if (empty) {
                composerImpl.startReplaceableGroup(1042775691);
                String message = StringResources.getStringResource(R.string.editor_source_recent_keyword_empty, composerImpl);
                // Flags 0 leave TextRow to compare both the message and its modifier itself.
                TextRow(0, composerImpl, androidx.compose.foundation.layout.a.q(companion, 0.0f, 0.0f, 0.0f, 12.0f, 7), message);
                composerImpl.end(false);
                BindingState scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.listener = new ResultsContentLambda(state, onKeywordClick, onKeywordDelete, changed, 1);
                    return;
                }
                return;
            }
            // Another empty keyed group, marking that the empty-list branch was skipped before the
            // column is emitted.
            composerImpl.startReplaceableGroup(1042961164);
            composerImpl.end(false);
            Modifier columnModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(companion, 1.0f), 0.0f,
                    0.0f, 0.0f, 5.0f, 7);
            ColumnPolicy policy = RememberCache.rememberArgs(Arrangements.TOP, WebViewHelper.START, composerImpl, 0);
            int keyHash = SharedHolder.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materializeModifier(composerImpl, columnModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = Keys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
            JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
            Alignment setKey = Keys.SetKey;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
            composerImpl.startReplaceableGroup(-246895758);
            // The cast treats every element as a ListItem; each iteration uses its own remember
            // slot, in list order.
            for (ListItem item : (List<ListItem>) keywords) {
                // A row's click lambda is rebuilt when onKeywordClick's slot reads changed (32) or
                // the composer reports the item itself changed.
                boolean invalid = (dirtyAll & 0x70) == 32 | composerImpl.changedInstance(item);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == ComposerCompanion.EMPTY) {
                    remembered = new SuggestionClickLambda(onKeywordClick, item, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                // 24576 is 0x6000, which fills SuggestionRow's trailing slot. defaults 12 has bit
                // 8 set (12 & 8 = 8), so SuggestionRow treats highlight as defaulted and shows the
                // label without highlighting.
                SuggestionRow(item, (Function0) remembered, null, null,
                        ComposableLambdas.rememberLambda(-372384148, new TrailingActionLambda(22, onKeywordDelete, item), composerImpl),
                        composerImpl, 24576, 12);
            }
            composerImpl.end(false);
            composerImpl.end(true);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new KeywordListUpdate(state, onKeywordClick, onKeywordDelete, usedModifier, changed, 0);
        }
    }

    /**
     * Wraps content in a layout node that uses the shared EmptyPolicy and an empty modifier, then
     * invokes content. The modifier argument plays no part in the layout; slot 0 is forced to 6,
     * so it is never compared.
     */
    public static final void ContentContainer(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-45489459);
        int dirty = changed | 6;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The key hash is taken straight from compositeKeyHash through Long.hashCode, where
            // the other composables use SharedHolder.currentCompositionKey.
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier materialized = ModifierHelper.materializeModifier(composerImpl, companion);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = Keys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The shared EmptyPolicy instance is passed on every run, so this node's measure
            // policy is the same object each time.
            JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, EmptyPolicy);
            JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
            Alignment setKey = Keys.SetKey;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
            // Flags 6 are handed to the content invocation together with the composer.
            MiscUtils.invokeAndSetFlag(6, content, composerImpl, true);
            modifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ContentLambdaContainer(modifier, content, changed, 9);
        }
    }

    /**
     * Shows the loading indicator centered in a full-width box. It has no real parameters; slot 0
     * tracks EmptyModifier.INSTANCE, and only the caller's flags or the composer can mark it.
     */
    public static final void LoadingPlaceholder(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1107282936);
        EmptyModifier companion = EmptyModifier.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(companion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Single-slot skip test: mask 3 keeps bit 0 and the 'same' bit 2, so a result of 2 means
        // the body may be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            BiasAlignment center = WebViewHelper.CENTER;
            Modifier boxModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(companion, 1.0f), 88.0f);
            BiasPolicy policy = ViewHelper.rememberBoxPolicy(center, false);
            int keyHash = SharedHolder.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materializeModifier(composerImpl, boxModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = Keys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
            JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
            Alignment setKey = Keys.SetKey;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
            EditorSourceComponents.loadingIndicator(null, 0.0f, 0.0f, 0L, 0L, 0, composerImpl, 0, 63);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new LoadingPlaceholderLambda(changed, 1);
        }
    }

    /**
     * A section header row: title in the section style and primary color, optionally followed by a
     * 4-unit spacer and a hint-colored tooltip icon that carries tooltip. Bit 4 of defaults marks
     * tooltip as defaulted. Slots are title 0, modifier 1 (forced 0x30) and tooltip 2.
     */
    public static final void LabeledText(String title, Modifier modifier, String tooltip, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1717942869);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2);
        int dirtyWithModifier = dirty | 0x30;
        int tooltipDefault = defaults & 4;
        int dirtyAll;
        String usedTooltip;
        // Example: SourceSheet passes defaults 6 for the recent-keyword header, and 6 & 4 = 4, so
        // the tooltip is treated as absent. For the viewed-sources header it passes defaults 2,
        // and 2 & 4 = 0, so the tooltip string is compared and shown.
        if (tooltipDefault != 0) {
            // 0x1b0 fills both the modifier and tooltip slots, so neither is compared when the
            // tooltip is defaulted.
            dirtyAll = dirty | 0x1b0;
            usedTooltip = tooltip;
        } else {
            usedTooltip = tooltip;
            dirtyAll = dirtyWithModifier | (composerImpl.changed(tooltip) ? 256 : 128);
        }
        Modifier usedModifier;
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            // The default is applied only when the body runs; the restart listener then receives
            // null, so a rerun reaches the same result.
            usedTooltip = tooltipDefault != 0 ? null : usedTooltip;
            VerticalAlignment centerVertically = WebViewHelper.CENTER_VERTICALLY;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.d.c(companion, 1.0f), 16.0f, 0.0f, 2), 0.0f, 12.0f, 0.0f, 8.0f, 5);
            RowPolicy policy = RowHelper.rememberRowPolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int keyHash = SharedHolder.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materializeModifier(composerImpl, rowModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = Keys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
            JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
            Alignment setKey = Keys.SetKey;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
            TextStyle style = Fonts.SECTION;
            Text.display(title, null, ThemeLocals.getTextColors(composerImpl).primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composerImpl, dirtyAll & 0xe, 0, 65530);
            // A null tooltip still opens and closes an empty keyed group, keeping the two branches
            // distinct.
            if (usedTooltip != null) {
                composerImpl.startReplaceableGroup(-1819455087);
                SpacerBox.spacer(composerImpl, androidx.compose.foundation.layout.d.p(companion, 4.0f));
                // dirtyAll >> 6 & 0xe moves the tooltip slot (bits 7-9) into slot 0 of the tooltip
                // call, where the string is passed.
                LabelText.tooltip(dirtyAll >> 6 & 0xe | 0x30, 0, ThemeLocals.getContentColors(composerImpl).hint, composerImpl,
                        androidx.compose.foundation.layout.d.k(companion, 16.0f), usedTooltip);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-1819216759);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new LabelLambda(changed, defaults, usedModifier, title, usedTooltip);
        }
    }

    /**
     * One clickable row for a viewed article: a tinted icon, an 8-unit spacer, then a NewsItemCard
     * taking the remaining width. onClick is passed into the row's modifier chain. Slots: article
     * 0, onClick 1, modifier 2 (forced 0x180).
     */
    public static final void ResultRow(NewsArticle article, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1585821268);
        // Mask 0x93 against 146 is the three-slot all-same test; the forced 0x180 makes the
        // modifier slot count as same.
        int dirty = changed | (composerImpl.changed(article) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            VerticalAlignment centerVertically = WebViewHelper.CENTER_VERTICALLY;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.e(
                    androidx.compose.foundation.layout.d.c(companion, 1.0f), false, null, new ClickableAction(0), onClick, 3), 16.0f, 0.0f, 2);
            RowPolicy policy = RowHelper.rememberRowPolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int keyHash = SharedHolder.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materializeModifier(composerImpl, rowModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = Keys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
            JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
            Alignment setKey = Keys.SetKey;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
            PainterResource icon = HomeFeedWidgets.loadVectorResource(R.drawable.ic_community_plus, 0, composerImpl);
            long tint = ThemeLocals.getContentColors(composerImpl).iconTint;
            IconHelper.icon(icon, null, androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.d.k(companion, 30.0f), ThemeLocals.getColors(composerImpl).fieldBackground,
                    CornerSpecs.DEFAULT_CORNER), 10.0f), tint, composerImpl, 48, 0);
            SpacerBox.spacer(composerImpl, androidx.compose.foundation.layout.d.p(companion, 8.0f));
            // A new NewsItem is built from the article's id, url, title, publisher and
            // thumbnailUrl on every run of the body. Its weight element gives the card all the
            // width left after the icon and spacer.
            NewsItemCard.render(new NewsItem(article.id, article.url, article.title, article.publisher, article.thumbnailUrl, false, 96),
                    new LayoutWeightElement(1.0f, true), composerImpl, 0);
            composerImpl.end(true);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ResultRowUpdate(article, onClick, usedModifier, changed, 25);
        }
    }

    /**
     * Shows two tabs over SectionType.ENTRIES and, when showTooltip is true, a hint-colored
     * tooltip icon placed with CENTER_END in the same box. Selecting a tab goes through a
     * DispatchLambda built from onSelect and the entries. Slots: selected 0, onSelect 1,
     * showTooltip 2, modifier 3 (forced 0xc00).
     */
    public static final void FilterTabs(SectionType selected, Function1 onSelect, boolean showTooltip, Modifier modifier, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-412499792);
        int dirty;
        if ((changed & 6) == 0) {
            // The enum is compared by its ordinal through changedInt.
            dirty = (composerImpl.changedInt(selected.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 32 : 16;
        }
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composerImpl.changedBoolean(showTooltip) ? 256 : 128) : dirty) | 0xc00;
        Modifier usedModifier;
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            // The entries list is remembered once with no invalidation key, so every later
            // composition reuses the same list object.
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (remembered == empty) {
                remembered = SectionType.ENTRIES;
                composerImpl.updateRememberedValue(remembered);
            }
            List sections = (EnumEntryList) remembered;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier boxModifier = androidx.compose.foundation.layout.d.c(companion, 1.0f);
            BiasPolicy policy = ViewHelper.rememberBoxPolicy(WebViewHelper.TOP_START, false);
            int keyHash = SharedHolder.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materializeModifier(composerImpl, boxModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = Keys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
            JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
            Alignment setKey = Keys.SetKey;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
            // Labels are positional: the news string is index 0 and the channel string index 1.
            // They must stay in the same order as SectionType.ENTRIES, or selectedIndex will point
            // at the wrong label.
            List labels = CollectionUtils.listOf(new String[]{StringResources.getStringResource(R.string.editor_source_filter_news, composerImpl),
                    StringResources.getStringResource(R.string.editor_source_filter_channel, composerImpl)});
            // indexOf returns -1 when selected is not among the entries.
            int selectedIndex = sections.indexOf(selected);
            // The tab callback is rebuilt when onSelect's slot reads changed (32) or the composer
            // sees a different entries object.
            boolean invalid = (dirtyAll & 0x70) == 32 | composerImpl.changedInstance(sections);
            Object rememberedSelect = composerImpl.rememberedValue();
            if (invalid || rememberedSelect == empty) {
                rememberedSelect = new DispatchLambda(15, onSelect, sections);
                composerImpl.updateRememberedValue(rememberedSelect);
            }
            // Flags 0 leave tabs to compare the labels, index and callback itself.
            StateSelectorHelper.tabs(labels, selectedIndex, (Function1) rememberedSelect, null, composerImpl, 0, 8);
            // The tooltip is drawn after the tabs in the same box, so it is layered over them at
            // the aligned position.
            if (showTooltip) {
                composerImpl.startReplaceableGroup(1390507287);
                String tooltip = StringResources.getStringResource(R.string.editor_source_result_tooltip, composerImpl);
                long tint = ThemeLocals.getContentColors(composerImpl).hint;
                BiasAlignment centerEnd = WebViewHelper.CENTER_END;
                LabelText.tooltip(0, 0, tint, composerImpl,
                        androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.q(
                                androidx.compose.foundation.layout.b.a.a(companion, centerEnd), 0.0f, 0.0f, 16.0f, 0.0f, 11), 16.0f), tooltip);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(1390825688);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new FilterTabsLambda(selected, onSelect, showTooltip, usedModifier, changed);
        }
    }

    /**
     * A clickable suggestion row: a recent or search icon depending on item.timestamp, the label
     * as an AnnotatedString filling the remaining width, an optional formatted date, then the
     * trailing content. Slots: item 0, onClick 1, modifier 2 (forced 0x180), highlight 3, trailing
     * 4. Bit 8 of defaults marks highlight as defaulted.
     */
    public static final void SuggestionRow(ListItem item, Function0 onClick, Modifier modifier, String highlight, ComposableLambda trailing,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(553667108);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        int dirtyAll = dirty | 0x180;
        int highlightDefault = defaults & 8;
        String usedHighlight;
        if (highlightDefault != 0) {
            // 0xd80 fills the modifier slot and puts 0xc00 into the highlight slot, so highlight
            // is never compared, and its slot can never equal 2048 below.
            dirtyAll = dirty | 0xd80;
            usedHighlight = highlight;
        } else if ((changed & 0xc00) == 0) {
            usedHighlight = highlight;
            dirtyAll |= composerImpl.changed(highlight) ? 2048 : 1024;
        } else {
            usedHighlight = highlight;
        }
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composerImpl.changedInstance(trailing) ? 16384 : 8192;
        }
        Modifier usedModifier;
        // 0x2493 keeps bit 0 and the 'same' bits of five slots; 9362 is their sum, 2 + 16 + 128 +
        // 1024 + 8192.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (highlightDefault != 0) {
                usedHighlight = null;
            }
            String label = item.label;
            Long timestamp = item.timestamp;
            // The AnnotatedString is rebuilt when highlight's slot reads changed (2048) or the
            // label string differs. A new item with the same label keeps the cached value.
            boolean invalid = (dirtyAll & 0x1c00) == 2048 | composerImpl.changed(label);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == ComposerCompanion.EMPTY) {
                // Without a highlight, the label is wrapped as it is; with one,
                // AnnotatedStringFactory.highlight is given the label and the highlight, as
                // happens for SearchSection's typed keyword.
                if (usedHighlight == null) {
                    remembered = new AnnotatedString(label);
                } else {
                    remembered = AnnotatedStringFactory.highlight(label, usedHighlight);
                }
                composerImpl.updateRememberedValue(remembered);
            }
            AnnotatedString annotatedString = (AnnotatedString) remembered;
            VerticalAlignment centerVertically = WebViewHelper.CENTER_VERTICALLY;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.a.e(
                    androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(companion, 1.0f), 44.0f), false,
                    StringResources.getStringResource(R.string.search_suggest_accessibility, composerImpl), new ClickableAction(0), onClick, 1),
                    16.0f, 0.0f, 0.0f, 0.0f, 14);
            RowPolicy policy = RowHelper.rememberRowPolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int keyHash = SharedHolder.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materializeModifier(composerImpl, rowModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = Keys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
            JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
            Alignment setKey = Keys.SetKey;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
            // A non-null timestamp picks the recent icon and a null one picks the search icon; the
            // same test below decides whether a date is shown.
            PainterResource icon = HomeFeedWidgets.loadVectorResource(timestamp != null ? R.drawable.ic_suggest_recent
                    : R.drawable.ic_suggest_search, 0, composerImpl);
            long tint = ThemeLocals.getContentColors(composerImpl).iconTint;
            IconHelper.icon(icon, null, androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.d.k(companion, 30.0f), ThemeLocals.getColors(composerImpl).fieldBackground,
                    CornerSpecs.DEFAULT_CORNER), 7.0f), tint, composerImpl, 48, 0);
            SpacerBox.spacer(composerImpl, androidx.compose.foundation.layout.d.p(companion, 6.0f));
            TextStyle style = Fonts.BODY;
            long textColor = ThemeLocals.getTextColors(composerImpl).primary;
            // Weight 1 with fill lets the label take whatever width the icon, spacer, date and
            // trailing content leave.
            Text.displayAnnotated(annotatedString, new LayoutWeightElement(1.0f, true), textColor, 0L, null, 0L, 0L, 2, false, 1, 0, null,
                    null, style, composerImpl, 0, 3120, 120824);
            if (timestamp != null) {
                composerImpl.startReplaceableGroup(-1944641725);
                SpacerBox.spacer(composerImpl, androidx.compose.foundation.layout.d.p(companion, 8.0f));
                // The timestamp is formatted from epoch milliseconds and placed 8 units after the
                // label in caption style and tertiary color.
                String date = DateTimeFormats.formatEpochMillis(timestamp);
                TextStyle captionStyle = Fonts.CAPTION;
                Text.display(date, null, ThemeLocals.getTextColors(composerImpl).tertiary, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        captionStyle, composerImpl, 0, 3072, 57338);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-1944365918);
                composerImpl.end(false);
            }
            // dirtyAll >> 12 & 0xe moves the trailing slot (bits 13-15) into slot 0 for the
            // trailing invocation.
            MiscUtils.invokeAndSetFlag(dirtyAll >> 12 & 0xe, trailing, composerImpl, true);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // usedHighlight is already null when defaulted, and defaults is passed unchanged, so a
            // rerun takes the same path.
            scope.listener = new SuggestionRowUpdate(item, onClick, usedModifier, usedHighlight, trailing, changed, defaults);
        }
    }

    /**
     * A clickable centered box, clipped to the default corner, showing icon with
     * contentDescription in the strong icon tint. Slots: icon 0, contentDescription 1, onClick 2,
     * modifier 3 (forced 0xc00).
     */
    public static final void IconLabel(PainterResource icon, String contentDescription, Function0 onClick, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1404658450);
        int dirty = changed | (composerImpl.changedInstance(icon) ? 4 : 2) | (composerImpl.changed(contentDescription) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            BiasAlignment center = WebViewHelper.CENTER;
            Modifier buttonModifier = androidx.compose.foundation.a.e(ClipHelper.clip(androidx.compose.foundation.layout.d.p(
                    androidx.compose.foundation.layout.d.b, 44.0f), CornerSpecs.DEFAULT_CORNER), false, null, new ClickableAction(0), onClick, 3);
            BiasPolicy policy = ViewHelper.rememberBoxPolicy(center, false);
            int keyHash = SharedHolder.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materializeModifier(composerImpl, buttonModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = Keys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
            JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
            Alignment setKey = Keys.SetKey;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
            long tint = ThemeLocals.getContentColors(composerImpl).iconStrong;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // dirty & 0xe and dirty & 0x70 forward the icon and description slots unchanged into
            // the icon call, and 0x180 fills its slot 2 for the fixed inner modifier.
            IconHelper.icon(icon, contentDescription, androidx.compose.foundation.layout.d.k(companion, 12.0f), tint, composerImpl,
                    dirty & 0xe | 0x180 | dirty & 0x70, 0);
            composerImpl.end(true);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new IconButtonUpdate(icon, contentDescription, onClick, usedModifier, changed, 7);
        }
    }

    /**
     * Sibling of IconLabel without a click handler or description: the same centered box and
     * strong-tinted icon. Slots: icon 0, modifier 1 (forced 0x30).
     */
    public static final void IconBox(PainterResource icon, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-118373618);
        int dirty = (composerImpl.changedInstance(icon) ? 4 : 2) | changed | 0x30;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            BiasAlignment center = WebViewHelper.CENTER;
            Modifier boxModifier = androidx.compose.foundation.layout.d.p(androidx.compose.foundation.layout.d.b, 44.0f);
            BiasPolicy policy = ViewHelper.rememberBoxPolicy(center, false);
            int keyHash = SharedHolder.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materializeModifier(composerImpl, boxModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = Keys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
            JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
            Alignment setKey = Keys.SetKey;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
            long tint = ThemeLocals.getContentColors(composerImpl).iconStrong;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // 0x1b0 fills the icon call's description and modifier slots, since both are fixed
            // here.
            IconHelper.icon(icon, null, androidx.compose.foundation.layout.d.k(companion, 12.0f), tint, composerImpl, dirty & 0xe | 0x1b0, 0);
            composerImpl.end(true);
            modifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new IconBoxLambda(icon, modifier, changed, 1);
        }
    }

    /**
     * A centered column on the theme background with 10-unit spacing: an optional icon in the
     * emptyIcon tint, then message in secondary color. It serves the forbidden-keyword and
     * empty-result cases. Slots: message 0, modifier 1, icon 2.
     */
    public static final void EmptyState(String message, Modifier modifier, PainterResource icon, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(483425583);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Each slot is compared only when the caller's matching bits are zero. SourceStateContent
        // passes 48, which fills the modifier slot, so only message and icon are compared there.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(icon) ? 256 : 128) : dirty;
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            HorizontalAlignment centerHorizontally = WebViewHelper.CENTER_HORIZONTALLY;
            SpacedArrangement arrangement = new SpacedArrangement(10.0f, false, new ClipAction(2, 2));
            Modifier columnModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(modifier, 1.0f),
                    ThemeLocals.getColors(composerImpl).background, Shapes.RECTANGLE);
            ColumnPolicy policy = RememberCache.rememberArgs(arrangement, centerHorizontally, composerImpl, 54);
            int keyHash = SharedHolder.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materializeModifier(composerImpl, columnModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = Keys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
            JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
            Alignment setKey = Keys.SetKey;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
            // A null icon still opens and closes its own keyed group, so the with-icon and
            // without-icon branches stay distinct.
            if (icon != null) {
                composerImpl.startReplaceableGroup(950084687);
                IconHelper.icon(icon, null, null, ThemeLocals.getContentColors(composerImpl).emptyIcon, composerImpl,
                        dirtyAll >> 6 & 0xe | 0x30, 4);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(950231069);
                composerImpl.end(false);
            }
            TextStyle style = Fonts.MESSAGE;
            Text.display(message, null, ThemeLocals.getTextColors(composerImpl).secondary, 0L, null, 0L, null, new TextOverflowSpec(3), 0L, 0,
                    false, 0, 0, null, style, composerImpl, dirtyAll & 0xe, 0, 65018);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new LabelLambda(message, modifier, icon, changed, 15, false);
        }
    }

    /**
     * Lists a LoadSuccess's results in a lazy column with 16-unit spacing and hands onLoadMore to
     * a launched effect. A State built from the list state is read on each composition; the effect
     * is keyed on its Boolean value and the current item count, and runs MainUiEffectHandler with
     * the state, that State and a MutableState holding onLoadMore. Slots: state 0, onLoadMore 1,
     * onItemClick 2, modifier 3.
     */
    public static final void SearchResults(LoadSuccess state, Function0 onLoadMore, Function1 onItemClick, Modifier modifier, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1224747950);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onLoadMore) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The list state is obtained from ListStates.rememberListState each composition, so
            // scroll position survives recomposition.
            ContextualLoadingState listState = ListStates.rememberListState(0, 0, 3, composerImpl);
            boolean listStateChanged = composerImpl.changed(listState);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // The derived State is recreated only when the list state object changes, keeping it
            // tied to the list that is actually shown.
            if (listStateChanged || remembered == empty) {
                remembered = androidx.compose.runtime.d.c(new VisibilityQuery(listState, 12));
                composerImpl.updateRememberedValue(remembered);
            }
            State reachedEnd = (State) remembered;
            // The effect receives onLoadMore through this MutableState rather than as the function
            // itself.
            MutableState currentOnLoadMore = androidx.compose.runtime.d.k(onLoadMore, composerImpl);
            Boolean reachedEndValue = (Boolean) reachedEnd.getValue();
            // Example: appending 10 results to 20 changes the size key from 20 to 30, so the
            // effect restarts even if the Boolean has not changed.
            Integer size = state.results.items.size();
            boolean reachedEndChanged = composerImpl.changed(reachedEnd);
            int stateFlag = dirty & 0xe;
            // state counts as changed when its slot holds 4, or when bit 8 asks for an instance
            // check and changedInstance reports a difference.
            boolean invalid = reachedEndChanged | (stateFlag == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(state))
                    | composerImpl.changed(currentOnLoadMore);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (invalid || rememberedEffect == empty) {
                rememberedEffect = new MainUiEffectHandler(state, reachedEnd, currentOnLoadMore, null);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            // Either key changing cancels the running effect and starts the remembered body again.
            EffectHelper.launchedEffectWithKeys(reachedEndValue, size, (BinaryInvoker) rememberedEffect, composerImpl);
            SpacedArrangement arrangement = new SpacedArrangement(16.0f, true, Alignment.TOP);
            PaddingValues contentPadding = androidx.compose.foundation.layout.a.c(0.0f, 20.0f, 0.0f, 16.0f, 5);
            // The row-content lambda is rebuilt on the same state test, or when onItemClick's slot
            // (bits 7-9) holds 256.
            int contentInvalid = (stateFlag != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(state)) ? 0 : 1)
                    | ((dirty & 0x380) != 256 ? 0 : 1);
            Object rememberedContent = composerImpl.rememberedValue();
            if (contentInvalid != 0 || rememberedContent == empty) {
                rememberedContent = new DispatchLambda(16, state, onItemClick);
                composerImpl.updateRememberedValue(rememberedContent);
            }
            // dirty >> 9 & 0xe moves the modifier slot into slot 0, where lazyColumn takes the
            // modifier.
            SearchFieldHelper.lazyColumn(modifier, listState, contentPadding, arrangement, null, null, false, null,
                    (Function1) rememberedContent, composerImpl, dirty >> 9 & 0xe | 0x6180, 488);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new NewsArticleLambda(state, onLoadMore, onItemClick, modifier, changed, 29);
        }
    }

    /**
     * Chooses the page body for one section's SourceState. KeywordState gets a centered loading
     * indicator, FailedState a failure view with onRetry, and ForbiddenState a forbidden-keyword
     * EmptyState. LoadSuccess gets either an empty-result EmptyState or SearchResults, and any
     * other state type throws. Slots: state 0, onLoadMore 1, onRetry 2, onItemClick 3; the
     * modifier's slot 4 is read only from the caller's flags.
     */
    public static final void SourceStateContent(SourceState state, Function0 onLoadMore, Function0 onRetry, Function1 onItemClick,
            Modifier modifier, Composer composer, int changed) {
        BiasAlignment center = WebViewHelper.CENTER;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-468962117);
        // 0x2493 against 9362 below is the five-slot all-same test; bit 0x2000 for the modifier
        // can come only from changed.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(onLoadMore) ? 32 : 16)
                | (composerImpl.changedInstance(onRetry) ? 256 : 128) | (composerImpl.changedInstance(onItemClick) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Each branch opens a replaceable group with its own key, so switching state types
            // replaces the previous branch's content instead of updating it in place.
            if (state instanceof KeywordState) {
                composerImpl.startReplaceableGroup(678468195);
                BiasPolicy policy = ViewHelper.rememberBoxPolicy(center, false);
                int keyHash = SharedHolder.currentCompositionKey(composerImpl);
                CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                Modifier materialized = ModifierHelper.materializeModifier(composerImpl, modifier);
                SharedConfigHolder.SHARED_INSTANCE.getClass();
                NodeFactory factory = Keys.Constructor;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
                JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
                Alignment setKey = Keys.SetKey;
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
                }
                JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
                EditorSourceComponents.loadingIndicator(null, 0.0f, 0.0f, 0L, 0L, 0, composerImpl, 0, 63);
                composerImpl.end(true);
                composerImpl.end(false);
            } else if (state instanceof FailedState) {
                composerImpl.startReplaceableGroup(678685381);
                BiasPolicy policy = ViewHelper.rememberBoxPolicy(WebViewHelper.TOP_START, false);
                int keyHash = SharedHolder.currentCompositionKey(composerImpl);
                CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                Modifier materialized = ModifierHelper.materializeModifier(composerImpl, modifier);
                SharedConfigHolder.SHARED_INSTANCE.getClass();
                NodeFactory factory = Keys.Constructor;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
                JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
                Alignment setKey = Keys.SetKey;
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
                }
                JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
                // dirty >> 6 & 0xe moves onRetry's slot (bits 7-9) into slot 0 of the failure
                // view.
                EditorUtilsKt.loadFailedView(dirty >> 6 & 0xe, composerImpl, onRetry,
                        androidx.compose.foundation.layout.b.a.a(EmptyModifier.INSTANCE, center));
                composerImpl.end(true);
                composerImpl.end(false);
            } else if (state instanceof ForbiddenState) {
                composerImpl.startReplaceableGroup(678970953);
                // Flags 48 fill EmptyState's modifier slot, leaving it to compare only the message
                // and the icon.
                EmptyState(StringResources.getStringResource(R.string.editor_source_forbidden_keyword, composerImpl), modifier,
                        HomeFeedWidgets.loadVectorResource(R.drawable.img_stop, 0, composerImpl), composerImpl, 48);
                composerImpl.end(false);
            } else {
                // Reached only for a state that is none of the four handled types; the exception
                // is built from the composer and a fixed key.
                if (!(state instanceof LoadSuccess)) {
                    throw Hashing.createInvalidStateException(composerImpl, 298979696, false);
                }
                composerImpl.startReplaceableGroup(679257455);
                LoadSuccess loaded = (LoadSuccess) state;
                // An empty result list shows the no-contents EmptyState instead of an empty lazy
                // column.
                if (loaded.results.items.isEmpty()) {
                    composerImpl.startReplaceableGroup(679306776);
                    EmptyState(StringResources.getStringResource(R.string.editor_source_result_empty, composerImpl), modifier,
                            HomeFeedWidgets.loadVectorResource(R.drawable.ic_no_contents, 0, composerImpl), composerImpl, 48);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceableGroup(679563704);
                    // Flag remap: dirty & 0x7e keeps state and onLoadMore, dirty >> 3 & 0x380
                    // moves onItemClick from bits 10-12 to SearchResults' slot 2, and 0xc00 fills
                    // its modifier slot. Example: a changed onItemClick sets 2048 here, which
                    // becomes 2048 >> 3 = 256.
                    SearchResults(loaded, onLoadMore, onItemClick, modifier, composerImpl, dirty & 0x7e | dirty >> 3 & 0x380 | 0xc00);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ContentLambdaState(state, onLoadMore, onRetry, onItemClick, modifier, changed, 10);
        }
    }

    /**
     * Entry composable: opens a modal bottom sheet that receives onDismiss, and renders its
     * content through SheetContentLambda with every other callback plus the sheet state. A
     * launched effect keyed on screen orientation runs SourceSearchLambda with that orientation
     * and onDismiss. Ten slots track state and the nine callbacks; the modifier is not in the
     * mask, and the sheet is laid out from EmptyModifier.INSTANCE.
     */
    public static final void SourceEditorScreen(SourceSearchState state, Function1 onKeywordChange, Function1 onSearch,
            Function1 onRecentKeywordDelete, Function1 onItemClick, Function0 onRetryViewed, Function1 onSectionSelect, Function1 onLoadMore,
            Function1 onRetry, Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        // Each getClass() call throws NullPointerException when that callback is null, so a null
        // callback fails at entry rather than on first use.
        onKeywordChange.getClass();
        onSearch.getClass();
        onRecentKeywordDelete.getClass();
        onItemClick.getClass();
        onRetryViewed.getClass();
        onSectionSelect.getClass();
        onLoadMore.getClass();
        onRetry.getClass();
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(886474);
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(onKeywordChange) ? 32 : 16)
                | (composerImpl.changedInstance(onSearch) ? 256 : 128) | (composerImpl.changedInstance(onRecentKeywordDelete) ? 2048 : 1024)
                | (composerImpl.changedInstance(onItemClick) ? 16384 : 8192) | (composerImpl.changedInstance(onRetryViewed) ? 131072 : 65536)
                | (composerImpl.changedInstance(onSectionSelect) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onLoadMore) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onRetry) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onDismiss) ? 536870912 : 268435456);
        Modifier usedModifier;
        // 0x12492493 keeps bit 0 and the 'same' bit of all ten slots (bits 1, 4, ..., 28);
        // 306783378 is 0x12492492, the all-same pattern.
        if (composerImpl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            // Orientation is read from the current Configuration composition local; reading it
            // makes a configuration change recompose this function.
            int orientation = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.a)).orientation;
            Integer orientationKey = orientation;
            // 0x70000000 isolates onDismiss's slot (bits 28-30), and 536870912 is its 'changed'
            // value, so the effect body is rebuilt when onDismiss or the orientation changes.
            boolean invalid = composerImpl.changedInt(orientation) | ((dirty & 0x70000000) == 536870912);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == ComposerCompanion.EMPTY) {
                remembered = new SourceSearchLambda(orientation, onDismiss, null, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            // Keyed on the orientation Integer, so a rotation restarts the effect.
            EffectHelper.launchedEffect(composerImpl, (BinaryInvoker) remembered, orientationKey);
            // The sheet state is remembered here and shared with both the sheet and its content,
            // so the search bar's effect sees the same instance.
            ModalSheetState sheetState = ModalSheetHelper.rememberSheetState(6, 2, composerImpl);
            long scrimColor = ColorConstants.DEFAULT_SCRIM;
            long containerColor = ThemeLocals.getColors(composerImpl).sheetBackground;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // dirty >> 27 & 0xe moves onDismiss's slot into slot 0 of bottomSheet, where onDismiss
            // is passed.
            ModalSheetHelper.bottomSheet(onDismiss, androidx.compose.foundation.layout.a.q(companion, 0.0f, 72.0f, 0.0f, 0.0f, 13), sheetState,
                    Float.NaN, null, containerColor, 0L, scrimColor, null, null, null,
                    ComposableLambdas.rememberLambda(1027880397, new SheetContentLambda(state, onKeywordChange, onSearch,
                            onRecentKeywordDelete, onItemClick, onRetryViewed, onSectionSelect, onLoadMore, onRetry, sheetState), composerImpl),
                    composerImpl, dirty >> 27 & 0xe | 0x30000c00);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new SourceEditorLambda(state, onKeywordChange, onSearch, onRecentKeywordDelete, onItemClick, onRetryViewed,
                    onSectionSelect, onLoadMore, onRetry, onDismiss, usedModifier, changed);
        }
    }

    /**
     * Sheet body column: a 6-unit spacer, a handle box in the theme's handle color, the sheet
     * title, a SearchBar, then either SelectedSource when state.searchResults is non-null or a
     * scrolling area. The scrolling area shows suggestions for a non-blank keyword, otherwise
     * recent keywords and viewed sources under their headers, with a vertical scrollbar beside
     * them. Slots: state 0, onKeywordChange 1, onSearch 2, onRecentKeywordDelete 3, onItemClick 4,
     * onRetryViewed 5, onSectionSelect 6, onLoadMore 7, onRetry 8, sheetState 9.
     */
    public static final void SourceSheet(SourceSearchState state, Function1 onKeywordChange, Function1 onSearch,
            Function1 onRecentKeywordDelete, Function1 onItemClick, Function0 onRetryViewed, Function1 onSectionSelect, Function1 onLoadMore,
            Function1 onRetry, ModalSheetState sheetState, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1601882155);
        int dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onKeywordChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSearch) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onRecentKeywordDelete) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onRetryViewed) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSectionSelect) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onLoadMore) ? 8388608 : 4194304;
        }
        // sheetState is always asked of the composer. The modifier is not in the mask and is
        // replaced by EmptyModifier.INSTANCE when the body runs.
        int dirtyAll = ((0x6000000 & changed) == 0 ? dirty | (composerImpl.changedInstance(onRetry) ? 67108864 : 33554432) : dirty)
                | (composerImpl.changed(sheetState) ? 536870912 : 268435456);
        Modifier usedModifier;
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378)) {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.d.c(companion, 1.0f);
            FillElement fillHeight = androidx.compose.foundation.layout.d.b;
            Modifier columnModifier = fillWidth.then(fillHeight);
            HorizontalAlignment centerHorizontally = WebViewHelper.CENTER_HORIZONTALLY;
            VerticalArrangement top = Arrangements.TOP;
            ColumnPolicy columnPolicy = RememberCache.rememberArgs(top, centerHorizontally, composerImpl, 48);
            int columnKeyHash = SharedHolder.currentCompositionKey(composerImpl);
            CompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierHelper.materializeModifier(composerImpl, columnModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            // One factory and the four update keys below are fetched once and reused for every
            // nested node in this body.
            NodeFactory factory = Keys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Alignment setMeasurePolicy = Keys.SetMeasurePolicy;
            JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, columnPolicy);
            Alignment setLocalMap = Keys.SetCompositionLocalMap;
            JsonErrorsKt.updateState(composerImpl, setLocalMap, columnLocalMap);
            Alignment setKey = Keys.SetKey;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                Hashing.updateKeyedGroup(columnKeyHash, composerImpl, columnKeyHash, setKey);
            }
            Alignment setModifier = Keys.SetModifier;
            JsonErrorsKt.updateState(composerImpl, setModifier, columnMaterialized);
            // This group is not closed right after the title. In the results branch, a second
            // end(false) balances it.
            composerImpl.startReplaceableGroup(-146535104);
            SpacerBox.spacer(composerImpl, androidx.compose.foundation.layout.d.d(companion, 6.0f));
            ViewHelper.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.p(
                    companion, 36.0f), 4.0f), ThemeLocals.getLineColors(composerImpl).handle, CornerSpecs.absoluteCorner(2.0f)),
                    composerImpl, 0);
            SpacerBox.spacer(composerImpl, androidx.compose.foundation.layout.d.d(companion, 6.0f));
            Modifier titleModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(companion, 1.0f), 16.0f,
                    16.0f, 0.0f, 0.0f, 12);
            BiasPolicy titlePolicy = ViewHelper.rememberBoxPolicy(WebViewHelper.CENTER_START, false);
            int titleKeyHash = SharedHolder.currentCompositionKey(composerImpl);
            CompositionLocalMap titleLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier titleMaterialized = ModifierHelper.materializeModifier(composerImpl, titleModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, titlePolicy);
            JsonErrorsKt.updateState(composerImpl, setLocalMap, titleLocalMap);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), titleKeyHash)) {
                Hashing.updateKeyedGroup(titleKeyHash, composerImpl, titleKeyHash, setKey);
            }
            JsonErrorsKt.updateState(composerImpl, setModifier, titleMaterialized);
            String sheetTitle = StringResources.getStringResource(R.string.editor_source_sheet_title, composerImpl);
            TextStyle titleStyle = Fonts.TITLE;
            Text.display(sheetTitle, null, ThemeLocals.getTextColors(composerImpl).primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, 0, 0, 65530);
            // Closes the title box node, so the spacer and search bar that follow are children of
            // the outer column.
            composerImpl.end(true);
            SpacerBox.spacer(composerImpl, androidx.compose.foundation.layout.d.d(companion, 12.0f));
            String keyword = state.keyword;
            int keywordChangeFlag = dirtyAll & 0x70;
            // The clear callback is a ClearKeywordLambda over onKeywordChange, rebuilt only when
            // that callback's slot (0x70) holds 32.
            int clearInvalid = keywordChangeFlag == 32 ? 1 : 0;
            Object rememberedClear = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (clearInvalid != 0 || rememberedClear == empty) {
                rememberedClear = new ClearKeywordLambda(24, onKeywordChange);
                composerImpl.updateRememberedValue(rememberedClear);
            }
            Function0 onClear = (Function0) rememberedClear;
            Modifier searchBarModifier = androidx.compose.foundation.layout.a.o(companion, 16.0f, 0.0f, 2);
            int searchFlag = dirtyAll & 0x380;
            int shifted = dirtyAll >> 15;
            // Flag remap into SearchBar: onKeywordChange (0x70) and onSearch (0x380) keep their
            // positions, and 0x30000 fills SearchBar's modifier slot. shifted & 0xe000 moves
            // sheetState from bits 28-30 down 15 bits to slot 4. keyword and onClear are left for
            // SearchBar to compare.
            SearchBar(keyword, onKeywordChange, onSearch, onClear, sheetState, searchBarModifier, composerImpl,
                    keywordChangeFlag | 0x30000 | searchFlag | shifted & 0xe000);
            SourceSearchResultsState results = state.searchResults;
            KeyChecker keyChecker = (KeyChecker) composerImpl.consume(CompositionLocals.LocalKeyChecker);
            boolean hasResults;
            // hasResults is true exactly when a results state exists; it both keys the effect
            // below and picks the branch after it.
            if (results != null) {
                hasResults = true;
            } else {
                hasResults = false;
            }
            Boolean hasResultsKey = hasResults;
            // The effect body is rebuilt when hasResults flips or the KeyChecker composition local
            // changes. The effect is keyed on hasResults, so it runs again each time results
            // appear or disappear.
            boolean keyboardInvalid = composerImpl.changedBoolean(hasResults) | composerImpl.changed(keyChecker);
            Object rememberedKeyboard = composerImpl.rememberedValue();
            if (keyboardInvalid || rememberedKeyboard == empty) {
                rememberedKeyboard = new LambdaDispatcherCallback(hasResults, keyChecker, null, 24);
                composerImpl.updateRememberedValue(rememberedKeyboard);
            }
            EffectHelper.launchedEffect(composerImpl, (BinaryInvoker) rememberedKeyboard, hasResultsKey);
            if (results != null) {
                composerImpl.startReplaceableGroup(-145119459);
                // shifted & 0x1ff0 moves onSectionSelect, onLoadMore and onRetry (slots 6-8) down
                // five slots to SelectedSource's slots 1-3. dirtyAll & 0xe000 keeps onItemClick in
                // slot 4, where both functions have it.
                SelectedSource(results, onSectionSelect, onLoadMore, onRetry, onItemClick, new LayoutWeightElement(1.0f, true), composerImpl,
                        shifted & 0x1ff0 | dirtyAll & 0xe000);
                composerImpl.end(false);
                // The second end(false) balances the replaceable group opened before the handle
                // spacer.
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-144765811);
                composerImpl.end(false);
                // Weight 1 gives this area all the height left in the column after the header and
                // search bar.
                LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                BiasAlignment topStart = WebViewHelper.TOP_START;
                BiasPolicy boxPolicy = ViewHelper.rememberBoxPolicy(topStart, false);
                int boxKeyHash = SharedHolder.currentCompositionKey(composerImpl);
                CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier boxMaterialized = ModifierHelper.materializeModifier(composerImpl, weight);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, boxPolicy);
                JsonErrorsKt.updateState(composerImpl, setLocalMap, boxLocalMap);
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                    Hashing.updateKeyedGroup(boxKeyHash, composerImpl, boxKeyHash, setKey);
                }
                JsonErrorsKt.updateState(composerImpl, setModifier, boxMaterialized);
                // One scroll state drives both the scrollable column and the scrollbar, which
                // keeps them in step.
                ScrollState scrollState = ScrollHelper.rememberScrollState(composerImpl);
                FillElement fillSize = androidx.compose.foundation.layout.d.c;
                BiasPolicy scrollBoxPolicy = ViewHelper.rememberBoxPolicy(topStart, false);
                int scrollBoxKeyHash = SharedHolder.currentCompositionKey(composerImpl);
                CompositionLocalMap scrollBoxLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier scrollBoxMaterialized = ModifierHelper.materializeModifier(composerImpl, fillSize);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, scrollBoxPolicy);
                JsonErrorsKt.updateState(composerImpl, setLocalMap, scrollBoxLocalMap);
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), scrollBoxKeyHash)) {
                    Hashing.updateKeyedGroup(scrollBoxKeyHash, composerImpl, scrollBoxKeyHash, setKey);
                }
                JsonErrorsKt.updateState(composerImpl, setModifier, scrollBoxMaterialized);
                Modifier scrollModifier = ScrollHelper.scrollable(fillSize, scrollState, true);
                ColumnPolicy listPolicy = RememberCache.rememberArgs(top, WebViewHelper.START, composerImpl, 0);
                int listKeyHash = SharedHolder.currentCompositionKey(composerImpl);
                CompositionLocalMap listLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier listMaterialized = ModifierHelper.materializeModifier(composerImpl, scrollModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, listPolicy);
                JsonErrorsKt.updateState(composerImpl, setLocalMap, listLocalMap);
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), listKeyHash)) {
                    Hashing.updateKeyedGroup(listKeyHash, composerImpl, listKeyHash, setKey);
                }
                JsonErrorsKt.updateState(composerImpl, setModifier, listMaterialized);
                Gaps.height(12.0f, composerImpl, 6);
                // A blank keyword shows history (recent keywords and viewed sources); any other
                // keyword shows the suggestion list.
                if (!StringChecks.isBlank(state.keyword)) {
                    composerImpl.startReplaceableGroup(580771534);
                    // searchFlag passes onSearch's slot through as SearchSection's slot 2, where
                    // onSearch arrives as onSuggestionClick.
                    SearchSection(state.suggestions, state.keyword, onSearch, null, composerImpl, searchFlag);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceableGroup(581107233);
                    // defaults 6 marks the tooltip as defaulted, so the recent-keyword header has
                    // no tooltip.
                    LabeledText(StringResources.getStringResource(R.string.editor_source_recent_keyword_title, composerImpl), null, null,
                            composerImpl, 0, 6);
                    // A recent keyword row's click reaches onSearch. dirtyAll >> 3 & 0x3f0 moves
                    // onSearch and onRecentKeywordDelete from slots 2-3 to ResultsContent's slots
                    // 1-2.
                    ResultsContent(state.recentKeywords, onSearch, onRecentKeywordDelete, null, composerImpl, dirtyAll >> 3 & 0x3f0);
                    // defaults 2 leaves bit 4 clear, so this header shows the viewed-tooltip
                    // string.
                    LabeledText(StringResources.getStringResource(R.string.editor_source_viewed_title, composerImpl), null,
                            StringResources.getStringResource(R.string.editor_source_viewed_tooltip, composerImpl), composerImpl, 0, 2);
                    // dirtyAll >> 9 & 0x3f0 moves onItemClick and onRetryViewed from slots 4-5 to
                    // ViewedList's slots 1-2.
                    ViewedList(state.viewedSources, onItemClick, onRetryViewed, null, composerImpl, dirtyAll >> 9 & 0x3f0);
                    composerImpl.end(false);
                }
                // Closes the scrolled column, so the scrollbar that follows is placed next to the
                // column in the scroll box rather than inside the scrolled content.
                composerImpl.end(true);
                Modifier scrollbarModifier = androidx.compose.foundation.layout.d.p(fillHeight, 4.0f);
                BiasAlignment centerEnd = WebViewHelper.CENTER_END;
                // The scrollbar is aligned with CENTER_END and reads the same scrollState as the
                // column.
                Scrollbars.verticalScrollbar(scrollState, androidx.compose.foundation.layout.b.a.a(scrollbarModifier, centerEnd), 0.0f, null,
                        null, composerImpl, 0);
                GroupEnds.endGroups(composerImpl, true, true, false);
            }
            composerImpl.end(true);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new SourceSheetLambda(state, onKeywordChange, onSearch, onRecentKeywordDelete, onItemClick, onRetryViewed,
                    onSectionSelect, onLoadMore, onRetry, sheetState, usedModifier, changed);
        }
    }

    /**
     * Search field row: a search icon, a text field bound to a locally remembered text value, and
     * a clear button that appears while the field has text. One launched effect, keyed on keyword,
     * runs DelayedAction with the keyword and the text state. Another, keyed on sheetState, runs
     * SheetStateEffect with the focus requester. Slots: keyword 0, onKeywordChange 1, onSearch 2,
     * onClear 3, sheetState 4, modifier 5.
     */
    public static final void SearchBar(String keyword, Function1 onKeywordChange, Function1 onSearch, Function0 onClear,
            ModalSheetState sheetState, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1756440358);
        int dirty = (composerImpl.changed(keyword) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onKeywordChange) ? 32 : 16;
        }
        // onClear is always asked of the composer, so its slot is never taken from the caller's
        // flags.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onSearch) ? 256 : 128) : dirty)
                | (composerImpl.changedInstance(onClear) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composerImpl.changed(sheetState) ? 16384 : 8192;
        }
        // 0x12493 keeps bit 0 and the 'same' bits of six slots; 74898 (0x12492) means all six
        // reported same. The modifier slot comes only from the caller's flags.
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            Object rememberedFocus = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // The focus requester and the text state are remembered with no key, so they are
            // created only on first composition and survive recompositions.
            if (rememberedFocus == empty) {
                rememberedFocus = new ScrollCallback();
                composerImpl.updateRememberedValue(rememberedFocus);
            }
            ScrollCallback focusRequester = (ScrollCallback) rememberedFocus;
            Object rememberedText = composerImpl.rememberedValue();
            // The initial value puts the cursor at the end: for keyword "abc" the range is (3, 3).
            // Later keyword changes do not rebuild this state.
            if (rememberedText == empty) {
                int length = keyword.length();
                rememberedText = androidx.compose.runtime.d.i(new TextInputValue(4, keyword, ModifierHelper.textRange(length, length)));
                composerImpl.updateRememberedValue(rememberedText);
            }
            MutableState textState = (MutableState) rememberedText;
            // keyword's slot value 4 means it changed, which rebuilds the effect body so it
            // captures the new keyword.
            int keywordInvalid = (dirtyAll & 0xe) == 4 ? 1 : 0;
            Object rememberedSync = composerImpl.rememberedValue();
            if (keywordInvalid != 0 || rememberedSync == empty) {
                rememberedSync = new DelayedAction(keyword, textState, null, 0);
                composerImpl.updateRememberedValue(rememberedSync);
            }
            // Keyed on keyword, so each new keyword cancels the running effect and starts it
            // again.
            EffectHelper.launchedEffect(composerImpl, (BinaryInvoker) rememberedSync, keyword);
            Modifier fieldModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(modifier, 1.0f), 42.0f),
                    ThemeLocals.getColors(composerImpl).fieldBackground, CornerSpecs.absoluteCorner(12.0f)), 12.0f, 0.0f, 2);
            VerticalAlignment centerVertically = WebViewHelper.CENTER_VERTICALLY;
            RowPolicy policy = RowHelper.rememberRowPolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int keyHash = SharedHolder.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materializeModifier(composerImpl, fieldModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = Keys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
            JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
            Alignment setKey = Keys.SetKey;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
            PainterResource searchIcon = HomeFeedWidgets.loadVectorResource(R.drawable.ic_search_bar, 0, composerImpl);
            long hint = ThemeLocals.getContentColors(composerImpl).hint;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            IconHelper.icon(searchIcon, null, androidx.compose.foundation.layout.d.k(companion, 20.0f), hint, composerImpl, 432, 0);
            SpacerBox.spacer(composerImpl, androidx.compose.foundation.layout.d.p(companion, 4.0f));
            TextInputValue value = (TextInputValue) textState.getValue();
            // focusRequester is attached to the input's modifier, and the same object is handed to
            // SheetStateEffect at the end of the body.
            Modifier inputModifier = androidx.compose.ui.focus.a.a(new LayoutWeightElement(1.0f, true), focusRequester);
            TextStyle inputStyle = TextStyle.merge(Fonts.INPUT, ThemeLocals.getTextColors(composerImpl).primary, 0L, null, null, 0L, 0, 0L,
                    null, null, 16777214);
            SolidBrush cursorBrush = new SolidBrush(ThemeLocals.getContentColors(composerImpl).cursor);
            KeyboardSettings keyboardOptions = KeyboardSettings.defaults();
            int searchInvalid = (dirtyAll & 0x380) == 256 ? 1 : 0;
            Object rememberedSearch = composerImpl.rememberedValue();
            MutableState currentText;
            // Both branches leave currentText equal to textState. The IME handler is rebuilt only
            // when onSearch's slot holds 256 or nothing is stored yet.
            if (searchInvalid == 0 && rememberedSearch != empty) {
                currentText = textState;
            } else {
                rememberedSearch = new StateCallbackHandler(onSearch, currentText = textState, 2);
                composerImpl.updateRememberedValue(rememberedSearch);
            }
            Function1 onImeSearch = (Function1) rememberedSearch;
            CallbackPair keyboardActions = new CallbackPair(null, onImeSearch, 47);
            // The change handler wraps onKeywordChange and the text state, and is rebuilt when
            // that callback's slot holds 32.
            int changeInvalid = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object rememberedChange = composerImpl.rememberedValue();
            if (changeInvalid != 0 || rememberedChange == empty) {
                rememberedChange = new StateCallbackHandler(onKeywordChange, currentText, 3);
                composerImpl.updateRememberedValue(rememberedChange);
            }
            TextFieldHelper.textField(value, (Function1) rememberedChange, inputModifier, false, inputStyle, keyboardOptions, keyboardActions,
                    true, 1, 0, null, null, cursorBrush,
                    ComposableLambdas.rememberLambda(-1105826041, new KeywordSearchBarContent(currentText, 9), composerImpl), composerImpl,
                    905969664, 196608, 15384);
            // The clear button follows the local text value, not the keyword parameter.
            if (((TextInputValue) currentText.getValue()).annotatedString.text.length() > 0) {
                composerImpl.startReplaceableGroup(1328358703);
                SpacerBox.spacer(composerImpl, androidx.compose.foundation.layout.d.p(companion, 4.0f));
                PainterResource clearIcon = HomeFeedWidgets.loadVectorResource(R.drawable.ico_input, 0, composerImpl);
                String clearLabel = StringResources.getStringResource(R.string.search_clear_all, composerImpl);
                long clearTint = ThemeLocals.getContentColors(composerImpl).hint;
                Modifier clearModifier = androidx.compose.foundation.layout.d.k(companion, 24.0f);
                // The clear action wraps onClear and the text state, and is rebuilt when onClear's
                // slot (bits 10-12) holds 2048.
                int clearInvalid = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
                Object rememberedClear = composerImpl.rememberedValue();
                if (clearInvalid != 0 || rememberedClear == empty) {
                    rememberedClear = new ClearAction(onClear, currentText, 7);
                    composerImpl.updateRememberedValue(rememberedClear);
                }
                ClearButton.show(3072, 96, clearTint, composerImpl, (Function0) rememberedClear, clearModifier, null, clearIcon, clearLabel,
                        false);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(1328828632);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            // The sheet effect body is rebuilt when sheetState's slot holds 16384, and the effect
            // is keyed on sheetState itself.
            int sheetInvalid = (dirtyAll & 0xe000) == 16384 ? 1 : 0;
            Object rememberedSheet = composerImpl.rememberedValue();
            if (sheetInvalid != 0 || rememberedSheet == empty) {
                rememberedSheet = new SheetStateEffect(sheetState, focusRequester, null, 0);
                composerImpl.updateRememberedValue(rememberedSheet);
            }
            EffectHelper.launchedEffect(composerImpl, (BinaryInvoker) rememberedSheet, sheetState);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new SearchBarLambda(keyword, onKeywordChange, onSearch, onClear, sheetState, modifier, changed, 11);
        }
    }

    /**
     * Shows FilterTabs above a horizontal pager with one page per SectionType entry;
     * PageContentLambda builds the pages from the results and the load, retry and click callbacks.
     * The pager starts from the index of results.selectedSection. Two launched effects link pager
     * and selection: one keyed on the pager state with the entries and a MutableState holding
     * onSectionSelect, one keyed on the selected section with the entries, results and pager
     * state. Slots: results 0, onSectionSelect 1, onLoadMore 2, onRetry 3, onItemClick 4, modifier
     * 5.
     */
    public static final void SelectedSource(SourceSearchResultsState results, Function1 onSectionSelect, Function1 onLoadMore,
            Function1 onRetry, Function1 onItemClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1420726624);
        int dirty = (composerImpl.changed(results) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onSectionSelect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onLoadMore) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onRetry) ? 2048 : 1024;
        }
        // modifier is always asked of the composer here, unlike most of the callers' modifier
        // slots, because it shapes the column.
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composerImpl.changedInstance(onItemClick) ? 16384 : 8192) : dirty)
                | (composerImpl.changed(modifier) ? 131072 : 65536);
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // Remembered once, like in FilterTabs; both hold SectionType.ENTRIES, so tab and page
            // positions refer to the same list.
            if (remembered == empty) {
                remembered = SectionType.ENTRIES;
                composerImpl.updateRememberedValue(remembered);
            }
            EnumEntryList sections = (EnumEntryList) remembered;
            SectionType selected = results.selectedSection;
            // indexOf gives -1 when the selected section is missing from the entries.
            int selectedIndex = sections.indexOf(selected);
            boolean sectionsChanged = composerImpl.changedInstance(sections);
            Object rememberedPageCount = composerImpl.rememberedValue();
            if (sectionsChanged || rememberedPageCount == empty) {
                rememberedPageCount = new SelectFunction(sections, 1);
                composerImpl.updateRememberedValue(rememberedPageCount);
            }
            // The page count comes from a SelectFunction over the entries, rebuilt only when the
            // entries object changes.
            PagerState pagerState = PagerStates.rememberPagerState(selectedIndex, (Function0) rememberedPageCount, composerImpl, 2);
            MutableState currentOnSectionSelect = androidx.compose.runtime.d.k(onSectionSelect, composerImpl);
            // The pager-state effect body is rebuilt when the pager state, the callback holder or
            // the entries object changes.
            boolean pageSyncInvalid = composerImpl.changed(pagerState) | composerImpl.changed(currentOnSectionSelect)
                    | composerImpl.changedInstance(sections);
            Object rememberedPageSync = composerImpl.rememberedValue();
            if (pageSyncInvalid || rememberedPageSync == empty) {
                rememberedPageSync = new PagerSyncEffect(pagerState, sections, currentOnSectionSelect, null, 15);
                composerImpl.updateRememberedValue(rememberedPageSync);
            }
            EffectHelper.launchedEffect(composerImpl, (BinaryInvoker) rememberedPageSync, pagerState);
            // Rebuilt when the entries object, the results slot (4) or the pager state changes, so
            // it always holds the current results.
            boolean scrollInvalid = composerImpl.changedInstance(sections) | (dirtyAll & 0xe) == 4 | composerImpl.changed(pagerState);
            Object rememberedScroll = composerImpl.rememberedValue();
            if (scrollInvalid || rememberedScroll == empty) {
                rememberedScroll = new PagerSyncEffect(sections, results, pagerState, null, 16);
                composerImpl.updateRememberedValue(rememberedScroll);
            }
            // Keyed on the selected section, so a new selection from outside restarts this effect.
            EffectHelper.launchedEffect(composerImpl, (BinaryInvoker) rememberedScroll, selected);
            Modifier columnModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0f);
            ColumnPolicy policy = RememberCache.rememberArgs(Arrangements.TOP, WebViewHelper.START, composerImpl, 0);
            int keyHash = SharedHolder.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materializeModifier(composerImpl, columnModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = Keys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
            JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
            Alignment setKey = Keys.SetKey;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
            // The tooltip shows only when the selected section's state is a LoadSuccess with at
            // least one item; a loading, failed, forbidden or empty state hides it.
            SourceState selectedState = results.stateFor(selected);
            // dirtyAll & 0x70 forwards onSectionSelect's slot into FilterTabs' slot 1, where
            // onSelect sits. The selected enum and the tooltip Boolean are left for FilterTabs to
            // compare.
            FilterTabs(results.selectedSection, onSectionSelect,
                    selectedState instanceof LoadSuccess && !((LoadSuccess) selectedState).results.items.isEmpty(), null, composerImpl,
                    dirtyAll & 0x70);
            // The pager gets weight 1 in the column, so it fills the height left below the tabs.
            Pagers.horizontalPager(pagerState, ColumnScopes.weight(1.0f, androidx.compose.foundation.layout.d.c(EmptyModifier.INSTANCE, 1.0f),
                    true), null, null, 0, 0.0f, null, null, false, null, null, null, null,
                    ComposableLambdas.rememberLambda(1766453321, new PageContentLambda(sections, results, onLoadMore, onRetry, onItemClick),
                            composerImpl), composerImpl, 0, 24576, 16380);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new SearchBarLambda(results, onSectionSelect, onLoadMore, onRetry, onItemClick, modifier, changed, 12);
        }
    }

    /**
     * Lists each suggestion as a SuggestionRow with keyword highlighted and an empty trailing
     * slot. A row's click calls onSuggestionClick through a SuggestionClickLambda carrying that
     * item. Slots: suggestions 0, keyword 1, onSuggestionClick 2, modifier 3 (forced 0xc00).
     */
    public static final void SearchSection(ImmutableItemList suggestions, String keyword, Function1 onSuggestionClick, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1725458547);
        int dirty = (composerImpl.changed(suggestions) ? 4 : 2) | changed | (composerImpl.changed(keyword) ? 32 : 16);
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onSuggestionClick) ? 256 : 128) : dirty) | 0xc00;
        Modifier usedModifier;
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier columnModifier = androidx.compose.foundation.layout.d.c(companion, 1.0f);
            ColumnPolicy policy = RememberCache.rememberArgs(Arrangements.TOP, WebViewHelper.START, composerImpl, 0);
            int keyHash = SharedHolder.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materializeModifier(composerImpl, columnModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = Keys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
            JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
            Alignment setKey = Keys.SetKey;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
            composerImpl.startReplaceableGroup(-964055609);
            // The cast treats every element as a ListItem; each iteration uses its own remember
            // slot, in list order.
            for (ListItem item : (List<ListItem>) suggestions.items) {
                // The click lambda is rebuilt when onSuggestionClick's slot holds 256 or the
                // composer reports the item changed.
                boolean invalid = (dirtyAll & 0x380) == 256 | composerImpl.changedInstance(item);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == ComposerCompanion.EMPTY) {
                    remembered = new SuggestionClickLambda(onSuggestionClick, item, 2);
                    composerImpl.updateRememberedValue(remembered);
                }
                // 0x6000 fills SuggestionRow's trailing slot for the constant EMPTY_TRAILING.
                // dirtyAll << 6 & 0x1c00 moves keyword's slot into the highlight slot: a changed
                // keyword gives 32 << 6 = 2048, which makes each row rebuild its highlighted text.
                // defaults 4 has no bit 8, so the highlight is used.
                SuggestionRow(item, (Function0) remembered, null, keyword, ComposableSingletons.EMPTY_TRAILING, composerImpl,
                        0x6000 | dirtyAll << 6 & 0x1c00, 4);
            }
            composerImpl.end(false);
            composerImpl.end(true);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new KeywordListUpdate(suggestions, keyword, onSuggestionClick, usedModifier, changed);
        }
    }

    /**
     * Shows viewed sources by state: a loading placeholder for IdleState, a failure view with
     * onRetry for ErrorState, and for VideoSection either an empty message or a column of
     * ResultRows spaced 12 units apart. Row clicks reach onItemClick through ActionLambda, and any
     * other state type throws. Slots: viewedState 0, onItemClick 1, onRetry 2, modifier 3 (forced
     * 0xc00).
     */
    public static final void ViewedList(ViewedState viewedState, Function1 onItemClick, Function0 onRetry, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-759614673);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(viewedState) : composerImpl.changedInstance(viewedState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 32 : 16;
        }
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onRetry) ? 256 : 128) : dirty) | 0xc00;
        Modifier usedModifier;
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            // Each branch below opens its own keyed replaceable group, so changing state type
            // replaces the previous branch's content.
            boolean idle = viewedState instanceof IdleState;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            if (idle) {
                composerImpl.startReplaceableGroup(502209391);
                // 0xc00 >> 9 = 6, so LoadingPlaceholder receives a filled slot 0 and does not
                // query its modifier.
                LoadingPlaceholder(dirtyAll >> 9 & 0xe, composerImpl);
                composerImpl.end(false);
            } else if (viewedState instanceof ErrorState) {
                composerImpl.startReplaceableGroup(502323099);
                // dirtyAll >> 6 & 0xe moves onRetry's slot (bits 7-9) into slot 0 of the failure
                // view.
                EditorUtilsKt.loadFailedView(dirtyAll >> 6 & 0xe, composerImpl, onRetry,
                        androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(companion, 1.0f), 0.0f, 32.0f, 1));
                composerImpl.end(false);
            } else {
                // Reached only for a viewed state that is none of the three handled types.
                if (!(viewedState instanceof VideoSection)) {
                    throw Hashing.createInvalidStateException(composerImpl, 154746686, false);
                }
                composerImpl.startReplaceableGroup(502599743);
                List sources = ((VideoSection) viewedState).sources.items;
                if (sources.isEmpty()) {
                    composerImpl.startReplaceableGroup(502631673);
                    // dirtyAll >> 6 & 0x70 turns the forced 0xc00 into 0x30 in TextRow's modifier
                    // slot, so TextRow compares only the message string.
                    TextRow(dirtyAll >> 6 & 0x70, composerImpl, companion,
                            StringResources.getStringResource(R.string.editor_source_viewed_empty, composerImpl));
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceableGroup(502849820);
                    SpacedArrangement arrangement = new SpacedArrangement(12.0f, true, Alignment.TOP);
                    Modifier columnModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(companion, 1.0f),
                            0.0f, 4.0f, 0.0f, 0.0f, 13);
                    ColumnPolicy policy = RememberCache.rememberArgs(arrangement, WebViewHelper.START, composerImpl, 6);
                    int keyHash = SharedHolder.currentCompositionKey(composerImpl);
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier materialized = ModifierHelper.materializeModifier(composerImpl, columnModifier);
                    SharedConfigHolder.SHARED_INSTANCE.getClass();
                    NodeFactory factory = Keys.Constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    JsonErrorsKt.updateState(composerImpl, Keys.SetMeasurePolicy, policy);
                    JsonErrorsKt.updateState(composerImpl, Keys.SetCompositionLocalMap, localMap);
                    Alignment setKey = Keys.SetKey;
                    if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        Hashing.updateKeyedGroup(keyHash, composerImpl, keyHash, setKey);
                    }
                    JsonErrorsKt.updateState(composerImpl, Keys.SetModifier, materialized);
                    composerImpl.startReplaceableGroup(1911726383);
                    // The cast treats every source as a NewsArticle; each iteration uses its own
                    // remember slot, in list order.
                    for (NewsArticle article : (List<NewsArticle>) sources) {
                        // The click lambda is rebuilt when onItemClick's slot holds 32 or the
                        // composer reports the article changed.
                        boolean invalid = (dirtyAll & 0x70) == 32 | composerImpl.changedInstance(article);
                        Object remembered = composerImpl.rememberedValue();
                        if (invalid || remembered == ComposerCompanion.EMPTY) {
                            remembered = new ActionLambda(onItemClick, article, 24);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // Flags 0 leave ResultRow to compare the article and click lambda itself.
                        ResultRow(article, (Function0) remembered, null, composerImpl, 0);
                    }
                    GroupEnds.endGroups(composerImpl, false, true, false);
                }
                composerImpl.end(false);
            }
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new NewsArticleLambda(viewedState, onItemClick, onRetry, usedModifier, changed, 28);
        }
    }

    /**
     * Returns, in the map's iteration order, the keys whose SourceFlag is neither enabled nor
     * pinned and for which predicate returns true. The map is scanned once into a LinkedHashMap,
     * then the kept keys are tested one by one.
     */
    public static final ArrayList filterKeys(Map map, Function1 predicate) {
        // Throws NullPointerException at entry when map is null.
        map.getClass();
        // A LinkedHashMap keeps the entries in the order the source map yields them, so the result
        // order matches it.
        LinkedHashMap filtered = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            SourceFlag sourceFlag = (SourceFlag) entry.getValue();
            Boolean enabled;
            if (sourceFlag != null) {
                enabled = sourceFlag.enabled;
            } else {
                enabled = null;
            }
            // An enabled flag short-circuits before pinned is read. Example: {a: not enabled, not
            // pinned; b: enabled; c: not enabled, pinned} keeps only a for the predicate pass.
            if (!enabled && !sourceFlag.pinned) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable keys = (Iterable) filtered.keySet();
        ArrayList result = new ArrayList<>();
        for (Object key : keys) {
            // Each kept key is cast to String before the predicate sees it, and only keys for
            // which it returns true are added.
            if ((Boolean) predicate.invoke((String) key)) {
                result.add(key);
            }
        }
        return result;
    }
}
