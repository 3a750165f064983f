/*
 * Wraps one stored code history record as a list row, copying its text, code and type, and picking
 * an icon from the type.
 */
package net.daum.android.daum.specialsearch.history.barcode

import net.daum.android.daum.R
import net.daum.android.daum.data.dto.local.history.CodeHistory
import net.daum.android.daum.presentation.base.BaseItemViewModel
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewModel

class BarcodeHistoryItemViewModel(
    codeHistory: CodeHistory,
    checked: Boolean,
    historyTimeStamp: Long
) :
    SpecialSearchHistoryItemViewModel(
        codeHistory.id,
        codeHistory.timestamp.orEmpty(),
        checked,
        object : BaseItemViewModel.Key {
            /**
             * For example, record id 5 and timestamp "170" with historyTimeStamp 1000 give name
             * "barcode&5" and id "barcode&170&1000". A null timestamp is written as "null".
             */
            private val name = "barcode&" + codeHistory.id
            private val id = "barcode&" + codeHistory.timestamp + "&" + historyTimeStamp

            override fun getId(): String {
                return id
            }

            override fun getName(): String {
                return name
            }
        }
    ){
    val subtitle = codeHistory.contents
    val code = codeHistory.data
    val codeType = codeHistory.type
    // Only exactly "barcode" gets the barcode icon; any other type, null included, shows the QR
    // icon.
    val iconRes = if (codeType == "barcode") R.drawable.ic_barcode else R.drawable.ic_qrcode
}
