/*
 * Draws the rows of a search-suggestion list with Jetpack Compose and attaches an app-bar offset
 * listener. SuggestEntry picks the layout. Items without a date go to SuggestKeywordItem, which
 * shows a search icon and the item text highlighted against the typed query. Dated items go to
 * SuggestHistoryItem, which adds a formatted date and a delete icon. Each composable follows the
 * Compose restartable-group pattern: it works out which arguments changed, skips its body when
 * none did, remembers its click callbacks keyed on the item and callback, and registers an update
 * block to re-run itself. Abstract reflection hooks are left for subclasses.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.daum.android.daum.R;

public abstract class SearchSuggestUtils {
    public static final int NONE = 0;

    /**
     * Renders one history row: a recent icon, the text with weight 1, the formatted date, and a
     * tappable delete icon. The params are the item, the modifier, the row callback and the delete
     * callback, in slots 0 to 3 of changed.
     */
    public static final void SuggestHistoryItem(final SuggestItem suggestItem, final Modifier modifier, final Function1 onItemClick, final Function1 onDeleteClick, final Composer composer, final int changed) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(652443344);
        // Per-parameter change bits: 4/32/256/2048 mean changed, 2/16/128/1024 mean unchanged.
        int dirty;
        // When bit 8 is set, the item is compared by instance (changedInstance) instead of by
        // changed. A slot the caller already filled in is kept as is.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(suggestItem) : composerImpl.changedInstance(suggestItem)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onDeleteClick) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the low bit of each of the four slots. It equals 1170 only when
        // every param is marked unchanged (2|16|128|1024). Any changed value (4/32/256/2048)
        // breaks the match and forces the body to run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            final String stringResource = ComposeHelpers3.getStringResource(R.string.search_suggest_accessibility, composerImpl);
            final ClickRole clickRole = new ClickRole(0);
            final int itemBits = dirty & 0xe;
            // The click lambda is rebuilt when onItemClick's slot reads 256 or the item changed.
            // The item counts as changed when its slot reads 4, or when bit 8 is set and
            // changedInstance reports a new instance. Otherwise the cached lambda is reused.
            final int clickKeyChanged = ((dirty & 0x380) == 256 ? 1 : 0) | (itemBits != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(suggestItem)) ? 0 : 1);
            Object rememberedValue = composerImpl.rememberedValue();
            final EmptyValue empty = ComposerCompanion.EMPTY;
            // EMPTY marks a slot that has never been written, so the first composition always
            // stores a lambda.
            if (clickKeyChanged != 0 || rememberedValue == empty) {
                rememberedValue = new SuggestClickAction(onItemClick, suggestItem, 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            final Modifier rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.e(modifier, false, stringResource, clickRole,
                    (Function0) rememberedValue, 1), 16.0f, 8.0f);
            final Bias1D centerBias = WebViewHelper.CENTER_BIAS;
            // The value built here is installed below as the row node's measure policy.
            final TextStyleHolder rememberValue = RememberCache2.rememberValue(ArrangementUtils.centerArranger, centerBias, composerImpl, 48);
            final int currentCompositionKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            final ScopeHolder3 currentScope = composerImpl.currentScope();
            final Modifier materialize = ModifierHelper.materialize(composerImpl, rowModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            final ProviderFactory2 constructor_FACTORY = Keys.CONSTRUCTOR;
            // The node must be created or entered before the updateState calls, because those
            // calls write the measure policy, local map, key hash and modifier into the current
            // node.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor_FACTORY);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SET_MEASURE_POLICY, rememberValue);
            JsonErrorsKt.updateState(composerImpl, Keys.SET_LOCAL_MAP, currentScope);
            final Alignment set_COMPOSITE_KEY_HASH = Keys.SET_COMPOSITE_KEY_HASH;
            // The key hash is only rewritten on insert or when the stored key differs from the
            // current one. This avoids a redundant write on each recomposition.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), currentCompositionKey)) {
                Hashing.updateKeyHash(currentCompositionKey, composerImpl, currentCompositionKey, set_COMPOSITE_KEY_HASH);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SET_MODIFIER, materialize);
            final PainterResource loadVectorResource = HomeFeedWidgets.loadVectorResource(R.drawable.ic_suggest_recent, 0, composerImpl);
            final long iconColor = ThemeLocals.getTypography(composerImpl).iconColor;
            final ColorValue modifierCompanion = ColorValue.INSTANCE;
            IconComposable.Icon(loadVectorResource, null,
                    androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.k(modifierCompanion,
                    32.0f), ThemeLocals.getColors(composerImpl).backgroundColor, CornerSpecs.DEFAULT_CORNER), 7.0f), iconColor, composerImpl, 48, 0);
            Spacers.spacerWithPadding(8.0f, composerImpl, 6);
            final String text = suggestItem.text;
            final TextStyle titleStyle = Fonts.TITLE_STYLE;
            // Two group keys go into this colour read, and two endGroup(false) calls follow before
            // the style is used. Keep that pairing if the lookup changes.
            final long primaryText = StringBuilderUtils.readThemeColors(composerImpl, -1242048178, composerImpl, -1686726972).primaryText;
            composerImpl.endGroup(false);
            final int titleDefault = TextDefaults.UNSPECIFIED;
            // 16777214 is 0xFFFFFE. Only bit 0 is clear, matching the one value supplied (the
            // colour). Every other field keeps its value from the base style.
            final TextStyle titleTextStyle = TextStyle.copy(titleStyle, primaryText, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.endGroup(false);
            // The weighted modifier gives the title all remaining width, so the date and delete
            // icon keep their natural size.
            DurationConverter.Text(text, new LayoutWeightElement(1.0f, true), titleTextStyle, null, 2, false, 1, 0, composerImpl, 1597440, 936);
            Spacers.spacerWithPadding(8.0f, composerImpl, 6);
            final Long date = suggestItem.date;
            String formatEpochMillis;
            if (date != null) {
                formatEpochMillis = DateTimeFormats.formatEpochMillis(date);
            } else {
                formatEpochMillis = null;
            }
            // A null date renders as an empty string rather than being skipped, so the row layout
            // stays the same.
            final String s2 = formatEpochMillis == null ? "" : formatEpochMillis;
            final TextStyle dateStyle = Fonts.DATE_STYLE;
            final long secondaryText = StringBuilderUtils.readThemeColors(composerImpl, -1242048178, composerImpl, -651608672).secondaryText;
            composerImpl.endGroup(false);
            final int dateDefault = TextDefaults.UNSPECIFIED;
            final TextStyle dateTextStyle = TextStyle.copy(dateStyle, secondaryText, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.endGroup(false);
            DurationConverter.Text(s2, null, dateTextStyle, null, 0, false, 1, 0, composerImpl, 1572864, 954);
            final PainterResource loadVectorResource2 = HomeFeedWidgets.loadVectorResource(R.drawable.ic_suggest_delete, 0, composerImpl);
            final long deleteColor = ThemeLocals.getTypography(composerImpl).deleteColor;
            final Modifier k2 = androidx.compose.foundation.layout.d.k(modifierCompanion, 24.0f);
            // This mirrors the click key above, but tests onDeleteClick's slot (0x1c00 == 2048)
            // instead of onItemClick's.
            final int deleteKeyChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (itemBits == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(suggestItem) ? 1 : 0);
            Object rememberedDelete = composerImpl.rememberedValue();
            if (deleteKeyChanged != 0 || rememberedDelete == empty) {
                // The third argument 2 separates this delete action from the row action (1) and
                // the keyword row action (0).
                rememberedDelete = new SuggestClickAction(onDeleteClick, suggestItem, 2);
                composerImpl.updateRememberedValue(rememberedDelete);
            }
            IconComposable.Icon(loadVectorResource2, null,
                    androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.e(k2, false, null, null,
                    (Function0) rememberedDelete, 7), 6.0f), deleteColor, composerImpl, 48, 0);
            // endGroup(true) closes the node opened by startNode.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        final BindingState endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block keeps the original changed value, not dirty, so a restart
            // recomputes change bits from scratch.
            endRestartGroup.updateBlock = new BannerBuilder(changed, 12, onDeleteClick, modifier, suggestItem, onItemClick);
        }
    }

    /**
     * Renders one keyword row: a search icon and the item text highlighted against searchText.
     * Param slots are the item, searchText, the modifier and onItemClick.
     */
    public static final void SuggestKeywordItem(final SuggestItem suggestItem, final String searchText, final Modifier modifier, final Function1 onItemClick, final Composer composer, final int changed) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1295561154);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(suggestItem) : composerImpl.changedInstance(suggestItem)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // searchText is compared by changed, so a new string with equal content counts as
            // unchanged.
            dirty |= composerImpl.changed(searchText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            final String stringResource = ComposeHelpers3.getStringResource(R.string.search_suggest_accessibility, composerImpl);
            final ClickRole clickRole = new ClickRole(0);
            // onItemClick is the fourth param here, so its slot mask is 0x1c00 rather than 0x380
            // as in the history row.
            final int callbackChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            final int keyChanged = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(suggestItem)) ? 0 : 1) | callbackChanged;
            Object rememberedValue = composerImpl.rememberedValue();
            if (keyChanged != 0 || rememberedValue == ComposerCompanion.EMPTY) {
                rememberedValue = new SuggestClickAction(onItemClick, suggestItem, 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            final Modifier rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.e(modifier, false, stringResource, clickRole,
                    (Function0) rememberedValue, 1), 16.0f, 8.0f);
            final Bias1D centerBias = WebViewHelper.CENTER_BIAS;
            final TextStyleHolder rememberValue = RememberCache2.rememberValue(ArrangementUtils.centerArranger, centerBias, composerImpl, 48);
            final int currentCompositionKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            final ScopeHolder3 currentScope = composerImpl.currentScope();
            final Modifier materialize = ModifierHelper.materialize(composerImpl, rowModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            final ProviderFactory2 constructor_FACTORY = Keys.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor_FACTORY);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SET_MEASURE_POLICY, rememberValue);
            JsonErrorsKt.updateState(composerImpl, Keys.SET_LOCAL_MAP, currentScope);
            final Alignment set_COMPOSITE_KEY_HASH = Keys.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), currentCompositionKey)) {
                Hashing.updateKeyHash(currentCompositionKey, composerImpl, currentCompositionKey, set_COMPOSITE_KEY_HASH);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SET_MODIFIER, materialize);
            final PainterResource loadVectorResource = HomeFeedWidgets.loadVectorResource(R.drawable.ic_suggest_search, 0, composerImpl);
            final long iconColor = ThemeLocals.getTypography(composerImpl).iconColor;
            IconComposable.Icon(loadVectorResource, null,
                    androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.k(ColorValue.INSTANCE,
                    32.0f), ThemeLocals.getColors(composerImpl).backgroundColor, CornerSpecs.DEFAULT_CORNER), 7.0f), iconColor, composerImpl, 48, 0);
            Spacers.spacerWithPadding(8.0f, composerImpl, 6);
            // The highlight result replaces the plain string used by the history row. This row has
            // no date or delete icon, so the text takes the remaining width.
            final HighlightedText highlighted = SearchTextHighlighter.highlight(suggestItem.text, searchText);
            final TextStyle titleStyle = Fonts.TITLE_STYLE;
            final long primaryText = StringBuilderUtils.readThemeColors(composerImpl, -1242048178, composerImpl, -2115207118).primaryText;
            composerImpl.endGroup(false);
            final int titleDefault = TextDefaults.UNSPECIFIED;
            final TextStyle titleTextStyle = TextStyle.copy(titleStyle, primaryText, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.endGroup(false);
            DurationConverter.Text(highlighted, new LayoutWeightElement(1.0f, true), titleTextStyle, null, 2, false, 1, 0, null, composerImpl, 1597440, 1960);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        final BindingState endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block captures the original changed bits for re-running this composable.
            endRestartGroup.updateBlock = new BannerBuilder(suggestItem, searchText, modifier, onItemClick, changed);
        }
    }

    /**
     * Chooses between the keyword and history rows from the item's date. Slots here are item, s,
     * the modifier, onItemClick and onDeleteClick.
     */
    public static final void SuggestEntry(final SuggestItem suggestItem, final String s, final Modifier modifier, final Function1 onItemClick, final Function1 onDeleteClick, final Composer composer, final int changed) {
        // getClass makes a null item throw NullPointerException before any composer call.
        suggestItem.getClass();
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1171154761);
        // The modifier's slot (bits 7–9) is never computed. The mask 0x2493 below also leaves it
        // out, so a modifier change alone never reruns this body.
        final int dirty = (composerImpl.changed(suggestItem) ? 4 : 2) | changed | (composerImpl.changed(s) ? 32 : 16) | (composerImpl.changedInstance(onItemClick) ? 2048 : 1024) | (composerImpl.changedInstance(onDeleteClick) ? 16384 : 8192);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Entries without a date are keyword suggestions, the rest are history items.
            if (suggestItem.date == null) {
                // Each branch uses its own replaceable group key. Switching an item between
                // keyword and history replaces the group instead of reusing the other layout's
                // slots.
                composerImpl.startReplaceableGroup(1852419909);
                // 0x1ffe passes slots 0 to 3 unchanged. These already match the keyword row's
                // order: item, searchText, modifier, onItemClick.
                SuggestKeywordItem(suggestItem, s, modifier, onItemClick, composerImpl, dirty & 0x1ffe);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1852605320);
                final int shifted = dirty >> 3;
                // Shifting by 3 moves each slot down one position to match the history row's
                // order. For example, with the item changed (4), s same (16), onItemClick same
                // (1024) and onDeleteClick changed (16384), shifted is 2|128|2048. The result is
                // 4|0x30|128|2048: the modifier is set to 0x30, onItemClick is unchanged and
                // onDeleteClick is changed.
                SuggestHistoryItem(suggestItem, modifier, onItemClick, onDeleteClick, composerImpl, shifted & 0x1c00 | (dirty & 0xe | 0x30 | shifted & 0x380));
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        final BindingState endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new HistoryDialogLambda(suggestItem, s, modifier, onItemClick, onDeleteClick, changed);
        }
    }

    /**
     * getClass makes a null view model throw first. A new OffsetChangedListener holding the
     * invoker and the view model is then passed to appBarLayout.a.
     */
    public static final void addOffsetListener(final AppBarLayout appBarLayout, final SubTabViewModel subTabViewModel, final BinaryInvoker binaryInvoker) {
        subTabViewModel.getClass();
        appBarLayout.a(new OffsetChangedListener(0, binaryInvoker, subTabViewModel));
    }

    /**
     * This and the following abstract methods have no body here. A subclass supplies the lookup
     * for a class, and for this method a field as well.
     */
    public abstract Method findMethod(final Class p0, final Field p1);

    public abstract ReflectionStrategy getStrategy();

    public abstract Constructor findConstructor(final Class p0);

    public abstract String[] getFieldNames(final Class p0);

    public abstract boolean isSupported(final Class p0);
}
