/*
 * A single function object whose kind picks one of many small jobs; most run against a database
 * passed as input, with value bound as the statement parameter. Pruning branches delete every row
 * except the newest value rows, and reader branches map up to value rows into model objects. The
 * remaining branches copy state with value, store value in a config store, or build an enter and
 * exit animation. Each statement is closed in a finally block whether stepping succeeds or throws,
 * and any throwable from a branch is rethrown unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class QueryDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; any kind without its own case falls to the animation branch.
     */
    public final int kind;
    /**
     * Bound as the LIMIT, _id or cid parameter in database branches, and copied into state or
     * config in the others.
     */
    public final int value;

    /**
     * Arguments come value first, then kind; new QueryDispatcher(n, 24) makes a function that
     * returns n.
     */
    public QueryDispatcher(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            // Shared return value for the branches that only write.
            Object arguments = KotlinUnit.INSTANCE;
            Object result = null;
            int n = this.value;
            int kind = this.kind;
            switch (kind) {
                case 0: {
                    Cursorable database = (Cursorable) input;
                    // getClass() null-checks the database, throwing NullPointerException before
                    // any statement is prepared; every database branch does the same.
                    database.getClass();
                    // Keeps the value newest users by created_date and deletes the rest: with five
                    // rows and value 3, the subquery yields three ids and two rows go; value 0
                    // empties the subquery, so every row is deleted.
                    String sql = "DELETE FROM users WHERE user_id NOT IN (SELECT user_id FROM users ORDER BY created_date DESC LIMIT ?)";

                    final SqliteStatement stmt = database.query(sql);
                    try {
                        // Index 1 is the single ? in the LIMIT clause; one step executes the
                        // delete.
                        stmt.bindLong(1, n);
                        stmt.step();
                    } finally {
                        // Closing in finally means a failed bind or step still releases the
                        // statement before the exception escapes.
                        stmt.close();
                    }
                    return arguments;
                }
                case 1: {
                    Cursorable database = (Cursorable) input;
                    database.getClass();
                    // Same pruning for history, ranked by date.
                    String sql = "DELETE FROM history WHERE _id NOT IN (SELECT _id FROM history ORDER BY date DESC LIMIT ?)";

                    final SqliteStatement stmt = database.query(sql);
                    try {
                        stmt.bindLong(1, n);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return arguments;
                }
                case 2: {
                    Cursorable database = (Cursorable) input;
                    database.getClass();
                    // Ranks by _id rather than by a time column, so the highest ids survive.
                    String sql = "DELETE FROM historyCode WHERE _id NOT IN (SELECT _id FROM historyCode ORDER BY _id DESC LIMIT ?)";

                    final SqliteStatement stmt = database.query(sql);
                    try {
                        stmt.bindLong(1, n);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return arguments;
                }
                case 3: {
                    int index = ((Integer) input).intValue();
                    // Always throws: the input is unboxed first, so a non-Integer input fails with
                    // ClassCastException before the IndexOutOfBoundsException whose message
                    // carries value.
                    throw new IndexOutOfBoundsException(HashUtils.concat("Collection doesn't contain element at index ", n, '.'));
                }
                case 4: {
                    Cursorable database = (Cursorable) input;
                    database.getClass();
                    // Keeps rows by keyword, so an older row that shares a keyword with one of the
                    // newest value rows is kept too.
                    String sql = "DELETE FROM historyKeyword WHERE keyword NOT IN (SELECT keyword FROM historyKeyword ORDER BY timestamp DESC LIMIT ?)";

                    final SqliteStatement stmt = database.query(sql);
                    try {
                        stmt.bindLong(1, n);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return arguments;
                }
                case 5: {
                    Cursorable database = (Cursorable) input;
                    database.getClass();
                    // Reads keyword and timestamp with no null checks, unlike the four-column read
                    // of the same table in case 18.
                    String sql = "SELECT * FROM historyKeyword ORDER BY timestamp DESC LIMIT ?";

                    final SqliteStatement stmt = database.query(sql);
                    try {
                        stmt.bindLong(1, n);
                        // Column positions are resolved by name once, before the loop, and each
                        // row is then read by position.
                        final int col_keyword = ComposeUtils4.getColumnIndexOrThrow(stmt, "keyword");
                        final int col_timestamp = ComposeUtils4.getColumnIndexOrThrow(stmt, "timestamp");
                        final ArrayList<CommunityKeywordDatabaseModel> list = new ArrayList<CommunityKeywordDatabaseModel>();
                        // Each step that yields a row appends one item, so the list holds at most
                        // value items, newest first; no rows give an empty list.
                        while (stmt.step()) {
                            final CommunityKeywordDatabaseModel item;
                            final String _tmpKeyword;
                            _tmpKeyword = stmt.getText(col_keyword);
                            final long _tmpTimestamp;
                            _tmpTimestamp = stmt.getLong(col_timestamp);
                            item = new CommunityKeywordDatabaseModel(_tmpKeyword, _tmpTimestamp);
                            list.add(item);
                        }
                        // Returning inside try still runs finally, so the statement is closed
                        // after the list is complete.
                        return list;
                    } finally {
                        stmt.close();
                    }
                }
                case 6: {
                    Cursorable database = (Cursorable) input;
                    database.getClass();
                    // Recent topics, newest first, mapped to DraftInput from name and timestamp.
                    String sql = "SELECT * FROM recentTopic ORDER BY timestamp DESC LIMIT ?";
                    final SqliteStatement stmt = database.query(sql);
                    try {
                        stmt.bindLong(1, n);
                        final int col_name = ComposeUtils4.getColumnIndexOrThrow(stmt, "name");
                        final int col_timestamp = ComposeUtils4.getColumnIndexOrThrow(stmt, "timestamp");
                        final ArrayList<DraftInput> list = new ArrayList<DraftInput>();
                        while (stmt.step()) {
                            final DraftInput item;
                            final String _tmpName;
                            _tmpName = stmt.getText(col_name);
                            final long _tmpTimestamp;
                            _tmpTimestamp = stmt.getLong(col_timestamp);
                            item = new DraftInput(_tmpName, _tmpTimestamp);
                            list.add(item);
                        }
                        return list;
                    } finally {
                        stmt.close();
                    }
                }
                case 7: {
                    Cursorable database = (Cursorable) input;
                    database.getClass();
                    // Prunes recentTopic by name; rows that share a kept name also survive.
                    String sql = "DELETE FROM recentTopic WHERE name NOT IN (SELECT name FROM recentTopic ORDER BY timestamp DESC LIMIT ?)";
                    final SqliteStatement stmt = database.query(sql);
                    try {
                        stmt.bindLong(1, n);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return arguments;
                }
                case 8: {
                    Cursorable database = (Cursorable) input;
                    database.getClass();
                    // Same newest-first read for sourceKeyword, building CommentInput items.
                    String sql = "SELECT * FROM sourceKeyword ORDER BY timestamp DESC LIMIT ?";
                    final SqliteStatement stmt = database.query(sql);
                    try {
                        stmt.bindLong(1, n);
                        final int col_keyword = ComposeUtils4.getColumnIndexOrThrow(stmt, "keyword");
                        final int col_timestamp = ComposeUtils4.getColumnIndexOrThrow(stmt, "timestamp");
                        final ArrayList<CommentInput> list = new ArrayList<CommentInput>();
                        while (stmt.step()) {
                            final CommentInput item;
                            final String _tmpKeyword;
                            _tmpKeyword = stmt.getText(col_keyword);
                            final long _tmpTimestamp;
                            _tmpTimestamp = stmt.getLong(col_timestamp);
                            item = new CommentInput(_tmpKeyword, _tmpTimestamp);
                            list.add(item);
                        }
                        return list;
                    } finally {
                        stmt.close();
                    }
                }
                case 9: {
                    Cursorable database = (Cursorable) input;
                    database.getClass();
                    // Prunes sourceKeyword to the newest value keywords; duplicate keywords are
                    // treated as in case 4.
                    String sql = "DELETE FROM sourceKeyword WHERE keyword NOT IN (SELECT keyword FROM sourceKeyword ORDER BY timestamp DESC LIMIT ?)";
                    final SqliteStatement stmt = database.query(sql);
                    try {
                        stmt.bindLong(1, n);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return arguments;
                }
                case 10: {
                    EditorState menuState = (EditorState) ((StateHolder2) input).value;
                    // Unwraps the EditorState from the StateHolder2 input and returns a copy with
                    // value passed as the seventh argument; this branch does not change the
                    // holder.
                    return EditorState.copy(menuState, null, null, null, false, null, null, n, null, 383);
                }
                case 11: {
                    Cursorable database = (Cursorable) input;
                    database.getClass();
                    // Prunes viewedSource to the value newest ids by timestamp.
                    String sql = "DELETE FROM viewedSource WHERE id NOT IN (SELECT id FROM viewedSource ORDER BY timestamp DESC LIMIT ?)";
                    final SqliteStatement stmt = database.query(sql);
                    try {
                        stmt.bindLong(1, n);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return arguments;
                }
                case 12: {
                    Cursorable database = (Cursorable) input;
                    database.getClass();
                    // Newest viewed sources first, mapped to PageInput from id and timestamp.
                    String sql = "SELECT * FROM viewedSource ORDER BY timestamp DESC LIMIT ?";
                    final SqliteStatement stmt = database.query(sql);
                    try {
                        stmt.bindLong(1, n);
                        final int col_id = ComposeUtils4.getColumnIndexOrThrow(stmt, "id");
                        final int col_timestamp = ComposeUtils4.getColumnIndexOrThrow(stmt, "timestamp");
                        final ArrayList<PageInput> list = new ArrayList<PageInput>();
                        while (stmt.step()) {
                            final PageInput item;
                            final String _tmpId;
                            _tmpId = stmt.getText(col_id);
                            final long _tmpTimestamp;
                            _tmpTimestamp = stmt.getLong(col_timestamp);
                            item = new PageInput(_tmpId, _tmpTimestamp);
                            list.add(item);
                        }
                        return list;
                    } finally {
                        stmt.close();
                    }
                }
                case 13: {
                    VotingState votingState = (VotingState) input;
                    // Removes the item at index value only when 2 <= value < size: with five
                    // items, value 3 returns a copy holding the other four, while value 1 or 5
                    // returns the input unchanged.
                    if (n >= 0) {
                        if (n < votingState.items.list.size()) {
                            if (n >= 2) {
                                ItemList2 itemList2 = votingState.items;
                                ArrayList arrayList = new ArrayList();
                                int index = 0;
                                Iterator it = itemList2.list.iterator();
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    int nextIndex = index + 1;
                                    // The counter turns negative only after int overflow, and that
                                    // throws instead of mis-indexing items.
                                    if (index < 0) {
                                        CollectionUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    EditorBlock editorBlock = (EditorBlock) next;
                                    // Every item except the one at position value is copied, in
                                    // the original order.
                                    if (index != n) {
                                        arrayList.add(next);
                                    }
                                    index = nextIndex;
                                }
                                votingState = VotingState.copy(votingState, new ItemList2(arrayList), 0, 2);
                            }
                        }
                    }
                    return votingState;
                }
                case 14: {
                    VotingState votingState = (VotingState) input;
                    // Returns a copy of the voting state with value passed as its second argument.
                    return VotingState.copy(votingState, null, n, 1);
                }
                case 15: {
                    Cursorable database = (Cursorable) input;
                    database.getClass();
                    // Looks up a row by _id = value and returns its image blob, or null when no
                    // row matches or the column is null.
                    String sql = "SELECT image FROM historyFlower WHERE _id = ?";
                    final SqliteStatement stmt = database.query(sql);
                    try {
                        stmt.bindLong(1, n);
                        // At most one step is taken, so only the first matching row counts if
                        // several share the id.
                        if (stmt.step()) {
                            if (!stmt.isNull(0)) {
                                return stmt.getBlob();
                            }
                            // result is still null here, so both no-blob cases return null.
                            return result;
                        }
                        return result;
                    } finally {
                        stmt.close();
                    }
                }
                case 16: {
                    Cursorable database = (Cursorable) input;
                    database.getClass();
                    // Prunes historyFlower to the highest value ids; case 15 reads images from the
                    // same table and case 17 checks it.
                    String sql = "DELETE FROM historyFlower WHERE _id NOT IN (SELECT _id FROM historyFlower ORDER BY _id DESC LIMIT ?)";
                    final SqliteStatement stmt = database.query(sql);
                    try {
                        stmt.bindLong(1, n);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return arguments;
                }
                case 17: {
                    Cursorable database = (Cursorable) input;
                    database.getClass();
                    // EXISTS always yields one row holding 0 or 1; a non-zero value becomes true,
                    // and the boolean is boxed on return.
                    String sql = "SELECT EXISTS (SELECT * FROM historyFlower WHERE cid = ?)";
                    final SqliteStatement stmt = database.query(sql);
                    try {
                        // Here value is matched against cid, not used as a row count.
                        stmt.bindLong(1, n);
                        boolean exists = false;
                        if (stmt.step()) {
                            int tmp = (int) stmt.getLong(0);
                            exists = (tmp != 0);
                        }
                        return exists;
                    } finally {
                        stmt.close();
                    }
                }
                case 18: {
                    Cursorable database = (Cursorable) input;
                    database.getClass();
                    // Reads the same table as case 5 but adds _id and type and tolerates nulls:
                    // keyword, type and timestamp become null for null columns, and timestamp is
                    // read as text.
                    String sql = "SELECT * FROM historyKeyword ORDER BY timestamp DESC LIMIT ?";
                    final SqliteStatement stmt = database.query(sql);
                    try {
                        stmt.bindLong(1, n);
                        final int col_id = ComposeUtils4.getColumnIndexOrThrow(stmt, "_id");
                        final int col_keyword = ComposeUtils4.getColumnIndexOrThrow(stmt, "keyword");
                        final int col_type = ComposeUtils4.getColumnIndexOrThrow(stmt, "type");
                        final int col_timestamp = ComposeUtils4.getColumnIndexOrThrow(stmt, "timestamp");
                        final ArrayList<KeywordHistoryDbModel> list = new ArrayList<KeywordHistoryDbModel>();
                        while (stmt.step()) {
                            final KeywordHistoryDbModel item;
                            final int _tmpId;
                            // _id is read without a null check and narrowed from long to int.
                            _tmpId = (int)stmt.getLong(col_id);
                            final String _tmpKeyword;
                            if (stmt.isNull(col_keyword)) {
                                _tmpKeyword = null;
                            } else {
                                _tmpKeyword = stmt.getText(col_keyword);
                            }
                            final Integer _tmpType;
                            if (stmt.isNull(col_type)) {
                                _tmpType = null;
                            } else {
                                _tmpType = (int)stmt.getLong(col_type);
                            }
                            final String _tmpTimestamp;
                            if (stmt.isNull(col_timestamp)) {
                                _tmpTimestamp = null;
                            } else {
                                _tmpTimestamp = stmt.getText(col_timestamp);
                            }
                            // The model's argument order is id, type, keyword, timestamp, which
                            // differs from the column read order.
                            item = new KeywordHistoryDbModel(_tmpId,_tmpType,_tmpKeyword,_tmpTimestamp);
                            list.add(item);
                        }
                        return list;
                    } finally {
                        stmt.close();
                    }
                }
                case 19: {
                    Cursorable database = (Cursorable) input;
                    database.getClass();
                    // Unlike case 4, this prune ranks historyKeyword by _id and keeps the value
                    // highest ids.
                    String sql = "DELETE FROM historyKeyword WHERE _id NOT IN (SELECT _id FROM historyKeyword ORDER BY _id DESC LIMIT ?)";
                    final SqliteStatement stmt = database.query(sql);
                    try {
                        stmt.bindLong(1, n);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return arguments;
                }
                case 20: {
                    ConfigStore configStore = (ConfigStore) input;
                    configStore.getClass();
                    // Stores value under ConfigKeys2.valueKey in the config store passed as input.
                    configStore.set(ConfigKeys2.valueKey, new ConfigValue(n));
                    return arguments;
                }
                case 21: {
                    Cursorable database = (Cursorable) input;
                    database.getClass();

                    // Prunes historyMusic to the value highest ids.
                    String sql = "DELETE FROM historyMusic WHERE _id NOT IN (SELECT _id FROM historyMusic ORDER BY _id DESC LIMIT ?)";
                    SqliteStatement stmt = database.query(sql);
                    try {
                        stmt.bindLong(1, n);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return arguments;
                }
                case 22: {
                    Cursorable database = (Cursorable) input;
                    database.getClass();

                    // Recent regions, newest first; all four text columns are read into
                    // RegionModel with no null checks.
                    String sql = "SELECT * FROM region ORDER BY timestamp DESC LIMIT ?";
                    SqliteStatement stmt = database.query(sql);
                    try {
                        stmt.bindLong(1, n);
                        final int col_regionId = ComposeUtils4.getColumnIndexOrThrow(stmt, "regionId");
                        final int col_name1 = ComposeUtils4.getColumnIndexOrThrow(stmt, "name1");
                        final int col_name2 = ComposeUtils4.getColumnIndexOrThrow(stmt, "name2");
                        final int col_name3 = ComposeUtils4.getColumnIndexOrThrow(stmt, "name3");
                        final int col_timestamp = ComposeUtils4.getColumnIndexOrThrow(stmt, "timestamp");

                        final ArrayList<RegionModel> list = new ArrayList<RegionModel>();
                        while (stmt.step()) {
                            final RegionModel item;
                            final String _tmpRegionId;
                            _tmpRegionId = stmt.getText(col_regionId);
                            final String _tmpName1;
                            _tmpName1 = stmt.getText(col_name1);
                            final String _tmpName2;
                            _tmpName2 = stmt.getText(col_name2);
                            final String _tmpName3;
                            _tmpName3 = stmt.getText(col_name3);
                            final long _tmpTimestamp;
                            _tmpTimestamp = stmt.getLong(col_timestamp);
                            item = new RegionModel(_tmpRegionId,_tmpName1,_tmpName2,_tmpName3,_tmpTimestamp);
                            list.add(item);
                        }
                        return list;
                    } finally {
                        stmt.close();
                    }
                }
                case 23: {
                    Cursorable database = (Cursorable) input;
                    database.getClass();

                    // Keeps the value newest regions by timestamp, keyed by regionId.
                    String sql = "DELETE FROM region WHERE regionId NOT IN (SELECT regionId FROM region ORDER BY timestamp DESC LIMIT ?)";
                    SqliteStatement stmt = database.query(sql);
                    try {
                        stmt.bindLong(1, n);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return arguments;
                }
                case 24: {
                    ((Integer) input).intValue();
                    // Uses the index only to unbox it, so every Integer input yields value; the
                    // animation branch relies on this for a constant slide offset.
                    return Integer.valueOf(n);
                }
                default: {
                    // Builds an enter animation that joins a keyframed enter transition with a
                    // slide whose offset function always returns value, and pairs it with a
                    // separate exit transition.
                    ComposeScope animateEnterExit = (ComposeScope) input;
                    animateEnterExit.getClass();
                    Easing easing = EasingDefaults.easing;
                    // The enter transition and the slide get separate KeyframesSpec instances
                    // built from the same arguments and easing.
                    EnterSpec enter = TransitionFactory.enterTransition(new KeyframesSpec(920, 330, easing), 2);
                    KeyframesSpec slideSpec = new KeyframesSpec(920, 330, easing);
                    // Kind 24 ignores its Integer input, so the slide offset is value for every
                    // input.
                    QueryDispatcher offset = new QueryDispatcher(n, 24);
                    OffsetAdapter offsetAdapter = new OffsetAdapter(1, offset);
                    return androidx.compose.animation.a.l(enter.plus(new EnterSpec(new TransitionSpecData(null, new SlideSpec(offsetAdapter, slideSpec), null, null, null, 61))), TransitionFactory.exitTransition(MenuComposables.createDefaultAnimationSpec(100, 0, EasingDefaults.DEFAULT_INDEX, 2), 2));
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever a branch threw with its original type, including the deliberate
            // throw in case 3.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement calls without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
