package net.daum.android.daum.push

/**
 * The push service key as the screens show it: one of the fixed services, or a key name the app
 * does not know. serviceName is the key name the push server sends (as PushServiceKeyDbModel
 * stores it).
 */
sealed interface PushServiceKeyUiModel {

    val serviceName: String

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
}
