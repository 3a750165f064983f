package net.daum.android.daum.data.dto.local.push

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "push_report")
data class PushReport(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val messageId: String,
    val campaignCode: String,
    val actionName: String,
    val isNetworkAvailable: Boolean,
    val restarted: Boolean
) {
    /**
     * Shortcut for records with restarted false; id 0 lets Room assign a new key on insert.
     */
    constructor(
        id: Int = 0,
        messageId: String,
        campaignCode: String,
        actionName: String,
        isNetworkAvailable: Boolean
    ) : this(id, messageId, campaignCode, actionName, isNetworkAvailable, false)

    /**
     * True only for the pair network false, restarted true; every other combination gives false.
     */
    val mayBeLost: Boolean
        get() = !isNetworkAvailable && restarted

    companion object {
        const val TABLE_NAME = "reports"
        const val COLUMN_NAME_MESSAGE_ID = "message_id"
        const val COLUMN_NAME_CAMPAIGN_CODE = "campaign_code"
        const val COLUMN_NAME_ACTION_NAME = "action_name"
        const val COLUMN_NAME_IS_NETWORK_AVAILABLE = "is_network_available"
    }
}
