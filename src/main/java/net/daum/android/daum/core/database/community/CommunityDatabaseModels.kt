/*
 * Room entities for community history and drafts. historyKeyword, recentTopic, viewedSource and
 * sourceKeyword each hold a text key and a timestamp. The updateItem methods in CommunityDaos
 * upsert on that key, then keep only the newest rows by timestamp. The timestamp therefore both
 * orders reads and decides which rows are dropped. draft_post keeps one editor draft per id.
 */
package net.daum.android.daum.core.database.community

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// The tables of CommunityDatabase (schema version 4), as its open delegate creates and validates them.

@Entity(tableName = "historyKeyword")
data class CommunityKeywordDatabaseModel(
    @PrimaryKey @ColumnInfo val keyword: String,
    @ColumnInfo val timestamp: Long,
)

/** A saved editor draft; the attachment is stored as its type and its JSON text. */
@Entity(tableName = "draft_post")
data class CommunityDraftPostDatabaseModel(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "editor_type") val editorType: String,
    @ColumnInfo(name = "parent_post_id") val parentPostId: String?,
    @ColumnInfo(name = "content_text") val contentText: String,
    @ColumnInfo(name = "attachment_type") val attachmentType: String,
    @ColumnInfo(name = "attachment_data") val attachmentData: String?,
    @ColumnInfo(name = "topic_id") val topicId: String?,
    @ColumnInfo(name = "topic_name") val topicName: String?,
    @ColumnInfo(name = "is_ai_content") val isAiContent: Boolean,
    @ColumnInfo(name = "has_paid_promotion", defaultValue = "0") val hasPaidPromotion: Boolean,
    @ColumnInfo(name = "created_at") val createdAt: Long,
    @ColumnInfo(name = "updated_at") val updatedAt: Long,
)

/**
 * Revisiting a topic with the same name refreshes its timestamp rather than adding a row.
 */
@Entity(tableName = "recentTopic")
data class CommunityRecentTopicDatabaseModel(
    @PrimaryKey @ColumnInfo val name: String,
    @ColumnInfo val timestamp: Long,
)

/**
 * Keyed by id; viewing the same source again only moves its timestamp forward.
 */
@Entity(tableName = "viewedSource")
data class CommunityViewedSourceDatabaseModel(
    @PrimaryKey @ColumnInfo val id: String,
    @ColumnInfo val timestamp: Long,
)

/**
 * Keyed by keyword, so a repeated keyword replaces its row and timestamp.
 */
@Entity(tableName = "sourceKeyword")
data class CommunitySourceKeywordDatabaseModel(
    @PrimaryKey @ColumnInfo val keyword: String,
    @ColumnInfo val timestamp: Long,
)
