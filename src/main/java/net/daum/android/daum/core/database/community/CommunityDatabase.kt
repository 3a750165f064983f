package net.daum.android.daum.core.database.community

import unnamed.PrimaryDatabase
import unnamed.RequestRetrier
import unnamed.SyncCoordinator
import unnamed.ViewStateHolder
import unnamed.WorkerRunner
import unnamed.bze

/**
 * Five DAOs, which CommunityDatabase_Impl builds from holders indexed 0 to 4 in this order.
 */
abstract class CommunityDatabase : bze() {

    abstract fun historyKeywordDao(): PrimaryDatabase
    abstract fun draftPostDao(): ViewStateHolder
    abstract fun recentTopicDao(): WorkerRunner
    abstract fun viewedSourceDao(): SyncCoordinator
    abstract fun sourceKeywordDao(): RequestRetrier
}
