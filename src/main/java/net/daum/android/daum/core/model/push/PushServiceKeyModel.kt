/*
 * A closed set of ten known service keys as singletons, plus Unknown for any other key by its raw
 * name.
 */
package net.daum.android.daum.core.model.push

sealed interface PushServiceKeyModel {
    data object Story : PushServiceKeyModel
    data object News : PushServiceKeyModel
    data object Lotto : PushServiceKeyModel
    data object TodayRecommend : PushServiceKeyModel
    data object Weather : PushServiceKeyModel
    data object Fortune : PushServiceKeyModel
    data object Mail : PushServiceKeyModel
    data object Cafe : PushServiceKeyModel
    data object KnowledgeToast : PushServiceKeyModel
    data object Event : PushServiceKeyModel
    /**
     * As a data class, two Unknown values are equal when their keyName matches.
     */
    data class Unknown(val keyName: String) : PushServiceKeyModel
}
