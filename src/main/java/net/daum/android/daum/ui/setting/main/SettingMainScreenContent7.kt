/*
 * A file-private object that implements () -> Unit by delegating to an empty lambda.
 */
package net.daum.android.daum.ui.setting.main

private object SettingMainScreenContent7 : () -> Unit by {}
