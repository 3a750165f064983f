/*
 * Loads post rows from SQLite and turns them into lists of PostNode, choosing one of three queries
 * by kind: the direct replies of a resolved target, the posts reached by following
 * quoted_content_id links for up to two hops, or the target post itself. Each query finds its
 * target post through the target_id table and makes a first pass over the rows that only registers
 * author ids and post ids as keys in four maps. Those maps go to the PostDao loaders on the same
 * connection. The statement is then rewound, and a second pass builds one ContentEntity and
 * PostNode per row from the columns and the map entries. The statement is closed in a finally
 * block on every path, and invoke rethrows any failure without wrapping it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds three values that are set once in the constructor and never reassigned, so one instance
 * can be invoked repeatedly; each call prepares and closes its own statement.
 */
public final class PostListQuery implements s97 {
    /**
     * Read only by the switch in invoke: 0 loads replies, 1 loads quoted posts, and every other
     * value, including negatives, loads the target post itself.
     */
    public final int kind;
    /**
     * Bound as the first SQL parameter and compared with target_id.id, not with post.id; the post
     * id that the queries actually use is the target_id column of the matching target_id row.
     */
    public final String targetId;
    /**
     * Receives the key maps between the two passes of every query; its loadUsers, loadImages,
     * loadVideos and loadPolls are each called once per invoke, in that order, on the Cursorable
     * that was passed in.
     */
    public final PostDao enricher;

    /**
     * The parameter order differs from the field order: kind comes last here but is declared
     * first, so a positional call must pass the target id, then the PostDao, then kind.
     */
    public PostListQuery(String targetId, PostDao enricher, int kind) {
        this.kind = kind;
        this.targetId = targetId;
        this.enricher = enricher;
    }

    /**
     * Returns a List of PostNode, one for each post whose parent_id equals the target_id value of
     * the target_id row whose id is targetId, so only direct children are returned, never
     * grandchildren. If there is no matching target_id row or no children, both passes see zero
     * rows, the four loaders still run with empty maps, and an empty list comes back. Exceptions
     * from the query, the column lookups or the loaders propagate after the statement is closed.
     */
    private final Object loadReplies(Object cursorable) throws Exception {
        String targetId = this.targetId;
        PostDao enricher = this.enricher;
        // Throws ClassCastException if invoke was given something other than a Cursorable.
        Cursorable cursorable1 = (Cursorable) cursorable;
        // The getClass() call acts only as a null check: a null input throws NullPointerException
        // before any statement is prepared.
        cursorable1.getClass();
        // The statement is prepared outside the try, so if query itself throws there is nothing to
        // close; from the next statement on, the finally block owns closing it. Example: a
        // target_id row with id k and target_id P1, plus posts R1 and R2 whose parent_id is P1,
        // gives two rows when targetId is k.
        SqliteStatement statement = cursorable1.query("\n            SELECT p.*\n            FROM post AS p\n            JOIN target_id AS i\n              ON i.id = ?\n              AND p.parent_id = i.target_id\n        ");
        // Declared outside the try so that the value assigned inside can be returned after the
        // finally block has closed the statement.
        ArrayList list;
        try {
            // Index 1 is the only placeholder, in the ON clause. The binding is set once, before
            // the first pass, and is not set again after the reset below, so the second pass
            // reuses it.
            statement.bindText(1, targetId);
            // Every index is looked up by name before the first step. A missing column throws
            // here, inside the try, so the statement is still closed. The indices stay fixed for
            // this statement, so both passes share them.
            int idColumn = StatementUtils.getColumnIndexOrThrow(statement, "id");
            int parentIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "parent_id");
            int depthColumn = StatementUtils.getColumnIndexOrThrow(statement, "depth");
            int authorIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "author_id");
            int createdAtColumn = StatementUtils.getColumnIndexOrThrow(statement, "created_at");
            int relativeTimeColumn = StatementUtils.getColumnIndexOrThrow(statement, "relative_time");
            int topicIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "topic_id");
            int contentColumn = StatementUtils.getColumnIndexOrThrow(statement, "content");
            int attachTypeColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_type");
            int isLikedColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_liked");
            int isRepostedColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_reposted");
            int isEditedColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_edited");
            int isMineColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_mine");
            int isAiColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_ai");
            int hasPaidPromotionColumn = StatementUtils.getColumnIndexOrThrow(statement, "has_paid_promotion");
            int hasMoreRepliesColumn = StatementUtils.getColumnIndexOrThrow(statement, "has_more_replies");
            int statusColumn = StatementUtils.getColumnIndexOrThrow(statement, "status");
            int statusChangedAtColumn = StatementUtils.getColumnIndexOrThrow(statement, "status_changed_at");
            int csUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "cs_url");
            int adminMessageColumn = StatementUtils.getColumnIndexOrThrow(statement, "admin_message");
            int isEditHighlightedColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_edit_highlighted");
            int shareUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "share_url");
            int quotedContentIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "quoted_content_id");
            int quotedAttachmentIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "quoted_attachment_id");
            int quotedImageMessageColumn = StatementUtils.getColumnIndexOrThrow(statement, "quoted_image_message");
            int isPartialColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_partial");
            // The news, link and YouTube groups of seven columns each are later folded into one
            // attachment object per group, or null.
            int attachNewsIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_id");
            int attachNewsUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_url");
            int attachNewsTitleColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_title");
            int attachNewsImageUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_imageUrl");
            int attachNewsDomainColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_domain");
            int attachNewsPublisherColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_publisher");
            int attachNewsIsAttachDeletableColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_isAttachDeletable");
            int attachLinkIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_id");
            int attachLinkUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_url");
            int attachLinkTitleColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_title");
            int attachLinkImageUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_imageUrl");
            int attachLinkDomainColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_domain");
            int attachLinkPublisherColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_publisher");
            int attachLinkIsAttachDeletableColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_isAttachDeletable");
            int attachYoutubeIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_id");
            int attachYoutubeVidColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_vid");
            int attachYoutubeUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_url");
            int attachYoutubeTitleColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_title");
            int attachYoutubeImageUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_imageUrl");
            int attachYoutubeDomainColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_domain");
            int attachYoutubePublisherColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_publisher");
            int statsLikesColumn = StatementUtils.getColumnIndexOrThrow(statement, "stats_likes");
            int statsViewsColumn = StatementUtils.getColumnIndexOrThrow(statement, "stats_views");
            int statsRepliesColumn = StatementUtils.getColumnIndexOrThrow(statement, "stats_replies");
            int statsQuotesColumn = StatementUtils.getColumnIndexOrThrow(statement, "stats_quotes");
            int statsRepostsColumn = StatementUtils.getColumnIndexOrThrow(statement, "stats_reposts");
            int statsSharesColumn = StatementUtils.getColumnIndexOrThrow(statement, "stats_shares");
            // Four maps keyed by text: users by author_id, the other three by post id. The first
            // pass only registers keys; their values are read back in the second pass, after the
            // PostDao loaders have been handed the maps.
            ObjectArrayMap users = new ObjectArrayMap(0);
            ObjectArrayMap replies = new ObjectArrayMap(0);
            ObjectArrayMap quotedPosts = new ObjectArrayMap(0);
            ObjectArrayMap extras = new ObjectArrayMap(0);
            // First pass: collects keys and builds no entities, because the loaders below receive
            // the complete key sets before any PostNode is assembled.
            while (statement.step()) {
                // Registers the author with a null value; an author of several rows is put again
                // with null, which leaves a single key.
                users.put(statement.getText(authorIdColumn), null);
                String id = statement.getText(idColumn);
                // The containsKey guard keeps the first list created for an id, so an id seen on
                // two rows keeps that one list rather than having it replaced by a new empty one.
                if (!replies.containsKey(id)) {
                    replies.put(id, new ArrayList<>());
                }
                String id1 = statement.getText(idColumn);
                if (!quotedPosts.containsKey(id1)) {
                    quotedPosts.put(id1, new ArrayList<>());
                }
                // Unlike the two list maps, this map gets an unconditional put of null; a repeated
                // id just overwrites null with null.
                extras.put(statement.getText(idColumn), null);
            }
            // Rewinds the statement so the same result set can be stepped again once the loaders
            // have run.
            statement.reset();
            // The loaders run between the passes on the same Cursorable while this statement is
            // still open, and each receives one map: users, then the map named replies, then
            // quotedPosts, then extras. Moving these calls after the second pass would mean the
            // second pass reads the maps before the loaders have been given them.
            enricher.loadUsers(cursorable1, users);
            enricher.loadImages(cursorable1, replies);
            enricher.loadVideos(cursorable1, quotedPosts);
            enricher.loadPolls(cursorable1, extras);
            // Created only after the loaders return, so a loader failure goes straight to the
            // finally block with no list built.
            list = new ArrayList<>();
            // Second pass: appends one PostNode per row, in the order the rows come back. The SQL
            // has no ORDER BY, so that order is whatever SQLite produces and not a timeline.
            while (statement.step()) {
                String id = statement.getText(idColumn);
                // Columns guarded with isNull become Java null. Columns such as id, author_id,
                // created_at, relative_time and content are read with getText and no guard.
                String parentId = statement.isNull(parentIdColumn) ? null : statement.getText(parentIdColumn);
                Integer depth;
                // An Integer keeps SQL NULL apart from 0: NULL gives null, and a stored 3 gives 3.
                if (statement.isNull(depthColumn)) {
                    depth = null;
                } else {
                    // The long is narrowed to int, so only its low 32 bits are kept.
                    depth = (int) statement.getLong(depthColumn);
                }
                String authorId = statement.getText(authorIdColumn);
                String createdAt = statement.getText(createdAtColumn);
                String relativeTime = statement.getText(relativeTimeColumn);
                String topicId = statement.isNull(topicIdColumn) ? null : statement.getText(topicIdColumn);
                String content = statement.getText(contentColumn);
                String attachType;
                if (statement.isNull(attachTypeColumn)) {
                    attachType = null;
                } else {
                    attachType = statement.getText(attachTypeColumn);
                }
                // Flag columns map 0 to false and any other stored value to true, so a stored 1 or
                // 2 both give true; these flags are read through getLong with no isNull check.
                boolean isLiked = (int) statement.getLong(isLikedColumn) != 0;
                boolean isReposted = (int) statement.getLong(isRepostedColumn) != 0;
                boolean isEdited = (int) statement.getLong(isEditedColumn) != 0;
                boolean isMine = (int) statement.getLong(isMineColumn) != 0;
                boolean isAi = (int) statement.getLong(isAiColumn) != 0;
                boolean hasPaidPromotion = (int) statement.getLong(hasPaidPromotionColumn) != 0;
                boolean hasMoreReplies = (int) statement.getLong(hasMoreRepliesColumn) != 0;
                String status = statement.getText(statusColumn);
                String statusChangedAt = statement.isNull(statusChangedAtColumn) ? null : statement.getText(statusChangedAtColumn);
                String csUrl = statement.isNull(csUrlColumn) ? null : statement.getText(csUrlColumn);
                String adminMessage;
                if (statement.isNull(adminMessageColumn)) {
                    adminMessage = null;
                } else {
                    adminMessage = statement.getText(adminMessageColumn);
                }
                boolean isEditHighlighted = (int) statement.getLong(isEditHighlightedColumn) != 0;
                String shareUrl = statement.getText(shareUrlColumn);
                String quotedContentId = statement.isNull(quotedContentIdColumn) ? null : statement.getText(quotedContentIdColumn);
                String quotedAttachmentId = statement.isNull(quotedAttachmentIdColumn) ? null : statement.getText(quotedAttachmentIdColumn);
                String quotedImageMessage;
                if (statement.isNull(quotedImageMessageColumn)) {
                    quotedImageMessage = null;
                } else {
                    quotedImageMessage = statement.getText(quotedImageMessageColumn);
                }
                boolean isPartial = (int) statement.getLong(isPartialColumn) != 0;
                NewsAttachment newsAttachment;
                // The attachment is null only when all seven news columns are SQL NULL. A single
                // non-null column, for example attach_news_title alone, is enough to build a
                // NewsAttachment, with the other guarded fields null.
                if (statement.isNull(attachNewsIdColumn) && statement.isNull(attachNewsUrlColumn) && (statement.isNull(attachNewsTitleColumn)
                        && (statement.isNull(attachNewsImageUrlColumn) && (statement.isNull(attachNewsDomainColumn) && (statement.isNull(attachNewsPublisherColumn) && statement.isNull(attachNewsIsAttachDeletableColumn)))))) {
                    newsAttachment = null;
                } else {
                    String newsId = statement.isNull(attachNewsIdColumn) ? null : statement.getText(attachNewsIdColumn);
                    // Unlike the other six news fields, the URL is read without an isNull guard.
                    String newsUrl = statement.getText(attachNewsUrlColumn);
                    String newsTitle = statement.isNull(attachNewsTitleColumn) ? null : statement.getText(attachNewsTitleColumn);
                    String newsImageUrl = statement.isNull(attachNewsImageUrlColumn) ? null : statement.getText(attachNewsImageUrlColumn);
                    String newsDomain = statement.isNull(attachNewsDomainColumn) ? null : statement.getText(attachNewsDomainColumn);
                    String newsPublisher = statement.isNull(attachNewsPublisherColumn) ? null : statement.getText(attachNewsPublisherColumn);
                    Number number;
                    // The deletable column is three-state: NULL stays null here, while any stored
                    // integer goes on to be tested against zero.
                    if (statement.isNull(attachNewsIsAttachDeletableColumn)) {
                        number = null;
                    } else {
                        number = (int) statement.getLong(attachNewsIsAttachDeletableColumn);
                    }
                    // Example: a stored 0 gives Boolean.FALSE rather than null, so a caller can
                    // tell "not deletable" apart from "no value stored".
                    Boolean isDeletable = number != null ? Boolean.valueOf(number.intValue() != 0) : null;
                    newsAttachment = new NewsAttachment(newsId, newsUrl, newsTitle, newsImageUrl, newsDomain, newsPublisher, isDeletable);
                }
                NewsAttachment linkAttachment;
                // Link columns are folded by the same all-NULL rule into a second NewsAttachment.
                // News and link attachments share one type and differ only in the ContentEntity
                // argument slot they fill.
                if (statement.isNull(attachLinkIdColumn) && statement.isNull(attachLinkUrlColumn) && (statement.isNull(attachLinkTitleColumn)
                        && (statement.isNull(attachLinkImageUrlColumn) && (statement.isNull(attachLinkDomainColumn) && (statement.isNull(attachLinkPublisherColumn) && statement.isNull(attachLinkIsAttachDeletableColumn)))))) {
                    linkAttachment = null;
                } else {
                    String linkId = statement.isNull(attachLinkIdColumn) ? null : statement.getText(attachLinkIdColumn);
                    String linkUrl = statement.getText(attachLinkUrlColumn);
                    String linkTitle = statement.isNull(attachLinkTitleColumn) ? null : statement.getText(attachLinkTitleColumn);
                    String linkImageUrl = statement.isNull(attachLinkImageUrlColumn) ? null : statement.getText(attachLinkImageUrlColumn);
                    String linkDomain = statement.isNull(attachLinkDomainColumn) ? null : statement.getText(attachLinkDomainColumn);
                    String linkPublisher = statement.isNull(attachLinkPublisherColumn) ? null : statement.getText(attachLinkPublisherColumn);
                    Number number;
                    if (statement.isNull(attachLinkIsAttachDeletableColumn)) {
                        number = null;
                    } else {
                        number = (int) statement.getLong(attachLinkIsAttachDeletableColumn);
                    }
                    Boolean isDeletable = number != null ? Boolean.valueOf(number.intValue() != 0) : null;
                    linkAttachment = new NewsAttachment(linkId, linkUrl, linkTitle, linkImageUrl, linkDomain, linkPublisher, isDeletable);
                }
                YoutubeAttachment youtubeAttachment;
                // The YouTube group has no deletable column; its seventh column is vid instead.
                // When any one of the seven is non-null, a YoutubeAttachment is built.
                if (statement.isNull(attachYoutubeIdColumn) && statement.isNull(attachYoutubeVidColumn) && (statement.isNull(attachYoutubeUrlColumn)
                        && (statement.isNull(attachYoutubeTitleColumn) && (statement.isNull(attachYoutubeImageUrlColumn) && (statement.isNull(attachYoutubeDomainColumn) && statement.isNull(attachYoutubePublisherColumn)))))) {
                    youtubeAttachment = null;
                } else {
                    String youtubeId = statement.isNull(attachYoutubeIdColumn) ? null : statement.getText(attachYoutubeIdColumn);
                    String youtubeVid = statement.isNull(attachYoutubeVidColumn) ? null : statement.getText(attachYoutubeVidColumn);
                    // As with the other two groups, the URL is the one field read without an
                    // isNull guard.
                    String youtubeUrl = statement.getText(attachYoutubeUrlColumn);
                    String youtubeTitle = statement.isNull(attachYoutubeTitleColumn) ? null : statement.getText(attachYoutubeTitleColumn);
                    String youtubeImageUrl = statement.isNull(attachYoutubeImageUrlColumn) ? null : statement.getText(attachYoutubeImageUrlColumn);
                    String youtubeDomain = statement.isNull(attachYoutubeDomainColumn) ? null : statement.getText(attachYoutubeDomainColumn);
                    String youtubePublisher = statement.isNull(attachYoutubePublisherColumn) ? null : statement.getText(attachYoutubePublisherColumn);
                    youtubeAttachment = new YoutubeAttachment(youtubeId, youtubeVid, youtubeUrl, youtubeTitle, youtubeImageUrl, youtubeDomain, youtubePublisher);
                }
                // The six counters go to PostStats in this order: likes, views, replies, quotes,
                // reposts, shares. Each is read with getLong and no isNull guard.
                int statsLikes = (int) statement.getLong(statsLikesColumn);
                int statsViews = (int) statement.getLong(statsViewsColumn);
                int statsReplies = (int) statement.getLong(statsRepliesColumn);
                int statsQuotes = (int) statement.getLong(statsQuotesColumn);
                int statsReposts = (int) statement.getLong(statsRepostsColumn);
                int statsShares = (int) statement.getLong(statsSharesColumn);
                PostStats postStats = new PostStats(statsLikes, statsViews, statsReplies, statsQuotes, statsReposts, statsShares);
                // Thirty positional arguments. The three attachments and the stats come before the
                // boolean flags, not in column order, so adding or moving a column means changing
                // this call, the index lookups and the ContentEntity constructor together.
                // Swapping two String or boolean arguments would still compile.
                ContentEntity contentEntity = new ContentEntity(id, parentId, depth, authorId, createdAt, relativeTime, topicId, content, attachType, newsAttachment, linkAttachment, youtubeAttachment, postStats, isLiked, isReposted, isEdited, isMine, isAi, hasPaidPromotion, hasMoreReplies,
                        status, statusChangedAt, csUrl, adminMessage, isEditHighlighted, shareUrl, quotedContentId, quotedAttachmentId, quotedImageMessage, isPartial);
                // Reads whatever the users map holds for this author after loadUsers. The key
                // comes from the same row that registered it in the first pass.
                UserEntity user = (UserEntity) users.get(statement.getText(authorIdColumn));
                // The result of eob.f is dereferenced by getClass(), so a null result throws
                // NullPointerException here instead of a null list being stored in the PostNode.
                Object repliesObj = eob.f(statement.getText(idColumn), replies);
                repliesObj.getClass();
                List repliesList = (List) repliesObj;
                // The same lookup and null check, done against the quotedPosts map for this row's
                // id.
                Object quotedObj = eob.f(statement.getText(idColumn), quotedPosts);
                quotedObj.getClass();
                List quotedList = (List) quotedObj;
                // extras is read with a plain get and no null check, so the PostExtras passed on
                // can be null.
                PostExtras postExtras = (PostExtras) extras.get(statement.getText(idColumn));
                // Each node pairs the row's entity with the four values read from the maps for
                // that row's author and id.
                list.add(new PostNode(contentEntity, user, repliesList, quotedList, postExtras));
            }
        } finally {
            // Runs on success and on any exception raised after the statement was created, so the
            // statement never stays open past this call.
            statement.close();
        }
        return list;
    }

    /**
     * Returns PostNodes for posts reached through quoted_content_id: posts quoted by the target
     * post or by any of its direct replies are level 1, and the posts those quote are level 2.
     * Example: the target T quotes A, a reply R of T quotes B, A quotes C, and C quotes D. Level 1
     * yields A and B, level 2 yields C, and D is not reached because C sits at level 2, which is
     * not below the bound of 2. Rows are turned into nodes exactly as in loadReplies.
     */
    private final Object loadQuotedPosts(Object cursorable) throws Exception {
        String targetId = this.targetId;
        PostDao enricher = this.enricher;
        Cursorable cursorable1 = (Cursorable) cursorable;
        cursorable1.getClass();
        // The seed accepts both the resolved post and its direct children, and both steps skip
        // rows whose quoted_content_id is NULL. UNION drops repeated (id, level) pairs, and the
        // final JOIN drops quoted ids that have no row in post, so a reference to a missing post
        // yields nothing. A post reached at two different levels appears as two rows.
        SqliteStatement statement = cursorable1.query("\n            WITH RECURSIVE quoted(id, level) AS (\n                SELECT root.quoted_content_id, 1\n                FROM post AS root\n                JOIN target_id AS i\n                  ON i.id = ?\n                 AND (\n                    root.id = i.target_id\n                    OR root.parent_id = i.target_id\n                 )\n                WHERE root.quoted_content_id IS NOT NULL\n                UNION\n                SELECT p.quoted_content_id, quoted.level + 1\n                FROM post AS p\n                JOIN quoted ON p.id = quoted.id\n                WHERE p.quoted_content_id IS NOT NULL\n                  AND quoted.level < ?\n            )\n            SELECT p.*\n            FROM post AS p\n            JOIN quoted ON p.id = quoted.id\n        ");
        // Assigned only on success; if anything in the try throws, the method exits by exception
        // and this value is never read.
        ArrayList list;
        try {
            // Parameter 1 is the placeholder in the seed's ON clause.
            statement.bindText(1, targetId);
            // Parameter 2 is the level bound in the recursive step. With 2, recursion continues
            // only from level-1 rows, so at most two quote hops are followed; a bound of 3 would
            // follow three.
            statement.bindLong(2, 2L);
            // These are the same column names as in loadReplies, because all three queries select
            // p.* from post.
            int idColumn = StatementUtils.getColumnIndexOrThrow(statement, "id");
            int parentIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "parent_id");
            int depthColumn = StatementUtils.getColumnIndexOrThrow(statement, "depth");
            int authorIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "author_id");
            int createdAtColumn = StatementUtils.getColumnIndexOrThrow(statement, "created_at");
            int relativeTimeColumn = StatementUtils.getColumnIndexOrThrow(statement, "relative_time");
            int topicIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "topic_id");
            int contentColumn = StatementUtils.getColumnIndexOrThrow(statement, "content");
            int attachTypeColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_type");
            int isLikedColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_liked");
            int isRepostedColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_reposted");
            int isEditedColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_edited");
            int isMineColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_mine");
            int isAiColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_ai");
            int hasPaidPromotionColumn = StatementUtils.getColumnIndexOrThrow(statement, "has_paid_promotion");
            int hasMoreRepliesColumn = StatementUtils.getColumnIndexOrThrow(statement, "has_more_replies");
            int statusColumn = StatementUtils.getColumnIndexOrThrow(statement, "status");
            int statusChangedAtColumn = StatementUtils.getColumnIndexOrThrow(statement, "status_changed_at");
            int csUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "cs_url");
            int adminMessageColumn = StatementUtils.getColumnIndexOrThrow(statement, "admin_message");
            int isEditHighlightedColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_edit_highlighted");
            int shareUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "share_url");
            int quotedContentIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "quoted_content_id");
            int quotedAttachmentIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "quoted_attachment_id");
            int quotedImageMessageColumn = StatementUtils.getColumnIndexOrThrow(statement, "quoted_image_message");
            int isPartialColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_partial");
            int attachNewsIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_id");
            int attachNewsUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_url");
            int attachNewsTitleColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_title");
            int attachNewsImageUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_imageUrl");
            int attachNewsDomainColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_domain");
            int attachNewsPublisherColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_publisher");
            int attachNewsIsAttachDeletableColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_isAttachDeletable");
            int attachLinkIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_id");
            int attachLinkUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_url");
            int attachLinkTitleColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_title");
            int attachLinkImageUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_imageUrl");
            int attachLinkDomainColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_domain");
            int attachLinkPublisherColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_publisher");
            int attachLinkIsAttachDeletableColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_isAttachDeletable");
            int attachYoutubeIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_id");
            int attachYoutubeVidColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_vid");
            int attachYoutubeUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_url");
            int attachYoutubeTitleColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_title");
            int attachYoutubeImageUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_imageUrl");
            int attachYoutubeDomainColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_domain");
            int attachYoutubePublisherColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_publisher");
            int statsLikesColumn = StatementUtils.getColumnIndexOrThrow(statement, "stats_likes");
            int statsViewsColumn = StatementUtils.getColumnIndexOrThrow(statement, "stats_views");
            int statsRepliesColumn = StatementUtils.getColumnIndexOrThrow(statement, "stats_replies");
            int statsQuotesColumn = StatementUtils.getColumnIndexOrThrow(statement, "stats_quotes");
            int statsRepostsColumn = StatementUtils.getColumnIndexOrThrow(statement, "stats_reposts");
            int statsSharesColumn = StatementUtils.getColumnIndexOrThrow(statement, "stats_shares");
            // The maps are built fresh for each call. When a post comes back at both levels, its
            // id is registered once, and both of its rows later read the same list.
            ObjectArrayMap users = new ObjectArrayMap(0);
            ObjectArrayMap replies = new ObjectArrayMap(0);
            ObjectArrayMap quotedPosts = new ObjectArrayMap(0);
            ObjectArrayMap extras = new ObjectArrayMap(0);
            // The first pass covers the whole recursive result, so the loaders see the ids of
            // every quoted post at both levels.
            while (statement.step()) {
                users.put(statement.getText(authorIdColumn), null);
                String id = statement.getText(idColumn);
                if (!replies.containsKey(id)) {
                    replies.put(id, new ArrayList<>());
                }
                String id1 = statement.getText(idColumn);
                if (!quotedPosts.containsKey(id1)) {
                    quotedPosts.put(id1, new ArrayList<>());
                }
                extras.put(statement.getText(idColumn), null);
            }
            // The recursive query is stepped twice, once before and once after this rewind. SQLite
            // evaluates the WITH RECURSIVE again on the second stepping, with the same two
            // bindings.
            statement.reset();
            // The loaders use the cursorable1 connection that carries the open recursive
            // statement; the call order is the same as in the other two paths.
            enricher.loadUsers(cursorable1, users);
            enricher.loadImages(cursorable1, replies);
            enricher.loadVideos(cursorable1, quotedPosts);
            enricher.loadPolls(cursorable1, extras);
            list = new ArrayList<>();
            // The build loop is the same as in loadReplies. For a level-2 row, the quotedContentId
            // read here is its own outgoing link, which can point at a post this query did not
            // load.
            while (statement.step()) {
                String id = statement.getText(idColumn);
                String parentId = statement.isNull(parentIdColumn) ? null : statement.getText(parentIdColumn);
                Integer depth;
                if (statement.isNull(depthColumn)) {
                    depth = null;
                } else {
                    depth = (int) statement.getLong(depthColumn);
                }
                String authorId = statement.getText(authorIdColumn);
                String createdAt = statement.getText(createdAtColumn);
                String relativeTime = statement.getText(relativeTimeColumn);
                String topicId = statement.isNull(topicIdColumn) ? null : statement.getText(topicIdColumn);
                String content = statement.getText(contentColumn);
                String attachType;
                if (statement.isNull(attachTypeColumn)) {
                    attachType = null;
                } else {
                    attachType = statement.getText(attachTypeColumn);
                }
                boolean isLiked = (int) statement.getLong(isLikedColumn) != 0;
                boolean isReposted = (int) statement.getLong(isRepostedColumn) != 0;
                boolean isEdited = (int) statement.getLong(isEditedColumn) != 0;
                boolean isMine = (int) statement.getLong(isMineColumn) != 0;
                boolean isAi = (int) statement.getLong(isAiColumn) != 0;
                boolean hasPaidPromotion = (int) statement.getLong(hasPaidPromotionColumn) != 0;
                boolean hasMoreReplies = (int) statement.getLong(hasMoreRepliesColumn) != 0;
                // status and share_url are read without an isNull guard in every path, unlike
                // status_changed_at, cs_url and admin_message.
                String status = statement.getText(statusColumn);
                String statusChangedAt = statement.isNull(statusChangedAtColumn) ? null : statement.getText(statusChangedAtColumn);
                String csUrl = statement.isNull(csUrlColumn) ? null : statement.getText(csUrlColumn);
                String adminMessage;
                if (statement.isNull(adminMessageColumn)) {
                    adminMessage = null;
                } else {
                    adminMessage = statement.getText(adminMessageColumn);
                }
                boolean isEditHighlighted = (int) statement.getLong(isEditHighlightedColumn) != 0;
                String shareUrl = statement.getText(shareUrlColumn);
                String quotedContentId = statement.isNull(quotedContentIdColumn) ? null : statement.getText(quotedContentIdColumn);
                String quotedAttachmentId = statement.isNull(quotedAttachmentIdColumn) ? null : statement.getText(quotedAttachmentIdColumn);
                String quotedImageMessage;
                if (statement.isNull(quotedImageMessageColumn)) {
                    quotedImageMessage = null;
                } else {
                    quotedImageMessage = statement.getText(quotedImageMessageColumn);
                }
                boolean isPartial = (int) statement.getLong(isPartialColumn) != 0;
                NewsAttachment newsAttachment;
                // Each of the three column groups is folded under the same all-NULL rule used in
                // loadReplies.
                if (statement.isNull(attachNewsIdColumn) && statement.isNull(attachNewsUrlColumn) && (statement.isNull(attachNewsTitleColumn)
                        && (statement.isNull(attachNewsImageUrlColumn) && (statement.isNull(attachNewsDomainColumn) && (statement.isNull(attachNewsPublisherColumn) && statement.isNull(attachNewsIsAttachDeletableColumn)))))) {
                    newsAttachment = null;
                } else {
                    String newsId = statement.isNull(attachNewsIdColumn) ? null : statement.getText(attachNewsIdColumn);
                    String newsUrl = statement.getText(attachNewsUrlColumn);
                    String newsTitle = statement.isNull(attachNewsTitleColumn) ? null : statement.getText(attachNewsTitleColumn);
                    String newsImageUrl = statement.isNull(attachNewsImageUrlColumn) ? null : statement.getText(attachNewsImageUrlColumn);
                    String newsDomain = statement.isNull(attachNewsDomainColumn) ? null : statement.getText(attachNewsDomainColumn);
                    String newsPublisher = statement.isNull(attachNewsPublisherColumn) ? null : statement.getText(attachNewsPublisherColumn);
                    Number number;
                    if (statement.isNull(attachNewsIsAttachDeletableColumn)) {
                        number = null;
                    } else {
                        number = (int) statement.getLong(attachNewsIsAttachDeletableColumn);
                    }
                    // Deletable values follow the same three-state mapping: NULL, 0 and nonzero
                    // give null, false and true.
                    Boolean isDeletable = number != null ? Boolean.valueOf(number.intValue() != 0) : null;
                    newsAttachment = new NewsAttachment(newsId, newsUrl, newsTitle, newsImageUrl, newsDomain, newsPublisher, isDeletable);
                }
                NewsAttachment linkAttachment;
                if (statement.isNull(attachLinkIdColumn) && statement.isNull(attachLinkUrlColumn) && (statement.isNull(attachLinkTitleColumn)
                        && (statement.isNull(attachLinkImageUrlColumn) && (statement.isNull(attachLinkDomainColumn) && (statement.isNull(attachLinkPublisherColumn) && statement.isNull(attachLinkIsAttachDeletableColumn)))))) {
                    linkAttachment = null;
                } else {
                    String linkId = statement.isNull(attachLinkIdColumn) ? null : statement.getText(attachLinkIdColumn);
                    String linkUrl = statement.getText(attachLinkUrlColumn);
                    String linkTitle = statement.isNull(attachLinkTitleColumn) ? null : statement.getText(attachLinkTitleColumn);
                    String linkImageUrl = statement.isNull(attachLinkImageUrlColumn) ? null : statement.getText(attachLinkImageUrlColumn);
                    String linkDomain = statement.isNull(attachLinkDomainColumn) ? null : statement.getText(attachLinkDomainColumn);
                    String linkPublisher = statement.isNull(attachLinkPublisherColumn) ? null : statement.getText(attachLinkPublisherColumn);
                    Number number;
                    if (statement.isNull(attachLinkIsAttachDeletableColumn)) {
                        number = null;
                    } else {
                        number = (int) statement.getLong(attachLinkIsAttachDeletableColumn);
                    }
                    Boolean isDeletable = number != null ? Boolean.valueOf(number.intValue() != 0) : null;
                    linkAttachment = new NewsAttachment(linkId, linkUrl, linkTitle, linkImageUrl, linkDomain, linkPublisher, isDeletable);
                }
                YoutubeAttachment youtubeAttachment;
                if (statement.isNull(attachYoutubeIdColumn) && statement.isNull(attachYoutubeVidColumn) && (statement.isNull(attachYoutubeUrlColumn)
                        && (statement.isNull(attachYoutubeTitleColumn) && (statement.isNull(attachYoutubeImageUrlColumn) && (statement.isNull(attachYoutubeDomainColumn) && statement.isNull(attachYoutubePublisherColumn)))))) {
                    youtubeAttachment = null;
                } else {
                    String youtubeId = statement.isNull(attachYoutubeIdColumn) ? null : statement.getText(attachYoutubeIdColumn);
                    String youtubeVid = statement.isNull(attachYoutubeVidColumn) ? null : statement.getText(attachYoutubeVidColumn);
                    String youtubeUrl = statement.getText(attachYoutubeUrlColumn);
                    String youtubeTitle = statement.isNull(attachYoutubeTitleColumn) ? null : statement.getText(attachYoutubeTitleColumn);
                    String youtubeImageUrl = statement.isNull(attachYoutubeImageUrlColumn) ? null : statement.getText(attachYoutubeImageUrlColumn);
                    String youtubeDomain = statement.isNull(attachYoutubeDomainColumn) ? null : statement.getText(attachYoutubeDomainColumn);
                    String youtubePublisher = statement.isNull(attachYoutubePublisherColumn) ? null : statement.getText(attachYoutubePublisherColumn);
                    youtubeAttachment = new YoutubeAttachment(youtubeId, youtubeVid, youtubeUrl, youtubeTitle, youtubeImageUrl, youtubeDomain, youtubePublisher);
                }
                // Counters are narrowed from long to int before PostStats is built, as in the
                // other paths.
                int statsLikes = (int) statement.getLong(statsLikesColumn);
                int statsViews = (int) statement.getLong(statsViewsColumn);
                int statsReplies = (int) statement.getLong(statsRepliesColumn);
                int statsQuotes = (int) statement.getLong(statsQuotesColumn);
                int statsReposts = (int) statement.getLong(statsRepostsColumn);
                int statsShares = (int) statement.getLong(statsSharesColumn);
                PostStats postStats = new PostStats(statsLikes, statsViews, statsReplies, statsQuotes, statsReposts, statsShares);
                // This positional list must stay in step with the one in loadReplies and the one
                // in invoke's default branch, because all three build a ContentEntity from the
                // same columns.
                ContentEntity contentEntity = new ContentEntity(id, parentId, depth, authorId, createdAt, relativeTime, topicId, content, attachType, newsAttachment, linkAttachment, youtubeAttachment, postStats, isLiked, isReposted, isEdited, isMine, isAi, hasPaidPromotion, hasMoreReplies,
                        status, statusChangedAt, csUrl, adminMessage, isEditHighlighted, shareUrl, quotedContentId, quotedAttachmentId, quotedImageMessage, isPartial);
                // The lookups use the row's author_id and id as keys, matching the keys the first
                // pass registered for this row.
                UserEntity user = (UserEntity) users.get(statement.getText(authorIdColumn));
                Object repliesObj = eob.f(statement.getText(idColumn), replies);
                repliesObj.getClass();
                List repliesList = (List) repliesObj;
                Object quotedObj = eob.f(statement.getText(idColumn), quotedPosts);
                quotedObj.getClass();
                List quotedList = (List) quotedObj;
                // Can be null in the same way as in loadReplies.
                PostExtras postExtras = (PostExtras) extras.get(statement.getText(idColumn));
                list.add(new PostNode(contentEntity, user, repliesList, quotedList, postExtras));
            }
        } finally {
            // Closes the statement on every path, including failures raised by a step call while
            // the recursive query is being evaluated.
            statement.close();
        }
        return list;
    }

    /**
     * Dispatches on kind. Any failure, checked or not, is thrown again as the same object through
     * rethrow, so callers see the original exception rather than a wrapper. Each branch casts the
     * input to Cursorable.
     */
    @Override
    public final Object invoke(Object input) {
        // The try covers the whole switch, so failures from all three branches go through the
        // single catch.
        try {
            switch (kind) {
                case 0:
                    return loadReplies(input);
                case 1:
                    return loadQuotedPosts(input);
                // Any kind other than 0 and 1 runs this inline query for the resolved post itself;
                // its row handling is the same as in the two helper methods.
                default:
                    {
                        String targetId = this.targetId;
                        PostDao enricher = this.enricher;
                        Cursorable cursorable1 = (Cursorable) input;
                        cursorable1.getClass();
                        // Matches p.id rather than p.parent_id, so the result is the resolved post
                        // alone. There is one row for each target_id row whose id matches and
                        // whose target_id names an existing post, and none if there is no such
                        // row.
                        SqliteStatement statement = cursorable1.query("\n            SELECT p.*\n            FROM post AS p\n            JOIN target_id AS i\n              ON i.id = ?\n              AND p.id = i.target_id\n        ");
                        ArrayList list;
                        try {
                            // As in loadReplies, there is only one placeholder to bind.
                            statement.bindText(1, targetId);
                            int idColumn = StatementUtils.getColumnIndexOrThrow(statement, "id");
                            int parentIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "parent_id");
                            int depthColumn = StatementUtils.getColumnIndexOrThrow(statement, "depth");
                            int authorIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "author_id");
                            int createdAtColumn = StatementUtils.getColumnIndexOrThrow(statement, "created_at");
                            int relativeTimeColumn = StatementUtils.getColumnIndexOrThrow(statement, "relative_time");
                            int topicIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "topic_id");
                            int contentColumn = StatementUtils.getColumnIndexOrThrow(statement, "content");
                            int attachTypeColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_type");
                            int isLikedColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_liked");
                            int isRepostedColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_reposted");
                            int isEditedColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_edited");
                            int isMineColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_mine");
                            int isAiColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_ai");
                            int hasPaidPromotionColumn = StatementUtils.getColumnIndexOrThrow(statement, "has_paid_promotion");
                            int hasMoreRepliesColumn = StatementUtils.getColumnIndexOrThrow(statement, "has_more_replies");
                            int statusColumn = StatementUtils.getColumnIndexOrThrow(statement, "status");
                            int statusChangedAtColumn = StatementUtils.getColumnIndexOrThrow(statement, "status_changed_at");
                            int csUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "cs_url");
                            int adminMessageColumn = StatementUtils.getColumnIndexOrThrow(statement, "admin_message");
                            int isEditHighlightedColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_edit_highlighted");
                            int shareUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "share_url");
                            int quotedContentIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "quoted_content_id");
                            int quotedAttachmentIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "quoted_attachment_id");
                            int quotedImageMessageColumn = StatementUtils.getColumnIndexOrThrow(statement, "quoted_image_message");
                            int isPartialColumn = StatementUtils.getColumnIndexOrThrow(statement, "is_partial");
                            int attachNewsIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_id");
                            int attachNewsUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_url");
                            int attachNewsTitleColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_title");
                            int attachNewsImageUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_imageUrl");
                            int attachNewsDomainColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_domain");
                            int attachNewsPublisherColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_publisher");
                            int attachNewsIsAttachDeletableColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_news_isAttachDeletable");
                            int attachLinkIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_id");
                            int attachLinkUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_url");
                            int attachLinkTitleColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_title");
                            int attachLinkImageUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_imageUrl");
                            int attachLinkDomainColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_domain");
                            int attachLinkPublisherColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_publisher");
                            int attachLinkIsAttachDeletableColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_link_isAttachDeletable");
                            int attachYoutubeIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_id");
                            int attachYoutubeVidColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_vid");
                            int attachYoutubeUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_url");
                            int attachYoutubeTitleColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_title");
                            int attachYoutubeImageUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_imageUrl");
                            int attachYoutubeDomainColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_domain");
                            int attachYoutubePublisherColumn = StatementUtils.getColumnIndexOrThrow(statement, "attach_youtube_publisher");
                            int statsLikesColumn = StatementUtils.getColumnIndexOrThrow(statement, "stats_likes");
                            int statsViewsColumn = StatementUtils.getColumnIndexOrThrow(statement, "stats_views");
                            int statsRepliesColumn = StatementUtils.getColumnIndexOrThrow(statement, "stats_replies");
                            int statsQuotesColumn = StatementUtils.getColumnIndexOrThrow(statement, "stats_quotes");
                            int statsRepostsColumn = StatementUtils.getColumnIndexOrThrow(statement, "stats_reposts");
                            int statsSharesColumn = StatementUtils.getColumnIndexOrThrow(statement, "stats_shares");
                            // An empty result still calls all four loaders with empty maps and
                            // returns an empty list.
                            ObjectArrayMap users = new ObjectArrayMap(0);
                            ObjectArrayMap replies = new ObjectArrayMap(0);
                            ObjectArrayMap quotedPosts = new ObjectArrayMap(0);
                            ObjectArrayMap extras = new ObjectArrayMap(0);
                            // Only keys are collected here; the columns are decoded in the later
                            // loop.
                            while (statement.step()) {
                                users.put(statement.getText(authorIdColumn), null);
                                String id = statement.getText(idColumn);
                                if (!replies.containsKey(id)) {
                                    replies.put(id, new ArrayList<>());
                                }
                                String id1 = statement.getText(idColumn);
                                if (!quotedPosts.containsKey(id1)) {
                                    quotedPosts.put(id1, new ArrayList<>());
                                }
                                extras.put(statement.getText(idColumn), null);
                            }
                            // Without this reset, the second loop would find the statement already
                            // past its last row and return an empty list even when the post
                            // exists.
                            statement.reset();
                            // The loaders receive the single post's author and id; their order
                            // matches the other two branches.
                            enricher.loadUsers(cursorable1, users);
                            enricher.loadImages(cursorable1, replies);
                            enricher.loadVideos(cursorable1, quotedPosts);
                            enricher.loadPolls(cursorable1, extras);
                            list = new ArrayList<>();
                            // For a single matching target_id row, this loop runs at most once,
                            // and the list holds zero or one nodes.
                            while (statement.step()) {
                                String id = statement.getText(idColumn);
                                String parentId = statement.isNull(parentIdColumn) ? null : statement.getText(parentIdColumn);
                                Integer depth;
                                if (statement.isNull(depthColumn)) {
                                    depth = null;
                                } else {
                                    depth = (int) statement.getLong(depthColumn);
                                }
                                String authorId = statement.getText(authorIdColumn);
                                String createdAt = statement.getText(createdAtColumn);
                                String relativeTime = statement.getText(relativeTimeColumn);
                                String topicId = statement.isNull(topicIdColumn) ? null : statement.getText(topicIdColumn);
                                String content = statement.getText(contentColumn);
                                String attachType;
                                if (statement.isNull(attachTypeColumn)) {
                                    attachType = null;
                                } else {
                                    attachType = statement.getText(attachTypeColumn);
                                }
                                boolean isLiked = (int) statement.getLong(isLikedColumn) != 0;
                                boolean isReposted = (int) statement.getLong(isRepostedColumn) != 0;
                                boolean isEdited = (int) statement.getLong(isEditedColumn) != 0;
                                boolean isMine = (int) statement.getLong(isMineColumn) != 0;
                                boolean isAi = (int) statement.getLong(isAiColumn) != 0;
                                boolean hasPaidPromotion = (int) statement.getLong(hasPaidPromotionColumn) != 0;
                                boolean hasMoreReplies = (int) statement.getLong(hasMoreRepliesColumn) != 0;
                                // Read without an isNull guard, the same as in the other paths.
                                String status = statement.getText(statusColumn);
                                String statusChangedAt = statement.isNull(statusChangedAtColumn) ? null : statement.getText(statusChangedAtColumn);
                                String csUrl = statement.isNull(csUrlColumn) ? null : statement.getText(csUrlColumn);
                                String adminMessage;
                                if (statement.isNull(adminMessageColumn)) {
                                    adminMessage = null;
                                } else {
                                    adminMessage = statement.getText(adminMessageColumn);
                                }
                                boolean isEditHighlighted = (int) statement.getLong(isEditHighlightedColumn) != 0;
                                String shareUrl = statement.getText(shareUrlColumn);
                                String quotedContentId = statement.isNull(quotedContentIdColumn) ? null : statement.getText(quotedContentIdColumn);
                                String quotedAttachmentId = statement.isNull(quotedAttachmentIdColumn) ? null : statement.getText(quotedAttachmentIdColumn);
                                String quotedImageMessage;
                                if (statement.isNull(quotedImageMessageColumn)) {
                                    quotedImageMessage = null;
                                } else {
                                    quotedImageMessage = statement.getText(quotedImageMessageColumn);
                                }
                                boolean isPartial = (int) statement.getLong(isPartialColumn) != 0;
                                NewsAttachment newsAttachment;
                                // The attachment groups follow the all-NULL rule of the helper
                                // methods.
                                if (statement.isNull(attachNewsIdColumn) && statement.isNull(attachNewsUrlColumn) && (statement.isNull(attachNewsTitleColumn) && (statement.isNull(attachNewsImageUrlColumn)
                                        && (statement.isNull(attachNewsDomainColumn) && (statement.isNull(attachNewsPublisherColumn) && statement.isNull(attachNewsIsAttachDeletableColumn)))))) {
                                    newsAttachment = null;
                                } else {
                                    String newsId = statement.isNull(attachNewsIdColumn) ? null : statement.getText(attachNewsIdColumn);
                                    String newsUrl = statement.getText(attachNewsUrlColumn);
                                    String newsTitle = statement.isNull(attachNewsTitleColumn) ? null : statement.getText(attachNewsTitleColumn);
                                    String newsImageUrl = statement.isNull(attachNewsImageUrlColumn) ? null : statement.getText(attachNewsImageUrlColumn);
                                    String newsDomain = statement.isNull(attachNewsDomainColumn) ? null : statement.getText(attachNewsDomainColumn);
                                    String newsPublisher = statement.isNull(attachNewsPublisherColumn) ? null : statement.getText(attachNewsPublisherColumn);
                                    Number number;
                                    if (statement.isNull(attachNewsIsAttachDeletableColumn)) {
                                        number = null;
                                    } else {
                                        number = (int) statement.getLong(attachNewsIsAttachDeletableColumn);
                                    }
                                    // Same three-state mapping of the deletable column.
                                    Boolean isDeletable = number != null ? Boolean.valueOf(number.intValue() != 0) : null;
                                    newsAttachment = new NewsAttachment(newsId, newsUrl, newsTitle, newsImageUrl, newsDomain, newsPublisher, isDeletable);
                                }
                                NewsAttachment linkAttachment;
                                if (statement.isNull(attachLinkIdColumn) && statement.isNull(attachLinkUrlColumn) && (statement.isNull(attachLinkTitleColumn) && (statement.isNull(attachLinkImageUrlColumn)
                                        && (statement.isNull(attachLinkDomainColumn) && (statement.isNull(attachLinkPublisherColumn) && statement.isNull(attachLinkIsAttachDeletableColumn)))))) {
                                    linkAttachment = null;
                                } else {
                                    String linkId = statement.isNull(attachLinkIdColumn) ? null : statement.getText(attachLinkIdColumn);
                                    String linkUrl = statement.getText(attachLinkUrlColumn);
                                    String linkTitle = statement.isNull(attachLinkTitleColumn) ? null : statement.getText(attachLinkTitleColumn);
                                    String linkImageUrl = statement.isNull(attachLinkImageUrlColumn) ? null : statement.getText(attachLinkImageUrlColumn);
                                    String linkDomain = statement.isNull(attachLinkDomainColumn) ? null : statement.getText(attachLinkDomainColumn);
                                    String linkPublisher = statement.isNull(attachLinkPublisherColumn) ? null : statement.getText(attachLinkPublisherColumn);
                                    Number number;
                                    if (statement.isNull(attachLinkIsAttachDeletableColumn)) {
                                        number = null;
                                    } else {
                                        number = (int) statement.getLong(attachLinkIsAttachDeletableColumn);
                                    }
                                    Boolean isDeletable = number != null ? Boolean.valueOf(number.intValue() != 0) : null;
                                    linkAttachment = new NewsAttachment(linkId, linkUrl, linkTitle, linkImageUrl, linkDomain, linkPublisher, isDeletable);
                                }
                                YoutubeAttachment youtubeAttachment;
                                if (statement.isNull(attachYoutubeIdColumn) && statement.isNull(attachYoutubeVidColumn) && (statement.isNull(attachYoutubeUrlColumn) && (statement.isNull(attachYoutubeTitleColumn)
                                        && (statement.isNull(attachYoutubeImageUrlColumn) && (statement.isNull(attachYoutubeDomainColumn) && statement.isNull(attachYoutubePublisherColumn)))))) {
                                    youtubeAttachment = null;
                                } else {
                                    String youtubeId = statement.isNull(attachYoutubeIdColumn) ? null : statement.getText(attachYoutubeIdColumn);
                                    String youtubeVid = statement.isNull(attachYoutubeVidColumn) ? null : statement.getText(attachYoutubeVidColumn);
                                    String youtubeUrl = statement.getText(attachYoutubeUrlColumn);
                                    String youtubeTitle = statement.isNull(attachYoutubeTitleColumn) ? null : statement.getText(attachYoutubeTitleColumn);
                                    String youtubeImageUrl = statement.isNull(attachYoutubeImageUrlColumn) ? null : statement.getText(attachYoutubeImageUrlColumn);
                                    String youtubeDomain = statement.isNull(attachYoutubeDomainColumn) ? null : statement.getText(attachYoutubeDomainColumn);
                                    String youtubePublisher = statement.isNull(attachYoutubePublisherColumn) ? null : statement.getText(attachYoutubePublisherColumn);
                                    youtubeAttachment = new YoutubeAttachment(youtubeId, youtubeVid, youtubeUrl, youtubeTitle, youtubeImageUrl, youtubeDomain, youtubePublisher);
                                }
                                // Counters for the single post, narrowed from long to int.
                                int statsLikes = (int) statement.getLong(statsLikesColumn);
                                int statsViews = (int) statement.getLong(statsViewsColumn);
                                int statsReplies = (int) statement.getLong(statsRepliesColumn);
                                int statsQuotes = (int) statement.getLong(statsQuotesColumn);
                                int statsReposts = (int) statement.getLong(statsRepostsColumn);
                                int statsShares = (int) statement.getLong(statsSharesColumn);
                                PostStats postStats = new PostStats(statsLikes, statsViews, statsReplies, statsQuotes, statsReposts, statsShares);
                                // The argument order must match the two helper methods and the
                                // ContentEntity constructor.
                                ContentEntity contentEntity = new ContentEntity(id, parentId, depth, authorId, createdAt, relativeTime, topicId, content, attachType, newsAttachment, linkAttachment, youtubeAttachment, postStats, isLiked, isReposted, isEdited, isMine, isAi, hasPaidPromotion, hasMoreReplies,
                                        status, statusChangedAt, csUrl, adminMessage, isEditHighlighted, shareUrl, quotedContentId, quotedAttachmentId, quotedImageMessage, isPartial);
                                // The user comes from the map that loadUsers was given for this
                                // post's author.
                                UserEntity user = (UserEntity) users.get(statement.getText(authorIdColumn));
                                Object repliesObj = eob.f(statement.getText(idColumn), replies);
                                repliesObj.getClass();
                                List repliesList = (List) repliesObj;
                                Object quotedObj = eob.f(statement.getText(idColumn), quotedPosts);
                                quotedObj.getClass();
                                List quotedList = (List) quotedObj;
                                // Can be null, as in the other paths.
                                PostExtras postExtras = (PostExtras) extras.get(statement.getText(idColumn));
                                list.add(new PostNode(contentEntity, user, repliesList, quotedList, postExtras));
                            }
                        } finally {
                            // Closes the statement for this branch before the list is returned or
                            // an exception leaves the block.
                            statement.close();
                        }
                        return list;
                    }
            }
        } catch (Throwable throwable) {
            // rethrow always throws and never returns. The throw keyword here only tells the
            // compiler that this path ends.
            throw rethrow(throwable);
        }
    }

    /**
     * At this call site T is inferred as RuntimeException. Because of erasure, the cast performs
     * no runtime check, so a checked Exception from the helpers or the statement leaves invoke
     * unwrapped and without a throws clause, and no ClassCastException can occur.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
