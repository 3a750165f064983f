/*
 * Converts a domain push-processing history into its Room row. It flattens the sealed service key
 * into a stored key name and the status into its name, so the database holds plain strings.
 */
package net.daum.android.daum.data.dto.local.push

import net.daum.android.daum.core.data.model.push.PushServiceKeyDbModel
import net.daum.android.daum.core.model.push.PushProcessingHistoryModel
import net.daum.android.daum.core.model.push.PushServiceKeyModel

fun PushProcessingHistoryModel.toDbModel(): PushProcessingHistoryDbModel {
    // The when is an exhaustive expression, so a new key subtype needs a branch here before this
    // compiles; Unknown keeps its raw key, and every other subtype maps to a fixed database key.
    val serviceKeyDbModel = when (val key = serviceKey) {
        is PushServiceKeyModel.Unknown -> PushServiceKeyDbModel.Unknown(key.key)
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
    }
    // The id is always 0 here; type stores status.name, so renaming a status constant changes the
    // values written.
    return PushProcessingHistoryDbModel(
        id = 0,
        messageId = messageId,
        serviceKey = serviceKeyDbModel.keyName,
        time = time,
        isSystemNotificationEnabled = systemNotificationEnabled,
        isNotificationChannelEnabled = notificationChannelEnabled,
        type = status.name,
    )
}
