/*
 * Runs one SQL statement on the connection passed to invoke, and kind decides how args are bound
 * and what is returned. Kind 0 binds args as text and maps every row of a fixed column set into
 * ContentEntity objects. Kind 2 binds text and collects the first column of each row as strings.
 * Kinds 1, 3, 4 and 5 bind text and step once. Kinds 6, 7 and every other value bind args as ints
 * and step once. Each branch closes its statement in a finally block, and any throwable leaves
 * invoke unwrapped through rethrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SqlQueryRunner implements s97 {
   /**
    * Picks the branch in invoke. 0 reads content rows, 2 reads one text column, 1 and 3 to 5 step
    * once with text args, and anything else, negatives included, steps once with int args.
    */
   public final int kind;
   /**
    * Prepared anew through Cursorable.query on every invoke, so one runner can run many times.
    */
   public final String sql;
   /**
    * Bound by position from index 1 in list order. Elements must be Strings for kinds 0 to 5 and
    * Numbers otherwise, or the cast throws ClassCastException. Must be non-null, since every
    * branch iterates it.
    */
   public final List args;

   /**
    * input must be a Cursorable. The whole body sits in one try, so any throwable from preparing,
    * binding, stepping or mapping reaches the catch and is rethrown as is.
    */
   public final Object invoke(Object input) {
      try {
         int kind = this.kind;
         // Returned by the branches that read no rows.
         KotlinUnit unit = KotlinUnit.INSTANCE;
         List args = this.args;
         String sql = this.sql;
         switch (kind) {
            case 0: {
               Cursorable connection = (Cursorable)input;
               SqliteStatement statement = connection.query(sql);
               ArrayList list;
               try {
                  Iterator iterator = args.iterator();
                  // Parameter indices start at 1 and advance once per element. With args [a, b], a
                  // is bound to ?1 and b to ?2.
                  int index = 1;
                  while(iterator.hasNext()) {
                     statement.bindText(index, (String)iterator.next());
                     ++index;
                  }

                  // Column positions are looked up by name once, before the row loop, so the loop
                  // itself reads by index only.
                  int idColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "id");
                  int parentIdColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "parent_id");
                  int depthColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "depth");
                  int authorIdColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "author_id");
                  int createdAtColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "created_at");
                  int relativeTimeColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "relative_time");
                  int topicIdColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "topic_id");
                  int contentColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "content");
                  int attachTypeColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_type");
                  int isLikedColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "is_liked");
                  int isRepostedColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "is_reposted");
                  int isEditedColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "is_edited");
                  int isMineColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "is_mine");
                  int isAiColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "is_ai");
                  int hasPaidPromotionColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "has_paid_promotion");
                  int hasMoreRepliesColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "has_more_replies");
                  int statusColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "status");
                  int statusChangedAtColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "status_changed_at");
                  int csUrlColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "cs_url");
                  int adminMessageColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "admin_message");
                  int isEditHighlightedColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "is_edit_highlighted");
                  int shareUrlColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "share_url");
                  int quotedContentIdColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "quoted_content_id");
                  int quotedAttachmentIdColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "quoted_attachment_id");
                  int quotedImageMessageColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "quoted_image_message");
                  int isPartialColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "is_partial");
                  // The attach_news_, attach_link_ and attach_youtube_ columns hold three optional
                  // embedded attachments, each read as a group further down.
                  int newsIdColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_news_id");
                  int newsUrlColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_news_url");
                  int newsTitleColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_news_title");
                  int newsImageUrlColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_news_imageUrl");
                  int newsDomainColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_news_domain");
                  int newsPublisherColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_news_publisher");
                  int newsDeletableColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_news_isAttachDeletable");
                  int linkIdColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_link_id");
                  int linkUrlColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_link_url");
                  int linkTitleColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_link_title");
                  int linkImageUrlColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_link_imageUrl");
                  int linkDomainColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_link_domain");
                  int linkPublisherColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_link_publisher");
                  int linkDeletableColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_link_isAttachDeletable");
                  int youtubeIdColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_youtube_id");
                  int youtubeVidColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_youtube_vid");
                  int youtubeUrlColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_youtube_url");
                  int youtubeTitleColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_youtube_title");
                  int youtubeImageUrlColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_youtube_imageUrl");
                  int youtubeDomainColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_youtube_domain");
                  int youtubePublisherColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "attach_youtube_publisher");
                  // The stats_ columns feed one PostStats per row.
                  int likesColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "stats_likes");
                  int viewsColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "stats_views");
                  int repliesColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "stats_replies");
                  int quotesColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "stats_quotes");
                  int repostsColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "stats_reposts");
                  int sharesColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "stats_shares");
                  list = new ArrayList();

                  // Each step advances one row, and the loop ends when step returns false. An
                  // empty result gives an empty list.
                  while(statement.step()) {
                     String id = statement.getText(idColumn);
                     // Nullable columns are tested with isNull first, so SQL NULL becomes Java
                     // null rather than a value read through getText.
                     String parentId = statement.isNull(parentIdColumn) ? null : statement.getText(parentIdColumn);
                     Integer depth;
                     if (statement.isNull(depthColumn)) {
                        depth = null;
                     } else {
                        // getLong is narrowed to int, keeping the low 32 bits. For example,
                        // 4294967297 becomes 1.
                        depth = (int)statement.getLong(depthColumn);
                     }

                     // authorId, createdAt, relativeTime and content are read without a null test,
                     // so these columns are treated as always present.
                     String authorId = statement.getText(authorIdColumn);
                     String createdAt = statement.getText(createdAtColumn);
                     String relativeTime = statement.getText(relativeTimeColumn);
                     String topicId = statement.isNull(topicIdColumn) ? null : statement.getText(topicIdColumn);
                     String content = statement.getText(contentColumn);
                     String attachType = statement.isNull(attachTypeColumn) ? null : statement.getText(attachTypeColumn);
                     // Flags are stored as integers. A value of 0 after narrowing is false and any
                     // other is true, so 2 gives true.
                     boolean isLiked = (int)statement.getLong(isLikedColumn) != 0;
                     boolean isReposted = (int)statement.getLong(isRepostedColumn) != 0;
                     boolean isEdited = (int)statement.getLong(isEditedColumn) != 0;
                     boolean isMine = (int)statement.getLong(isMineColumn) != 0;
                     boolean isAi = (int)statement.getLong(isAiColumn) != 0;
                     boolean hasPaidPromotion = (int)statement.getLong(hasPaidPromotionColumn) != 0;
                     boolean hasMoreReplies = (int)statement.getLong(hasMoreRepliesColumn) != 0;
                     // status is read without a null test, unlike statusChangedAt beside it.
                     String status = statement.getText(statusColumn);
                     String statusChangedAt = statement.isNull(statusChangedAtColumn) ? null : statement.getText(statusChangedAtColumn);
                     String csUrl = statement.isNull(csUrlColumn) ? null : statement.getText(csUrlColumn);
                     String adminMessage;
                     if (statement.isNull(adminMessageColumn)) {
                        adminMessage = null;
                     } else {
                        adminMessage = statement.getText(adminMessageColumn);
                     }

                     // Uses the same integer-to-boolean rule as the flags above.
                     boolean isEditHighlighted = (int)statement.getLong(isEditHighlightedColumn) != 0;
                     // shareUrl is read without a null test.
                     String shareUrl = statement.getText(shareUrlColumn);
                     String quotedContentId = statement.isNull(quotedContentIdColumn) ? null : statement.getText(quotedContentIdColumn);
                     String quotedAttachmentId = statement.isNull(quotedAttachmentIdColumn) ? null : statement.getText(quotedAttachmentIdColumn);
                     String quotedImageMessage;
                     if (statement.isNull(quotedImageMessageColumn)) {
                        quotedImageMessage = null;
                     } else {
                        quotedImageMessage = statement.getText(quotedImageMessageColumn);
                     }

                     // Also uses the integer-to-boolean rule. This is the last scalar before the
                     // attachment groups.
                     boolean isPartial = (int)statement.getLong(isPartialColumn) != 0;

                     // an attachment is only built when at least one of its columns is set
                     LinkAttachment newsAttachment;
                     if (statement.isNull(newsIdColumn) && statement.isNull(newsUrlColumn) && (statement.isNull(newsTitleColumn)
                           && (statement.isNull(newsImageUrlColumn) && (statement.isNull(newsDomainColumn)
                           && (statement.isNull(newsPublisherColumn) && statement.isNull(newsDeletableColumn)))))) {
                        newsAttachment = null;
                     } else {
                        // Inside a built attachment each field except url is still null-tested on
                        // its own. A row with only url and title set gives a LinkAttachment whose
                        // id, imageUrl, domain, publisher and isDeletable are null.
                        String attachmentId = statement.isNull(newsIdColumn) ? null : statement.getText(newsIdColumn);
                        String url = statement.getText(newsUrlColumn);
                        String title = statement.isNull(newsTitleColumn) ? null : statement.getText(newsTitleColumn);
                        String imageUrl = statement.isNull(newsImageUrlColumn) ? null : statement.getText(newsImageUrlColumn);
                        String domain = statement.isNull(newsDomainColumn) ? null : statement.getText(newsDomainColumn);
                        String publisher = statement.isNull(newsPublisherColumn) ? null : statement.getText(newsPublisherColumn);
                        Number deletable;
                        if (statement.isNull(newsDeletableColumn)) {
                           deletable = null;
                        } else {
                           deletable = (int)statement.getLong(newsDeletableColumn);
                        }

                        // The deletable flag stays three-valued: NULL stays null, 0 becomes
                        // Boolean.FALSE and any other value Boolean.TRUE, so 1 gives true.
                        Boolean isDeletable = deletable != null ? Boolean.valueOf(deletable.intValue() != 0) : null;
                        // The news and link groups both build LinkAttachment, with fields in the
                        // same order.
                        newsAttachment = new LinkAttachment(attachmentId, url, title, imageUrl, domain, publisher, isDeletable);
                     }

                     LinkAttachment linkAttachment;
                     // Same all-NULL test as the news group, over the seven attach_link_ columns.
                     if (statement.isNull(linkIdColumn) && statement.isNull(linkUrlColumn) && (statement.isNull(linkTitleColumn)
                           && (statement.isNull(linkImageUrlColumn) && (statement.isNull(linkDomainColumn)
                           && (statement.isNull(linkPublisherColumn) && statement.isNull(linkDeletableColumn)))))) {
                        linkAttachment = null;
                     } else {
                        String attachmentId = statement.isNull(linkIdColumn) ? null : statement.getText(linkIdColumn);
                        String url = statement.getText(linkUrlColumn);
                        String title = statement.isNull(linkTitleColumn) ? null : statement.getText(linkTitleColumn);
                        String imageUrl = statement.isNull(linkImageUrlColumn) ? null : statement.getText(linkImageUrlColumn);
                        String domain = statement.isNull(linkDomainColumn) ? null : statement.getText(linkDomainColumn);
                        String publisher = statement.isNull(linkPublisherColumn) ? null : statement.getText(linkPublisherColumn);
                        Number deletable;
                        if (statement.isNull(linkDeletableColumn)) {
                           deletable = null;
                        } else {
                           deletable = (int)statement.getLong(linkDeletableColumn);
                        }

                        // Same three-valued rule as the news group's deletable flag.
                        Boolean isDeletable = deletable != null ? Boolean.valueOf(deletable.intValue() != 0) : null;
                        linkAttachment = new LinkAttachment(attachmentId, url, title, imageUrl, domain, publisher, isDeletable);
                     }

                     YoutubeAttachment youtubeAttachment;
                     // The youtube group tests its seven columns the same way. It has vid where
                     // the other groups have a deletable flag.
                     if (statement.isNull(youtubeIdColumn) && statement.isNull(youtubeVidColumn) && (statement.isNull(youtubeUrlColumn)
                           && (statement.isNull(youtubeTitleColumn) && (statement.isNull(youtubeImageUrlColumn)
                           && (statement.isNull(youtubeDomainColumn) && statement.isNull(youtubePublisherColumn)))))) {
                        youtubeAttachment = null;
                     } else {
                        String attachmentId = statement.isNull(youtubeIdColumn) ? null : statement.getText(youtubeIdColumn);
                        String vid = statement.isNull(youtubeVidColumn) ? null : statement.getText(youtubeVidColumn);
                        String url = statement.getText(youtubeUrlColumn);
                        String title = statement.isNull(youtubeTitleColumn) ? null : statement.getText(youtubeTitleColumn);
                        String imageUrl = statement.isNull(youtubeImageUrlColumn) ? null : statement.getText(youtubeImageUrlColumn);
                        String domain = statement.isNull(youtubeDomainColumn) ? null : statement.getText(youtubeDomainColumn);
                        // Starts as null and is replaced only when the publisher column holds a
                        // value.
                        String publisher = null;
                        if (!statement.isNull(youtubePublisherColumn)) {
                           publisher = statement.getText(youtubePublisherColumn);
                        }

                        // Argument order is id, vid, url, title, imageUrl, domain, publisher, the
                        // same order the columns are read in.
                        youtubeAttachment = new YoutubeAttachment(attachmentId, vid, url, title, imageUrl, domain, publisher);
                     }

                     // The counters are read without null tests and narrowed to int before being
                     // bundled into PostStats.
                     int likes = (int)statement.getLong(likesColumn);
                     int views = (int)statement.getLong(viewsColumn);
                     int replies = (int)statement.getLong(repliesColumn);
                     int quotes = (int)statement.getLong(quotesColumn);
                     int reposts = (int)statement.getLong(repostsColumn);
                     int shares = (int)statement.getLong(sharesColumn);
                     PostStats stats = new PostStats(likes, views, replies, quotes, reposts, shares);
                     // The constructor order differs from the column order: the three attachments
                     // and stats come right after attachType, ahead of the boolean flags.
                     list.add(
                        new ContentEntity(
                           id,
                           parentId,
                           depth,
                           authorId,
                           createdAt,
                           relativeTime,
                           topicId,
                           content,
                           attachType,
                           newsAttachment,
                           linkAttachment,
                           youtubeAttachment,
                           stats,
                           isLiked,
                           isReposted,
                           isEdited,
                           isMine,
                           isAi,
                           hasPaidPromotion,
                           hasMoreReplies,
                           status,
                           statusChangedAt,
                           csUrl,
                           adminMessage,
                           isEditHighlighted,
                           shareUrl,
                           quotedContentId,
                           quotedAttachmentId,
                           quotedImageMessage,
                           isPartial
                        )
                     );
                  }
               } finally {
                  // Closes the statement whether binding, row reading or mapping finished or
                  // threw.
                  statement.close();
               }

               // Holds one ContentEntity per result row, in the order step returned them.
               return list;
            }
            case 1: {
               Cursorable connection = (Cursorable)input;
               SqliteStatement statement = connection.query(sql);
               try {
                  Iterator iterator = args.iterator();
                  int index = 1;
                  while(iterator.hasNext()) {
                     statement.bindText(index, (String)iterator.next());
                     ++index;
                  }

                  // A single step runs the statement. Its boolean result is ignored and no column
                  // is read.
                  statement.step();
               } finally {
                  statement.close();
               }

               // Nothing is read back, so only the Unit instance is returned.
               return unit;
            }
            case 2: {
               Cursorable connection = (Cursorable)input;
               SqliteStatement statement = connection.query(sql);
               ArrayList list;
               try {
                  Iterator iterator = args.iterator();
                  int index = 1;
                  while(iterator.hasNext()) {
                     statement.bindText(index, (String)iterator.next());
                     ++index;
                  }

                  list = new ArrayList();

                  while(statement.step()) {
                     // Only column 0 is read, as text. Three result rows give a three-element list
                     // of their first-column values.
                     list.add(statement.getText(0));
                  }
               } finally {
                  statement.close();
               }

               return list;
            }
            // The body is the same as kind 1: text binding, one step, Unit returned.
            case 3: {
               Cursorable connection = (Cursorable)input;
               SqliteStatement statement = connection.query(sql);
               try {
                  Iterator iterator = args.iterator();
                  int index = 1;
                  while(iterator.hasNext()) {
                     statement.bindText(index, (String)iterator.next());
                     ++index;
                  }

                  statement.step();
               } finally {
                  statement.close();
               }

               return unit;
            }
            // The body is the same as kind 1.
            case 4: {
               Cursorable connection = (Cursorable)input;
               SqliteStatement statement = connection.query(sql);
               try {
                  Iterator iterator = args.iterator();
                  int index = 1;
                  while(iterator.hasNext()) {
                     statement.bindText(index, (String)iterator.next());
                     ++index;
                  }

                  statement.step();
               } finally {
                  statement.close();
               }

               return unit;
            }
            // The body is the same as kind 1.
            case 5: {
               Cursorable connection = (Cursorable)input;
               SqliteStatement statement = connection.query(sql);
               try {
                  Iterator iterator = args.iterator();
                  int index = 1;
                  while(iterator.hasNext()) {
                     statement.bindText(index, (String)iterator.next());
                     ++index;
                  }

                  statement.step();
               } finally {
                  statement.close();
               }

               return unit;
            }
            case 6: {
               Cursorable connection = (Cursorable)input;
               SqliteStatement statement = connection.query(sql);
               try {
                  Iterator iterator = args.iterator();
                  int index = 1;
                  while(iterator.hasNext()) {
                     // Each arg is unboxed through Number.intValue, so a Long arg is narrowed to
                     // int before binding.
                     statement.bindInt(index, ((Number)iterator.next()).intValue());
                     ++index;
                  }

                  statement.step();
               } finally {
                  statement.close();
               }

               return unit;
            }
            // The body is the same as kind 6: int binding, one step, Unit returned.
            case 7: {
               Cursorable connection = (Cursorable)input;
               SqliteStatement statement = connection.query(sql);
               try {
                  Iterator iterator = args.iterator();
                  int index = 1;
                  while(iterator.hasNext()) {
                     statement.bindInt(index, ((Number)iterator.next()).intValue());
                     ++index;
                  }

                  statement.step();
               } finally {
                  statement.close();
               }

               return unit;
            }
            // Covers every kind not listed above, negatives and values from 8 up, with int binding
            // like kind 6.
            default: {
               Cursorable connection = (Cursorable)input;
               SqliteStatement statement = connection.query(sql);
               try {
                  Iterator iterator = args.iterator();
                  int index = 1;
                  while(iterator.hasNext()) {
                     statement.bindInt(index, ((Number)iterator.next()).intValue());
                     ++index;
                  }

                  statement.step();
               } finally {
                  statement.close();
               }

               return unit;
            }
         }
      } catch (Throwable thrown) {
         // rethrow is declared to return RuntimeException only so this throw statement compiles.
         // It throws the caught throwable itself and never returns.
         throw rethrow(thrown);
      }
   }

   /**
    * No checks are made here. kind, sql and args are first used in invoke.
    */
   public SqlQueryRunner(int kind, String sql, List args) {
      this.kind = kind;
      this.sql = sql;
      this.args = args;
   }

   // rethrows any throwable unchanged without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so nothing is checked. Callers infer T as
      // RuntimeException and need no throws clause.
      throw (T) thrown;
   }
}
