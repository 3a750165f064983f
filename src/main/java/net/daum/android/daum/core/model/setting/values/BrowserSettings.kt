/*
 * Sealed marker interface; its implementers must share this module and package.
 */
package net.daum.android.daum.core.model.setting.values

sealed interface BrowserSettings
