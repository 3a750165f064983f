/*
 * Runs one of twelve home-feed user actions against a MainHomeFeedViewModel, picked by classId. It
 * returns Unit except when branch 0 meets an unmatched content type. Most branches reduce or
 * dispatch an action on the view model and then submit a matching tracking event. Branches 3 and 7
 * also launch a RealtimeTrendJob in the view model's scope. Every branch casts the receiver to
 * MainHomeFeedViewModel, so any other ActionReceiver fails with ClassCastException.
 */
package unnamed;

import net.daum.android.daum.ui.main.model.MainBottomSheetParams;
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;

public final class MainTabActionHandler implements Function0 {
    public final int classId;
    public final ActionReceiver receiver;

    public MainTabActionHandler(ActionReceiver actionReceiver, int i) {
        this.classId = i;
        this.receiver = actionReceiver;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        ActionReceiver actionReceiver = this.receiver;
        switch (i) {
            case 0: {
                MainHomeFeedViewModel mainHomeFeedViewModel = (MainHomeFeedViewModel) actionReceiver;
                ClickTracker clickTracker = mainHomeFeedViewModel.clickTracker;
                MainTabKeyUiModel mainTabKeyUiModel = net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;
                // Nothing happens when the home state has no content item.
                ContentItem contentItem = mainHomeFeedViewModel.getUiState().homeState.contentItem;
                if (contentItem != null) {
                    String link = null;
                    String candidate;
                    // Checks run top to bottom, so an item matching several types takes the first
                    // branch. Text, special-day and titled items only yield a candidate link
                    // (text, url or title), which is opened below. The other types act and return
                    // here.
                    if (contentItem instanceof TextContentItem) {
                        candidate = ((TextContentItem) contentItem).text;
                    } else if (contentItem instanceof SpecialDay) {
                        candidate = ((SpecialDay) contentItem).url;
                    } else if (contentItem instanceof TitledContentItem) {
                        candidate = ((TitledContentItem) contentItem).title;
                    } else if (contentItem instanceof BotActionContentItem) {
                        BotActionContentItem botActionContentItem = (BotActionContentItem) contentItem;
                        // Bot action items navigate with their payload and HEADER_DECO, then track
                        // the click.
                        mainHomeFeedViewModel.reduce(new NavigateToBotAction(botActionContentItem.payload, DecoType.HEADER_DECO));
                        clickTracker.dispatch(new TrackClickEvent(SuspendHelper.toEventKey(mainTabKeyUiModel)));
                        return kotlinUnit;
                    } else if (contentItem instanceof BirthdayContentItem) {
                        // Birthday items open a bottom sheet carrying the user name.
                        MainBottomSheetParams.Birthday birthday = new MainBottomSheetParams.Birthday(((BirthdayContentItem) contentItem).userName);
                        mainHomeFeedViewModel.reduce(new ShowBottomSheetAction(birthday));
                        clickTracker.dispatch(new TrackClickEvent(SuspendHelper.toEventKey(mainTabKeyUiModel)));
                        return kotlinUnit;
                    } else if (contentItem instanceof AdItem) {
                        // Ad items are ignored, with no action and no tracking.
                        return kotlinUnit;
                    } else {
                        // Any other content type reports through noWhenBranchMatched; this is the
                        // only path returning null.
                        ErrorLogger.noWhenBranchMatched();
                        return null;
                    }
                    // A candidate for which TextChecks.isBlank is true leaves link null, so
                    // nothing is opened or tracked.
                    if (!TextChecks.isBlank(candidate)) {
                        link = candidate;
                    }
                    // Only non-blank links are opened and tracked.
                    if (link != null) {
                        mainHomeFeedViewModel.reduce(new OpenLinkAction(link, 6));
                        clickTracker.dispatch(new TrackClickEvent(SuspendHelper.toEventKey(mainTabKeyUiModel)));
                    }
                }
                return kotlinUnit;
            }
            case 1:
                MainHomeFeedViewModel mainHomeFeedViewModel2 = (MainHomeFeedViewModel) actionReceiver;
                mainHomeFeedViewModel2.reduce(ResetBannerAction.INSTANCE);
                HomeTracking.settings.submit();
                return kotlinUnit;
            case 2:
                MainHomeFeedViewModel mainHomeFeedViewModel3 = (MainHomeFeedViewModel) actionReceiver;
                // Opens the bot with no payload and BUTTON deco. The tooltip event is sent whether
                // or not a tooltip exists.
                mainHomeFeedViewModel3.reduce(new NavigateToBotAction(null, DecoType.BUTTON));
                TrackingEvent3 build = HomeTracking.tooltipCopy.build();
                TooltipData tooltipData = mainHomeFeedViewModel3.getUiState().homeState.tooltip;
                if (tooltipData != null) {
                    String str2 = tooltipData.tooltipText;
                    // getClass throws NullPointerException on a null tooltipText, before the event
                    // is sent.
                    str2.getClass();
                    // The tooltip_copy parameter is added only when the home state carries a
                    // tooltip.
                    build.params.put("tooltip_copy", str2);
                }
                build.send();
                return kotlinUnit;
            case 3:
                MainHomeFeedViewModel mainHomeFeedViewModel4 = (MainHomeFeedViewModel) actionReceiver;
                // This branch does not wait for the launched job before reducing LoadTrendAction
                // and submitting the event.
                CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(mainHomeFeedViewModel4), null, null, new RealtimeTrendJob(mainHomeFeedViewModel4, null, 3), 3);
                mainHomeFeedViewModel4.reduce(LoadTrendAction.INSTANCE);
                HomeTracking.trendRefresh.submit();
                return kotlinUnit;
            case 4:
                ((MainHomeFeedViewModel) actionReceiver).trackAnalyticsType("reddot");
                return kotlinUnit;
            case 5:
                ((MainHomeFeedViewModel) actionReceiver).trackAnalyticsType("badge");
                return kotlinUnit;
            case 6:
                ((MainHomeFeedViewModel) actionReceiver).dispatchAction(RefreshAction.INSTANCE, null);
                PollUiUtils.createEvent("refresh", 14, null, null).submit();
                return kotlinUnit;
            case 7:
                MainHomeFeedViewModel mainHomeFeedViewModel5 = (MainHomeFeedViewModel) actionReceiver;
                // Replaces the state with a copy that passes false for its last two value
                // arguments, then launches a trend job. This branch submits no tracking event.
                mainHomeFeedViewModel5.setUiState(HomeUiState.copy(mainHomeFeedViewModel5.getUiState(), null, null, null, false, false, 15));
                CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(mainHomeFeedViewModel5), null, null, new RealtimeTrendJob(mainHomeFeedViewModel5, null, 5), 3);
                return kotlinUnit;
            case 8:
                ((MainHomeFeedViewModel) actionReceiver).dispatchAction(PullRefreshAction.INSTANCE, null);
                PollUiUtils.createEvent("pull_to_refresh", 14, null, null).submit();
                return kotlinUnit;
            case 9:
                MainHomeFeedViewModel mainHomeFeedViewModel6 = (MainHomeFeedViewModel) actionReceiver;
                mainHomeFeedViewModel6.reduce(OpenSearchAction.INSTANCE);
                HomeTracking.search.submit();
                return kotlinUnit;
            case 10:
                MainHomeFeedViewModel mainHomeFeedViewModel7 = (MainHomeFeedViewModel) actionReceiver;
                // Loading handling runs first. The scroll is then requested twice: once as a
                // reduced ScrollToTopAction and once as a dispatched ScrollTopAction.
                MainHomeFeedViewModel.handleLoading(mainHomeFeedViewModel7, false, 4);
                mainHomeFeedViewModel7.reduce(new ScrollToTopAction(true));
                mainHomeFeedViewModel7.dispatchAction(ScrollTopAction.INSTANCE, null);
                HomeTracking.scrollToTop.submit();
                return kotlinUnit;
            // Every classId above 10, or below 0, opens the special search bottom sheet.
            default:
                ((MainHomeFeedViewModel) actionReceiver).reduce(new ShowBottomSheetAction(MainBottomSheetParams.SpecialSearch.INSTANCE));
                HomeTracking.specialSearch.submit();
                return kotlinUnit;
        }
    }
}
