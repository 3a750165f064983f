/*
 * Hilt bindings for the app's Room databases, held in the application-wide component. Each
 * database is built once from the application context and kept as a singleton. The DAO providers
 * carry no scope and read their DAO off that singleton on each request. Bookmark.db and History.db
 * upgrade through explicit migration steps, while PushReport.db may be rebuilt empty. History.db
 * also gets a callback for its first creation.
 */
package net.daum.android.daum.core.database.di

import android.content.Context
import androidx.room.Room
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.daum.android.daum.core.database.browser.BookmarkDao
import net.daum.android.daum.core.database.browser.BrowserDatabase
import net.daum.android.daum.core.database.browser.BrowserHistoryDao
import net.daum.android.daum.core.database.community.AgoraInMemoryDatabase
import net.daum.android.daum.core.database.community.CommunityDatabase
import net.daum.android.daum.core.database.history.SearchHistoryDatabase
import net.daum.android.daum.core.database.history.SearchHistoryLocalDataSource
import net.daum.android.daum.core.database.history.SearchHistoryLocalDataSourceImpl
import net.daum.android.daum.core.database.push.PushDatabase
import net.daum.android.daum.core.database.push.PushProcessingHistoriesDao
import net.daum.android.daum.core.database.push.UserPrivateNotificationsDao

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DatabaseModule {
    /**
     * Any request for SearchHistoryLocalDataSource gets SearchHistoryLocalDataSourceImpl, which
     * Hilt must itself be able to build.
     */
    @Binds
    abstract fun bindSearchHistoryLocalDataSource(dataSource: SearchHistoryLocalDataSourceImpl): SearchHistoryLocalDataSource

    companion object {
        /**
         * Room chains the listed steps upward from the file's version, so a version-3 file runs
         * 3_4, then 4_5 and so on. A version with no path makes opening throw, as no destructive
         * fallback is set.
         */
        @Provides
        @Singleton
        fun provideBrowserDatabase(@ApplicationContext context: Context): BrowserDatabase =
            Room.databaseBuilder(context, BrowserDatabase::class.java, "Bookmark.db")
                .addMigrations(
                    BrowserDatabase.MIGRATION_1_2, BrowserDatabase.MIGRATION_2_3, BrowserDatabase.MIGRATION_3_4,
                    BrowserDatabase.MIGRATION_4_5, BrowserDatabase.MIGRATION_5_6, BrowserDatabase.MIGRATION_6_7,
                    BrowserDatabase.MIGRATION_7_8
                )
                .build()

        /**
         * The callback fires only when History.db is first created, never on an upgrade through
         * the two migrations.
         */
        @Provides
        @Singleton
        fun providesSearchHistoryDatabase(@ApplicationContext context: Context): SearchHistoryDatabase =
            Room.databaseBuilder(context, SearchHistoryDatabase::class.java, "History.db")
                .addCallback(SearchHistoryDatabaseCallback(context))
                .addMigrations(SearchHistoryDatabase.MIGRATION_1_2, SearchHistoryDatabase.MIGRATION_2_3)
                .build()

        /** The community's drafts and keyword histories; its schema steps are Room's auto-migrations. */
        @Provides
        @Singleton
        fun provideCommunityDatabase(@ApplicationContext context: Context): CommunityDatabase =
            Room.databaseBuilder(context, CommunityDatabase::class.java, "Community.db").build()

        /** The community screens' cache of posts, polls and media: in memory, gone with the process. */
        @Provides
        @Singleton
        fun provideAgoraInMemoryDatabase(@ApplicationContext context: Context): AgoraInMemoryDatabase =
            Room.inMemoryDatabaseBuilder(context, AgoraInMemoryDatabase::class.java).build()

        /**
         * Bookmarks and browser history are both DAOs of the same Bookmark.db singleton.
         */
        @Provides
        fun provideBookmarkDao(database: BrowserDatabase): BookmarkDao = database.bookmarkDao()

        @Provides
        fun provideBrowserHistoryDao(database: BrowserDatabase): BrowserHistoryDao = database.historyDao()

        /**
         * A PushReport.db of a version with no migration is dropped and made anew, as is one of a
         * newer version.
         */
        @Provides
        @Singleton
        fun providePushReportDatabase(@ApplicationContext context: Context): PushDatabase =
            Room.databaseBuilder(context, PushDatabase::class.java, "PushReport.db")
                .fallbackToDestructiveMigration(false)
                .build()

        /**
         * Both push DAOs share PushReport.db, so a destructive rebuild clears processing histories
         * and private notifications together.
         */
        @Provides
        fun providePushProcessingHistoriesDao(database: PushDatabase): PushProcessingHistoriesDao = database.reportDao()

        @Provides
        fun provideUserPrivateNotificationsDao(database: PushDatabase): UserPrivateNotificationsDao =
            database.userPrivateNotificationDao()
    }
}
