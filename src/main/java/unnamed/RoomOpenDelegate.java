/*
 * Provides the schema callbacks for eight generated database classes through one delegate type.
 * Each constructor stores the database it serves and a schemaVariant number, and most overrides
 * switch on that number to pick that database's SQL or its expected table shapes. createAllTables
 * runs CREATE TABLE and CREATE INDEX statements and writes into room_master_table the same
 * identity hash that the constructor passed to super. dropAllTables removes the same entity
 * tables, and onOpen turns foreign keys on where needed and starts invalidation tracking on the
 * stored database. onValidateSchema builds an expected description of each table, compares it with
 * what TableInfoReader reads from the connection, and stops at the first table that differs. The
 * variant and database are fixed at construction and must describe the same database, because
 * onOpen casts the one according to the other.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import net.daum.android.daum.core.database.bot.BotDatabase_Impl;
import net.daum.android.daum.core.database.browser.BrowserDatabase_Impl;
import net.daum.android.daum.core.database.community.AgoraInMemoryDatabase_Impl;
import net.daum.android.daum.core.database.community.CommunityDatabase_Impl;
import net.daum.android.daum.core.database.download.DownloadDatabase_Impl;
import net.daum.android.daum.core.database.history.SearchHistoryDatabase_Impl;
import net.daum.android.daum.core.database.push.PushDatabase_Impl;
import net.daum.android.daum.core.database.region.RegionDatabase_Impl;

/**
 * Each instance serves exactly one database, chosen by which constructor runs. Every switch in the
 * class has a default branch that holds the SearchHistoryDatabase_Impl schema (variant 7), so any
 * number outside 0 to 6 is handled as that database. To add a database, add a constructor with an
 * unused variant and a matching branch in createAllTables, dropAllTables, onOpen and
 * onValidateSchema. If a branch is missed, the new database silently falls into the default branch
 * and gets the search-history tables.
 */
public final class RoomOpenDelegate extends RoomOpenHelperDelegate {
    // Selects which database's schema this delegate creates, drops and validates.
    public final int schemaVariant;

    /**
     * Holds the database this delegate was built for. onOpen downcasts it to the concrete class
     * that matches schemaVariant, so each constructor must pair the right variant with its own
     * database type. A mismatched pair would make that cast throw ClassCastException.
     */
    public final RoomDatabase database;

    /**
     * Variant 2. The first hash string passed to super is the same literal that createAllTables
     * writes into row 42 of room_master_table for this variant. Whenever the schema text changes,
     * both copies must change together, or the stored hash and the delegate's hash stop being
     * equal strings.
     */
    public RoomOpenDelegate(BrowserDatabase_Impl database) {
        super(8, "31a0302bf2611e23fc15c14298a0db5e", "f11783875745ef87ba539af68a8fa9d3");
        this.schemaVariant = 2;
        this.database = database;
    }

    /**
     * Variant 6. Its schema is the single region table, so create, drop and validate each handle
     * exactly one table for this database.
     */
    public RoomOpenDelegate(RegionDatabase_Impl database) {
        super(1, "331ab473b67b662ea38b2b2e430cab0a", "80a19afe27ae88fe2cbc51e021990987");
        this.schemaVariant = 6;
        this.database = database;
    }

    /**
     * Variant 1, the only schema here that declares a foreign key (messages.user_id referencing
     * users.user_id with ON DELETE CASCADE). That is why onOpen enables SQLite foreign-key
     * enforcement for this variant alone.
     */
    public RoomOpenDelegate(BotDatabase_Impl database) {
        super(1, "84bc4ae685f8bc596d51f2a889664879", "011b9aeb2e0869db81f94eac00e504d3");
        this.schemaVariant = 1;
        this.database = database;
    }

    /**
     * Variant 4. Its only table is download, whose id column is declared NOT NULL as well as
     * AUTOINCREMENT, so validation expects notNull true for it.
     */
    public RoomOpenDelegate(DownloadDatabase_Impl database) {
        super(1, "969ec503529134c248d10310c81e508c", "0f46f3eab2e3b7e947667b745c6524fb");
        this.schemaVariant = 4;
        this.database = database;
    }

    /**
     * Variant 5, with two tables: reports, keyed by an autoincrement integer, and
     * user_private_notifications, keyed by notification_id.
     */
    public RoomOpenDelegate(PushDatabase_Impl database) {
        super(2, "dc2b5ac2c516f1affd0a3e09f864be0b", "9bf92ef3b3fd3995b90bc9fd62357958");
        this.schemaVariant = 5;
        this.database = database;
    }

    /**
     * Variant 7 has no case label in any switch. It reaches every method through the default
     * branch, which is why the default branches hold the history tables.
     */
    public RoomOpenDelegate(SearchHistoryDatabase_Impl database) {
        super(3, "7d6966e1c83c3dff3db56a1fa456fd00", "9e6d1f5a2c900da72759d29e42b96739");
        this.schemaVariant = 7;
        this.database = database;
    }

    /**
     * Variant 3. Its historyKeyword table shares a name with a variant 7 table but has different
     * columns: keyword is the TEXT primary key here, with no _id. The two exist in separate
     * databases and are checked against their own column sets.
     */
    public RoomOpenDelegate(CommunityDatabase_Impl database) {
        super(4, "dadeac89bc844040da96449aa6c51721", "2c4fa6c5ae39722e4e87d973762ab657");
        this.schemaVariant = 3;
        this.database = database;
    }

    /**
     * Variant 0, the largest schema with nine tables. Its validation sits in the private helper at
     * the bottom of the class, not inline in onValidateSchema.
     */
    public RoomOpenDelegate(AgoraInMemoryDatabase_Impl database) {
        super(1, "d23032fe8daf14c8320b1da269f8d3b9", "0890ba7e291b44ab7c18e8a3e357b265");
        this.schemaVariant = 0;
        this.database = database;
    }

    @Override
    public void createAllTables(Cursorable connection) {
        // The variant is read once, and every case ends in return. No case falls through, so no
        // database ever receives another database's statements.
        int variant = this.schemaVariant;
        // getClass() on a null reference throws NullPointerException, so this line rejects a
        // missing connection before any SQL runs. The same idiom opens the other callbacks.
        connection.getClass();
        switch (variant) {
            case 0:
                // Post columns that carry a DEFAULT here, such as is_reposted and is_partial, are
                // expected with default "0" in the validation helper. Columns without one are
                // expected with a null default, so the SQL and the helper must be edited together.
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `post` (`id` TEXT NOT NULL, `parent_id` TEXT, `depth` INTEGER, `author_id` TEXT NOT NULL, `created_at` TEXT NOT NULL, `relative_time` TEXT NOT NULL, `topic_id` TEXT, `content` TEXT NOT NULL, `attach_type` TEXT, `is_liked` INTEGER NOT NULL, `is_reposted` INTEGER NOT NULL DEFAULT 0, `is_edited` INTEGER NOT NULL, `is_mine` INTEGER NOT NULL, `is_ai` INTEGER NOT NULL, `has_paid_promotion` INTEGER NOT NULL DEFAULT 0, `has_more_replies` INTEGER NOT NULL, `status` TEXT NOT NULL, `status_changed_at` TEXT, `cs_url` TEXT, `admin_message` TEXT, `is_edit_highlighted` INTEGER NOT NULL DEFAULT 0, `share_url` TEXT NOT NULL, `quoted_content_id` TEXT, `quoted_attachment_id` TEXT, `quoted_image_message` TEXT, `is_partial` INTEGER NOT NULL DEFAULT 0, `attach_news_id` TEXT, `attach_news_url` TEXT, `attach_news_title` TEXT, `attach_news_imageUrl` TEXT, `attach_news_domain` TEXT, `attach_news_publisher` TEXT, `attach_news_isAttachDeletable` INTEGER, `attach_link_id` TEXT, `attach_link_url` TEXT, `attach_link_title` TEXT, `attach_link_imageUrl` TEXT, `attach_link_domain` TEXT, `attach_link_publisher` TEXT, `attach_link_isAttachDeletable` INTEGER, `attach_youtube_id` TEXT, `attach_youtube_vid` TEXT, `attach_youtube_url` TEXT, `attach_youtube_title` TEXT, `attach_youtube_imageUrl` TEXT, `attach_youtube_domain` TEXT, `attach_youtube_publisher` TEXT, `stats_likes` INTEGER NOT NULL, `stats_views` INTEGER NOT NULL, `stats_replies` INTEGER NOT NULL, `stats_quotes` INTEGER NOT NULL, `stats_reposts` INTEGER NOT NULL, `stats_shares` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The composite index lists author_id before parent_id. The validation helper
                // expects the same two columns in the same order, each with ASC.
                WebViewHelper2.executeAndClose(connection, "CREATE INDEX IF NOT EXISTS `index_post_author_id_parent_id` ON `post` (`author_id`, `parent_id`)");
                WebViewHelper2.executeAndClose(connection, "CREATE INDEX IF NOT EXISTS `index_post_quoted_content_id` ON `post` (`quoted_content_id`)");
                // The primary key spans both columns, so validation gives id key position 1 and
                // target_id key position 2. Duplicate (id, target_id) pairs are rejected, but one
                // id may appear with many targets.
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `target_id` (`id` TEXT NOT NULL, `target_id` TEXT NOT NULL, PRIMARY KEY(`id`, `target_id`))");
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `image` (`id` TEXT NOT NULL, `content_id` TEXT NOT NULL, `url` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `order` INTEGER NOT NULL, `quote_count` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                WebViewHelper2.executeAndClose(connection, "CREATE INDEX IF NOT EXISTS `index_image_content_id` ON `image` (`content_id`)");
                // DEFAULT '' is stored as the two-character text '' including the quotes, and the
                // helper expects the default string "''" for thumbnail_url and encoding_status in
                // exactly that form.
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `video` (`id` TEXT NOT NULL, `content_id` TEXT NOT NULL, `vid` TEXT NOT NULL, `edge_token` TEXT NOT NULL, `thumbnail_url` TEXT DEFAULT '', `width` INTEGER NOT NULL DEFAULT 0, `height` INTEGER NOT NULL DEFAULT 0, `encoding_status` TEXT DEFAULT '', `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                WebViewHelper2.executeAndClose(connection, "CREATE INDEX IF NOT EXISTS `index_video_content_id` ON `video` (`content_id`)");
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `poll` (`id` TEXT NOT NULL, `content_id` TEXT NOT NULL, `duration_days` INTEGER NOT NULL, `started_at` TEXT NOT NULL, `ends_at` TEXT NOT NULL, `is_closed` INTEGER NOT NULL, `total_vote_count` INTEGER NOT NULL, `viewer_voted_item_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                WebViewHelper2.executeAndClose(connection, "CREATE INDEX IF NOT EXISTS `index_poll_content_id` ON `poll` (`content_id`)");
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `poll_item` (`id` TEXT NOT NULL, `poll_id` TEXT NOT NULL, `text` TEXT NOT NULL, `vote_count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                WebViewHelper2.executeAndClose(connection, "CREATE INDEX IF NOT EXISTS `index_poll_item_poll_id` ON `poll_item` (`poll_id`)");
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `profile_id` TEXT NOT NULL, `nick_name` TEXT, `profile_image_url` TEXT, `profile_image_original_url` TEXT, `introduce` TEXT, `myself` INTEGER NOT NULL, `is_following` INTEGER NOT NULL, `is_follower` INTEGER NOT NULL, `is_blocker` INTEGER NOT NULL, `is_blocked` INTEGER NOT NULL, `representative_topic` TEXT, `status` TEXT NOT NULL, `status_changed_at` TEXT, `share_url` TEXT, `badge_type` TEXT, `badge_iconUrl` TEXT, PRIMARY KEY(`id`))");
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `bookmark` (`keyword` TEXT NOT NULL, `is_bookmarked` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `media_viewer_cache` (`id` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // IF NOT EXISTS lets this statement run when room_master_table is already present.
                // INSERT OR REPLACE then overwrites row 42 instead of failing on the duplicate id,
                // so after creation the row always holds this variant's hash, the same literal
                // passed to super in its constructor.
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                WebViewHelper2.executeAndClose(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd23032fe8daf14c8320b1da269f8d3b9')");
                return;
            case 1:
                // messages is created before users even though it references users. SQLite accepts
                // a foreign key to a table that does not yet exist and resolves it only when rows
                // are written, so this order still works.
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `messages` (`assistant_message_id` TEXT NOT NULL, `type` TEXT, `content` TEXT, `user_message_id` TEXT, `user_content` TEXT, `user_id` TEXT NOT NULL, `created_date` INTEGER NOT NULL, PRIMARY KEY(`assistant_message_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The index on messages.user_id is the one validation expects as
                // index_messages_user_id. It also serves the foreign-key lookups on user_id.
                WebViewHelper2.executeAndClose(connection, "CREATE INDEX IF NOT EXISTS `index_messages_user_id` ON `messages` (`user_id`)");
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `users` (`user_id` TEXT NOT NULL, `created_date` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                WebViewHelper2.executeAndClose(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84bc4ae685f8bc596d51f2a889664879')");
                return;
            case 2:
                // bookmarks._id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. Validation
                // therefore expects notNull false for it, unlike the explicit NOT NULL ids in
                // download and reports.
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `bookmarks` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `url` TEXT, `folder` INTEGER NOT NULL DEFAULT 0, `parent` INTEGER, `position` INTEGER NOT NULL, `deleted` INTEGER NOT NULL DEFAULT 0, `created` INTEGER, `modified` INTEGER, `dirty` INTEGER NOT NULL DEFAULT 0, `daum_id` TEXT, `source_id` TEXT, `parent_source_id` TEXT)");
                // history.url is NOT NULL while bookmarks.url is not. visits defaults to 0,
                // matching the "0" default expected during validation.
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `history` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `url` TEXT NOT NULL, `created` INTEGER, `date` INTEGER, `visits` INTEGER NOT NULL DEFAULT 0, `user_entered` INTEGER)");
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                WebViewHelper2.executeAndClose(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '31a0302bf2611e23fc15c14298a0db5e')");
                return;
            case 3:
                // Each of the five community tables has one TEXT primary key plus an INTEGER
                // timestamp, except draft_post. Inserting an existing key fails unless the
                // statement uses a conflict clause.
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `historyKeyword` (`keyword` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
                // has_paid_promotion is the only draft_post column with a DEFAULT. The draft_post
                // validation expects "0" for it and null for every other column.
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `draft_post` (`id` TEXT NOT NULL, `editor_type` TEXT NOT NULL, `parent_post_id` TEXT, `content_text` TEXT NOT NULL, `attachment_type` TEXT NOT NULL, `attachment_data` TEXT, `topic_id` TEXT, `topic_name` TEXT, `is_ai_content` INTEGER NOT NULL, `has_paid_promotion` INTEGER NOT NULL DEFAULT 0, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `recentTopic` (`name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`name`))");
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `viewedSource` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `sourceKeyword` (`keyword` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                WebViewHelper2.executeAndClose(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dadeac89bc844040da96449aa6c51721')");
                return;
            case 4:
                // The download table is the whole schema of variant 4. id is AUTOINCREMENT, so
                // deleted ids are not reused.
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `referrer` TEXT, `mimeType` TEXT, `contentDisposition` TEXT)");
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                WebViewHelper2.executeAndClose(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '969ec503529134c248d10310c81e508c')");
                return;
            case 5:
                // reports uses an autoincrement integer key, so the same message_id may be stored
                // in several rows.
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` TEXT NOT NULL, `service_key` TEXT NOT NULL, `time` INTEGER NOT NULL, `is_system_notification_enabled` INTEGER NOT NULL, `is_notification_channel_enabled` INTEGER NOT NULL, `type` TEXT NOT NULL)");
                // notification_id is a plain INTEGER primary key without AUTOINCREMENT, so callers
                // supply it and a repeated id conflicts with the existing row.
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `user_private_notifications` (`notification_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`notification_id`))");
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                WebViewHelper2.executeAndClose(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc2b5ac2c516f1affd0a3e09f864be0b')");
                return;
            case 6:
                // regionId is the TEXT primary key, and all three name columns and timestamp are
                // NOT NULL, as the region validation expects.
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `region` (`regionId` TEXT NOT NULL, `name1` TEXT NOT NULL, `name2` TEXT NOT NULL, `name3` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`regionId`))");
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                WebViewHelper2.executeAndClose(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '331ab473b67b662ea38b2b2e430cab0a')");
                return;
            default:
                // This default branch creates the variant 7 (search history) tables. Every history
                // table here uses an autoincrement _id and stores timestamp as TEXT, not INTEGER.
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `historyCode` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `data` TEXT, `contents` TEXT, `timestamp` TEXT)");
                // image is the only BLOB column in any schema here. Validation expects the type
                // name "BLOB" for it.
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `historyFlower` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `name_sc` TEXT, `flower_lang` TEXT, `timestamp` TEXT, `cid` INTEGER, `url` TEXT, `image` BLOB)");
                // This historyKeyword uses _id as its key and allows null keywords. It differs
                // from the variant 3 table of the same name, which keys on keyword.
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `historyKeyword` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT, `type` INTEGER, `timestamp` TEXT)");
                // The column GENRE is upper case, and validation compares it under that exact
                // spelling.
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `historyMusic` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `album_title` TEXT, `album_track_count` INTEGER, `artist` TEXT, `GENRE` TEXT, `track_number` INTEGER, `track_title` TEXT, `timestamp` TEXT, `url` TEXT)");
                WebViewHelper2.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                WebViewHelper2.executeAndClose(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d6966e1c83c3dff3db56a1fa456fd00')");
                return;
        }
    }

    @Override
    public void dropAllTables(Cursorable connection) {
        // Drops only the entity tables of the variant and leaves room_master_table and its hash
        // row in place. IF EXISTS lets each statement succeed on a database where some tables were
        // never created.
        int variant = this.schemaVariant;
        connection.getClass();
        switch (variant) {
            case 0:
                // The post indexes need no separate drops, because SQLite removes a table's
                // indexes together with the table.
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `post`");
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `target_id`");
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `image`");
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `video`");
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `poll`");
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `poll_item`");
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `user`");
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `bookmark`");
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `media_viewer_cache`");
                return;
            case 1:
                // messages is dropped before users, so when users goes no remaining table
                // references it through the foreign key that variant 1 enforces.
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `messages`");
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `users`");
                return;
            case 2:
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `bookmarks`");
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `history`");
                return;
            case 3:
                // This historyKeyword is the variant 3 table. The default branch drops a table of
                // the same name, but each runs only on the connection of its own database.
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `historyKeyword`");
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `draft_post`");
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `recentTopic`");
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `viewedSource`");
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `sourceKeyword`");
                return;
            case 4:
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `download`");
                return;
            case 5:
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `reports`");
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `user_private_notifications`");
                return;
            case 6:
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `region`");
                return;
            default:
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `historyCode`");
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `historyFlower`");
                // This drops the variant 7 historyKeyword table. It is listed in the same order as
                // createAllTables created the tables.
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `historyKeyword`");
                WebViewHelper2.executeAndClose(connection, "DROP TABLE IF EXISTS `historyMusic`");
                return;
        }
    }

    @Override
    public void onCreate(Cursorable connection) {
        // Apart from the null check, this method does nothing for any variant; all table creation
        // is in createAllTables.
        int variant = this.schemaVariant;
        connection.getClass();
    }

    @Override
    public void onOpen(Cursorable connection) {
        // The variant picks the cast applied to the stored database. Each branch initializes
        // invalidation tracking on its own concrete class with this connection.
        int variant = this.schemaVariant;
        RoomDatabase database = this.database;
        connection.getClass();
        switch (variant) {
            case 0:
                ((AgoraInMemoryDatabase_Impl) database).internalInitInvalidationTracker(connection);
                return;
            case 1:
                WebViewHelper2.executeAndClose(connection, "PRAGMA foreign_keys = ON");
                ((BotDatabase_Impl) database).internalInitInvalidationTracker(connection);
                return;
            case 2:
                ((BrowserDatabase_Impl) database).internalInitInvalidationTracker(connection);
                return;
            case 3:
                ((CommunityDatabase_Impl) database).internalInitInvalidationTracker(connection);
                return;
            case 4:
                ((DownloadDatabase_Impl) database).internalInitInvalidationTracker(connection);
                return;
            case 5:
                ((PushDatabase_Impl) database).internalInitInvalidationTracker(connection);
                return;
            case 6:
                ((RegionDatabase_Impl) database).internalInitInvalidationTracker(connection);
                return;
            default:
                ((SearchHistoryDatabase_Impl) database).internalInitInvalidationTracker(connection);
                return;
        }
    }

    @Override
    public void onPreMigrate(Cursorable connection) {
        // Like onCreate, this method only checks that the connection is not null and does no work
        // for any variant.
        int variant = this.schemaVariant;
        connection.getClass();
    }

    @Override
    public void onPostMigrate(Cursorable connection) {
        int variant = this.schemaVariant;
        connection.getClass();
        // Every branch, default included, makes the same call with the same connection, so the
        // variant makes no difference to what happens after a migration.
        switch (variant) {
            case 0:
                DatabaseComposeUtils.dropFtsSyncTriggers(connection);
                return;
            case 1:
                DatabaseComposeUtils.dropFtsSyncTriggers(connection);
                return;
            case 2:
                DatabaseComposeUtils.dropFtsSyncTriggers(connection);
                return;
            case 3:
                DatabaseComposeUtils.dropFtsSyncTriggers(connection);
                return;
            case 4:
                DatabaseComposeUtils.dropFtsSyncTriggers(connection);
                return;
            case 5:
                DatabaseComposeUtils.dropFtsSyncTriggers(connection);
                return;
            case 6:
                DatabaseComposeUtils.dropFtsSyncTriggers(connection);
                return;
            default:
                DatabaseComposeUtils.dropFtsSyncTriggers(connection);
                return;
        }
    }

    @Override
    public ValidationResult2 onValidateSchema(Cursorable connection) {
        // Each branch checks that variant's tables in creation order and returns the first
        // mismatch with a message of the form table(model class), then the expected and the found
        // descriptions. For variant 3, if historyKeyword and draft_post match but the description
        // read for recentTopic does not equal the expected one, the result is false with a message
        // starting "recentTopic(". viewedSource and sourceKeyword are then never read. Only when
        // all tables match does the result become (true, null). The number of tables checked is 9,
        // 2, 2, 5, 1, 2, 1 and 4 for variants 0 to 6 and the default.
        switch (this.schemaVariant) {
            case 0:
                // Variant 0's nine tables make the chain too long to inline, so it is delegated to
                // the private helper below.
                return validateAgoraTables(connection);
            case 1:
                connection.getClass();
                // The LinkedHashMap keeps columns in the same order as the CREATE statement. In
                // each ColumnInfo, the first number is 1 for the primary-key column and 0 for the
                // others, then come the name, the type, the default text, and whether the column
                // is NOT NULL.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("assistant_message_id", new ColumnInfo(1, "assistant_message_id", "TEXT", null, true, 1));
                linkedHashMap.put("type", new ColumnInfo(0, "type", "TEXT", null, false, 1));
                linkedHashMap.put("content", new ColumnInfo(0, "content", "TEXT", null, false, 1));
                linkedHashMap.put("user_message_id", new ColumnInfo(0, "user_message_id", "TEXT", null, false, 1));
                linkedHashMap.put("user_content", new ColumnInfo(0, "user_content", "TEXT", null, false, 1));
                linkedHashMap.put("user_id", new ColumnInfo(0, "user_id", "TEXT", null, true, 1));
                // The last column goes through putAndCreateSet, which adds it to the map and
                // returns the set used as this table's foreign keys. That set is empty for every
                // table except messages.
                LinkedHashSet foreignKeys = StringConcat.putAndCreateSet(linkedHashMap, "created_date", new ColumnInfo(0, "created_date", "INTEGER", null, true, 1));
                // The arguments follow the SQL: referenced table users, CASCADE on delete, NO
                // ACTION on update, then the local and referenced column lists, each holding
                // user_id.
                foreignKeys.add(new ForeignKeyInfo("users", "CASCADE", "NO ACTION", CollectionUtils.singletonList("user_id"), CollectionUtils.singletonList("user_id")));
                // false matches the plain CREATE INDEX without UNIQUE, and the single ASC matches
                // the one indexed column.
                IndexInfo indexInfo = new IndexInfo("index_messages_user_id", false, CollectionUtils.singletonList("user_id"), CollectionUtils.singletonList("ASC"));
                LinkedHashSet indices = new LinkedHashSet();
                indices.add(indexInfo);
                TableInfo tableInfo = new TableInfo("messages", linkedHashMap, foreignKeys, indices);
                // Reads the table's actual shape from the connection. Only an equal TableInfo lets
                // validation move on to the next table.
                TableInfo found = TableInfoReader.read(connection, "messages");
                // On a mismatch the method returns at once, so users is not checked when messages
                // already fails.
                if (!tableInfo.equals(found)) {
                    return new ValidationResult2(false, HashUtils.concat("messages(net.daum.android.daum.core.database.bot.BotMessageDbModel).\n Expected:\n", tableInfo, "\n Found:\n", found));
                } else {
                    // users has no foreign keys of its own and no indexes. It is the referenced
                    // side of the messages key.
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    linkedHashMap2.put("user_id", new ColumnInfo(1, "user_id", "TEXT", null, true, 1));
                    LinkedHashSet foreignKeys2 = StringConcat.putAndCreateSet(linkedHashMap2, "created_date", new ColumnInfo(0, "created_date", "INTEGER", null, true, 1));
                    LinkedHashSet indices2 = new LinkedHashSet();
                    TableInfo tableInfo2 = new TableInfo("users", linkedHashMap2, foreignKeys2, indices2);
                    TableInfo found2 = TableInfoReader.read(connection, "users");
                    // This is the only branch of variant 1 that returns a successful result,
                    // reached once both tables match.
                    return !tableInfo2.equals(found2) ? new ValidationResult2(false, HashUtils.concat("users(net.daum.android.daum.core.database.bot.BotUserDbModel).\n Expected:\n", tableInfo2, "\n Found:\n", found2)) : new ValidationResult2(true, null);
                }
            case 2:
                connection.getClass();
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                // _id is expected with notNull false, because the CREATE statement omits NOT NULL
                // on this AUTOINCREMENT key.
                linkedHashMap3.put("_id", new ColumnInfo(1, "_id", "INTEGER", null, false, 1));
                linkedHashMap3.put("title", new ColumnInfo(0, "title", "TEXT", null, false, 1));
                linkedHashMap3.put("url", new ColumnInfo(0, "url", "TEXT", null, false, 1));
                // folder, deleted and dirty carry default "0", matching their DEFAULT 0 clauses. A
                // change to either side breaks the match.
                linkedHashMap3.put("folder", new ColumnInfo(0, "folder", "INTEGER", "0", true, 1));
                linkedHashMap3.put("parent", new ColumnInfo(0, "parent", "INTEGER", null, false, 1));
                linkedHashMap3.put("position", new ColumnInfo(0, "position", "INTEGER", null, true, 1));
                linkedHashMap3.put("deleted", new ColumnInfo(0, "deleted", "INTEGER", "0", true, 1));
                linkedHashMap3.put("created", new ColumnInfo(0, "created", "INTEGER", null, false, 1));
                linkedHashMap3.put("modified", new ColumnInfo(0, "modified", "INTEGER", null, false, 1));
                linkedHashMap3.put("dirty", new ColumnInfo(0, "dirty", "INTEGER", "0", true, 1));
                linkedHashMap3.put("daum_id", new ColumnInfo(0, "daum_id", "TEXT", null, false, 1));
                linkedHashMap3.put("source_id", new ColumnInfo(0, "source_id", "TEXT", null, false, 1));
                // parent_source_id is the last bookmarks column, so it is the one added through
                // putAndCreateSet.
                LinkedHashSet foreignKeys3 = StringConcat.putAndCreateSet(linkedHashMap3, "parent_source_id", new ColumnInfo(0, "parent_source_id", "TEXT", null, false, 1));
                LinkedHashSet indices3 = new LinkedHashSet();
                TableInfo tableInfo3 = new TableInfo("bookmarks", linkedHashMap3, foreignKeys3, indices3);
                // bookmarks is checked before history, and a mismatch here means history is never
                // read.
                TableInfo found3 = TableInfoReader.read(connection, "bookmarks");
                if (!tableInfo3.equals(found3)) {
                    return new ValidationResult2(false, HashUtils.concat("bookmarks(net.daum.android.daum.core.database.browser.BookmarkDbModel).\n Expected:\n", tableInfo3, "\n Found:\n", found3));
                } else {
                    LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                    linkedHashMap4.put("_id", new ColumnInfo(1, "_id", "INTEGER", null, false, 1));
                    linkedHashMap4.put("title", new ColumnInfo(0, "title", "TEXT", null, false, 1));
                    // url is the one NOT NULL text column in history, unlike the nullable url in
                    // bookmarks.
                    linkedHashMap4.put("url", new ColumnInfo(0, "url", "TEXT", null, true, 1));
                    linkedHashMap4.put("created", new ColumnInfo(0, "created", "INTEGER", null, false, 1));
                    linkedHashMap4.put("date", new ColumnInfo(0, "date", "INTEGER", null, false, 1));
                    linkedHashMap4.put("visits", new ColumnInfo(0, "visits", "INTEGER", "0", true, 1));
                    LinkedHashSet foreignKeys4 = StringConcat.putAndCreateSet(linkedHashMap4, "user_entered", new ColumnInfo(0, "user_entered", "INTEGER", null, false, 1));
                    LinkedHashSet indices4 = new LinkedHashSet();
                    TableInfo tableInfo4 = new TableInfo("history", linkedHashMap4, foreignKeys4, indices4);
                    TableInfo found4 = TableInfoReader.read(connection, "history");
                    // Variant 2 succeeds only when both bookmarks and history match.
                    return !tableInfo4.equals(found4) ? new ValidationResult2(false, HashUtils.concat("history(net.daum.android.daum.core.database.browser.BrowserHistoryDbModel).\n Expected:\n", tableInfo4, "\n Found:\n", found4)) : new ValidationResult2(true, null);
                }
            case 3:
                connection.getClass();
                LinkedHashMap linkedHashMap5 = new LinkedHashMap();
                // keyword is the primary key here (position 1, NOT NULL). This describes the
                // variant 3 historyKeyword, not the _id-based one checked in the default branch.
                linkedHashMap5.put("keyword", new ColumnInfo(1, "keyword", "TEXT", null, true, 1));
                LinkedHashSet foreignKeys5 = StringConcat.putAndCreateSet(linkedHashMap5, "timestamp", new ColumnInfo(0, "timestamp", "INTEGER", null, true, 1));
                LinkedHashSet indices5 = new LinkedHashSet();
                TableInfo tableInfo5 = new TableInfo("historyKeyword", linkedHashMap5, foreignKeys5, indices5);
                TableInfo found5 = TableInfoReader.read(connection, "historyKeyword");
                if (!tableInfo5.equals(found5)) {
                    return new ValidationResult2(false, HashUtils.concat("historyKeyword(net.daum.android.daum.core.database.community.CommunityKeywordDatabaseModel).\n Expected:\n", tableInfo5, "\n Found:\n", found5));
                } else {
                    LinkedHashMap linkedHashMap6 = new LinkedHashMap();
                    // draft_post is keyed by a TEXT id, and its NOT NULL flags follow the CREATE
                    // statement column by column.
                    linkedHashMap6.put("id", new ColumnInfo(1, "id", "TEXT", null, true, 1));
                    linkedHashMap6.put("editor_type", new ColumnInfo(0, "editor_type", "TEXT", null, true, 1));
                    linkedHashMap6.put("parent_post_id", new ColumnInfo(0, "parent_post_id", "TEXT", null, false, 1));
                    linkedHashMap6.put("content_text", new ColumnInfo(0, "content_text", "TEXT", null, true, 1));
                    linkedHashMap6.put("attachment_type", new ColumnInfo(0, "attachment_type", "TEXT", null, true, 1));
                    linkedHashMap6.put("attachment_data", new ColumnInfo(0, "attachment_data", "TEXT", null, false, 1));
                    linkedHashMap6.put("topic_id", new ColumnInfo(0, "topic_id", "TEXT", null, false, 1));
                    linkedHashMap6.put("topic_name", new ColumnInfo(0, "topic_name", "TEXT", null, false, 1));
                    linkedHashMap6.put("is_ai_content", new ColumnInfo(0, "is_ai_content", "INTEGER", null, true, 1));
                    // has_paid_promotion is the only draft_post column expected with a default,
                    // "0".
                    linkedHashMap6.put("has_paid_promotion", new ColumnInfo(0, "has_paid_promotion", "INTEGER", "0", true, 1));
                    linkedHashMap6.put("created_at", new ColumnInfo(0, "created_at", "INTEGER", null, true, 1));
                    LinkedHashSet foreignKeys6 = StringConcat.putAndCreateSet(linkedHashMap6, "updated_at", new ColumnInfo(0, "updated_at", "INTEGER", null, true, 1));
                    LinkedHashSet indices6 = new LinkedHashSet();
                    TableInfo tableInfo6 = new TableInfo("draft_post", linkedHashMap6, foreignKeys6, indices6);
                    TableInfo found6 = TableInfoReader.read(connection, "draft_post");
                    // Each further table is nested in the else of the one before it, so the order
                    // of these checks follows the order in which the tables were created.
                    if (!tableInfo6.equals(found6)) {
                        return new ValidationResult2(false, HashUtils.concat("draft_post(net.daum.android.daum.core.database.community.CommunityDraftPostDatabaseModel).\n Expected:\n", tableInfo6, "\n Found:\n", found6));
                    } else {
                        LinkedHashMap linkedHashMap7 = new LinkedHashMap();
                        linkedHashMap7.put("name", new ColumnInfo(1, "name", "TEXT", null, true, 1));
                        LinkedHashSet foreignKeys7 = StringConcat.putAndCreateSet(linkedHashMap7, "timestamp", new ColumnInfo(0, "timestamp", "INTEGER", null, true, 1));
                        LinkedHashSet indices7 = new LinkedHashSet();
                        TableInfo tableInfo7 = new TableInfo("recentTopic", linkedHashMap7, foreignKeys7, indices7);
                        TableInfo found7 = TableInfoReader.read(connection, "recentTopic");
                        if (!tableInfo7.equals(found7)) {
                            return new ValidationResult2(false, HashUtils.concat("recentTopic(net.daum.android.daum.core.database.community.CommunityRecentTopicDatabaseModel).\n Expected:\n", tableInfo7, "\n Found:\n", found7));
                        } else {
                            LinkedHashMap linkedHashMap8 = new LinkedHashMap();
                            // viewedSource has the same two-column pattern as recentTopic and
                            // sourceKeyword: a TEXT key and an INTEGER timestamp.
                            linkedHashMap8.put("id", new ColumnInfo(1, "id", "TEXT", null, true, 1));
                            LinkedHashSet foreignKeys8 = StringConcat.putAndCreateSet(linkedHashMap8, "timestamp", new ColumnInfo(0, "timestamp", "INTEGER", null, true, 1));
                            LinkedHashSet indices8 = new LinkedHashSet();
                            TableInfo tableInfo8 = new TableInfo("viewedSource", linkedHashMap8, foreignKeys8, indices8);
                            TableInfo found8 = TableInfoReader.read(connection, "viewedSource");
                            if (!tableInfo8.equals(found8)) {
                                return new ValidationResult2(false, HashUtils.concat("viewedSource(net.daum.android.daum.core.database.community.CommunityViewedSourceDatabaseModel).\n Expected:\n", tableInfo8, "\n Found:\n", found8));
                            } else {
                                LinkedHashMap linkedHashMap9 = new LinkedHashMap();
                                linkedHashMap9.put("keyword", new ColumnInfo(1, "keyword", "TEXT", null, true, 1));
                                LinkedHashSet foreignKeys9 = StringConcat.putAndCreateSet(linkedHashMap9, "timestamp", new ColumnInfo(0, "timestamp", "INTEGER", null, true, 1));
                                LinkedHashSet indices9 = new LinkedHashSet();
                                TableInfo tableInfo9 = new TableInfo("sourceKeyword", linkedHashMap9, foreignKeys9, indices9);
                                TableInfo found9 = TableInfoReader.read(connection, "sourceKeyword");
                                // The only successful return for variant 3, reached after all five
                                // tables match.
                                return !tableInfo9.equals(found9) ? new ValidationResult2(false, HashUtils.concat("sourceKeyword(net.daum.android.daum.core.database.community.CommunitySourceKeywordDatabaseModel).\n Expected:\n", tableInfo9, "\n Found:\n", found9)) : new ValidationResult2(true, null);
                            }
                        }
                    }
                }
            case 4:
                connection.getClass();
                LinkedHashMap linkedHashMap10 = new LinkedHashMap();
                // id is expected NOT NULL because the download table declares AUTOINCREMENT NOT
                // NULL, unlike the browser tables' _id.
                linkedHashMap10.put("id", new ColumnInfo(1, "id", "INTEGER", null, true, 1));
                linkedHashMap10.put("url", new ColumnInfo(0, "url", "TEXT", null, true, 1));
                linkedHashMap10.put("referrer", new ColumnInfo(0, "referrer", "TEXT", null, false, 1));
                linkedHashMap10.put("mimeType", new ColumnInfo(0, "mimeType", "TEXT", null, false, 1));
                LinkedHashSet foreignKeys10 = StringConcat.putAndCreateSet(linkedHashMap10, "contentDisposition", new ColumnInfo(0, "contentDisposition", "TEXT", null, false, 1));
                LinkedHashSet indices10 = new LinkedHashSet();
                TableInfo tableInfo10 = new TableInfo("download", linkedHashMap10, foreignKeys10, indices10);
                TableInfo found10 = TableInfoReader.read(connection, "download");
                // Variant 4 has one table, so its single comparison decides the whole result.
                return !tableInfo10.equals(found10) ? new ValidationResult2(false, HashUtils.concat("download(net.daum.android.daum.core.database.download.DownloadDbModel).\n Expected:\n", tableInfo10, "\n Found:\n", found10)) : new ValidationResult2(true, null);
            case 5:
                connection.getClass();
                LinkedHashMap linkedHashMap11 = new LinkedHashMap();
                // reports.id is key position 1 and NOT NULL, matching AUTOINCREMENT NOT NULL in
                // its CREATE statement.
                linkedHashMap11.put("id", new ColumnInfo(1, "id", "INTEGER", null, true, 1));
                linkedHashMap11.put("message_id", new ColumnInfo(0, "message_id", "TEXT", null, true, 1));
                linkedHashMap11.put("service_key", new ColumnInfo(0, "service_key", "TEXT", null, true, 1));
                linkedHashMap11.put("time", new ColumnInfo(0, "time", "INTEGER", null, true, 1));
                linkedHashMap11.put("is_system_notification_enabled", new ColumnInfo(0, "is_system_notification_enabled", "INTEGER", null, true, 1));
                linkedHashMap11.put("is_notification_channel_enabled", new ColumnInfo(0, "is_notification_channel_enabled", "INTEGER", null, true, 1));
                // type is the last reports column and is NOT NULL TEXT, so it goes through
                // putAndCreateSet.
                LinkedHashSet foreignKeys11 = StringConcat.putAndCreateSet(linkedHashMap11, "type", new ColumnInfo(0, "type", "TEXT", null, true, 1));
                LinkedHashSet indices11 = new LinkedHashSet();
                TableInfo tableInfo11 = new TableInfo("reports", linkedHashMap11, foreignKeys11, indices11);
                TableInfo found11 = TableInfoReader.read(connection, "reports");
                if (!tableInfo11.equals(found11)) {
                    return new ValidationResult2(false, HashUtils.concat("reports(net.daum.android.daum.core.database.push.PushProcessingHistoryDbModel).\n Expected:\n", tableInfo11, "\n Found:\n", found11));
                } else {
                    LinkedHashMap linkedHashMap12 = new LinkedHashMap();
                    // notification_id is an INTEGER key without AUTOINCREMENT, expected NOT NULL
                    // as declared.
                    linkedHashMap12.put("notification_id", new ColumnInfo(1, "notification_id", "INTEGER", null, true, 1));
                    LinkedHashSet foreignKeys12 = StringConcat.putAndCreateSet(linkedHashMap12, "user_id", new ColumnInfo(0, "user_id", "TEXT", null, true, 1));
                    LinkedHashSet indices12 = new LinkedHashSet();
                    TableInfo tableInfo12 = new TableInfo("user_private_notifications", linkedHashMap12, foreignKeys12, indices12);
                    TableInfo found12 = TableInfoReader.read(connection, "user_private_notifications");
                    return !tableInfo12.equals(found12) ? new ValidationResult2(false, HashUtils.concat("user_private_notifications(net.daum.android.daum.core.database.push.UserPrivateNotificationDbModel).\n Expected:\n", tableInfo12, "\n Found:\n", found12)) : new ValidationResult2(true, null);
                }
            case 6:
                connection.getClass();
                LinkedHashMap linkedHashMap13 = new LinkedHashMap();
                // regionId is the TEXT key. name1 to name3 and timestamp are all expected NOT
                // NULL.
                linkedHashMap13.put("regionId", new ColumnInfo(1, "regionId", "TEXT", null, true, 1));
                linkedHashMap13.put("name1", new ColumnInfo(0, "name1", "TEXT", null, true, 1));
                linkedHashMap13.put("name2", new ColumnInfo(0, "name2", "TEXT", null, true, 1));
                linkedHashMap13.put("name3", new ColumnInfo(0, "name3", "TEXT", null, true, 1));
                LinkedHashSet foreignKeys13 = StringConcat.putAndCreateSet(linkedHashMap13, "timestamp", new ColumnInfo(0, "timestamp", "INTEGER", null, true, 1));
                LinkedHashSet indices13 = new LinkedHashSet();
                TableInfo tableInfo13 = new TableInfo("region", linkedHashMap13, foreignKeys13, indices13);
                TableInfo found13 = TableInfoReader.read(connection, "region");
                // Variant 6 also has a single table, so one comparison gives the result.
                return !tableInfo13.equals(found13) ? new ValidationResult2(false, HashUtils.concat("region(net.daum.android.daum.core.database.region.RegionHistoryDbModel).\n Expected:\n", tableInfo13, "\n Found:\n", found13)) : new ValidationResult2(true, null);
            default:
                connection.getClass();
                LinkedHashMap linkedHashMap14 = new LinkedHashMap();
                // The default branch validates the variant 7 history tables, or any variant number
                // not listed above. Each _id is expected as key position 1 and NOT NULL.
                linkedHashMap14.put("_id", new ColumnInfo(1, "_id", "INTEGER", null, true, 1));
                linkedHashMap14.put("type", new ColumnInfo(0, "type", "TEXT", null, false, 1));
                linkedHashMap14.put("data", new ColumnInfo(0, "data", "TEXT", null, false, 1));
                linkedHashMap14.put("contents", new ColumnInfo(0, "contents", "TEXT", null, false, 1));
                // timestamp is TEXT in all four history tables here, whereas the community tables
                // store it as INTEGER.
                LinkedHashSet foreignKeys14 = StringConcat.putAndCreateSet(linkedHashMap14, "timestamp", new ColumnInfo(0, "timestamp", "TEXT", null, false, 1));
                LinkedHashSet indices14 = new LinkedHashSet();
                TableInfo tableInfo14 = new TableInfo("historyCode", linkedHashMap14, foreignKeys14, indices14);
                TableInfo found14 = TableInfoReader.read(connection, "historyCode");
                if (!tableInfo14.equals(found14)) {
                    return new ValidationResult2(false, HashUtils.concat("historyCode(net.daum.android.daum.core.database.history.CodeHistoryDbModel).\n Expected:\n", tableInfo14, "\n Found:\n", found14));
                } else {
                    LinkedHashMap linkedHashMap15 = new LinkedHashMap();
                    linkedHashMap15.put("_id", new ColumnInfo(1, "_id", "INTEGER", null, true, 1));
                    linkedHashMap15.put("name", new ColumnInfo(0, "name", "TEXT", null, false, 1));
                    linkedHashMap15.put("name_sc", new ColumnInfo(0, "name_sc", "TEXT", null, false, 1));
                    linkedHashMap15.put("flower_lang", new ColumnInfo(0, "flower_lang", "TEXT", null, false, 1));
                    linkedHashMap15.put("timestamp", new ColumnInfo(0, "timestamp", "TEXT", null, false, 1));
                    linkedHashMap15.put("cid", new ColumnInfo(0, "cid", "INTEGER", null, false, 1));
                    linkedHashMap15.put("url", new ColumnInfo(0, "url", "TEXT", null, false, 1));
                    // image is expected as BLOB and nullable, and as the last column it goes
                    // through putAndCreateSet.
                    LinkedHashSet foreignKeys15 = StringConcat.putAndCreateSet(linkedHashMap15, "image", new ColumnInfo(0, "image", "BLOB", null, false, 1));
                    LinkedHashSet indices15 = new LinkedHashSet();
                    TableInfo tableInfo15 = new TableInfo("historyFlower", linkedHashMap15, foreignKeys15, indices15);
                    TableInfo found15 = TableInfoReader.read(connection, "historyFlower");
                    if (!tableInfo15.equals(found15)) {
                        return new ValidationResult2(false, HashUtils.concat("historyFlower(net.daum.android.daum.core.database.history.FlowerHistoryEntity).\n Expected:\n", tableInfo15, "\n Found:\n", found15));
                    } else {
                        LinkedHashMap linkedHashMap16 = new LinkedHashMap();
                        linkedHashMap16.put("_id", new ColumnInfo(1, "_id", "INTEGER", null, true, 1));
                        // This historyKeyword has nullable keyword and INTEGER type columns under
                        // an _id key, the shape created in the default branch of createAllTables.
                        linkedHashMap16.put("keyword", new ColumnInfo(0, "keyword", "TEXT", null, false, 1));
                        linkedHashMap16.put("type", new ColumnInfo(0, "type", "INTEGER", null, false, 1));
                        LinkedHashSet foreignKeys16 = StringConcat.putAndCreateSet(linkedHashMap16, "timestamp", new ColumnInfo(0, "timestamp", "TEXT", null, false, 1));
                        LinkedHashSet indices16 = new LinkedHashSet();
                        TableInfo tableInfo16 = new TableInfo("historyKeyword", linkedHashMap16, foreignKeys16, indices16);
                        TableInfo found16 = TableInfoReader.read(connection, "historyKeyword");
                        if (!tableInfo16.equals(found16)) {
                            return new ValidationResult2(false, HashUtils.concat("historyKeyword(net.daum.android.daum.core.database.history.KeywordHistoryDbModel).\n Expected:\n", tableInfo16, "\n Found:\n", found16));
                        } else {
                            LinkedHashMap linkedHashMap17 = new LinkedHashMap();
                            linkedHashMap17.put("_id", new ColumnInfo(1, "_id", "INTEGER", null, true, 1));
                            linkedHashMap17.put("album_title", new ColumnInfo(0, "album_title", "TEXT", null, false, 1));
                            linkedHashMap17.put("album_track_count", new ColumnInfo(0, "album_track_count", "INTEGER", null, false, 1));
                            linkedHashMap17.put("artist", new ColumnInfo(0, "artist", "TEXT", null, false, 1));
                            // GENRE is matched under its upper-case spelling, exactly as the
                            // CREATE statement writes it.
                            linkedHashMap17.put("GENRE", new ColumnInfo(0, "GENRE", "TEXT", null, false, 1));
                            linkedHashMap17.put("track_number", new ColumnInfo(0, "track_number", "INTEGER", null, false, 1));
                            linkedHashMap17.put("track_title", new ColumnInfo(0, "track_title", "TEXT", null, false, 1));
                            linkedHashMap17.put("timestamp", new ColumnInfo(0, "timestamp", "TEXT", null, false, 1));
                            LinkedHashSet foreignKeys17 = StringConcat.putAndCreateSet(linkedHashMap17, "url", new ColumnInfo(0, "url", "TEXT", null, false, 1));
                            LinkedHashSet indices17 = new LinkedHashSet();
                            TableInfo tableInfo17 = new TableInfo("historyMusic", linkedHashMap17, foreignKeys17, indices17);
                            TableInfo found17 = TableInfoReader.read(connection, "historyMusic");
                            // Reached only after historyCode, historyFlower and historyKeyword
                            // have matched, so success needs all four history tables to agree.
                            return !tableInfo17.equals(found17) ? new ValidationResult2(false, HashUtils.concat("historyMusic(net.daum.android.daum.core.database.history.MusicHistoryDbModel).\n Expected:\n", tableInfo17, "\n Found:\n", found17)) : new ValidationResult2(true, null);
                        }
                    }
                }
        }
    }

    /**
     * Checks the nine variant 0 tables in the order createAllTables creates them: post, target_id,
     * image, video, poll, poll_item, user, bookmark, media_viewer_cache. Each failure returns
     * immediately with that table's expected and found descriptions, and (true, null) is returned
     * only after media_viewer_cache matches. Only onValidateSchema calls it, for variant 0.
     */
    private final ValidationResult2 validateAgoraTables(Cursorable connection) {
        connection.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Only id is the post primary key (position 1). Every other column has position 0, and
        // their NOT NULL flags follow the CREATE statement.
        linkedHashMap.put("id", new ColumnInfo(1, "id", "TEXT", null, true, 1));
        linkedHashMap.put("parent_id", new ColumnInfo(0, "parent_id", "TEXT", null, false, 1));
        linkedHashMap.put("depth", new ColumnInfo(0, "depth", "INTEGER", null, false, 1));
        linkedHashMap.put("author_id", new ColumnInfo(0, "author_id", "TEXT", null, true, 1));
        linkedHashMap.put("created_at", new ColumnInfo(0, "created_at", "TEXT", null, true, 1));
        linkedHashMap.put("relative_time", new ColumnInfo(0, "relative_time", "TEXT", null, true, 1));
        linkedHashMap.put("topic_id", new ColumnInfo(0, "topic_id", "TEXT", null, false, 1));
        linkedHashMap.put("content", new ColumnInfo(0, "content", "TEXT", null, true, 1));
        linkedHashMap.put("attach_type", new ColumnInfo(0, "attach_type", "TEXT", null, false, 1));
        linkedHashMap.put("is_liked", new ColumnInfo(0, "is_liked", "INTEGER", null, true, 1));
        // Columns with DEFAULT 0 in the SQL (is_reposted, has_paid_promotion, is_edit_highlighted,
        // is_partial) are the only post columns expected with default "0".
        linkedHashMap.put("is_reposted", new ColumnInfo(0, "is_reposted", "INTEGER", "0", true, 1));
        linkedHashMap.put("is_edited", new ColumnInfo(0, "is_edited", "INTEGER", null, true, 1));
        linkedHashMap.put("is_mine", new ColumnInfo(0, "is_mine", "INTEGER", null, true, 1));
        linkedHashMap.put("is_ai", new ColumnInfo(0, "is_ai", "INTEGER", null, true, 1));
        linkedHashMap.put("has_paid_promotion", new ColumnInfo(0, "has_paid_promotion", "INTEGER", "0", true, 1));
        linkedHashMap.put("has_more_replies", new ColumnInfo(0, "has_more_replies", "INTEGER", null, true, 1));
        linkedHashMap.put("status", new ColumnInfo(0, "status", "TEXT", null, true, 1));
        linkedHashMap.put("status_changed_at", new ColumnInfo(0, "status_changed_at", "TEXT", null, false, 1));
        linkedHashMap.put("cs_url", new ColumnInfo(0, "cs_url", "TEXT", null, false, 1));
        linkedHashMap.put("admin_message", new ColumnInfo(0, "admin_message", "TEXT", null, false, 1));
        linkedHashMap.put("is_edit_highlighted", new ColumnInfo(0, "is_edit_highlighted", "INTEGER", "0", true, 1));
        linkedHashMap.put("share_url", new ColumnInfo(0, "share_url", "TEXT", null, true, 1));
        linkedHashMap.put("quoted_content_id", new ColumnInfo(0, "quoted_content_id", "TEXT", null, false, 1));
        linkedHashMap.put("quoted_attachment_id", new ColumnInfo(0, "quoted_attachment_id", "TEXT", null, false, 1));
        linkedHashMap.put("quoted_image_message", new ColumnInfo(0, "quoted_image_message", "TEXT", null, false, 1));
        linkedHashMap.put("is_partial", new ColumnInfo(0, "is_partial", "INTEGER", "0", true, 1));
        // The attach_news, attach_link and attach_youtube groups are all nullable, with their
        // isAttachDeletable flags stored as nullable INTEGER.
        linkedHashMap.put("attach_news_id", new ColumnInfo(0, "attach_news_id", "TEXT", null, false, 1));
        linkedHashMap.put("attach_news_url", new ColumnInfo(0, "attach_news_url", "TEXT", null, false, 1));
        linkedHashMap.put("attach_news_title", new ColumnInfo(0, "attach_news_title", "TEXT", null, false, 1));
        linkedHashMap.put("attach_news_imageUrl", new ColumnInfo(0, "attach_news_imageUrl", "TEXT", null, false, 1));
        linkedHashMap.put("attach_news_domain", new ColumnInfo(0, "attach_news_domain", "TEXT", null, false, 1));
        linkedHashMap.put("attach_news_publisher", new ColumnInfo(0, "attach_news_publisher", "TEXT", null, false, 1));
        linkedHashMap.put("attach_news_isAttachDeletable", new ColumnInfo(0, "attach_news_isAttachDeletable", "INTEGER", null, false, 1));
        linkedHashMap.put("attach_link_id", new ColumnInfo(0, "attach_link_id", "TEXT", null, false, 1));
        linkedHashMap.put("attach_link_url", new ColumnInfo(0, "attach_link_url", "TEXT", null, false, 1));
        linkedHashMap.put("attach_link_title", new ColumnInfo(0, "attach_link_title", "TEXT", null, false, 1));
        linkedHashMap.put("attach_link_imageUrl", new ColumnInfo(0, "attach_link_imageUrl", "TEXT", null, false, 1));
        linkedHashMap.put("attach_link_domain", new ColumnInfo(0, "attach_link_domain", "TEXT", null, false, 1));
        linkedHashMap.put("attach_link_publisher", new ColumnInfo(0, "attach_link_publisher", "TEXT", null, false, 1));
        linkedHashMap.put("attach_link_isAttachDeletable", new ColumnInfo(0, "attach_link_isAttachDeletable", "INTEGER", null, false, 1));
        linkedHashMap.put("attach_youtube_id", new ColumnInfo(0, "attach_youtube_id", "TEXT", null, false, 1));
        linkedHashMap.put("attach_youtube_vid", new ColumnInfo(0, "attach_youtube_vid", "TEXT", null, false, 1));
        linkedHashMap.put("attach_youtube_url", new ColumnInfo(0, "attach_youtube_url", "TEXT", null, false, 1));
        linkedHashMap.put("attach_youtube_title", new ColumnInfo(0, "attach_youtube_title", "TEXT", null, false, 1));
        linkedHashMap.put("attach_youtube_imageUrl", new ColumnInfo(0, "attach_youtube_imageUrl", "TEXT", null, false, 1));
        linkedHashMap.put("attach_youtube_domain", new ColumnInfo(0, "attach_youtube_domain", "TEXT", null, false, 1));
        linkedHashMap.put("attach_youtube_publisher", new ColumnInfo(0, "attach_youtube_publisher", "TEXT", null, false, 1));
        // The stats columns are all INTEGER NOT NULL without defaults, so an insert must supply
        // every one of them.
        linkedHashMap.put("stats_likes", new ColumnInfo(0, "stats_likes", "INTEGER", null, true, 1));
        linkedHashMap.put("stats_views", new ColumnInfo(0, "stats_views", "INTEGER", null, true, 1));
        linkedHashMap.put("stats_replies", new ColumnInfo(0, "stats_replies", "INTEGER", null, true, 1));
        linkedHashMap.put("stats_quotes", new ColumnInfo(0, "stats_quotes", "INTEGER", null, true, 1));
        linkedHashMap.put("stats_reposts", new ColumnInfo(0, "stats_reposts", "INTEGER", null, true, 1));
        // stats_shares is the final post column, so it is the one added through putAndCreateSet.
        LinkedHashSet foreignKeys = StringConcat.putAndCreateSet(linkedHashMap, "stats_shares", new ColumnInfo(0, "stats_shares", "INTEGER", null, true, 1));
        LinkedHashSet indices = new LinkedHashSet();
        // The composite index is expected with author_id before parent_id and ASC for each, so the
        // list order must match the CREATE INDEX column order.
        indices.add(new IndexInfo("index_post_author_id_parent_id", false, CollectionUtils.listOf(new String[]{"author_id", "parent_id"}), CollectionUtils.listOf(new String[]{"ASC", "ASC"})));
        indices.add(new IndexInfo("index_post_quoted_content_id", false, CollectionUtils.singletonList("quoted_content_id"), CollectionUtils.singletonList("ASC")));
        TableInfo tableInfo = new TableInfo("post", linkedHashMap, foreignKeys, indices);
        TableInfo found = TableInfoReader.read(connection, "post");
        if (!tableInfo.equals(found)) {
            return new ValidationResult2(false, HashUtils.concat("post(net.daum.android.daum.core.database.community.AgoraContentEntity).\n Expected:\n", tableInfo, "\n Found:\n", found));
        } else {
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            linkedHashMap2.put("id", new ColumnInfo(1, "id", "TEXT", null, true, 1));
            // target_id gets key position 2 because it is the second column of PRIMARY KEY(id,
            // target_id).
            LinkedHashSet foreignKeys2 = StringConcat.putAndCreateSet(linkedHashMap2, "target_id", new ColumnInfo(2, "target_id", "TEXT", null, true, 1));
            LinkedHashSet indices2 = new LinkedHashSet();
            TableInfo tableInfo2 = new TableInfo("target_id", linkedHashMap2, foreignKeys2, indices2);
            TableInfo found2 = TableInfoReader.read(connection, "target_id");
            if (!tableInfo2.equals(found2)) {
                return new ValidationResult2(false, HashUtils.concat("target_id(net.daum.android.daum.core.database.community.AgoraJoinIdEntity).\n Expected:\n", tableInfo2, "\n Found:\n", found2));
            } else {
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                linkedHashMap3.put("id", new ColumnInfo(1, "id", "TEXT", null, true, 1));
                linkedHashMap3.put("content_id", new ColumnInfo(0, "content_id", "TEXT", null, true, 1));
                linkedHashMap3.put("url", new ColumnInfo(0, "url", "TEXT", null, true, 1));
                linkedHashMap3.put("width", new ColumnInfo(0, "width", "INTEGER", null, true, 1));
                linkedHashMap3.put("height", new ColumnInfo(0, "height", "INTEGER", null, true, 1));
                linkedHashMap3.put("order", new ColumnInfo(0, "order", "INTEGER", null, true, 1));
                // quote_count is the last image column and the only one with default "0".
                LinkedHashSet foreignKeys3 = StringConcat.putAndCreateSet(linkedHashMap3, "quote_count", new ColumnInfo(0, "quote_count", "INTEGER", "0", true, 1));
                LinkedHashSet indices3 = new LinkedHashSet();
                indices3.add(new IndexInfo("index_image_content_id", false, CollectionUtils.singletonList("content_id"), CollectionUtils.singletonList("ASC")));
                TableInfo tableInfo3 = new TableInfo("image", linkedHashMap3, foreignKeys3, indices3);
                TableInfo found3 = TableInfoReader.read(connection, "image");
                if (!tableInfo3.equals(found3)) {
                    return new ValidationResult2(false, HashUtils.concat("image(net.daum.android.daum.core.database.community.AgoraImageEntity).\n Expected:\n", tableInfo3, "\n Found:\n", found3));
                } else {
                    LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                    linkedHashMap4.put("id", new ColumnInfo(1, "id", "TEXT", null, true, 1));
                    linkedHashMap4.put("content_id", new ColumnInfo(0, "content_id", "TEXT", null, true, 1));
                    linkedHashMap4.put("vid", new ColumnInfo(0, "vid", "TEXT", null, true, 1));
                    linkedHashMap4.put("edge_token", new ColumnInfo(0, "edge_token", "TEXT", null, true, 1));
                    // The default is the text '' with its quotes, matching DEFAULT '' for
                    // thumbnail_url and encoding_status. Both are nullable.
                    linkedHashMap4.put("thumbnail_url", new ColumnInfo(0, "thumbnail_url", "TEXT", "''", false, 1));
                    linkedHashMap4.put("width", new ColumnInfo(0, "width", "INTEGER", "0", true, 1));
                    linkedHashMap4.put("height", new ColumnInfo(0, "height", "INTEGER", "0", true, 1));
                    linkedHashMap4.put("encoding_status", new ColumnInfo(0, "encoding_status", "TEXT", "''", false, 1));
                    LinkedHashSet foreignKeys4 = StringConcat.putAndCreateSet(linkedHashMap4, "order", new ColumnInfo(0, "order", "INTEGER", null, true, 1));
                    LinkedHashSet indices4 = new LinkedHashSet();
                    // Like image and poll, video is indexed on content_id with a single ASC
                    // column.
                    indices4.add(new IndexInfo("index_video_content_id", false, CollectionUtils.singletonList("content_id"), CollectionUtils.singletonList("ASC")));
                    TableInfo tableInfo4 = new TableInfo("video", linkedHashMap4, foreignKeys4, indices4);
                    TableInfo found4 = TableInfoReader.read(connection, "video");
                    if (!tableInfo4.equals(found4)) {
                        return new ValidationResult2(false, HashUtils.concat("video(net.daum.android.daum.core.database.community.AgoraVideoEntity).\n Expected:\n", tableInfo4, "\n Found:\n", found4));
                    } else {
                        LinkedHashMap linkedHashMap5 = new LinkedHashMap();
                        linkedHashMap5.put("id", new ColumnInfo(1, "id", "TEXT", null, true, 1));
                        linkedHashMap5.put("content_id", new ColumnInfo(0, "content_id", "TEXT", null, true, 1));
                        linkedHashMap5.put("duration_days", new ColumnInfo(0, "duration_days", "INTEGER", null, true, 1));
                        linkedHashMap5.put("started_at", new ColumnInfo(0, "started_at", "TEXT", null, true, 1));
                        linkedHashMap5.put("ends_at", new ColumnInfo(0, "ends_at", "TEXT", null, true, 1));
                        linkedHashMap5.put("is_closed", new ColumnInfo(0, "is_closed", "INTEGER", null, true, 1));
                        linkedHashMap5.put("total_vote_count", new ColumnInfo(0, "total_vote_count", "INTEGER", null, true, 1));
                        // viewer_voted_item_id is NOT NULL, so every poll row needs a value for
                        // it.
                        LinkedHashSet foreignKeys5 = StringConcat.putAndCreateSet(linkedHashMap5, "viewer_voted_item_id", new ColumnInfo(0, "viewer_voted_item_id", "TEXT", null, true, 1));
                        LinkedHashSet indices5 = new LinkedHashSet();
                        indices5.add(new IndexInfo("index_poll_content_id", false, CollectionUtils.singletonList("content_id"), CollectionUtils.singletonList("ASC")));
                        TableInfo tableInfo5 = new TableInfo("poll", linkedHashMap5, foreignKeys5, indices5);
                        TableInfo found5 = TableInfoReader.read(connection, "poll");
                        if (!tableInfo5.equals(found5)) {
                            return new ValidationResult2(false, HashUtils.concat("poll(net.daum.android.daum.core.database.community.AgoraPollEntity).\n Expected:\n", tableInfo5, "\n Found:\n", found5));
                        } else {
                            LinkedHashMap linkedHashMap6 = new LinkedHashMap();
                            linkedHashMap6.put("id", new ColumnInfo(1, "id", "TEXT", null, true, 1));
                            linkedHashMap6.put("poll_id", new ColumnInfo(0, "poll_id", "TEXT", null, true, 1));
                            linkedHashMap6.put("text", new ColumnInfo(0, "text", "TEXT", null, true, 1));
                            LinkedHashSet foreignKeys6 = StringConcat.putAndCreateSet(linkedHashMap6, "vote_count", new ColumnInfo(0, "vote_count", "INTEGER", null, true, 1));
                            LinkedHashSet indices6 = new LinkedHashSet();
                            // poll_item is indexed on poll_id, not content_id, the only content
                            // index here keyed differently.
                            indices6.add(new IndexInfo("index_poll_item_poll_id", false, CollectionUtils.singletonList("poll_id"), CollectionUtils.singletonList("ASC")));
                            TableInfo tableInfo6 = new TableInfo("poll_item", linkedHashMap6, foreignKeys6, indices6);
                            TableInfo found6 = TableInfoReader.read(connection, "poll_item");
                            if (!tableInfo6.equals(found6)) {
                                return new ValidationResult2(false, HashUtils.concat("poll_item(net.daum.android.daum.core.database.community.AgoraPollItemEntity).\n Expected:\n", tableInfo6, "\n Found:\n", found6));
                            } else {
                                LinkedHashMap linkedHashMap7 = new LinkedHashMap();
                                linkedHashMap7.put("id", new ColumnInfo(1, "id", "TEXT", null, true, 1));
                                // profile_id is NOT NULL while nick_name and the image URLs are
                                // nullable, matching the user CREATE statement.
                                linkedHashMap7.put("profile_id", new ColumnInfo(0, "profile_id", "TEXT", null, true, 1));
                                linkedHashMap7.put("nick_name", new ColumnInfo(0, "nick_name", "TEXT", null, false, 1));
                                linkedHashMap7.put("profile_image_url", new ColumnInfo(0, "profile_image_url", "TEXT", null, false, 1));
                                linkedHashMap7.put("profile_image_original_url", new ColumnInfo(0, "profile_image_original_url", "TEXT", null, false, 1));
                                linkedHashMap7.put("introduce", new ColumnInfo(0, "introduce", "TEXT", null, false, 1));
                                linkedHashMap7.put("myself", new ColumnInfo(0, "myself", "INTEGER", null, true, 1));
                                linkedHashMap7.put("is_following", new ColumnInfo(0, "is_following", "INTEGER", null, true, 1));
                                linkedHashMap7.put("is_follower", new ColumnInfo(0, "is_follower", "INTEGER", null, true, 1));
                                linkedHashMap7.put("is_blocker", new ColumnInfo(0, "is_blocker", "INTEGER", null, true, 1));
                                linkedHashMap7.put("is_blocked", new ColumnInfo(0, "is_blocked", "INTEGER", null, true, 1));
                                linkedHashMap7.put("representative_topic", new ColumnInfo(0, "representative_topic", "TEXT", null, false, 1));
                                linkedHashMap7.put("status", new ColumnInfo(0, "status", "TEXT", null, true, 1));
                                linkedHashMap7.put("status_changed_at", new ColumnInfo(0, "status_changed_at", "TEXT", null, false, 1));
                                linkedHashMap7.put("share_url", new ColumnInfo(0, "share_url", "TEXT", null, false, 1));
                                linkedHashMap7.put("badge_type", new ColumnInfo(0, "badge_type", "TEXT", null, false, 1));
                                // badge_iconUrl is the final user column and is nullable.
                                LinkedHashSet foreignKeys7 = StringConcat.putAndCreateSet(linkedHashMap7, "badge_iconUrl", new ColumnInfo(0, "badge_iconUrl", "TEXT", null, false, 1));
                                LinkedHashSet indices7 = new LinkedHashSet();
                                TableInfo tableInfo7 = new TableInfo("user", linkedHashMap7, foreignKeys7, indices7);
                                TableInfo found7 = TableInfoReader.read(connection, "user");
                                if (!tableInfo7.equals(found7)) {
                                    return new ValidationResult2(false, HashUtils.concat("user(net.daum.android.daum.core.database.community.AgoraUserEntity).\n Expected:\n", tableInfo7, "\n Found:\n", found7));
                                } else {
                                    LinkedHashMap linkedHashMap8 = new LinkedHashMap();
                                    linkedHashMap8.put("keyword", new ColumnInfo(1, "keyword", "TEXT", null, true, 1));
                                    // bookmark here is keyed by its keyword text. It is a
                                    // different table from the browser bookmarks table, which has
                                    // an _id key.
                                    LinkedHashSet foreignKeys8 = StringConcat.putAndCreateSet(linkedHashMap8, "is_bookmarked", new ColumnInfo(0, "is_bookmarked", "INTEGER", null, true, 1));
                                    LinkedHashSet indices8 = new LinkedHashSet();
                                    TableInfo tableInfo8 = new TableInfo("bookmark", linkedHashMap8, foreignKeys8, indices8);
                                    TableInfo found8 = TableInfoReader.read(connection, "bookmark");
                                    if (!tableInfo8.equals(found8)) {
                                        return new ValidationResult2(false, HashUtils.concat("bookmark(net.daum.android.daum.core.database.community.AgoraBookmarkEntity).\n Expected:\n", tableInfo8, "\n Found:\n", found8));
                                    } else {
                                        LinkedHashMap linkedHashMap9 = new LinkedHashMap();
                                        linkedHashMap9.put("id", new ColumnInfo(1, "id", "TEXT", null, true, 1));
                                        // media_viewer_cache maps an id to a NOT NULL json text
                                        // column.
                                        LinkedHashSet foreignKeys9 = StringConcat.putAndCreateSet(linkedHashMap9, "json", new ColumnInfo(0, "json", "TEXT", null, true, 1));
                                        LinkedHashSet indices9 = new LinkedHashSet();
                                        TableInfo tableInfo9 = new TableInfo("media_viewer_cache", linkedHashMap9, foreignKeys9, indices9);
                                        TableInfo found9 = TableInfoReader.read(connection, "media_viewer_cache");
                                        // The successful result for variant 0, reached only after
                                        // all nine tables match in turn.
                                        return !tableInfo9.equals(found9) ? new ValidationResult2(false, HashUtils.concat("media_viewer_cache(net.daum.android.daum.core.database.community.MediaViewerCacheEntity).\n Expected:\n", tableInfo9, "\n Found:\n", found9)) : new ValidationResult2(true, null);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
