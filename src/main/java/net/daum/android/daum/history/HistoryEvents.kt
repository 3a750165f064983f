/*
 * Holds the event reporting whether history data has finished loading.
 */
package net.daum.android.daum.history

abstract class HistoryEvents {
    data class HistoryLoadEvent (@JvmField val loaded : Boolean)
}
