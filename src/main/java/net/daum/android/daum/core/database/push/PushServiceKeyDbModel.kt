/*
 * Models a push service key as either one of a fixed set of known keys, each holding its stored
 * string, or an Unknown wrapper around any other string.
 */
package net.daum.android.daum.core.database.push

sealed interface PushServiceKeyDbModel {
    val keyName: String

    companion object;

    /**
     * The stored keyName can differ from the constant name, for example STORY stores "newsfund",
     * so lookups must compare keyName.
     */
    enum class Fixed(override val keyName: String) : PushServiceKeyDbModel {
        NEWS("newsbreaking"),
        TODAY_RECOMMEND("recommend"),
        LOTTO("lotto"),
        WEATHER("weather"),
        EVENT("event"),
        FORTUNE("fortune"),
        MAIL("mail"),
        CAFE("cafe"),
        STORY("newsfund"),
        KNOWLEDGE_TOAST("knowledge_toast");
    }

    /**
     * Two Unknown values with the same keyName compare equal.
     */
    data class Unknown(override val keyName: String) : PushServiceKeyDbModel
}
