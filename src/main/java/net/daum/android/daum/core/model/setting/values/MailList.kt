/*
 * Wraps a string push setting, which ClearLegacyPushUseCase removes by its class with a null key.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class MailList(val value: String) : PushSettings
