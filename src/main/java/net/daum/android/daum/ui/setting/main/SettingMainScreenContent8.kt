/*
 * A file-private object that implements (Boolean) -> Unit by delegating to a lambda that does
 * nothing.
 */
package net.daum.android.daum.ui.setting.main

private object SettingMainScreenContent8 : (Boolean) -> Unit by {}
