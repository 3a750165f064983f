/*
 * Room entity for one push message that was handled: its identifiers, when it happened, whether
 * system and channel notifications were enabled, and a type string.
 */
package net.daum.android.daum.core.database.push

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PushProcessingHistoryDbModel(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo
    val messageId: String,
    @ColumnInfo
    val serviceKey: String,
    @ColumnInfo
    val time: Long,
    @ColumnInfo
    val isSystemNotificationEnabled: Boolean,
    @ColumnInfo
    val isNotificationChannelEnabled: Boolean,
    @ColumnInfo
    val type: String,
) {
    /**
     * The empty companion exists so that extension functions can be declared on
     * PushProcessingHistoryDbModel.Companion.
     */
    companion object
}
