/*
 * Runs one of 30 small jobs against whatever object is passed to invoke, chosen by a case number
 * fixed at construction. Most cases treat that object as a database connection: they prepare a
 * single SQL statement, bind the stored string argument, step it, map rows into model objects or
 * counts, and close the cursor. Cases 11 to 14, 28 and the default instead treat it as a
 * configuration builder and write the argument into it. The four private helpers hold cases 22,
 * 25, 26 and 27 and follow the same query pattern. Any throwable raised inside a case reaches the
 * caller unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Database and property-builder callbacks; the block to run is picked by {@code caseIndex}
 * and every block works on the single {@code argument}.
 */
public final class DatabaseQuery implements s97 {
	
	/**
	 * Selects the branch in invoke; 0 to 28 have their own case, and any other value, negative
	 * ones included, runs the default builder branch.
	 */
	public final int caseIndex;
	/**
	 * The one input each branch reads, bound as the first statement parameter or written into the
	 * builder; it may be an id, URL, search text or file path depending on the case.
	 */
	public final String argument;
	
	public DatabaseQuery(String argument, int caseIndex) {
		this.caseIndex = caseIndex;
		this.argument = argument;
	}
	
	/**
	 * Returns the newest message row of the user held in argument, or null when the user has none.
	 * ORDER BY created_date DESC with LIMIT 1 picks the row with the largest timestamp, so with
	 * rows at 100 and 250 the one at 250 is returned.
	 */
	private final Object queryLatestMessage(Object p1) throws Exception {
		String userId = this.argument;
		DatabaseConnection connection = (DatabaseConnection) p1;
		// Throws NullPointerException when p1 is null, before any statement is prepared; every
		// database branch starts with this check.
		connection.getClass();
		Cursor2 cursor = connection.query("SELECT * FROM messages WHERE user_id = ? ORDER BY created_date DESC LIMIT 1");
		// The cursor is closed in finally, so it is released even when a column lookup or a read
		// throws partway through.
		try {
			cursor.bindText(1, userId);
			// Column positions are looked up by name once, after binding and before stepping, and
			// then used for the row reads below.
			int assistantMessageIdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "assistant_message_id");
			int typeIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "type");
			int contentIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "content");
			int userMessageIdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "user_message_id");
			int userContentIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "user_content");
			int userIdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "user_id");
			int createdDateIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "created_date");
			Object result = null;
			// Only the first step is taken; with LIMIT 1 there is at most one row, and with none
			// the null result is returned.
			if (cursor.step()) {
				String assistantMessageId = cursor.getText(assistantMessageIdIndex);
				// Nullable columns are checked with isNull before reading, so SQL NULL becomes
				// Java null; assistant_message_id, user_id and created_date are read without that
				// check.
				String type = cursor.isNull(typeIndex) ? null : cursor.getText(typeIndex);
				String content = cursor.isNull(contentIndex) ? null : cursor.getText(contentIndex);
				String userMessageId = cursor.isNull(userMessageIdIndex) ? null : cursor.getText(userMessageIdIndex);
				String userContent = null;
				if (!cursor.isNull(userContentIndex)) {
					userContent = cursor.getText(userContentIndex);
				}
				String userId2 = cursor.getText(userIdIndex);
				long createdDate = cursor.getLong(createdDateIndex);
				result = new AssistantMessage(createdDate, assistantMessageId, type, content, userMessageId, userContent, userId2);
			}
			return result;
		} finally {
			cursor.close();
		}
	}
	
	/**
	 * Tells whether a users row with the given user_id exists. SELECT EXISTS always yields one row
	 * holding 0 or 1, which is turned into false or true; the false default covers the case where
	 * step yields no row.
	 */
	private final Object existsUser(Object p1) throws Exception {
		String userId = this.argument;
		DatabaseConnection connection = (DatabaseConnection) p1;
		connection.getClass();
		Cursor2 cursor = connection.query("SELECT EXISTS (SELECT * FROM users WHERE user_id = ?)");
		try {
			cursor.bindText(1, userId);
			Boolean result = false;
			if (cursor.step()) {
				int sum = (int) cursor.getLong(0);
				result = Boolean.valueOf(sum != 0);
			}
			return result;
		} finally {
			cursor.close();
		}
	}
	
	/**
	 * Returns every history row whose url or title contains the argument as a substring, newest
	 * date first, as a list that is empty when nothing matches.
	 */
	private final Object searchHistory(Object p1) throws Exception {
		String query = this.argument;
		DatabaseConnection connection = (DatabaseConnection) p1;
		connection.getClass();
		// Both placeholders get the same text; '%' || ? || '%' wraps it so that "news" matches a
		// title such as "Weekly news digest". An empty argument gives '%%', which matches every
		// non-null url or title, and '%' or '_' inside the argument act as LIKE wildcards.
		Cursor2 cursor = connection.query("SELECT * FROM history WHERE url LIKE '%' || ? || '%' OR title LIKE '%' || ? || '%' ORDER BY date DESC");
		try {
			cursor.bindText(1, query);
			cursor.bindText(2, query);
			int idIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "_id");
			int titleIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "title");
			int urlIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "url");
			int createdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "created");
			int dateIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "date");
			int visitsIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "visits");
			int userEnteredIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "user_entered");
			ArrayList results = new ArrayList();
			while (cursor.step()) {
				Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
				String title = cursor.isNull(titleIndex) ? null : cursor.getText(titleIndex);
				String url = cursor.getText(urlIndex);
				Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
				Long date = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
				// The long is narrowed to int, so a stored visit count above Integer.MAX_VALUE
				// would wrap; 4294967301 becomes 5.
				int visits = (int) cursor.getLong(visitsIndex);
				Boolean userEntered = null;
				// user_entered is a nullable flag: NULL stays null, 0 becomes false, and any other
				// number such as 1 or 2 becomes true.
				Number userEnteredNumber = cursor.isNull(userEnteredIndex) ? null : (int) cursor.getLong(userEnteredIndex);
				if (userEnteredNumber != null) {
					userEntered = Boolean.valueOf(userEnteredNumber.intValue() != 0);
				}
				results.add(new BrowserHistoryItem(id, title, url, created, date, visits, userEntered));
			}
			return results;
		} finally {
			cursor.close();
		}
	}
	
	/**
	 * Returns the history row whose url equals the argument exactly. Unlike the list search, an
	 * empty result is an error, and when several rows share the url only the first one stepped is
	 * mapped.
	 */
	private final Object findHistoryByUrl(Object p1) throws Exception {
		String url = this.argument;
		DatabaseConnection connection = (DatabaseConnection) p1;
		connection.getClass();
		Cursor2 cursor = connection.query("SELECT * FROM history WHERE url = ?");
		try {
			cursor.bindText(1, url);
			int idIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "_id");
			int titleIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "title");
			int urlIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "url");
			int createdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "created");
			int dateIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "date");
			int visitsIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "visits");
			int userEnteredIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "user_entered");
			// Guard for the non-null return: no matching row throws IllegalStateException, and the
			// finally block still closes the cursor.
			if (!cursor.step()) {
				throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'net.daum.android.daum.core.database.browser.BrowserHistoryDbModel'.");
			}
			Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
			String title = cursor.isNull(titleIndex) ? null : cursor.getText(titleIndex);
			String url2 = cursor.getText(urlIndex);
			Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
			Long date = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
			int visits = (int) cursor.getLong(visitsIndex);
			Boolean userEntered = null;
			Number userEnteredNumber = cursor.isNull(userEnteredIndex) ? null : (int) cursor.getLong(userEnteredIndex);
			if (userEnteredNumber != null) {
				userEntered = Boolean.valueOf(userEnteredNumber.intValue() != 0);
			}
			return new BrowserHistoryItem(id, title, url2, created, date, visits, userEntered);
		} finally {
			cursor.close();
		}
	}
	
	@Override
	public final Object invoke(Object p1) {
		try {
			switch (caseIndex) {
				case 0: {
					// Looks up the bookmark state for the keyword in argument: null when no row
					// matches, else the keyword with is_bookmarked read as nonzero for true.
					String name = this.argument;
					Object result = null;
					DatabaseConnection connection = (DatabaseConnection) p1;
					connection.getClass();
					Cursor2 cursor = connection.query("SELECT * FROM bookmark WHERE keyword = ?");
					try {
						cursor.bindText(1, name);
						int keywordIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "keyword");
						int isBookmarkedIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "is_bookmarked");
						if (cursor.step()) {
							String keyword = cursor.getText(keywordIndex);
							int sum = (int) cursor.getLong(isBookmarkedIndex);
							Object isBookmarked = Boolean.valueOf(sum != 0);
							result = new BookmarkState(keyword, ((Boolean) isBookmarked).booleanValue());
						}
						return result;
					} finally {
						cursor.close();
					}
				}
				case 1: {
					// Reads is_reposted for one post. Three outcomes are possible: null when the
					// post is missing or the column is NULL, false for 0, and true for any other
					// value such as 1.
					String id = this.argument;
					Object result = null;
					DatabaseConnection connection = (DatabaseConnection) p1;
					connection.getClass();
					Cursor2 cursor = connection.query("\n            SELECT is_reposted\n            FROM post\n            WHERE id = ?\n        ");
					try {
						cursor.bindText(1, id);
						if (cursor.step()) {
							Number value = cursor.isNull(0) ? null : (int) cursor.getLong(0);
							if (value != null) {
								result = Boolean.valueOf(value.intValue() != 0);
							}
						}
						return result;
					} finally {
						cursor.close();
					}
				}
				case 2: {
					// Same three-way read as case 1 but for is_liked, so 0 gives false, 1 gives
					// true and a missing post or NULL gives null.
					String id = this.argument;
					Object result = null;
					DatabaseConnection connection = (DatabaseConnection) p1;
					connection.getClass();
					Cursor2 cursor = connection.query("\n            SELECT is_liked\n            FROM post\n            WHERE id = ?\n        ");
					try {
						cursor.bindText(1, id);
						if (cursor.step()) {
							Number value = cursor.isNull(0) ? null : (int) cursor.getLong(0);
							if (value != null) {
								result = Boolean.valueOf(value.intValue() != 0);
							}
						}
						return result;
					} finally {
						cursor.close();
					}
				}
				case 3: {
					// Adds one to the repost counter of the post; step is called once, its return
					// value is ignored and the shared aih.a value is returned whether or not a row
					// matched.
					String id = this.argument;
					Object result = aih.a;
					DatabaseConnection connection = (DatabaseConnection) p1;
					connection.getClass();
					Cursor2 cursor = connection.query("\n            UPDATE post \n            SET stats_reposts = stats_reposts + 1 \n            WHERE id = ?\n            ");
					try {
						cursor.bindText(1, id);
						cursor.step();
						return result;
					} finally {
						cursor.close();
					}
				}
				case 4: {
					// Takes one off the repost counter; the stats_reposts > 0 condition keeps it
					// from going below zero, because a post already at 0 matches no row and is
					// left unchanged.
					String id = this.argument;
					Object result = aih.a;
					DatabaseConnection connection = (DatabaseConnection) p1;
					connection.getClass();
					Cursor2 cursor = connection.query("\n            UPDATE post \n            SET stats_reposts = stats_reposts - 1 \n            WHERE id = ? AND stats_reposts > 0\n            ");
					try {
						cursor.bindText(1, id);
						cursor.step();
						return result;
					} finally {
						cursor.close();
					}
				}
				case 5: {
					// Adds one to the like counter, with the same single step and fixed return as
					// the repost increment.
					String id = this.argument;
					Object result = aih.a;
					DatabaseConnection connection = (DatabaseConnection) p1;
					connection.getClass();
					Cursor2 cursor = connection.query("\n            UPDATE post \n            SET stats_likes = stats_likes + 1 \n            WHERE id = ?\n            ");
					try {
						cursor.bindText(1, id);
						cursor.step();
						return result;
					} finally {
						cursor.close();
					}
				}
				case 6: {
					// Takes one off the like counter with the same floor: 3 becomes 2, while 0
					// matches no row and stays 0.
					String id = this.argument;
					Object result = aih.a;
					DatabaseConnection connection = (DatabaseConnection) p1;
					connection.getClass();
					Cursor2 cursor = connection.query("\n            UPDATE post \n            SET stats_likes = stats_likes - 1 \n            WHERE id = ? AND stats_likes > 0\n            ");
					try {
						cursor.bindText(1, id);
						cursor.step();
						return result;
					} finally {
						cursor.close();
					}
				}
				case 7: {
					// Resets the viewer vote of a poll and lowers its total. MAX(total_vote_count
					// - 1, 0) clamps at zero inside the expression, so 5 becomes 4 and 0 stays 0,
					// and the row is still updated even at zero.
					String pollId = this.argument;
					Object result = aih.a;
					DatabaseConnection connection = (DatabaseConnection) p1;
					connection.getClass();
					Cursor2 cursor = connection.query("UPDATE poll SET viewer_voted_item_id = '', total_vote_count = MAX(total_vote_count - 1, 0) WHERE id = ?");
					try {
						cursor.bindText(1, pollId);
						cursor.step();
						return result;
					} finally {
						cursor.close();
					}
				}
				case 8: {
					// Lowers the vote count of one poll item with the same MAX clamp, so a count
					// of 1 becomes 0 and a count of 0 remains 0.
					String itemId = this.argument;
					Object result = aih.a;
					DatabaseConnection connection = (DatabaseConnection) p1;
					connection.getClass();
					Cursor2 cursor = connection.query("UPDATE poll_item SET vote_count = MAX(vote_count - 1, 0) WHERE id = ?");
					try {
						cursor.bindText(1, itemId);
						cursor.step();
						return result;
					} finally {
						cursor.close();
					}
				}
				case 9: {
					// Raises the vote count of one poll item by one; no upper bound is applied.
					String itemId = this.argument;
					Object result = aih.a;
					DatabaseConnection connection = (DatabaseConnection) p1;
					connection.getClass();
					Cursor2 cursor = connection.query("UPDATE poll_item SET vote_count = vote_count + 1 WHERE id = ?");
					try {
						cursor.bindText(1, itemId);
						cursor.step();
						return result;
					} finally {
						cursor.close();
					}
				}
				case 10: {
					// Returns the users linked to the argument id through target_id: the join
					// keeps only rows of target_id whose id equals the argument, then matches each
					// target_id to a user id. The list is empty when there is no link.
					String query = this.argument;
					DatabaseConnection connection = (DatabaseConnection) p1;
					connection.getClass();
					Cursor2 cursor = connection.query("\n            SELECT u.* \n            FROM user AS u\n            JOIN target_id AS i\n              ON i.id = ? \n              AND u.id = i.target_id\n        ");
					try {
						cursor.bindText(1, query);
						int idIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "id");
						int profileIdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "profile_id");
						int nickNameIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "nick_name");
						int profileImageUrlIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "profile_image_url");
						int profileImageOriginalUrlIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "profile_image_original_url");
						int introduceIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "introduce");
						int myselfIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "myself");
						int isFollowingIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "is_following");
						int isFollowerIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "is_follower");
						int isBlockerIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "is_blocker");
						int isBlockedIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "is_blocked");
						int representativeTopicIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "representative_topic");
						int statusIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "status");
						int statusChangedAtIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "status_changed_at");
						int shareUrlIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "share_url");
						int badgeTypeIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "badge_type");
						// The badge column is spelled badge_iconUrl, mixed case, and the lookup
						// uses that spelling as it stands.
						int badgeIconUrlIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "badge_iconUrl");
						ArrayList result = new ArrayList();
						while (cursor.step()) {
							String id = cursor.getText(idIndex);
							String profileId = cursor.getText(profileIdIndex);
							String nickName = cursor.isNull(nickNameIndex) ? null : cursor.getText(nickNameIndex);
							String profileImageUrl = cursor.isNull(profileImageUrlIndex) ? null : cursor.getText(profileImageUrlIndex);
							String profileImageOriginalUrl = cursor.isNull(profileImageOriginalUrlIndex) ? null : cursor.getText(profileImageOriginalUrlIndex);
							String introduce = cursor.isNull(introduceIndex) ? null : cursor.getText(introduceIndex);
							// Each flag column is stored as an integer and becomes true for any
							// nonzero value, so 0 is false and 1 is true; these five columns are
							// read without a NULL check.
							boolean myself = ((int) cursor.getLong(myselfIndex)) != 0;
							boolean isFollowing = ((int) cursor.getLong(isFollowingIndex)) != 0;
							boolean isFollower = ((int) cursor.getLong(isFollowerIndex)) != 0;
							boolean isBlocker = ((int) cursor.getLong(isBlockerIndex)) != 0;
							boolean isBlocked = ((int) cursor.getLong(isBlockedIndex)) != 0;
							String representativeTopic = cursor.isNull(representativeTopicIndex) ? null : cursor.getText(representativeTopicIndex);
							String status = cursor.getText(statusIndex);
							String statusChangedAt = cursor.isNull(statusChangedAtIndex) ? null : cursor.getText(statusChangedAtIndex);
							String shareUrl = cursor.isNull(shareUrlIndex) ? null : cursor.getText(shareUrlIndex);
							UserBadge badge = null;
							// A badge object is created when either badge column holds a value;
							// when both are NULL the profile gets a null badge.
							if (!cursor.isNull(badgeTypeIndex) || !cursor.isNull(badgeIconUrlIndex)) {
								String type = cursor.getText(badgeTypeIndex);
								String iconUrl = cursor.getText(badgeIconUrlIndex);
								badge = new UserBadge(type, iconUrl);
							}
							result.add(new UserProfile(id, profileId, nickName, profileImageUrl, profileImageOriginalUrl, introduce, myself, isFollowing, isFollower, isBlocker, isBlocked, representativeTopic, badge, status, statusChangedAt, shareUrl));
						}
						return result;
					} finally {
						cursor.close();
					}
				}
				case 11: {
					// Sets builder mode 1 and stores the argument under the ConfigKeys2.key entry;
					// the mode call comes first, then the value is put.
					String key = this.argument;
					Object result = aih.a;
					ConfigBuilder builder = (ConfigBuilder) p1;
					builder.getClass();
					ConfigBuilderKt.setMode(builder, 1);
					ConfigKey configKey = ConfigKeys2.key;
					hia[] kPropertyArr = ConfigBuilderKt.properties;
					hia property = kPropertyArr[0];
					builder.put(configKey, key);
					return result;
				}
				case 12: {
					// Writes the argument only when it is not null; a null argument leaves the
					// builder untouched and the branch still returns aih.a.
					String value = this.argument;
					Object result = aih.a;
					ConfigBuilder builder = (ConfigBuilder) p1;
					builder.getClass();
					if (value != null) {
						ConfigBuilderKt.putString(builder, value);
					}
					return result;
				}
				case 13: {
					// Passes the argument to putValue with no null check, unlike case 12.
					String url = this.argument;
					Object result = aih.a;
					ConfigBuilder builder = (ConfigBuilder) p1;
					builder.getClass();
					ConfigBuilderKt.putValue(builder, url);
					return result;
				}
				case 14: {
					// Passes the argument to putString with no null check and changes nothing
					// else.
					String browser = this.argument;
					Object result = aih.a;
					ConfigBuilder builder = (ConfigBuilder) p1;
					builder.getClass();
					ConfigBuilderKt.putString(builder, browser);
					return result;
				}
				case 15: {
					// Lists bookmark rows whose url or title contains the argument; both
					// placeholders carry the same text. SQL gives AND a higher precedence than OR,
					// so deleted = 0 applies only together with the title condition.
					String query = this.argument;
					DatabaseConnection connection = (DatabaseConnection) p1;
					connection.getClass();
					Cursor2 cursor = connection.query("SELECT * FROM bookmarks WHERE url LIKE '%' || ? || '%' OR title LIKE '%' || ? || '%' AND deleted = 0");
					try {
						cursor.bindText(1, query);
						cursor.bindText(2, query);
						int idIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "_id");
						int titleIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "title");
						int urlIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "url");
						int folderIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "folder");
						int parentIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "parent");
						int positionIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "position");
						int deletedIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "deleted");
						int createdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "created");
						int modifiedIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "modified");
						int dirtyIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "dirty");
						int daumIdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "daum_id");
						int sourceIdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "source_id");
						int parentSourceIdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "parent_source_id");
						// Each row becomes one entry; an empty result gives an empty list rather
						// than null.
						ArrayList result = new ArrayList();
						while (cursor.step()) {
							Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
							String title = cursor.isNull(titleIndex) ? null : cursor.getText(titleIndex);
							String url = cursor.isNull(urlIndex) ? null : cursor.getText(urlIndex);
							// folder, deleted and dirty are integer flags read without a NULL
							// check and turned into booleans, nonzero meaning true.
							boolean folder = ((int) cursor.getLong(folderIndex)) != 0;
							Long parent = cursor.isNull(parentIndex) ? null : Long.valueOf(cursor.getLong(parentIndex));
							// position is read as a plain long and has no null handling, unlike
							// the other numeric columns.
							long position = cursor.getLong(positionIndex);
							boolean deleted = ((int) cursor.getLong(deletedIndex)) != 0;
							Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
							Long modified = cursor.isNull(modifiedIndex) ? null : Long.valueOf(cursor.getLong(modifiedIndex));
							boolean dirty = ((int) cursor.getLong(dirtyIndex)) != 0;
							String daumId = cursor.isNull(daumIdIndex) ? null : cursor.getText(daumIdIndex);
							String sourceId = cursor.isNull(sourceIdIndex) ? null : cursor.getText(sourceIdIndex);
							String parentSourceId = cursor.isNull(parentSourceIdIndex) ? null : cursor.getText(parentSourceIdIndex);
							result.add(new BookmarkEntry(id, title, url, folder, parent, position, deleted, created, modified, dirty, daumId, sourceId, parentSourceId));
						}
						return result;
					} finally {
						cursor.close();
					}
				}
				case 16: {
					// Counts folders whose title equals the argument and are not deleted. COUNT(*)
					// always yields one row, so the 0 default only applies if step yields none; 2
					// matching folders give Integer 2.
					String term = this.argument;
					Object result = 0;
					DatabaseConnection connection = (DatabaseConnection) p1;
					connection.getClass();
					Cursor2 cursor = connection.query("SELECT COUNT(*) FROM bookmarks WHERE title = ? AND folder = 1 AND deleted = 0 ");
					try {
						cursor.bindText(1, term);
						if (cursor.step()) {
							result = Integer.valueOf((int) cursor.getLong(0));
						}
						return result;
					} finally {
						cursor.close();
					}
				}
				case 17: {
					// Finds the non-deleted bookmark with exactly this url and returns null when
					// there is none; with several matches only the first row stepped is returned.
					String url = this.argument;
					Object result = null;
					DatabaseConnection connection = (DatabaseConnection) p1;
					connection.getClass();
					Cursor2 cursor = connection.query("SELECT * FROM bookmarks WHERE url = ? AND deleted = 0");
					try {
						cursor.bindText(1, url);
						int idIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "_id");
						int titleIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "title");
						int urlIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "url");
						int folderIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "folder");
						int parentIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "parent");
						int positionIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "position");
						int deletedIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "deleted");
						int createdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "created");
						int modifiedIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "modified");
						int dirtyIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "dirty");
						int daumIdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "daum_id");
						int sourceIdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "source_id");
						int parentSourceIdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "parent_source_id");
						if (cursor.step()) {
							Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
							String title = cursor.isNull(titleIndex) ? null : cursor.getText(titleIndex);
							String url2 = cursor.isNull(urlIndex) ? null : cursor.getText(urlIndex);
							boolean folder = ((int) cursor.getLong(folderIndex)) != 0;
							Long parent = cursor.isNull(parentIndex) ? null : Long.valueOf(cursor.getLong(parentIndex));
							long position = cursor.getLong(positionIndex);
							boolean deleted = ((int) cursor.getLong(deletedIndex)) != 0;
							Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
							Long modified = cursor.isNull(modifiedIndex) ? null : Long.valueOf(cursor.getLong(modifiedIndex));
							boolean dirty = ((int) cursor.getLong(dirtyIndex)) != 0;
							String daumId = cursor.isNull(daumIdIndex) ? null : cursor.getText(daumIdIndex);
							String sourceId = cursor.isNull(sourceIdIndex) ? null : cursor.getText(sourceIdIndex);
							String parentSourceId = cursor.isNull(parentSourceIdIndex) ? null : cursor.getText(parentSourceIdIndex);
							result = new BookmarkEntry(id, title, url2, folder, parent, position, deleted, created, modified, dirty, daumId, sourceId, parentSourceId);
						}
						return result;
					} finally {
						cursor.close();
					}
				}
				case 18: {
					// Same exact-url lookup as case 17, but an empty result throws
					// IllegalStateException instead of returning null, so callers get a non-null
					// entry or an exception.
					String url = this.argument;
					DatabaseConnection connection = (DatabaseConnection) p1;
					connection.getClass();
					Cursor2 cursor = connection.query("SELECT * FROM bookmarks WHERE url = ? AND deleted = 0");
					try {
						cursor.bindText(1, url);
						int idIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "_id");
						int titleIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "title");
						int urlIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "url");
						int folderIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "folder");
						int parentIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "parent");
						int positionIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "position");
						int deletedIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "deleted");
						int createdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "created");
						int modifiedIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "modified");
						int dirtyIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "dirty");
						int daumIdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "daum_id");
						int sourceIdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "source_id");
						int parentSourceIdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "parent_source_id");
						if (!cursor.step()) {
							throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'net.daum.android.daum.core.database.browser.BookmarkDbModel'.");
						}
						Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
						String title = cursor.isNull(titleIndex) ? null : cursor.getText(titleIndex);
						String url2 = cursor.isNull(urlIndex) ? null : cursor.getText(urlIndex);
						boolean folder = ((int) cursor.getLong(folderIndex)) != 0;
						Long parent = cursor.isNull(parentIndex) ? null : Long.valueOf(cursor.getLong(parentIndex));
						long position = cursor.getLong(positionIndex);
						boolean deleted = ((int) cursor.getLong(deletedIndex)) != 0;
						Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
						Long modified = cursor.isNull(modifiedIndex) ? null : Long.valueOf(cursor.getLong(modifiedIndex));
						boolean dirty = ((int) cursor.getLong(dirtyIndex)) != 0;
						String daumId = cursor.isNull(daumIdIndex) ? null : cursor.getText(daumIdIndex);
						String sourceId = cursor.isNull(sourceIdIndex) ? null : cursor.getText(sourceIdIndex);
						String parentSourceId = cursor.isNull(parentSourceIdIndex) ? null : cursor.getText(parentSourceIdIndex);
						return new BookmarkEntry(id, title, url2, folder, parent, position, deleted, created, modified, dirty, daumId, sourceId, parentSourceId);
					} finally {
						cursor.close();
					}
				}
				case 19: {
					// Trims a user's message history. The user id is bound twice, once for the
					// outer DELETE and once for the subquery, and the limit 30 is bound as a long.
					String userId = this.argument;
					Object result = aih.a;
					DatabaseConnection connection = (DatabaseConnection) p1;
					connection.getClass();
					// Keeps only the 30 newest messages of the user
					Cursor2 cursor = connection.query("DELETE FROM messages WHERE user_id = ? AND assistant_message_id NOT IN (SELECT assistant_message_id FROM messages WHERE user_id = ? ORDER BY created_date DESC LIMIT ?)");
					try {
						cursor.bindText(1, userId);
						cursor.bindText(2, userId);
						// With 45 messages for the user, the subquery keeps the ids of the 30
						// newest and the 15 older ones are deleted; with 30 or fewer nothing is
						// removed.
						cursor.bindLong(3, 30L);
						cursor.step();
						return result;
					} finally {
						cursor.close();
					}
				}
				case 20: {
					// Deletes the user's messages whose type is the literal "menus", bound as the
					// second parameter rather than written into the SQL.
					String userId = this.argument;
					Object result = aih.a;
					DatabaseConnection connection = (DatabaseConnection) p1;
					connection.getClass();
					Cursor2 cursor = connection.query("DELETE FROM messages WHERE user_id = ? AND type = ?");
					try {
						cursor.bindText(1, userId);
						cursor.bindText(2, "menus");
						cursor.step();
						return result;
					} finally {
						cursor.close();
					}
				}
				case 21: {
					// Finds the message for a given user_message_id, mapped the same way as
					// queryLatestMessage; null when there is none, and only the first row is used
					// if several match.
					String userMessageId = this.argument;
					Object result = null;
					DatabaseConnection connection = (DatabaseConnection) p1;
					connection.getClass();
					Cursor2 cursor = connection.query("SELECT * FROM messages WHERE user_message_id = ?");
					try {
						cursor.bindText(1, userMessageId);
						int assistantMessageIdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "assistant_message_id");
						int typeIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "type");
						int contentIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "content");
						int userMessageIdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "user_message_id");
						int userContentIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "user_content");
						int userIdIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "user_id");
						int createdDateIndex = CursorColumnIndexes.getColumnIndexOrThrow(cursor, "created_date");
						if (cursor.step()) {
							String assistantMessageId = cursor.getText(assistantMessageIdIndex);
							String type = cursor.isNull(typeIndex) ? null : cursor.getText(typeIndex);
							String content = cursor.isNull(contentIndex) ? null : cursor.getText(contentIndex);
							String userMessageId2 = cursor.isNull(userMessageIdIndex) ? null : cursor.getText(userMessageIdIndex);
							String userContent = null;
							if (!cursor.isNull(userContentIndex)) {
								userContent = cursor.getText(userContentIndex);
							}
							String userId = cursor.getText(userIdIndex);
							long createdDate = cursor.getLong(createdDateIndex);
							result = new AssistantMessage(createdDate, assistantMessageId, type, content, userMessageId2, userContent, userId);
						}
						return result;
					} finally {
						cursor.close();
					}
				}
				case 22:
					// Delegates to the latest-message helper; the helper declares throws
					// Exception, and anything it throws is caught below and rethrown unchanged.
					return queryLatestMessage(p1);
				case 23: {
					// Deletes the user's messages whose type column is NULL; IS NULL is required
					// because a comparison with = NULL never matches in SQL.
					String userId = this.argument;
					Object result = aih.a;
					DatabaseConnection connection = (DatabaseConnection) p1;
					connection.getClass();
					Cursor2 cursor = connection.query("DELETE FROM messages WHERE user_id = ? AND type IS NULL");
					try {
						cursor.bindText(1, userId);
						cursor.step();
						return result;
					} finally {
						cursor.close();
					}
				}
				case 24: {
					// Removes the single message, or every message, that has the given
					// assistant_message_id.
					String assistantMessageId = this.argument;
					Object result = aih.a;
					DatabaseConnection connection = (DatabaseConnection) p1;
					connection.getClass();
					Cursor2 cursor = connection.query("DELETE FROM messages WHERE assistant_message_id = ?");
					try {
						cursor.bindText(1, assistantMessageId);
						cursor.step();
						return result;
					} finally {
						cursor.close();
					}
				}
				case 25:
					// Cases 25 to 27 forward p1 to the helpers above; the casts and null checks
					// happen inside them.
					return existsUser(p1);
				case 26:
					return searchHistory(p1);
				case 27:
					return findHistoryByUrl(p1);
				case 28: {
					// Puts the argument as a string, then sets mode 0 and scale 2.0; the three
					// builder calls run in this order every time.
					String defaultFilePath = this.argument;
					Object result = aih.a;
					ConfigBuilder builder = (ConfigBuilder) p1;
					builder.getClass();
					ConfigBuilderKt.putString(builder, defaultFilePath);
					ConfigBuilderKt.setMode(builder, 0);
					ConfigBuilderKt.setScale(builder, 2.0F);
					return result;
				}
				default: {
					// Fallback for every caseIndex without its own branch: puts the argument as a
					// string and sets neither mode nor scale.
					String defaultFilePath = this.argument;
					Object result = aih.a;
					ConfigBuilder builder = (ConfigBuilder) p1;
					builder.getClass();
					ConfigBuilderKt.putString(builder, defaultFilePath);
					return result;
				}
			}
		} catch (Throwable throwable) {
			// The helper throws itself and never returns; the throw here only satisfies the
			// compiler's flow check. The caught throwable leaves unwrapped, checked exceptions
			// included.
			throw sneakyThrow(throwable);
		}
	}
	
	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		// T is inferred as RuntimeException at the call site, so the cast does no check when the
		// code runs and the original throwable is thrown as it is.
		throw (T) throwable;
	}
}
