package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * One Room schema step of the search-history database ("History.db") from [startVersion] to
 * [endVersion]; [kind] tells the steps apart. They are the two steps that
 * data.datasource.local.SearchHistoryDatabase writes out: 20 (1 to 2) adds the flower table, 21
 * (2 to 3) drops the image table.
 */
class HistoryMigration(startVersion: Int, endVersion: Int, val kind: Int) :
    Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        when (kind) {
            20 -> db.execSQL("CREATE TABLE historyFlower (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT, name_sc TEXT, flower_lang TEXT, timestamp TEXT, cid INTEGER, url TEXT, image BLOB);")
            21 -> db.execSQL("DROP TABLE IF EXISTS historyImage")
            else -> throw IllegalStateException("no schema step of kind $kind")
        }
    }
}
