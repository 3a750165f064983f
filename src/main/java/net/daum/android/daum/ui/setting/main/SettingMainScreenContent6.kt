/*
 * A file-private object that implements (String) -> Unit by delegating to a lambda that does
 * nothing.
 */
package net.daum.android.daum.ui.setting.main

private object SettingMainScreenContent6: (String) -> Unit by {  }
