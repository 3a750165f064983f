/*
 * Holds the big-icon size in dp and the code-search deep link.
 */
package net.daum.android.daum.push

object PushNotificationConstants {
    const val BIG_ICON_SIZE = 48
    const val DAUM_APPS_CODE_SEARCH_URL = "daumapps://codeSearch"
}
