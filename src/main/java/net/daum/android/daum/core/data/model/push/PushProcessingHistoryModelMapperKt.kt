/*
 * Flattens a push processing history record into a database row. The sealed service key and the
 * status enum are turned into stored name strings, and the other fields are copied as they are.
 */
package net.daum.android.daum.core.data.model.push

import net.daum.android.daum.core.database.push.PushProcessingHistoryDbModel
import net.daum.android.daum.core.database.push.PushServiceKeyDbModel
import net.daum.android.daum.core.model.push.PushProcessingHistoryModel
import net.daum.android.daum.core.model.push.PushServiceKeyModel

fun PushProcessingHistoryModel.toDbModel(): PushProcessingHistoryDbModel {
    // Each listed service maps to a fixed database key, while Unknown passes its raw key name
    // through. Only the resulting keyName string is stored in the row. Since this when is used as
    // a value and has no else, any new PushServiceKeyModel subtype must get a branch here before
    // the code compiles.
    val dbServiceKeyName = when (val serviceKey = this.serviceKey) {
        is PushServiceKeyModel.Unknown -> PushServiceKeyDbModel.Unknown(serviceKey.keyName)
        is PushServiceKeyModel.News -> PushServiceKeyDbModel.Fixed.NEWS
        is PushServiceKeyModel.TodayRecommend -> PushServiceKeyDbModel.Fixed.TODAY_RECOMMEND
        is PushServiceKeyModel.Lotto -> PushServiceKeyDbModel.Fixed.LOTTO
        is PushServiceKeyModel.Weather -> PushServiceKeyDbModel.Fixed.WEATHER
        is PushServiceKeyModel.Event -> PushServiceKeyDbModel.Fixed.EVENT
        is PushServiceKeyModel.Fortune -> PushServiceKeyDbModel.Fixed.FORTUNE
        is PushServiceKeyModel.Mail -> PushServiceKeyDbModel.Fixed.MAIL
        is PushServiceKeyModel.Cafe -> PushServiceKeyDbModel.Fixed.CAFE
        is PushServiceKeyModel.Story -> PushServiceKeyDbModel.Fixed.STORY
        is PushServiceKeyModel.KnowledgeToast -> PushServiceKeyDbModel.Fixed.KNOWLEDGE_TOAST
    }.keyName

    // The stored strings are written out as literals rather than taken from the enum's names, so
    // renaming a Status constant does not change what is stored. A new constant must still get a
    // branch here, because this when has no else.
    val dbStatusName = when (this.status) {
        PushProcessingHistoryModel.Status.DROPPED_BY_PARSE_FAIL -> "DROPPED_BY_PARSE_FAIL"
        PushProcessingHistoryModel.Status.DROPPED_BY_EXPIRED -> "DROPPED_BY_EXPIRED"
        PushProcessingHistoryModel.Status.DROPPED_BY_NOT_EXISTED_LOGGED_IN_ACCOUNT -> "DROPPED_BY_NOT_EXISTED_LOGGED_IN_ACCOUNT"
        PushProcessingHistoryModel.Status.DROPPED_BY_INVALID_PUSH_USER_ID -> "DROPPED_BY_INVALID_PUSH_USER_ID"
        PushProcessingHistoryModel.Status.DROPPED_BY_ETIQUETTE_TIME -> "DROPPED_BY_ETIQUETTE_TIME"
        PushProcessingHistoryModel.Status.DROPPED_BY_UNKNOWN_ALERT_TYPE -> "DROPPED_BY_UNKNOWN_ALERT_TYPE"
        PushProcessingHistoryModel.Status.SHOW_NOTIFICATION -> "SHOW_NOTIFICATION"
        PushProcessingHistoryModel.Status.NOTIFICATION_UI_ERROR -> "NOTIFICATION_UI_ERROR"
    }

    // The id is always 0 here rather than taken from the model, and the status string goes into
    // the type column.
    return PushProcessingHistoryDbModel(
        id = 0,
        messageId = this.messageId,
        serviceKey = dbServiceKeyName,
        time = this.time,
        isSystemNotificationEnabled = this.isSystemNotificationEnabled,
        isNotificationChannelEnabled = this.isNotificationChannelEnabled,
        type = dbStatusName
    )
}
