/*
 * Models a push-service key by its stored name: one of the Fixed entries, each carrying its own
 * key name, or Unknown for any other name.
 */
package net.daum.android.daum.core.data.model.push

sealed interface PushServiceKeyDbModel {

    val keyName: String

    companion object { }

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
        KNOWLEDGE_TOAST("knowledge_toast"),
        ;
    }

    /**
     * Holds any name that no Fixed entry carries, so it is not lost.
     */
    data class Unknown(
        override val keyName: String
    ) : PushServiceKeyDbModel
}
