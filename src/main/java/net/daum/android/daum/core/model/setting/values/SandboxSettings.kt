/*
 * Sealed marker for the sandbox setting wrappers, which lets a when over them be exhaustive.
 */
package net.daum.android.daum.core.model.setting.values

sealed interface SandboxSettings
