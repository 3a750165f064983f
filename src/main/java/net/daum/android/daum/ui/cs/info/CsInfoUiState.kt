/*
 * Holds a labeled info map and a webview package string; withInfoMap builds a new state that
 * changes only the map.
 */
package net.daum.android.daum.ui.cs.info

import java.util.LinkedHashMap
import net.daum.android.daum.core.ui.utils.DaumString

data class CsInfoUiState(
    val infoMap: Map<DaumString, String>,
    val webviewPackage: String,
) {
    companion object {
        /**
         * A LinkedHashMap iterates its entries in insertion order, so the caller's ordering is
         * kept.
         */
        fun withInfoMap(
            state: CsInfoUiState,
            infoMap: LinkedHashMap<DaumString, String>,
        ): CsInfoUiState {
            return CsInfoUiState(
                infoMap = infoMap,
                webviewPackage = state.webviewPackage,
            )
        }
    }
}
