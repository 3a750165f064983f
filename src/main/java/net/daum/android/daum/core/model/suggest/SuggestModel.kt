/*
 * Sealed base, so every suggestion subtype exposes a keyword and can be matched exhaustively.
 */
package net.daum.android.daum.core.model.suggest

sealed class SuggestModel {
    abstract val keyword: String
}
