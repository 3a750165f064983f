/*
 * Groups a set of setting values into one data class with read-only properties, and adds a
 * no-argument constructor that fills every field with a fixed starting value. Each field holds its
 * own typed wrapper rather than a raw Boolean or String, so two settings cannot be swapped by
 * mistake. To change one setting, build a new instance, for example through the generated copy(),
 * and leave the other fields as they are.
 */
package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.core.model.home.HomeTooltipModel
import net.daum.android.daum.core.model.setting.values.HomeCategoryInfoRefreshInterval
import net.daum.android.daum.core.model.setting.values.HomeLiveTest
import net.daum.android.daum.core.model.setting.values.HomePreloadSize
import net.daum.android.daum.core.model.setting.values.HomeReloadInterval
import net.daum.android.daum.core.model.setting.values.HomeShortsIcon
import net.daum.android.daum.core.model.setting.values.HomeShortsIconUrl
import net.daum.android.daum.core.model.setting.values.HomeShortsTab
import net.daum.android.daum.core.model.setting.values.HomeShortsTabUrl
import net.daum.android.daum.core.model.setting.values.KakaoPayBillgatesPhase
import net.daum.android.daum.core.model.setting.values.KakaoTVVodId
import net.daum.android.daum.core.model.setting.values.MockHomeHeaderTooltip
import net.daum.android.daum.core.model.setting.values.MusicSearchPhase
import net.daum.android.daum.core.model.setting.values.PushLandingUrl
import net.daum.android.daum.core.model.setting.values.UseAdfitTest
import net.daum.android.daum.core.model.setting.values.UseDebugScreen
import net.daum.android.daum.core.model.setting.values.UseHomeHeaderTooltipTest
import net.daum.android.daum.core.model.setting.values.UseHomeLiveTest
import net.daum.android.daum.core.model.setting.values.UseNetworkLog
import net.daum.android.daum.core.model.setting.values.UseTodayBubbleTest
import net.daum.android.daum.core.model.setting.values.VoiceRecognizer
import net.daum.android.daum.core.model.setting.values.VoiceRecognizerScore
import net.daum.android.daum.core.model.setting.values.WebViewerUrl

/**
 * As a data class, equals and hashCode compare all fields, so a copy with any one changed value is
 * unequal to the original. copy() keeps the same wrapper objects for the unchanged fields. Adding
 * a field here also means adding its starting value to the secondary constructor below, because
 * the primary constructor has no defaults.
 */
data class SettingSandboxUiState(
    val networkLog: UseNetworkLog,
    val debugScreen: UseDebugScreen,
    val homeReload: HomeReloadInterval,
    val homePreload: HomePreloadSize,
    val pushLandingUrl: PushLandingUrl,
    val categoryInfo: HomeCategoryInfoRefreshInterval,
    val webViewerUrl: WebViewerUrl,
    val musicSearchServer: MusicSearchPhase,
    val billgateServer: KakaoPayBillgatesPhase,
    val voiceRecognizer: VoiceRecognizer,
    val voiceRecognizerScore: VoiceRecognizerScore,
    val kakaoTvVodId: KakaoTVVodId,
    val homeLiveTest: UseHomeLiveTest,
    val homeLiveType: HomeLiveTest,
    val useTestAd: UseAdfitTest,
    val testHeaderTooltip: UseHomeHeaderTooltipTest,
    val headerTooltipData: MockHomeHeaderTooltip,
    val todayBubbleTest: UseTodayBubbleTest,
    val homeShortsTab: HomeShortsTab,
    val homeShortsTabUrl: HomeShortsTabUrl,
    val homeShortsIcon: HomeShortsIcon,
    val homeShortsIconUrl: HomeShortsIconUrl,
) {
    /**
     * Every Boolean-style wrapper starts as false. Most other fields take their type's
     * defaultValue. Four fields take alternateValue instead: musicSearchServer, billgateServer,
     * voiceRecognizer and homeLiveType. headerTooltipData takes defaultTooltip, so the empty state
     * is not made only of defaultValue entries.
     */
    constructor() : this(
        networkLog = UseNetworkLog(false),
        debugScreen = UseDebugScreen(false),
        homeReload = HomeReloadInterval.defaultValue,
        homePreload = HomePreloadSize.defaultValue,
        pushLandingUrl = PushLandingUrl.defaultValue,
        categoryInfo = HomeCategoryInfoRefreshInterval.defaultValue,
        webViewerUrl = WebViewerUrl.defaultValue,
        musicSearchServer = MusicSearchPhase.alternateValue,
        billgateServer = KakaoPayBillgatesPhase.alternateValue,
        voiceRecognizer = VoiceRecognizer.alternateValue,
        voiceRecognizerScore = VoiceRecognizerScore.defaultValue,
        kakaoTvVodId = KakaoTVVodId.defaultValue,
        homeLiveTest = UseHomeLiveTest(false),
        homeLiveType = HomeLiveTest.alternateValue,
        useTestAd = UseAdfitTest(false),
        testHeaderTooltip = UseHomeHeaderTooltipTest(false),
        headerTooltipData = MockHomeHeaderTooltip.defaultTooltip,
        todayBubbleTest = UseTodayBubbleTest(false),
        homeShortsTab = HomeShortsTab(false),
        homeShortsTabUrl = HomeShortsTabUrl.defaultValue,
        homeShortsIcon = HomeShortsIcon(false),
        homeShortsIconUrl = HomeShortsIconUrl.defaultValue
    )
}
