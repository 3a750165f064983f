/*
 * Room access to the push_report table: insert one report, read every row, or delete every row.
 */
package net.daum.android.daum.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import net.daum.android.daum.data.dto.local.push.PushReport

@Dao
abstract class PushReportDao {
    @Query("select * from push_report")
    abstract suspend fun reports(): List<PushReport>

    /**
     * reports() and clear() are separate calls, with no transaction joining them.
     */
    @Query("delete from push_report")
    abstract suspend fun clear()

    @Insert
    abstract suspend fun insert(report: PushReport)
}
