/*
 * Holds two object arguments, an int and a selector, and on each invoke(composer, Integer) runs
 * again the composable that the selector picks. invoke casts its first argument to j84 and passes
 * it through as the composer. It unboxes the second argument and drops its value in every case but
 * 12, and casts the two stored objects to the types that case expects. Most cases pass a flags
 * value derived from the int. Every case but 12 returns KotlinUnit.INSTANCE. The constructors
 * decide which slot each argument lands in and whether the int is kept, so a selector only works
 * with objects placed in the slots its case casts.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import com.tellador.flux.player.view.FluxPlayerViewKt;
import com.tellador.flux.player.view.VideoState;

import net.daum.android.daum.ui.browser.tab.BrowserTabListActivity;

/** Recompose callback that re-invokes one of several composables, selected by {@code type}. */
public final class ComposableCall implements BinaryInvoker {
    /**
     * Feeds the flags value in most cases; in cases 7, 10, 27 and the default it is passed as its
     * own argument instead, next to a constant flags value.
     */
    public final int intArg;
    /**
     * Usually a modifier (Modifier2 or Modifier3); in cases 2, 5, 8, 9, 12, 13, 22 and 28 it holds
     * the leading non-modifier argument instead.
     */
    public final Object first;
    public final Object second;
    /**
     * Values 0 to 28 pick an explicit case; any other value, including the 29 set by the
     * UserUiModel constructor, lands in the default branch.
     */
    public final int type;

    /**
     * General constructor: i becomes intArg and i2 the selector. A call whose second argument has
     * static type Modifier2 resolves to the (Object, Modifier2, int, int) overload instead, which
     * stores the two objects in the opposite slots.
     */
    public ComposableCall(Object obj, Object obj2, int i, int i2) {
        this.type = i2;
        this.first = obj;
        this.second = obj2;
        this.intArg = i;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        // The composer is passed unchanged to whichever composable runs.
        j84 composer = (j84) obj;
        int i = this.type;
        Object obj3 = this.first;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        int i2 = this.intArg;
        Object obj4 = this.second;
        switch (i) {
            case 0:
                Modifier2 modifier = (Modifier2) obj3;
                ContentModel contentModel = (ContentModel) obj4;
                ((Integer) obj2).intValue();
                // The low bit is forced on before updateChangedFlags: an intArg of 0 becomes 1, 6
                // becomes 7, and 7 stays 7.
                ContentComposables.Content(modifier, contentModel, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 1:
                Modifier2 modifier3 = (Modifier2) obj3;
                DismissCallback onDismissRequest = (DismissCallback) obj4;
                ((Integer) obj2).intValue();
                SheetItemBase.drawLabel(modifier3, onDismissRequest, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 2:
                DualQuickReplyMessage message = (DualQuickReplyMessage) obj3;
                BinaryInvoker content = (BinaryInvoker) obj4;
                ((Integer) obj2).intValue();
                QuickReplyComposables.DualQuickReply(message, content, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 3:
                Modifier3 modifier4 = (Modifier3) obj3;
                s97 onLastVisible = (s97) obj4;
                ((Integer) obj2).intValue();
                BotScreenKt.BotLastVisibleObserver(modifier4, onLastVisible, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 4:
                // The stored second object is passed first and the modifier after it, the reverse
                // of storage; cases 6, 7, 11, 16 to 21, 23 to 27 and the default do the same.
                BotTimeLineAnalysisUiModel analysis = (BotTimeLineAnalysisUiModel) obj4;
                Modifier2 modifier5 = (Modifier2) obj3;
                ((Integer) obj2).intValue();
                TimelineAnalysisKt.analysisSection(analysis, modifier5, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 5:
                ToastState state = (ToastState) obj3;
                BrowserTabListActivity activity = (BrowserTabListActivity) obj4;
                ((Integer) obj2).intValue();
                jgl.AlertDialogHost(state, activity, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 6:
                ClearHistoryInput clearHistoryInput = (ClearHistoryInput) obj4;
                Modifier2 modifier6 = (Modifier2) obj3;
                ((Integer) obj2).intValue();
                SearchHistoryUtils.SearchHistoryIcon(clearHistoryInput, modifier6, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 7:
                Excerpt feedExcerpt = (Excerpt) obj4;
                Modifier2 modifier7 = (Modifier2) obj3;
                ((Integer) obj2).intValue();
                // The flags value is fixed at updateChangedFlags(1) and intArg goes in as a
                // separate last argument; the Excerpt constructor fills intArg from its fourth
                // parameter.
                AiSummaryComponents.ItemText(feedExcerpt, modifier7, composer, ChangedFlagsUtil.updateChangedFlags(1), i2);
                return unit;
            case 8:
                CompoundButtonTinter tinter = (CompoundButtonTinter) obj3;
                BinaryInvoker content2 = (BinaryInvoker) obj4;
                ((Integer) obj2).intValue();
                ProviderComposables.Provide(tinter, content2, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 9:
                CompoundButtonTinter[] tinters = (CompoundButtonTinter[]) obj3;
                BinaryInvoker content3 = (BinaryInvoker) obj4;
                ((Integer) obj2).intValue();
                ProviderComposables.ProvideAll(tinters, content3, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 10:
                // Reads the fields directly instead of the locals above; the values are the same.
                // Flags are fixed at updateChangedFlags(7), and intArg, from the fourth
                // constructor parameter, is passed last.
                Modifier2 modifier8 = (Modifier2) this.first;
                nqf shape3 = (nqf) this.second;
                ((Integer) obj2).intValue();
                FluxAdHelper.RoundedSurface(modifier8, shape3, composer, ChangedFlagsUtil.updateChangedFlags(7), this.intArg);
                return unit;
            case 11:
                RemoveItemInput viewModel = (RemoveItemInput) obj4;
                Modifier2 modifier9 = (Modifier2) obj3;
                ((Integer) obj2).intValue();
                SearchResultComposablesKt.SearchHistoryItem(viewModel, modifier9, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 12:
                // The only case that does not return KotlinUnit: the boxed Integer itself goes to
                // FluxPlayerViewKt.j with intArg, and that call's result is returned.
                return FluxPlayerViewKt.j((VideoState) obj3, (Boolean) obj4, i2, composer, (Integer) obj2);
            case 13:
                ComposePickerModel modifier10 = (ComposePickerModel) obj3;
                BrowserView view = (BrowserView) obj4;
                ((Integer) obj2).intValue();
                VideoCardUtils.VideoInfoRow(modifier10, view, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 14:
                Modifier2 modifier11 = (Modifier2) obj3;
                HomeFeedCard card = (HomeFeedCard) obj4;
                ((Integer) obj2).intValue();
                HomeFeedComponents.CpNameRow(modifier11, card, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 15:
                Modifier2 modifier12 = (Modifier2) obj3;
                HomeFeedRecommendKeyword card2 = (HomeFeedRecommendKeyword) obj4;
                ((Integer) obj2).intValue();
                HomeFeedTooltipKt.renderTooltipRow(modifier12, card2, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 16:
                StatusModel status = (StatusModel) obj4;
                Modifier2 modifier13 = (Modifier2) obj3;
                ((Integer) obj2).intValue();
                WeatherComposables.StatusLabel(status, modifier13, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 17:
                NationalWeatherContent weatherContent = (NationalWeatherContent) obj4;
                Modifier2 modifier14 = (Modifier2) obj3;
                ((Integer) obj2).intValue();
                WeatherComposables.LocationWeather(weatherContent, modifier14, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 18:
                DescriptionModel description = (DescriptionModel) obj4;
                Modifier2 modifier15 = (Modifier2) obj3;
                ((Integer) obj2).intValue();
                WeatherComposables.DescriptionLine(description, modifier15, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 19:
                TemperatureModel temperature = (TemperatureModel) obj4;
                Modifier2 modifier16 = (Modifier2) obj3;
                ((Integer) obj2).intValue();
                WeatherComposables.WeatherTemperature(temperature, modifier16, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 20:
                IndexModel indexModel = (IndexModel) obj4;
                Modifier2 modifier17 = (Modifier2) obj3;
                ((Integer) obj2).intValue();
                WeatherComposables.IndexItem(indexModel, modifier17, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 21:
                SportsContent sportsContent = (SportsContent) obj4;
                Modifier2 modifier18 = (Modifier2) obj3;
                ((Integer) obj2).intValue();
                WeatherComposables.PriceRange(sportsContent, modifier18, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 22:
                NestBannerAdView nestBannerAdView = (NestBannerAdView) obj3;
                s97 callback = (s97) obj4;
                ((Integer) obj2).intValue();
                NestBannerComposables.NestBanner(nestBannerAdView, callback, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 23:
                Modifier2 modifier19 = (Modifier2) obj3;
                HomeHeaderState uiState = (HomeHeaderState) obj4;
                ((Integer) obj2).intValue();
                HomeScreenKt.HomeBackdrop(uiState, modifier19, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 24:
                TooltipData tooltipData = (TooltipData) obj4;
                Modifier2 modifier20 = (Modifier2) obj3;
                ((Integer) obj2).intValue();
                HomeHeaderComposables.drawLabelledIcon(tooltipData, modifier20, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 25:
                ValidityPair validityPair = (ValidityPair) obj4;
                Modifier2 modifier21 = (Modifier2) obj3;
                ((Integer) obj2).intValue();
                SearchBoxComposables.showReloadPlaceholder(validityPair, modifier21, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 26:
                SearchInput searchInput = (SearchInput) obj4;
                Modifier2 modifier22 = (Modifier2) obj3;
                ((Integer) obj2).intValue();
                EffectHelper.SearchInputEffect(searchInput, modifier22, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 27:
                ExoPlayer exoPlayer = (ExoPlayer) obj4;
                Modifier2 modifier23 = (Modifier2) obj3;
                ((Integer) obj2).intValue();
                // Flags are fixed at updateChangedFlags(385); intArg, taken from the third
                // constructor parameter, sits between the modifier and the composer.
                Escapes.PlayerSurface(exoPlayer, modifier23, this.intArg, composer, ChangedFlagsUtil.updateChangedFlags(385));
                return unit;
            case 28:
                String str = (String) obj3;
                p97 onClick = (p97) obj4;
                ((Integer) obj2).intValue();
                PostItems.ActionButton(str, onClick, composer, ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;
            // Reached by type 29 and by any other unmatched value; the first slot must then hold a
            // Modifier2 and the second a UserUiModel.
            default:
                UserUiModel user = (UserUiModel) obj4;
                ((Integer) obj2).intValue();
                // intArg is passed as the second argument, and the flags are fixed at
                // updateChangedFlags(1).
                PostCommentComposables.CommentCountRow(user, i2, (Modifier2) this.first, composer, ChangedFlagsUtil.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Fixes the selector at 10 and keeps i2 as intArg; i is not stored. For example, (m, s, 5, 3)
     * yields intArg 3.
     */
    public ComposableCall(Modifier2 modifier, nqf shape, int i, int i2) {
        this.type = 10;
        this.first = modifier;
        this.second = shape;
        this.intArg = i2;
    }

    /**
     * Selector 7: the Excerpt goes into second and the modifier into first, and i2 becomes intArg
     * while i is dropped. An argument with static type Excerpt binds here rather than to the
     * (Object, Modifier2, int, int) overload.
     */
    public ComposableCall(Excerpt excerpt, Modifier2 modifier, int i, int i2) {
        this.type = 7;
        this.second = excerpt;
        this.first = modifier;
        this.intArg = i2;
    }

    /**
     * Selector 2 with the int first: it becomes intArg, so case 2 passes updateChangedFlags(i |
     * 1).
     */
    public ComposableCall(int i, DualQuickReplyMessage message, BinaryInvoker content) {
        this.type = 2;
        this.first = message;
        this.second = content;
        this.intArg = i;
    }

    /**
     * Selector 29, handled only by the default branch; i becomes intArg and i2 is not stored.
     */
    public ComposableCall(UserUiModel user, int i, Modifier2 modifier, int i2) {
        this.type = 29;
        this.second = user;
        this.intArg = i;
        this.first = modifier;
    }

    /**
     * Selector 27; i becomes intArg and i2 is not stored, so no other selector can be chosen
     * through this overload.
     */
    public ComposableCall(ExoPlayer player, Modifier2 modifier, int i, int i2) {
        this.type = 27;
        this.second = player;
        this.first = modifier;
        this.intArg = i;
    }

    /**
     * The modifier is stored in first and the object in second; i2 picks the selector and i
     * becomes intArg. E.g. (status, m, 0, 16) makes case 16 call StatusLabel(status, m, composer,
     * updateChangedFlags(1)).
     */
    public ComposableCall(Object obj, Modifier2 modifier, int i, int i2) {
        this.type = i2;
        this.second = obj;
        this.first = modifier;
        this.intArg = i;
    }
}
