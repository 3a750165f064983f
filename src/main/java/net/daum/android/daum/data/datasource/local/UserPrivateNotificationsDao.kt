/*
 * Room DAO for the user_private_notifications table: a suspending insert, full or user-excluding
 * reads, and deletion of a batch of rows by notification id.
 */
package net.daum.android.daum.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import net.daum.android.daum.data.dto.local.push.UserPrivateNotificationDbModel

@Dao
abstract class UserPrivateNotificationsDao {

    @Insert
    abstract suspend fun insert(notification: UserPrivateNotificationDbModel)

    @Query("select * from user_private_notifications")
    @Throws(Exception::class)
    abstract suspend fun getAll(): List<UserPrivateNotificationDbModel>

    /**
     * Passing an id that no row has returns the whole table.
     */
    @Query("select * from user_private_notifications where user_id != :userId")
    @Throws(Exception::class)
    abstract suspend fun getAllExceptUser(userId: String): List<UserPrivateNotificationDbModel>

    /**
     * Rows whose notification_id matches any element of ids are removed; ids absent from the table
     * are ignored.
     */
    @Query("delete from user_private_notifications where notification_id in (:ids)")
    abstract suspend fun deleteByIds(ids: ArrayList<Int>)

}
