/*
 * History suggestion with a keyword and a date; the no-arg constructor sets both to empty strings.
 */
package net.daum.android.daum.core.model.suggest

data class HistorySuggestModel(
    override val keyword: String,
    val date: String
) : SuggestModel() {
    constructor() : this("", "")
}
