/*
 * Room database holding only PushReport rows, named by the constant "PushReport.db", at schema
 * version 1 with no exported schema file.
 */
package net.daum.android.daum.data.datasource.local

import androidx.room.Database
import androidx.room.RoomDatabase
import net.daum.android.daum.data.dto.local.push.PushReport

@Database(
    entities = [PushReport::class],
    version = PushReportDatabase.DATABASE_VERSION,
    exportSchema = false
)
abstract class PushReportDatabase : RoomDatabase() {
    abstract fun pushReportDao(): PushReportDao

    companion object {
        const val DATABASE_NAME = "PushReport.db"
        /**
         * Raise this when PushReport's columns change, because Room refuses to open a database
         * whose schema does not match this version.
         */
        const val DATABASE_VERSION = 1
    }
}
