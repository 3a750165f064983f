/*
 * Two live broadcast states, read into HomePlayListInfoDTO's status field.
 */
package net.daum.android.daum.home.model

enum class HomeTabLiveStatus {
    FINISHED, ONAIR
}
