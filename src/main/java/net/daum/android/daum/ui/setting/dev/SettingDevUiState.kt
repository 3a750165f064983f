/*
 * Immutable state for the developer settings screen: the app phase, a base URL with a server type
 * for each of three servers, and an SDK phase. As a data class, it is changed by making a copy.
 */
package net.daum.android.daum.ui.setting.dev

import net.daum.android.daum.core.model.setting.values.AppPhase
import net.daum.android.daum.core.model.setting.values.AppsServerBaseUrl
import net.daum.android.daum.core.model.setting.values.RoseBankServerBaseUrl
import net.daum.android.daum.core.model.setting.values.TopServerBaseUrl
import net.daum.android.daum.domain.entity.setting.KakaoTvSdkPhaseModel
import net.daum.android.daum.domain.entity.setting.ServerTypeModel

/**
 * Each base URL is paired with its own server type, but nothing here keeps the two consistent.
 */
data class SettingDevUiState(
    val appPhase: AppPhase,
    val topServerBaseUrl: TopServerBaseUrl,
    val topServerType: ServerTypeModel,
    val appsServerBaseUrl: AppsServerBaseUrl,
    val appsServerType: ServerTypeModel,
    val roseBankServerBaseUrl: RoseBankServerBaseUrl,
    val roseBankServerType: ServerTypeModel,
    val kakaoTvSdkPhase: KakaoTvSdkPhaseModel,
) {
    /**
     * The no-argument constructor builds the state from defaults. Each URL uses its type's
     * defaultValue, all three server types use ServerTypeModel.getDefault(), and the SDK phase is
     * fixed to Phase.
     */
    constructor() : this(
        appPhase = AppPhase.defaultValue,
        topServerBaseUrl = TopServerBaseUrl.defaultValue,
        topServerType = ServerTypeModel.getDefault(),
        appsServerBaseUrl = AppsServerBaseUrl.defaultValue,
        appsServerType = ServerTypeModel.getDefault(),
        roseBankServerBaseUrl = RoseBankServerBaseUrl.defaultValue,
        roseBankServerType = ServerTypeModel.getDefault(),
        kakaoTvSdkPhase = KakaoTvSdkPhaseModel.Phase
    )
}
