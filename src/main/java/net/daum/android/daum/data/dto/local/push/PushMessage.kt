/*
 * Models a received push as user, message sequence and date strings, and names a local table and
 * its columns as constants.
 */
package net.daum.android.daum.data.dto.local.push

data class PushMessage(
    val id: Int = 0,

    val userId: String?,

    val msgSeq: String?,

    val date: String?
) {
    companion object {
        const val TABLE_NAME = "pushMsgseqTable"
        const val COLUMN_NAME_USERID = "userId"
        const val COLUMN_NAME_MSGSEQ = "msgseq"
        const val COLUMN_NAME_DATE = "receiveDate"
    }
}
