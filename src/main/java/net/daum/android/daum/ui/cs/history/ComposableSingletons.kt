/*
 * Keeps four ready-made composable lambdas that build scheme history UI from fixed entries, so
 * callers can render the whole screen or one row without real data.
 */
package net.daum.android.daum.ui.cs.history

import androidx.compose.runtime.Composable

// Sample content shown by the scheme history previews.
internal object ComposableSingletons {

    /**
     * Three entries for one package, ordered newest first; the empty lambda makes the screen's
     * second argument do nothing.
     */
    val historyScreenFirst: @Composable () -> Unit = {
        CsSchemeHistoryScreen(
            CsSchemeHistoryUiState(
                listOf(
                    CsSchemeHistoryItem("Messenger", "com.example.messenger", "https://messenger.example", "2022-11-14 12:00:00"),
                    CsSchemeHistoryItem("Messenger", "com.example.messenger", "https://messenger.example", "2022-11-14 09:00:00"),
                    CsSchemeHistoryItem("Messenger", "com.example.messenger", "https://messenger.example", "2022-11-12 09:00:00")
                )
            ),
            {}
        )
    }

    /**
     * Same three entries as historyScreenFirst, so both lambdas render identical content.
     */
    val historyScreenSecond: @Composable () -> Unit = {
        CsSchemeHistoryScreen(
            CsSchemeHistoryUiState(
                listOf(
                    CsSchemeHistoryItem("Messenger", "com.example.messenger", "https://messenger.example", "2022-11-14 12:00:00"),
                    CsSchemeHistoryItem("Messenger", "com.example.messenger", "https://messenger.example", "2022-11-14 09:00:00"),
                    CsSchemeHistoryItem("Messenger", "com.example.messenger", "https://messenger.example", "2022-11-12 09:00:00")
                )
            ),
            {}
        )
    }

    /**
     * Passes an empty list to show the screen with no entries at all.
     */
    val emptyHistoryScreen: @Composable () -> Unit = {
        CsSchemeHistoryScreen(CsSchemeHistoryUiState(emptyList()), {})
    }

    /**
     * Renders a single SchemeHistory row from the newest sample entry.
     */
    val historyItem: @Composable () -> Unit = {
        SchemeHistory(
            CsSchemeHistoryItem("Messenger", "com.example.messenger", "https://messenger.example", "2022-11-14 12:00:00")
        )
    }
}
