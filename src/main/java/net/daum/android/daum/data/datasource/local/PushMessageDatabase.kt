/*
 * Room database holding only the PushMessage entity, queried as table "message", at schema version
 * 6 with no exported schema file.
 */
package net.daum.android.daum.data.datasource.local

import androidx.room.Database
import androidx.room.RoomDatabase
import net.daum.android.daum.data.dto.local.push.PushMessage

@Database(
    entities = [PushMessage::class],
    version = PushMessageDatabase.DATABASE_VERSION,
    exportSchema = false
)
abstract class PushMessageDatabase : RoomDatabase() {

    abstract fun pushMessageDao(): PushMessageDao

    companion object {
        const val DATABASE_NAME = "DB_PUSH"
        /**
         * Must rise whenever PushMessage's schema changes, since Room checks the stored schema
         * against this version on open.
         */
        const val DATABASE_VERSION = 6
    }
}
