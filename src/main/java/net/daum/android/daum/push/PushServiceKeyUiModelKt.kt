/*
 * Converts a domain push service key into its UI form. An unknown key keeps its keyName in
 * PushServiceKeyUiModel.Unknown, and each known key maps to the Fixed constant of the same name.
 */
package net.daum.android.daum.push

import net.daum.android.daum.core.model.push.PushServiceKeyModel

fun PushServiceKeyModel.toUiModel(): PushServiceKeyUiModel {
    // This when has no else branch, so adding a PushServiceKeyModel subtype requires a matching
    // branch here.
    return when (this) {
        is PushServiceKeyModel.Unknown -> PushServiceKeyUiModel.Unknown(keyName)
        is PushServiceKeyModel.News -> PushServiceKeyUiModel.Fixed.NEWS
        is PushServiceKeyModel.TodayRecommend -> PushServiceKeyUiModel.Fixed.TODAY_RECOMMEND
        is PushServiceKeyModel.Lotto -> PushServiceKeyUiModel.Fixed.LOTTO
        is PushServiceKeyModel.Weather -> PushServiceKeyUiModel.Fixed.WEATHER
        is PushServiceKeyModel.Event -> PushServiceKeyUiModel.Fixed.EVENT
        is PushServiceKeyModel.Fortune -> PushServiceKeyUiModel.Fixed.FORTUNE
        is PushServiceKeyModel.Mail -> PushServiceKeyUiModel.Fixed.MAIL
        is PushServiceKeyModel.Cafe -> PushServiceKeyUiModel.Fixed.CAFE
        is PushServiceKeyModel.Story -> PushServiceKeyUiModel.Fixed.STORY
        is PushServiceKeyModel.KnowledgeToast -> PushServiceKeyUiModel.Fixed.KNOWLEDGE_TOAST
    }
}
