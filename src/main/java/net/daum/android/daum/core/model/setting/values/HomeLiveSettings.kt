/*
 * Sealed marker interface implemented by BigLiveState and MiniLiveState.
 */
package net.daum.android.daum.core.model.setting.values

sealed interface HomeLiveSettings
