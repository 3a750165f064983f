package net.daum.android.daum.push

import android.content.Context
import android.net.Uri
import net.daum.android.daum.core.common.environment.getDaumEnvironment
import net.daum.android.daum.core.ui.model.notification.NotificationCategoryUiModel

/**
 * The push service key as the screens show it: one of the fixed services, or a key name the app
 * does not know. serviceName is the key name the push server sends (as PushServiceKeyDbModel
 * stores it).
 */
sealed interface PushServiceKeyUiModel {

    val serviceName: String

    /**
     * The notification channel its pushes are posted in. No file gives a channel per service: every
     * key posts in the contents channel (the one the push handler names for a message it cannot read).
     */
    val channel: NotificationCategoryUiModel
        get() = NotificationCategoryUiModel.CONTENTS

    enum class Fixed(override val serviceName: String) : PushServiceKeyUiModel {
        NEWS("newsbreaking"),
        TODAY_RECOMMEND("recommend"),
        LOTTO("lotto"),
        WEATHER("weather"),
        EVENT("event"),
        FORTUNE("fortune"),
        MAIL("mail"),
        CAFE("cafe"),
        STORY("newsfund"),
        KNOWLEDGE_TOAST("knowledge_toast"),
    }

    data class Unknown(val keyName: String) : PushServiceKeyUiModel {
        override val serviceName: String
            get() = keyName
    }

    companion object {
        /** The push's notiKey: the fixed service of that name (in any case), else an unknown key (null is ""). */
        fun parse(notiKey: String?): PushServiceKeyUiModel =
            Fixed.entries.firstOrNull { it.serviceName.equals(notiKey, ignoreCase = true) } ?: Unknown(notiKey.orEmpty())

        /**
         * The push settings page (the environment's notification setting page), for one noti key when
         * one is given: the key goes in the "notiKey" query parameter, the name the page's app links use.
         */
        fun buildUrl(context: Context, notiKey: String?): String {
            val url = context.getDaumEnvironment().notificationSettingWebUrl.value
            if (notiKey.isNullOrBlank()) return url
            return Uri.parse(url).buildUpon().appendQueryParameter("notiKey", notiKey).build().toString()
        }
    }
}
