/*
 * One history entry: which app, which URL and when, all held as display strings.
 */
package net.daum.android.daum.ui.cs.history

data class CsSchemeHistoryItem(
    val label: String,
    val packageName: String,
    val requestUrl: String,
    val date: String
)
