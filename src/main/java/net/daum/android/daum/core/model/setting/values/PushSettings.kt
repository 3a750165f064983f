/*
 * Sealed marker for push setting wrappers, so every implementation must share this module and
 * package.
 */
package net.daum.android.daum.core.model.setting.values

sealed interface PushSettings
