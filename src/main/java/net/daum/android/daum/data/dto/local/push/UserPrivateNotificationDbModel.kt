/*
 * Room entity linking a notification id, the primary key, to the user id that owns it.
 */
package net.daum.android.daum.data.dto.local.push

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserPrivateNotificationDbModel(
    @PrimaryKey @ColumnInfo val notificationId: Int,
    @ColumnInfo val userId: String
) {
    companion object
}
