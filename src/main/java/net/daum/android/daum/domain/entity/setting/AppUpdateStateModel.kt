/*
 * Lists the app update states as a closed set, so when-expressions over them can be exhaustive.
 */
package net.daum.android.daum.domain.entity.setting

sealed interface AppUpdateStateModel {
    data object LatestVersion : AppUpdateStateModel
    data object UpdateAvailable : AppUpdateStateModel
    data object Downloading : AppUpdateStateModel
    data object Installing : AppUpdateStateModel
    data object NetworkDisconnected : AppUpdateStateModel
}
