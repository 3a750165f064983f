/*
 * Room access for stored push messages. It inserts rows, checks whether a message sequence and a
 * user are known, and deletes rows older than one day.
 */
package net.daum.android.daum.data.datasource.local

import android.database.sqlite.SQLiteException
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import java.util.Date
import net.daum.android.daum.data.dto.local.push.PushMessage
import net.daum.android.daum.util.LogUtils

@Dao
abstract class PushMessageDao {

    @Insert
    abstract suspend fun insert(pushMessage: PushMessage)

    @Query("DELETE FROM message WHERE date < :dateString")
    abstract suspend fun deletePrevDate(dateString: String)

    /**
     * True only when some row has this msgSeq and some row has this userId; these need not be the
     * same row.
     */
    @Query("SELECT exists (SELECT 1 FROM message WHERE push_msg_seq = :msgSeq) AND  exists (SELECT 1 FROM message WHERE user_id = :userId)")
    abstract suspend fun exists(msgSeq: String, userId: String): Boolean

    suspend fun delete24HourAgo() {
        try {
            // 86,400,000 ms is 24 hours. The cutoff is bound as epoch milliseconds written as a
            // decimal string.
            val date: String = (Date().time - 86400000).toString()
            deletePrevDate(date)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        }
    }
}
