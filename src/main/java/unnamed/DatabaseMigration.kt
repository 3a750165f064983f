package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * One Room schema step from [startVersion] to [endVersion]; [kind] tells the steps apart (10 to 16:
 * BrowserDatabase 1 to 8, 17 to 19: CommunityDatabase 1 to 4).
 *
 * The SQL of these steps is in no file of this version: its databases hold only the newest schema,
 * which Room creates from the entities on a fresh install. So no step can be run, and migrate()
 * says so when an older file is opened.
 */
class DatabaseMigration(startVersion: Int, endVersion: Int, val kind: Int) :
    Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        throw IllegalStateException("schema step $kind ($startVersion to $endVersion) is not in this version")
    }
}
