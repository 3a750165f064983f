/*
 * One scanned-code history entry; the defaults give an empty Barcode record.
 */
package net.daum.android.daum.core.model.history

data class CodeHistoryModel(
    val id: Int = 0,
    val type: CodeType = CodeType.Barcode,
    val data: String = "",
    val contents: String = "",
    val timestamp: String = ""
)
