/*
 * Holds one code history entry for the list; all fields but title have defaults, giving a barcode
 * with id 0 and empty data.
 */
package net.daum.android.daum.features.specialsearch.history.model

import net.daum.android.daum.core.model.history.CodeType

data class CodeHistoryUiModel(
    override val historyId: SpecialSearchHistoryId = SpecialSearchHistoryId(0),
    override val title: String,
    override val timestamp: String = "",
    val type: CodeType = CodeType.Barcode,
    val data: String = "",
) : SpecialSearchHistoryUiModel()
