/*
 * Room entity that links a notification id, which is the primary key, to its user id.
 */
package net.daum.android.daum.core.database.push

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserPrivateNotificationDbModel(
    @PrimaryKey
    @ColumnInfo
    val notificationId: Int,
    @ColumnInfo
    val userId: String,
) {
    companion object
}
