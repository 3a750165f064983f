/*
 * Captures up to three arguments and a change-flag integer. When invoked with a composer and a
 * second value, it casts the captured arguments to the types that the branch chosen by id expects
 * and calls one content function. Each constructor fixes id and decides which slot each argument
 * lands in, so that slot order must match the casts of the matching case. Every branch except case
 * 23 only checks that the second invoke argument is an Integer, while case 23 reads it as flags
 * and runs its own skip and remember logic.
 */
package unnamed;

import net.daum.android.daum.features.bot.BotActivity;
import net.daum.android.daum.features.community.editor.EditorUiState;
import net.daum.android.daum.ui.browser.tab.BrowserTabListActivity;

/**
 * Composable lambda whose id selects which content function is invoked
 * with the captured arguments.
 */
public final class ComposeLambda implements da7 {
    /**
     * Selects the branch in invoke: 0 through 28 each have their own case, and any other value,
     * such as the 29 set by the TextButton constructor, falls to the default branch.
     */
    public final int id;
    /**
     * Flag integer captured at construction. Most branches pass it on with its lowest bit forced
     * on. Case 26 passes it unchanged, and case 23 also feeds it to the composer's change check.
     */
    public final int changed;
    /**
     * The three captured arguments are untyped. Their real types depend on id and are recovered by
     * casts in invoke, so a mismatch only shows up as a ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeLambda(int changed, p97 first, s97 second, EditorUiState third) {
        id = 23;
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.id;
        int changed = this.changed;
        // Every branch returns this same aih.a value, so callers get no result that depends on the
        // branch.
        aih unit = aih.a;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        // Cases differ in which captured slot holds which parameter; for example, case 4 takes its
        // modifier from third but passes it as the first argument.
        switch (id) {
            case 0: {
                p97 action = (p97) first;
                s97 callback = (s97) second;
                g2c modifier = (g2c) third;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                // changed | 1 forces the lowest bit on before i2n.j; for example, a captured 4
                // becomes 5, while 5 stays 5.
                ComposeParcelKt.EditorContent(action, callback, modifier, composer, i2n.j(changed | 1));
                return unit;
            }
            case 1: {
                ComposeItemModel item = (ComposeItemModel) first;
                s97 onStatusChange = (s97) second;
                g2c modifier = (g2c) third;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                ComposeParcelKt.TypeOptionItem(item, onStatusChange, modifier, composer, i2n.j(changed | 1));
                return unit;
            }
            case 2: {
                LocalizedText localizedText = (LocalizedText) first;
                ComposeItemModel item = (ComposeItemModel) second;
                g2c modifier = (g2c) third;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                SanctionComposables.sanctionBadge(localizedText, item, modifier, composer, i2n.j(changed | 1));
                return unit;
            }
            case 3: {
                p97 action = (p97) first;
                p97 secondAction = (p97) second;
                g2c modifier = (g2c) third;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike case 0, navigationBar takes the flags and the composer first and the two
                // actions after them.
                SanctionComposables.navigationBar(i2n.j(changed | 1), composer, action, secondAction, modifier);
                return unit;
            }
            // Cases 4 through 10 share one layout, with the modifier in third, the model in first
            // and the callback in second. This matches the constructor that takes the modifier
            // first.
            case 4: {
                g2c modifier = (g2c) third;
                SlotTitleModel slotTitleModel = (SlotTitleModel) first;
                SlotTitleStyle slotTitleStyle = (SlotTitleStyle) second;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                BotSlotUiKt.SlotTitle(modifier, slotTitleModel, slotTitleStyle, composer, i2n.j(changed | 1));
                return unit;
            }
            case 5: {
                g2c modifier = (g2c) third;
                CardModel cardModel = (CardModel) first;
                s97 onAction = (s97) second;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                ZzimComposables.ShowCard(modifier, cardModel, onAction, composer, i2n.j(changed | 1));
                return unit;
            }
            case 6: {
                g2c modifier = (g2c) third;
                KeyMapperModel keyMapperModel = (KeyMapperModel) first;
                s97 onInput = (s97) second;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                SuspendHelper.KeyMapperSection(modifier, keyMapperModel, onInput, composer, i2n.j(changed | 1));
                return unit;
            }
            case 7: {
                g2c modifier = (g2c) third;
                ActionSheetModel actionSheetModel = (ActionSheetModel) first;
                s97 onSelect = (s97) second;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                ActionSheetComposables.ActionSheet(modifier, actionSheetModel, onSelect, composer, i2n.j(changed | 1));
                return unit;
            }
            case 8: {
                g2c modifier = (g2c) third;
                BotRankingRightThumbnailMessageUiModel rankingMessage = (BotRankingRightThumbnailMessageUiModel) first;
                s97 onClick = (s97) second;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                SettingsUiUtils.UpdateBanner(modifier, rankingMessage, onClick, composer, i2n.j(changed | 1));
                return unit;
            }
            // Cases 9 and 10 read the second slot as a da7, the same two-argument interface this
            // class implements, rather than as an s97.
            case 9: {
                g2c modifier = (g2c) third;
                BotMessage botMessage = (BotMessage) first;
                da7 handler = (da7) second;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                FeedRenderer.renderItem(modifier, botMessage, handler, composer, i2n.j(changed | 1));
                return unit;
            }
            case 10: {
                g2c modifier = (g2c) third;
                BotMessageUiModel messageUiModel = (BotMessageUiModel) first;
                da7 handler = (da7) second;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                FlowUtils.MessageItem(modifier, messageUiModel, handler, composer, i2n.j(changed | 1));
                return unit;
            }
            // Filled by the constructor that sets id 11, which stores its parameters in second,
            // third, first order. intValue here only unboxes to check the type, and its result is
            // discarded.
            case 11: {
                Modifier3 modifier3 = (Modifier3) second;
                Handler4 handler4 = (Handler4) third;
                p97 action = (p97) first;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).intValue();
                BotScreenKt.BotStateContent(modifier3, handler4, action, composer, i2n.j(changed | 1));
                return unit;
            }
            case 12: {
                EffectQueue effectQueue = (EffectQueue) first;
                s97 onAction = (s97) second;
                BotActivity activity = (BotActivity) third;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                BotScreenKt.ConsumeStateEvents(effectQueue, onAction, activity, composer, i2n.j(changed | 1));
                return unit;
            }
            case 13: {
                g2c modifier = (g2c) third;
                BotCardUiModel botCard = (BotCardUiModel) first;
                s97 onClick = (s97) second;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                BotCardComposables.BotCard(modifier, botCard, onClick, composer, i2n.j(changed | 1));
                return unit;
            }
            case 14: {
                g2c modifier = (g2c) third;
                BotUsageAnalysisUiModel usageAnalysis = (BotUsageAnalysisUiModel) first;
                s97 onLog = (s97) second;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                SearchResultComposablesKt.TwoPanelLayout(modifier, usageAnalysis, onLog, composer, i2n.j(changed | 1));
                return unit;
            }
            case 15: {
                BrowserTabListUiState uiState = (BrowserTabListUiState) first;
                BrowserTabListActivity activity = (BrowserTabListActivity) second;
                g2c modifier = (g2c) third;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                TabListComposables.TabListScreen(uiState, activity, modifier, composer, i2n.j(changed | 1));
                return unit;
            }
            case 16: {
                TabTitleModel tabTitleModel = (TabTitleModel) first;
                BrowserTabListActivity activity = (BrowserTabListActivity) second;
                MutexedSession session = (MutexedSession) third;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                VorbisUtil.TabTitle(tabTitleModel, activity, session, composer, i2n.j(changed | 1));
                return unit;
            }
            case 17: {
                SelectionViewModel selectionViewModel = (SelectionViewModel) first;
                HistoryController historyController = (HistoryController) second;
                HistoryRepository5 historyRepository = (HistoryRepository5) third;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                HomeFeedComponents.HistorySelection(selectionViewModel, historyController, historyRepository, composer, i2n.j(changed | 1));
                return unit;
            }
            // The only case that sets the lowest bit on the result of i2n.j(changed) instead of on
            // changed itself; second and third are forwarded to the captured o64 through f.
            case 18: {
                o64 lambda = (o64) first;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                lambda.f(second, third, composer, i2n.j(changed) | 1);
                return unit;
            }
            case 19: {
                EventWrapper eventWrapper = (EventWrapper) first;
                s97 onFirst = (s97) second;
                s97 onSecond = (s97) third;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                ComposeUiUtils.EventEffect(eventWrapper, onFirst, onSecond, composer, i2n.j(changed | 1));
                return unit;
            }
            case 20: {
                ScreenHost screenHost = (ScreenHost) first;
                LifecycleState lifecycleState = (LifecycleState) second;
                da7 content = (da7) third;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                LifecycleComposables.LifecycleContent(screenHost, lifecycleState, content, composer, i2n.j(changed | 1));
                return unit;
            }
            case 21: {
                ContentItem contentItem = (ContentItem) first;
                s97 onClick = (s97) second;
                g2c modifier = (g2c) third;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                ContentHost.ContentItemView(contentItem, onClick, modifier, composer, i2n.j(changed | 1));
                return unit;
            }
            case 22: {
                SnackbarDataUiModel snackbarData = (SnackbarDataUiModel) first;
                MutexedSession session = (MutexedSession) second;
                SnackbarHandler snackbarHandler = (SnackbarHandler) third;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                ComposeSupportKt.renderContent(snackbarData, session, snackbarHandler, composer, i2n.j(changed | 1));
                return unit;
            }
            // The typed constructor that takes an EditorUiState sets this id; the third slot
            // supplies the enabled state of the button.
            case 23: {
                p97 action = (p97) first;
                s97 callback = (s97) second;
                EditorUiState editorUiState = (EditorUiState) third;
                j84 composer = (j84) composerArg;
                // Only this case uses the second invoke argument, unboxing it into the composer's
                // change flags, so a null throws here.
                int flags = (Integer) changedArg;
                // Composition is skipped only when the low two bits equal 2. For example, flags 2
                // gives false, while 0, 1 or 3 give true.
                boolean shouldCompose = (flags & 3) != 2;
                int forceBit = flags & 1;
                // The composer is cast to its concrete q84 type to reach the skip, remember and
                // change-check methods used below.
                q84 composerImpl = (q84) composer;
                // When P returns false, the else branch calls S and no button is emitted.
                if (composerImpl.P(forceBit, shouldCompose)) {
                    // The captured changed value is checked along with both callbacks. The
                    // non-short-circuit | makes all three checks run every time, even after one
                    // has already reported a change.
                    boolean invalid = composerImpl.d(changed) | composerImpl.f(action) | composerImpl.f(callback);
                    Object remembered = composerImpl.M();
                    // Recreate the click action only when its inputs changed or nothing is remembered yet
                    if (invalid || remembered == i84.a) {
                        remembered = new CompletionAction(changed, action, callback, 1);
                        composerImpl.i0(remembered);
                    }
                    // 0 is passed as the flags argument and null fills the fourth parameter. The
                    // enabled state is read from editorUiState on every run rather than being
                    // remembered with the action.
                    EditorButtons.EditorActionButton(0, composerImpl, (p97) remembered, null, editorUiState.enabled);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            case 24: {
                SelectionViewModel selectionViewModel = (SelectionViewModel) first;
                HistoryController historyController = (HistoryController) second;
                HistoryFlowerViewModel historyFlowerViewModel = (HistoryFlowerViewModel) third;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                HistoryComposables.HistoryFlowerContent(selectionViewModel, historyController, historyFlowerViewModel, composer, i2n.j(changed | 1));
                return unit;
            }
            case 25: {
                EffectQueue effectQueue = (EffectQueue) first;
                ActionHandler actionHandler = (ActionHandler) second;
                HomeFeedBottomSheetFragment fragment = (HomeFeedBottomSheetFragment) third;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                HomeFeedBottomSheetComposables.ConsumeEvents(effectQueue, actionHandler, fragment, composer, i2n.j(changed | 1));
                return unit;
            }
            case 26: {
                FeedItem feedItem = (FeedItem) first;
                FeedItemHandler feedItemHandler = (FeedItemHandler) second;
                g2c modifier = (g2c) third;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike the other cases, changed is not ORed with 1. The flags argument is
                // i2n.j(1), and the captured changed value goes as an extra final argument.
                NewsComposeUtils.FeedItemContent(feedItem, feedItemHandler, modifier, composer, i2n.j(1), this.changed);
                return unit;
            }
            case 27: {
                HomeFeedSection section = (HomeFeedSection) first;
                FeedSectionHandler sectionHandler = (FeedSectionHandler) second;
                g2c modifier = (g2c) third;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                HomeFeedComposablesKt2.HomeFeedSectionContent(section, sectionHandler, modifier, composer, i2n.j(changed | 1));
                return unit;
            }
            case 28: {
                g2c modifier = (g2c) third;
                HomeFeedRecommendKeyword recommendKeyword = (HomeFeedRecommendKeyword) first;
                s97 onClick = (s97) second;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                HomeFeedTooltipKt.RecommendKeywordTooltip(modifier, recommendKeyword, onClick, composer, i2n.j(changed | 1));
                return unit;
            }
            // Any id not matched above lands here, including 29 from the TextButton constructor.
            // The model comes from second and the click action from first.
            default: {
                TextButtonModel buttonModel = (TextButtonModel) second;
                p97 onClick = (p97) first;
                g2c modifier = (g2c) third;
                j84 composer = (j84) composerArg;
                ((Integer) changedArg).getClass();
                // Like navigationBar in case 3, TextButton takes the flags and the composer before
                // its other arguments.
                UiComposablesKt2.TextButton(i2n.j(changed | 1), composer, onClick, buttonModel, modifier);
                return unit;
            }
        }
    }

    /**
     * Constructor for case 26; the last parameter becomes changed, which reaches FeedItemContent
     * without its low bit forced on.
     */
    public ComposeLambda(FeedItem first, FeedItemHandler second, g2c third, int changedFlags, int changed) {
        id = 26;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Sets id 29, which no case matches, so invoke takes the default TextButton branch. The model
     * goes to second and the action to first.
     */
    public ComposeLambda(TextButtonModel second, p97 first, g2c third, int changed) {
        id = 29;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Constructor for case 11; its parameters land in second, third, first slot order, which
     * matches the casts in that case.
     */
    public ComposeLambda(Modifier3 second, Handler4 third, p97 first, int changed) {
        id = 11;
        this.second = second;
        this.third = third;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Generic constructor for branches that read the modifier from third, such as cases 4 to 10,
     * 13, 14 and 28. The id must name such a case, or the casts in invoke fail.
     */
    public ComposeLambda(g2c modifier, Object first, Object second, int changed, int id) {
        this.id = id;
        third = modifier;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes id 17. The parameter types match the casts in that case exactly.
     */
    public ComposeLambda(SelectionViewModel first, HistoryController second, HistoryRepository5 third, int changed) {
        id = 17;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Same shape as the id 17 constructor, but fixes id 24, whose third slot is a
     * HistoryFlowerViewModel.
     */
    public ComposeLambda(SelectionViewModel first, HistoryController second, HistoryFlowerViewModel third, int changed) {
        id = 24;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fully generic constructor: the caller picks the id and must supply arguments whose runtime
     * types match that case's casts, or invoke throws a ClassCastException.
     */
    public ComposeLambda(Object first, Object second, Object third, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }
}
