/*
 * Sealed set of parcelable editor placeholder kinds. Only TopicSearch carries data, a topic name,
 * and every other kind is a singleton object.
 */
package net.daum.android.daum.features.community.editor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface EditorPlaceholder : Parcelable {
    @Parcelize
    data object Default : EditorPlaceholder

    @Parcelize
    data object Vote : EditorPlaceholder

    @Parcelize
    data object TimeBased : EditorPlaceholder

    @Parcelize
    data class TopicSearch(val topicName: String) : EditorPlaceholder

    @Parcelize
    data object ReplyToMine : EditorPlaceholder

    @Parcelize
    data object ReplyToOther : EditorPlaceholder
}
