/*
 * One suspend lambda class serves four collectors in MainHomeFeedViewModel, and resumeIndex picks
 * which one. Index 0 puts a NotificationState into the header, 1 turns a HomeFeedResponse into
 * header and feed state, 2 refreshes the feed pager on a reload event, and 3 forwards a tab
 * selection as an action. invoke makes a fresh copy through create, stores the emitted value in
 * input, and runs invokeSuspend on it right away, passing Unit. No branch suspends, so each call
 * finishes before returning. Every branch reads or changes state on the owning view model.
 */
package unnamed;

import java.util.UUID;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.core.ui.model.bot.BotScenarioPayloadUiModel;
import net.daum.android.daum.core.ui.model.bot.BotScenarioUiModel;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedKeyUiModel;
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel;

public final class HomeFeedUpdateCoroutine extends SuspendLambdaBase implements BinaryInvoker {
    /**
     * The value emitted to this copy. It is set by create on the new instance and read once in
     * invokeSuspend.
     */
    public Object input;
    /**
     * Fixed at construction and copied into each instance that create makes, so a copy always runs
     * the same branch as the lambda it came from.
     */
    public final int resumeIndex;
    public final MainHomeFeedViewModel owner;

    public HomeFeedUpdateCoroutine(MainHomeFeedViewModel owner, Continuation continuation, int resumeIndex) {
        super(2, continuation);
        this.resumeIndex = resumeIndex;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int resume = this.resumeIndex;
        MainHomeFeedViewModel mainHomeFeedViewModel = this.owner;
        switch (resume) {
            case 0:
                HomeFeedUpdateCoroutine homeFeedUpdateCoroutine = new HomeFeedUpdateCoroutine(mainHomeFeedViewModel, continuation, 0);
                homeFeedUpdateCoroutine.input = obj;
                return homeFeedUpdateCoroutine;
            case 1:
                HomeFeedUpdateCoroutine homeFeedUpdateCoroutine2 = new HomeFeedUpdateCoroutine(mainHomeFeedViewModel, continuation, 1);
                homeFeedUpdateCoroutine2.input = obj;
                return homeFeedUpdateCoroutine2;
            case 2:
                HomeFeedUpdateCoroutine homeFeedUpdateCoroutine3 = new HomeFeedUpdateCoroutine(mainHomeFeedViewModel, continuation, 2);
                homeFeedUpdateCoroutine3.input = obj;
                return homeFeedUpdateCoroutine3;
            // Any index outside 0 to 2 produces a copy with index 3, which invokeSuspend's default
            // branch then handles as a tab selection.
            default:
                HomeFeedUpdateCoroutine homeFeedUpdateCoroutine4 = new HomeFeedUpdateCoroutine(mainHomeFeedViewModel, continuation, 3);
                homeFeedUpdateCoroutine4.input = obj;
                return homeFeedUpdateCoroutine4;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int resume = this.resumeIndex;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (resume) {
            case 0:
                ((HomeFeedUpdateCoroutine) create((NotificationState) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 1:
                ((HomeFeedUpdateCoroutine) create((HomeFeedResponse) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 2:
                ((HomeFeedUpdateCoroutine) create((HomeFeedEvent) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            default:
                ((HomeFeedUpdateCoroutine) create((TabSelectEvent) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ContentItem displayItem;
        int resume = this.resumeIndex;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        MainHomeFeedViewModel owner = this.owner;
        switch (resume) {
            case 0:
                NotificationState stateModel = (NotificationState) this.input;
                // throwOnFailure stops here if obj is a failed result. invoke always passes Unit,
                // so this is a pass-through on that path.
                ResultUtils.throwOnFailure(obj);
                int i = MainHomeFeedViewModel.DEFAULT_INDEX;
                // The last argument of copy is a bit mask, and each set bit keeps the header's
                // current value for that parameter. 2046 is binary 11111111110, so only bit 0, the
                // NotificationState, is replaced, and the nulls and zeros passed for the other
                // parameters are ignored.
                owner.updateBannerState(HomeHeaderUiState.copy(owner.getUiState().header, stateModel, null, 0, null, false, null, null, false, false, false, null, 2046));
                return kotlinUnit;
            case 1:
                HomeFeedResponse response = (HomeFeedResponse) this.input;
                ResultUtils.throwOnFailure(obj);
                // The flag is set as soon as any response arrives, including one with no data.
                owner.isLoadingMore = true;
                MainTabKeyUiModel ownerKeyModel = owner.mainTabKey;
                // A new random session id is made for each response, so the impression log keys
                // built below are scoped to this response.
                UUID randomUUID = UUID.randomUUID();
                randomUUID.getClass();
                HomeFeedKeyUiModel keyModel = new HomeFeedKeyUiModel(ownerKeyModel, new SessionIdUiModel(randomUUID));
                HomeFeedData data = response.getData();
                // A missing data block or missing content leaves displayItem null, which still
                // goes through wrapForDisplay and the header update below.
                if (data != null) {
                    ContentSource content = data.content;
                    if (content != null) {
                        // Each content type is mapped to its own UI item, with its converted HTML,
                        // image, url and an impression log key from keyModel.
                        if (content instanceof TextItem2) {
                            TextItem2 content2 = (TextItem2) content;
                            long contentId = content2.id;
                            HtmlSource extraHtmlSource = content2.extraHtml;
                            // Optional HTML that is absent becomes HtmlUtils.fromString("") rather
                            // than null. primaryHtml is converted without a check.
                            StyledText extraHtml = extraHtmlSource != null ? HtmlUtils.toHtml(extraHtmlSource) : HtmlUtils.fromString("");
                            StyledText primaryHtml = HtmlUtils.toHtml(content2.primaryHtml);
                            HtmlSource secondaryHtmlSource = content2.secondaryHtml;
                            StyledText secondaryHtml = secondaryHtmlSource != null ? HtmlUtils.toHtml(secondaryHtmlSource) : HtmlUtils.fromString("");
                            LogoImage logoImage = content2.image;
                            ValidityPair image = logoImage != null ? ViewUtils.toValidityPair(logoImage) : null;
                            // This check covers both a null logo and a null result from
                            // toValidityPair, and either one falls back to
                            // ContentItemDefaults.DEFAULT_IMAGE.
                            if (image == null) {
                                ContentItem.Companion.getClass();
                                image = ContentItemDefaults.DEFAULT_IMAGE;
                            }
                            String url = content2.url;
                            String str = content2.contentDescription;
                            displayItem = new TextContentItem(contentId, extraHtml, primaryHtml, secondaryHtml, url, image, str, ArrayUtils.createImpressionLogKey(keyModel, content));
                        } else if (content instanceof TextOnlyItem) {
                            TextOnlyItem content3 = (TextOnlyItem) content;
                            long contentId2 = content3.id;
                            StyledText primaryHtml2 = HtmlUtils.toHtml(content3.primaryText);
                            HtmlSource secondaryTextSource = content3.secondaryText;
                            StyledText secondaryHtml2 = secondaryTextSource != null ? HtmlUtils.toHtml(secondaryTextSource) : HtmlUtils.fromString("");
                            LogoImage logoImage2 = content3.image;
                            ValidityPair image2 = logoImage2 != null ? ViewUtils.toValidityPair(logoImage2) : null;
                            if (image2 == null) {
                                // Text-only items fall back to their own
                                // TextOnlyContentItem.DEFAULT_IMAGE instead of the shared default.
                                image2 = TextOnlyContentItem.DEFAULT_IMAGE;
                            }
                            String labelStr = content3.label;
                            String url2 = content3.url;
                            displayItem = new TextOnlyContentItem(contentId2, primaryHtml2, secondaryHtml2, labelStr, image2, url2, ArrayUtils.createImpressionLogKey(keyModel, content));
                        } else if (content instanceof SpecialDayItem) {
                            SpecialDayItem content4 = (SpecialDayItem) content;
                            long contentId3 = content4.id;
                            LogoImage logoImage3 = content4.aboveImage;
                            // Special-day items have no fallback, so an absent image above or
                            // below stays null in the SpecialDay item.
                            ValidityPair beforeImage = logoImage3 != null ? ViewUtils.toValidityPair(logoImage3) : null;
                            LogoImage logoImage4 = content4.belowImage;
                            ValidityPair afterImage = logoImage4 != null ? ViewUtils.toValidityPair(logoImage4) : null;
                            String url3 = content4.url;
                            String str2 = content4.contentDescription;
                            displayItem = new SpecialDay(contentId3, beforeImage, afterImage, url3, str2, ArrayUtils.createImpressionLogKey(keyModel, content));
                        } else if (content instanceof Birthday) {
                            Object defaultImage = BirthdayContentItem.DEFAULT_IMAGE;
                            Birthday content5 = (Birthday) content;
                            long birthdayId = content5.birthdayId;
                            String userName = content5.userName;
                            LogoImage logoImage5 = content5.image;
                            ValidityPair image3 = logoImage5 != null ? ViewUtils.toValidityPair(logoImage5) : null;
                            if (image3 == null) {
                                // Birthday items fall back to BirthdayContentItem.DEFAULT_IMAGE.
                                image3 = BirthdayContentItem.DEFAULT_IMAGE;
                            }
                            displayItem = new BirthdayContentItem(birthdayId, userName, image3, content5.contentDescription, ArrayUtils.createImpressionLogKey(keyModel, content));
                        } else {
                            if (!(content instanceof BotScenarioItem)) {
                                // An unrecognised content type is reported and the lambda returns
                                // null, so neither the header nor the feed is updated for this
                                // response.
                                ErrorLogger.report();
                                return null;
                            }
                            long contentId4 = ((BotScenarioItem) content).id;
                            String title = ((BotScenarioItem) content).title;
                            String subtitle = ((BotScenarioItem) content).subtitle;
                            String label = ((BotScenarioItem) content).label;
                            // The bot image is converted without a null check on the source, and a
                            // null result falls back to the shared default.
                            ValidityPair image4 = ViewUtils.toValidityPair(((BotScenarioItem) content).image);
                            if (image4 == null) {
                                ContentItem.Companion.getClass();
                                image4 = ContentItemDefaults.DEFAULT_IMAGE;
                            }
                            ScenarioPayload scenarioPayload = ((BotScenarioItem) content).scenarioPayload;
                            String message = scenarioPayload.message;
                            FailureScenario scenario = scenarioPayload.scenario;
                            BotScenarioPayloadUiModel botScenarioPayloadUiModel = new BotScenarioPayloadUiModel(message, new BotScenarioUiModel(scenario.id, scenario.extra));
                            // The accessibility text joins the three parts with a comma and a
                            // space. Title "A", subtitle "B" and label "C" give "A, B, C", and a
                            // null part appears as "null".
                            String contentDescription = title + ", " + subtitle + ", " + label;
                            displayItem = new BotScenarioContentItem(contentId4, title, subtitle, label, image4, botScenarioPayloadUiModel, contentDescription, ArrayUtils.createImpressionLogKey(keyModel, content));
                        }
                    } else {
                        displayItem = null;
                    }
                } else {
                    displayItem = null;
                }
                // The mapped item, or null, is passed through wrapForDisplay, and the header
                // stores what that returns.
                ContentItem uiState = owner.wrapForDisplay(displayItem);
                HomeHeaderUiState homeHeaderUiState = owner.getUiState().header;
                // The current decoration flag is carried over unchanged into the new header.
                boolean z = owner.getUiState().header.isShowDeco;
                HomeFeedData data2 = response.getData();
                LogoImage logoImage6 = data2 != null ? data2.logo : null;
                HomeFeedData data3 = response.getData();
                ThemeColorModel themeColorModel = data3 != null ? data3.themeColor : null;
                HomeFeedData data4 = response.getData();
                // Each header field reads getData() again and falls back when data is missing:
                // null for the logo, tint and tooltip, and false for the reward flag.
                boolean z2 = data4 != null ? data4.isRewardPlusVisible : false;
                HomeFeedData data5 = response.getData();
                TooltipInput tooltipInput = data5 != null ? data5.tooltip : null;
                HomeFeedData data6 = response.getData();
                PageIndicatorKind indicatorKind = data6 != null ? data6.indicatorKind : null;
                // A response without an indicator kind uses PageIndicatorKind.DEFAULT, so the
                // header never gets a null kind from this path.
                if (indicatorKind == null) {
                    PageIndicatorKind.Companion.getClass();
                    indicatorKind = PageIndicatorKind.DEFAULT;
                }
                // Mask 773 is binary 1100000101, so parameters 0, 2, 8 and 9 keep their current
                // values, and the null, 0, false and false passed for them are ignored. The
                // indicator, content item, decoration flag, logo, tint, reward flag and tooltip
                // are replaced.
                owner.updateBannerState(HomeHeaderUiState.copy(homeHeaderUiState, null, indicatorKind, 0, uiState, z, logoImage6 != null ? ViewUtils.toValidityPair(logoImage6) : null, themeColorModel != null ? new IconTint(themeColorModel.lightThemeColor, themeColorModel.darkThemeColor) : null, z2, false, false, tooltipInput != null ? new TooltipData(tooltipInput.badgeId, tooltipInput.tooltipText) : null, 773));
                // Mask 15 keeps the first four feed fields, so only the video ad data changes. It
                // is built from sessionParams.key and the code of the AdUser looked up in
                // owner.container by its class.
                owner.updateFeedState(HomeFeedUiState.copy(owner.getUiState().feed, null, null, null, false, new VideoAdData(owner.sessionParams.key, ((AdUser) owner.container.get(yme.a.b(AdUser.class))).code), 15));
                return kotlinUnit;
            case 2:
                HomeFeedEvent homeFeedEvent = (HomeFeedEvent) this.input;
                ResultUtils.throwOnFailure(obj);
                // Only ReloadEvent triggers a refresh; other feed events are ignored.
                if (UiComposablesKt.areEqual(homeFeedEvent, ReloadEvent.INSTANCE)) {
                    owner.feedPager.refresh();
                }
                return kotlinUnit;
            default:
                TabSelectEvent tabSelectEvent = (TabSelectEvent) this.input;
                ResultUtils.throwOnFailure(obj);
                MainTabScheme scheme = tabSelectEvent.scheme;
                int i2 = MainHomeFeedViewModel.DEFAULT_INDEX;
                // The selected tab's scheme is sent as a TabSelectAction.
                owner.dispatchAction(TabSelectAction.INSTANCE, scheme);
                return kotlinUnit;
        }
    }
}
