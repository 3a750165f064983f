package net.daum.android.daum.ui.search.content

/**
 * Subtypes are fun interfaces, so a lambda supplies onClick.
 */
interface SuggestActionButton {
    /**
     * Action Button 클릭시 동작
     */
    fun onClick()

    fun interface UpdateSuggest : SuggestActionButton

    fun interface ShortCut : SuggestActionButton

    fun interface DeleteHistory : SuggestActionButton
}
