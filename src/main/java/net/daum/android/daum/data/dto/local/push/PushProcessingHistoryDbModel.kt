/*
 * Room entity storing one processed push message's id, service key name, time, system and channel
 * notification flags, and a status name as type.
 */
package net.daum.android.daum.data.dto.local.push

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PushProcessingHistoryDbModel(
    @PrimaryKey val id: Int,
    @ColumnInfo val messageId: String,
    @ColumnInfo val serviceKey: String,
    @ColumnInfo val time: Long,
    @ColumnInfo val isSystemNotificationEnabled: Boolean,
    @ColumnInfo val isNotificationChannelEnabled: Boolean,
    @ColumnInfo val type: String,
) {
    companion object
}
