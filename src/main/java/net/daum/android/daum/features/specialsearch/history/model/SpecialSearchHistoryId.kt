/*
 * Wraps an Int history id in its own type; toString shows the id.
 */
package net.daum.android.daum.features.specialsearch.history.model

@JvmInline
value class SpecialSearchHistoryId(val historyId: Int) {
    override fun toString(): String = "SpecialSearchHistoryId(id=$historyId)"
}
