/*
 * Declares one setter that takes a SettingActivity or null.
 */
package net.daum.android.daum.ui.setting

interface SettingNavigation {

    fun setActivity(activity: SettingActivity?)
}
