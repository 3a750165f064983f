/*
 * Opens the browser and search-history Room databases on the IO dispatcher, so that Room performs
 * any pending schema upgrades during app migration instead of at first use, and then logs a
 * verbose completion message.
 */
package net.daum.android.daum.core.database.migration

import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import net.daum.android.daum.core.common.di.IoDispatcher
import net.daum.android.daum.core.common.migration.Migration
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.database.browser.BrowserDatabase
import net.daum.android.daum.core.database.history.SearchHistoryDatabase

class DatabaseMigration720 @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val browserDatabaseProvider: Provider<BrowserDatabase>,
    private val historyDatabase: Provider<SearchHistoryDatabase>,
) : Migration() {
    override suspend fun migrate() {
        withContext(ioDispatcher) {
            // Getting writableDatabase opens the database, and opening it makes Room run its
            // callbacks and version migrations now; the returned handle is not kept.
            browserDatabaseProvider.get().openHelper.writableDatabase
            historyDatabase.get().openHelper.writableDatabase
        }
        // This runs only after both opens in withContext have returned, so an exception from
        // either open skips the log.
        LogUtils.logVerbose(DatabaseMigration720::class.simpleName + " is migrated", null)
    }
}
