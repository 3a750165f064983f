/*
 * Wraps a Boolean as a HomeLiveSettings value, held unboxed where possible.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class BigLiveState(val value: Boolean) : HomeLiveSettings
