/*
 * Room entities for a cached community feed: posts, their images, videos and polls, poll items,
 * users, bookmark flags and media viewer JSON. A post row holds its attachments and counters
 * inline as prefixed column groups. Images, videos and polls point back to a post only through a
 * content_id value, and poll items point to a poll through poll_id. No foreign keys are declared,
 * so removing a post leaves its child rows in place. Of these tables, only bookmark and
 * media_viewer_cache have DAO methods in AgoraDaos, and both write by upsert on the primary key.
 */
package net.daum.android.daum.core.database.community

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

// The tables of AgoraInMemoryDatabase (schema version 1), as its open delegate creates and validates them.

/** A post (or reply) as last loaded; an attachment column group is null when all its columns are. */
@Entity(
    tableName = "post",
    indices = [Index("author_id", "parent_id"), Index("quoted_content_id")],
)
/**
 * Room names each embedded column by prefix plus field name, so the news card is stored in
 * attach_news_url, attach_news_title and so on, and the link card in the same seven columns under
 * attach_link_. Because stats is non-null, every row must carry all six stats_ counters. The
 * (author_id, parent_id) index serves lookups by author alone or by author and parent together,
 * but not by parent alone; quoted_content_id has its own index. Columns with defaultValue "0" take
 * false only when an insert leaves them out.
 */
data class AgoraContentEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "parent_id") val parentId: String?,
    @ColumnInfo(name = "depth") val depth: Int?,
    @ColumnInfo(name = "author_id") val authorId: String,
    @ColumnInfo(name = "created_at") val createdAt: String,
    @ColumnInfo(name = "relative_time") val relativeTime: String,
    @ColumnInfo(name = "topic_id") val topicId: String?,
    @ColumnInfo(name = "content") val content: String,
    @ColumnInfo(name = "attach_type") val attachType: String?,
    @Embedded(prefix = "attach_news_") val newsAttachment: NewsAttachment?,
    @Embedded(prefix = "attach_link_") val linkAttachment: NewsAttachment?,
    @Embedded(prefix = "attach_youtube_") val youtubeAttachment: YoutubeAttachment?,
    @Embedded(prefix = "stats_") val stats: PostStats,
    @ColumnInfo(name = "is_liked") val isLiked: Boolean,
    @ColumnInfo(name = "is_reposted", defaultValue = "0") val isReposted: Boolean,
    @ColumnInfo(name = "is_edited") val isEdited: Boolean,
    @ColumnInfo(name = "is_mine") val isMine: Boolean,
    @ColumnInfo(name = "is_ai") val isAi: Boolean,
    @ColumnInfo(name = "has_paid_promotion", defaultValue = "0") val hasPaidPromotion: Boolean,
    @ColumnInfo(name = "has_more_replies") val hasMoreReplies: Boolean,
    @ColumnInfo(name = "status") val status: String,
    @ColumnInfo(name = "status_changed_at") val statusChangedAt: String?,
    @ColumnInfo(name = "cs_url") val csUrl: String?,
    @ColumnInfo(name = "admin_message") val adminMessage: String?,
    @ColumnInfo(name = "is_edit_highlighted", defaultValue = "0") val isEditHighlighted: Boolean,
    @ColumnInfo(name = "share_url") val shareUrl: String,
    @ColumnInfo(name = "quoted_content_id") val quotedContentId: String?,
    @ColumnInfo(name = "quoted_attachment_id") val quotedAttachmentId: String?,
    @ColumnInfo(name = "quoted_image_message") val quotedImageMessage: String?,
    @ColumnInfo(name = "is_partial", defaultValue = "0") val isPartial: Boolean,
)

/** A news or link card attached to a post. */
data class NewsAttachment(
    @ColumnInfo val id: String?,
    @ColumnInfo val url: String,
    @ColumnInfo val title: String?,
    @ColumnInfo val imageUrl: String?,
    @ColumnInfo val domain: String?,
    @ColumnInfo val publisher: String?,
    @ColumnInfo val isAttachDeletable: Boolean?,
)

/**
 * Stored under the attach_youtube_ prefix, e.g. attach_youtube_vid; the fields have no explicit
 * names, so the field names are the column names and renaming a field changes the schema.
 */
data class YoutubeAttachment(
    @ColumnInfo val id: String?,
    @ColumnInfo val vid: String?,
    @ColumnInfo val url: String,
    @ColumnInfo val title: String?,
    @ColumnInfo val imageUrl: String?,
    @ColumnInfo val domain: String?,
    @ColumnInfo val publisher: String?,
)

/**
 * Six counters stored as stats_likes through stats_shares; they are plain Ints and cannot be null,
 * so an unknown count has to be written as some number.
 */
data class PostStats(
    @ColumnInfo val likes: Int,
    @ColumnInfo val views: Int,
    @ColumnInfo val replies: Int,
    @ColumnInfo val quotes: Int,
    @ColumnInfo val reposts: Int,
    @ColumnInfo val shares: Int,
)

/** Joins an id to each of its target ids; one id may hold many. */
@Entity(tableName = "target_id", primaryKeys = ["id", "target_id"])
data class AgoraJoinIdEntity(
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "target_id") val targetId: String,
)

/**
 * One row per image of a post, found by content_id; order gives its position among them. Since
 * order is an SQL keyword, a hand-written query must quote it, e.g. ORDER BY `order`.
 */
@Entity(tableName = "image", indices = [Index("content_id")])
data class AgoraImageEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "content_id") val contentId: String,
    @ColumnInfo(name = "url") val url: String,
    @ColumnInfo(name = "width") val width: Int,
    @ColumnInfo(name = "height") val height: Int,
    @ColumnInfo(name = "order") val order: Int,
    @ColumnInfo(name = "quote_count", defaultValue = "0") val quoteCount: Int,
)

/**
 * The vid column maps to videoKey. The '' and 0 defaults apply only when an insert omits the
 * column; an entity whose thumbnailUrl or encodingStatus is null is stored as null.
 */
@Entity(tableName = "video", indices = [Index("content_id")])
data class AgoraVideoEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "content_id") val contentId: String,
    @ColumnInfo(name = "vid") val videoKey: String,
    @ColumnInfo(name = "edge_token") val edgeToken: String,
    @ColumnInfo(name = "thumbnail_url", defaultValue = "''") val thumbnailUrl: String?,
    @ColumnInfo(name = "width", defaultValue = "0") val width: Int,
    @ColumnInfo(name = "height", defaultValue = "0") val height: Int,
    @ColumnInfo(name = "encoding_status", defaultValue = "''") val encodingStatus: String?,
    @ColumnInfo(name = "order") val order: Int,
)

/**
 * One poll per row, tied to a post by content_id; started_at and ends_at are text, so any
 * comparison on them is a string comparison.
 */
@Entity(tableName = "poll", indices = [Index("content_id")])
data class AgoraPollEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "content_id") val contentId: String,
    @ColumnInfo(name = "duration_days") val durationDays: Int,
    @ColumnInfo(name = "started_at") val startedAt: String,
    @ColumnInfo(name = "ends_at") val endsAt: String,
    @ColumnInfo(name = "is_closed") val isClosed: Boolean,
    @ColumnInfo(name = "total_vote_count") val totalVoteCount: Int,
    @ColumnInfo(name = "viewer_voted_item_id") val viewerVotedItemId: String,
)

/**
 * A choice in a poll; poll_id holds the AgoraPollEntity id, and its index lets the items of one
 * poll be read without a full scan.
 */
@Entity(tableName = "poll_item", indices = [Index("poll_id")])
data class AgoraPollItemEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "poll_id") val pollId: String,
    @ColumnInfo(name = "text") val text: String,
    @ColumnInfo(name = "vote_count") val voteCount: Int,
)

/**
 * Keyed by id, with profile_id kept as a separate non-key column; the five Boolean columns have no
 * default, so each insert must supply them.
 */
@Entity(tableName = "user")
data class AgoraUserEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "profile_id") val profileId: String,
    @ColumnInfo(name = "nick_name") val nickName: String?,
    @ColumnInfo(name = "profile_image_url") val profileImageUrl: String?,
    @ColumnInfo(name = "profile_image_original_url") val profileImageOriginalUrl: String?,
    @ColumnInfo(name = "introduce") val introduce: String?,
    @ColumnInfo(name = "myself") val myself: Boolean,
    @ColumnInfo(name = "is_following") val isFollowing: Boolean,
    @ColumnInfo(name = "is_follower") val isFollower: Boolean,
    @ColumnInfo(name = "is_blocker") val isBlocker: Boolean,
    @ColumnInfo(name = "is_blocked") val isBlocked: Boolean,
    @ColumnInfo(name = "representative_topic") val representativeTopic: String?,
    @ColumnInfo(name = "status") val status: String,
    @ColumnInfo(name = "status_changed_at") val statusChangedAt: String?,
    @ColumnInfo(name = "share_url") val shareUrl: String?,
    @ColumnInfo(name = "badge_type") val badgeType: String?,
    @ColumnInfo(name = "badge_iconUrl") val badgeIconUrl: String?,
)

/**
 * One row per keyword: AgoraBookmarkDao.updateItem upserts on keyword, so saving the same keyword
 * again replaces its is_bookmarked value instead of adding a row.
 */
@Entity(tableName = "bookmark")
data class AgoraBookmarkEntity(
    @PrimaryKey @ColumnInfo(name = "keyword") val keyword: String,
    @ColumnInfo(name = "is_bookmarked") val isBookmarked: Boolean,
)

/** The media viewer's items of one content, kept as JSON. */
@Entity(tableName = "media_viewer_cache")
data class MediaViewerCacheEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "json") val json: String,
)
