/*
 * Holds the values that the main settings screen shows, each of them wrapped in its setting value
 * type, with defaults that allow the state to be built with no arguments.
 */
package net.daum.android.daum.ui.setting.main

import net.daum.android.daum.core.model.setting.values.BrowserTextEncoding
import net.daum.android.daum.core.model.setting.values.MediaAutoPlay
import net.daum.android.daum.core.model.setting.values.UseBrowserBlockPopup
import net.daum.android.daum.core.model.setting.values.UseSimpleSearch
import net.daum.android.daum.domain.entity.setting.AppUpdateStateModel
import net.daum.android.daum.domain.entity.setting.LoginInfoModel

/**
 * Most defaults wrap each type's own default constant. Simple search starts false, the location
 * row starts visible with location unused, notifications start off, and the update state starts as
 * LatestVersion.
 */
data class SettingMainUiState(
    val loginInfo: LoginInfoModel = LoginInfoModel(),
    val blockPopup: UseBrowserBlockPopup = UseBrowserBlockPopup(UseBrowserBlockPopup.DEFAULT_VALUE),
    val textEncoding: BrowserTextEncoding = BrowserTextEncoding(BrowserTextEncoding.DEFAULT_ENCODING),
    val mediaAutoPlay: MediaAutoPlay = MediaAutoPlay(MediaAutoPlay.DEFAULT),
    val isVisibleUserLocation: Boolean = true,
    val useLocation: Boolean = false,
    val simpleSearch: UseSimpleSearch = UseSimpleSearch(false),
    val notificationEnabled: Boolean = false,
    val appUpdateState: AppUpdateStateModel = AppUpdateStateModel.LatestVersion,
)
