/*
 * Room data-access object for rows that link notifications to users: it inserts rows, reads them
 * for one user, for all other users, or for everyone, and deletes rows in batches by notification
 * id.
 */
package net.daum.android.daum.core.database.push

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
abstract class UserPrivateNotificationsDao {
    /**
     * notificationId is the primary key and the default strategy aborts, so inserting an existing
     * id throws.
     */
    @Insert
    abstract suspend fun insert(userPrivateNotificationDbModel: UserPrivateNotificationDbModel)

    /**
     * Returns an empty list when the user has no rows.
     */
    @Query("SELECT * FROM UserPrivateNotificationDbModel WHERE userId = :userId")
    abstract suspend fun getByUserId(userId: String): List<UserPrivateNotificationDbModel>

    @Query("SELECT * FROM UserPrivateNotificationDbModel")
    abstract suspend fun getAll(): List<UserPrivateNotificationDbModel>

    // The rows of every user but userId
    @Query("SELECT * FROM UserPrivateNotificationDbModel WHERE userId != :userId")
    abstract suspend fun getByOtherUserId(userId: String): List<UserPrivateNotificationDbModel>

    /**
     * Room expands the list into one bound parameter per element, and an empty list matches no
     * rows.
     */
    @Query("DELETE FROM UserPrivateNotificationDbModel WHERE notificationId IN (:notificationIds)")
    abstract suspend fun deleteByIds(notificationIds: ArrayList<Int>)
}
