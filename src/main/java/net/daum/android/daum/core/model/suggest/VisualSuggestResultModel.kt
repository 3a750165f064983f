/*
 * Every field has a default, so a no-argument call builds an empty result.
 */
package net.daum.android.daum.core.model.suggest

data class VisualSuggestResultModel(
    val query: String = "",
    val suggests: List<VisualSuggestModel> = emptyList(),
    val tltm: String? = null,
    val sugo: Int = 0
)
