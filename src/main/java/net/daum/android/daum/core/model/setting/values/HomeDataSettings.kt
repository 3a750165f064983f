/*
 * Sealed marker interface implemented by HomeTooltip, HomeUserData and LatestFocusedCategory.
 */
package net.daum.android.daum.core.model.setting.values

sealed interface HomeDataSettings
