package net.daum.android.daum.core.ui.compose.component.dialog

/** Content type per list position; alert items have no content type. */
internal class DaumAlertDialogIndexedItemLookup(
    private val items: List<DaumDialogUiModel.Alert.Item>,
) : (Int) -> Any? {
    /**
     * Indexing first makes an out-of-range position throw instead of quietly returning null.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
