/*
 * Reads and writes a search-keyword history kept in the historyKeyword table of a Room database.
 * The write operations (update, delete by keyword, delete all, trim) each reuse one
 * SharedSQLiteStatement built in the constructor, while insert uses an EntityInsertionAdapter.
 * Reads build a new RoomSQLiteQuery on each call and map cursor rows into KeywordHistoryDbModel
 * objects. Every interface method takes a Kotlin Continuation and returns Object, which is how
 * Kotlin suspend functions look from Java. addKeyword hands its work to a FlowerInsertTask that
 * receives this instance. The trim keeps rows by highest _id while the reads sort by timestamp, so
 * the two orders can diverge after updateKeyword changes a timestamp.
 */
package net.daum.android.daum.core.database.history;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.daum.android.daum.core.database.browser.FlowerInsertTask;

public final class KeywordHistoryDao_Impl implements KeywordHistoryDao {
    /**
     * The Room database that every statement, query and callable below runs against.
     */
    public final RoomDatabase database;
    /**
     * Writes one KeywordHistoryDbModel per call using the INSERT SQL built in the constructor.
     */
    public final EntityInsertionAdapter<KeywordHistoryDbModel> insertionAdapter;
    /**
     * These statements are created once in the constructor and reused on every call. The callables
     * below take a statement before their try and give it back in the outer finally, so a throw
     * still releases it.
     */
    public final SharedSQLiteStatement updateStatement;
    public final SharedSQLiteStatement deleteByKeywordStatement;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement trimStatement;

    public KeywordHistoryDao_Impl(@NonNull final RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            @NonNull
            public final String b() {
                // The nullif(?, 0) turns an id of 0 into NULL. New models can therefore carry id 0
                // and let SQLite pick the key. OR ABORT makes a constraint conflict fail the
                // statement with an exception instead of replacing the row.
                return "INSERT OR ABORT INTO `historyKeyword` (`_id`,`keyword`,`type`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public final void d(@NonNull final SupportSQLiteStatement supportSQLiteStatement, @NonNull final Object value) {
                final KeywordHistoryDbModel keywordHistoryDbModel = (KeywordHistoryDbModel) value;
                // The id is passed with no null check, unlike the three nullable fields below.
                supportSQLiteStatement.o1(keywordHistoryDbModel.id, 1);
                // Each nullable field takes a separate branch when null, so a null keyword, type
                // or timestamp is never passed as a value.
                if (keywordHistoryDbModel.keyword == null) {
                    supportSQLiteStatement.P1(2);
                } else {
                    supportSQLiteStatement.d1(2, keywordHistoryDbModel.keyword);
                }
                if (keywordHistoryDbModel.type == null) {
                    supportSQLiteStatement.P1(3);
                } else {
                    supportSQLiteStatement.o1(keywordHistoryDbModel.type, 3);
                }
                if (keywordHistoryDbModel.timestamp == null) {
                    supportSQLiteStatement.P1(4);
                } else {
                    supportSQLiteStatement.d1(4, keywordHistoryDbModel.timestamp);
                }
            }
        };
        this.updateStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            @NonNull
            public final String b() {
                // Matches rows by keyword text rather than _id. Every row with that keyword is
                // updated, and a keyword with no row changes nothing.
                return "UPDATE historyKeyword SET type = ?, timestamp = ? WHERE keyword = ?";
            }
        };
        this.deleteByKeywordStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            @NonNull
            public final String b() {
                return "DELETE FROM historyKeyword WHERE keyword = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            @NonNull
            public final String b() {
                return "DELETE FROM historyKeyword";
            }
        };
        this.trimStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            @NonNull
            public final String b() {
                // Keeps the n rows with the largest _id and deletes the rest. For example, with
                // ids 1 to 10 and n = 3, rows 8, 9 and 10 stay. With n = 0 the subquery is empty
                // and every row is deleted. In SQLite a negative LIMIT means no limit, so nothing
                // is deleted.
                return "DELETE FROM historyKeyword WHERE _id NOT IN (SELECT _id FROM historyKeyword ORDER BY _id DESC LIMIT ?)";
            }
        };
    }

    @Override
    public final Object addKeyword(final KeywordHistoryDbModel keywordHistoryDbModel, final int maxKeywords, final Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.a(this.database, new FlowerInsertTask(maxKeywords, 3, this, keywordHistoryDbModel), continuation);
    }

    @Override
    public final Object deleteKeyword(final String keyword, final Continuation<? super Integer> continuation) {
        // Returns the Integer computed inside call() as deletedCount, which is the result of
        // running the DELETE statement.
        return CoroutinesRoom.c(this.database, new Callable<Integer>() {
            @NonNull
            @Override
            public Integer call() {
                final SupportSQLiteStatement supportSQLiteStatement = KeywordHistoryDao_Impl.this.deleteByKeywordStatement.a();
                // The keyword fills the single WHERE placeholder. An exact text match is required,
                // unlike the LIKE used by searchKeywords.
                supportSQLiteStatement.d1(1, keyword);
                final Integer deletedCount;
                // The outer try/finally gives the statement back even if the database calls fail.
                // The inner one makes sure the call after the inner finally runs even if execution
                // throws. The call between them is reached only when execution succeeds.
                try {
                    KeywordHistoryDao_Impl.this.database.c();
                    try {
                        deletedCount = supportSQLiteStatement.O();
                        KeywordHistoryDao_Impl.this.database.q();
                    } finally {
                        KeywordHistoryDao_Impl.this.database.g();
                    }
                } finally {
                    KeywordHistoryDao_Impl.this.deleteByKeywordStatement.c(supportSQLiteStatement);
                }
                return deletedCount;
            }
        }, (Continuation<? super Integer>) continuation);
    }

    @Override
    public final Object deleteAll(final Continuation<? super Unit> continuation) {
        // Runs the same try/finally sequence as deleteKeyword but with no argument and no count,
        // returning Unit.
        return CoroutinesRoom.c(this.database, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() {
                final SupportSQLiteStatement supportSQLiteStatement = KeywordHistoryDao_Impl.this.deleteAllStatement.a();
                final Object result;
                try {
                    KeywordHistoryDao_Impl.this.database.c();
                    try {
                        supportSQLiteStatement.O();
                        KeywordHistoryDao_Impl.this.database.q();
                        result = Unit.a;
                    } finally {
                        KeywordHistoryDao_Impl.this.database.g();
                    }
                } finally {
                    KeywordHistoryDao_Impl.this.deleteAllStatement.c(supportSQLiteStatement);
                }
                return (Unit) result;
            }
        }, (Continuation<? super Unit>) continuation);
    }

    @Override
    public final Object exists(final String keyword, final Continuation<? super Boolean> continuation) {
        // EXISTS always yields exactly one row holding 0 or 1, so the query carries one
        // placeholder for the keyword.
        final RoomSQLiteQuery query = RoomSQLiteQuery.j.a(1, "SELECT EXISTS (SELECT * FROM historyKeyword WHERE keyword = ?)");
        query.d1(1, keyword);
        return CoroutinesRoom.b(this.database, DBUtil.a(), (Callable) new Callable<Boolean>() {
            @NonNull
            @Override
            public Boolean call() throws Exception {
                final Cursor cursor = DBUtil.c(KeywordHistoryDao_Impl.this.database, query, false);
                try {
                    Boolean value;
                    // The no-row branch is a fallback that answers false. A row holding any
                    // nonzero value counts as true.
                    if (cursor.moveToFirst()) {
                        value = (cursor.getInt(0) != 0);
                    } else {
                        value = Boolean.FALSE;
                    }
                    return value;
                } finally {
                    // Closes the cursor in finally so a read error still releases it. The query is
                    // finished in the same block because it was built just for this call.
                    cursor.close();
                    query.e();
                }
            }
        }, (Continuation<? super Boolean>) continuation);
    }

    @Override
    public final Object getRecentKeywords(final int n, final Continuation<? super List<KeywordHistoryDbModel>> continuation) {
        // Newest first by timestamp, not by _id. A keyword whose timestamp was refreshed by
        // updateKeyword therefore moves to the front.
        final RoomSQLiteQuery query = RoomSQLiteQuery.j.a(1, "SELECT * FROM historyKeyword ORDER BY timestamp DESC LIMIT ?");
        // n feeds the LIMIT placeholder. Zero gives an empty list, and a negative value returns
        // every row.
        query.o1(n, 1);
        return CoroutinesRoom.b(this.database, DBUtil.a(), (Callable) new Callable<List<KeywordHistoryDbModel>>() {
            @NonNull
            @Override
            public List<KeywordHistoryDbModel> call() throws Exception {
                final Cursor cursor = DBUtil.c(KeywordHistoryDao_Impl.this.database, query, false);
                try {
                    // Column positions are resolved once before the loop and reused for each row.
                    final int idIndex = CursorUtil.b(cursor, "_id");
                    final int keywordIndex = CursorUtil.b(cursor, "keyword");
                    final int typeIndex = CursorUtil.b(cursor, "type");
                    final int timestampIndex = CursorUtil.b(cursor, "timestamp");
                    // Presized to the cursor's row count so the list does not regrow while
                    // filling.
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int id = cursor.getInt(idIndex);
                        String string;
                        // isNull is checked first because Cursor.getInt and getString on NULL
                        // would give 0 or null. A stored type of 0 stays distinct from a missing
                        // type, which maps to a null Integer.
                        if (cursor.isNull(keywordIndex)) {
                            string = null;
                        } else {
                            string = cursor.getString(keywordIndex);
                        }
                        Integer value;
                        if (cursor.isNull(typeIndex)) {
                            value = null;
                        } else {
                            value = cursor.getInt(typeIndex);
                        }
                        String string2;
                        if (cursor.isNull(timestampIndex)) {
                            string2 = null;
                        } else {
                            string2 = cursor.getString(timestampIndex);
                        }
                        list.add(new KeywordHistoryDbModel(id, string, value, string2));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.e();
                }
            }
        }, (Continuation<? super List<KeywordHistoryDbModel>>) continuation);
    }

    public final Object insert(final KeywordHistoryDbModel keywordHistoryDbModel, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.c(this.database, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() {
                // The insert is wrapped in the same calls on database as the other writes. If the
                // adapter throws, for example on an OR ABORT conflict, the call in finally still
                // runs and the exception reaches the caller.
                KeywordHistoryDao_Impl.this.database.c();
                try {
                    KeywordHistoryDao_Impl.this.insertionAdapter.e(keywordHistoryDbModel);
                    KeywordHistoryDao_Impl.this.database.q();
                    return Unit.a;
                } finally {
                    KeywordHistoryDao_Impl.this.database.g();
                }
            }
        }, (Continuation<? super Unit>) continuation);
    }

    @Override
    public final Object searchKeywords(final String keyword, final int n, final Continuation<? super List<KeywordHistoryDbModel>> continuation) {
        // Substring match: keyword "cat" matches "concatenate". SQLite's LIKE ignores ASCII case
        // by default, and any % or _ inside the keyword act as wildcards. Results are newest first
        // by timestamp, capped at n.
        final RoomSQLiteQuery query = RoomSQLiteQuery.j.a(2, "SELECT * FROM historyKeyword WHERE keyword LIKE '%' || ? || '%' ORDER BY timestamp DESC LIMIT ?");
        query.d1(1, keyword);
        // The keyword takes placeholder 1 and the row cap takes placeholder 2, following their
        // order in the SQL.
        query.o1(n, 2);
        return CoroutinesRoom.b(this.database, DBUtil.a(), (Callable) new Callable<List<KeywordHistoryDbModel>>() {
            @NonNull
            @Override
            public List<KeywordHistoryDbModel> call() throws Exception {
                final Cursor cursor = DBUtil.c(KeywordHistoryDao_Impl.this.database, query, false);
                try {
                    final int idIndex = CursorUtil.b(cursor, "_id");
                    final int keywordIndex = CursorUtil.b(cursor, "keyword");
                    final int typeIndex = CursorUtil.b(cursor, "type");
                    final int timestampIndex = CursorUtil.b(cursor, "timestamp");
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int id = cursor.getInt(idIndex);
                        String string;
                        if (cursor.isNull(keywordIndex)) {
                            string = null;
                        } else {
                            string = cursor.getString(keywordIndex);
                        }
                        Integer value;
                        if (cursor.isNull(typeIndex)) {
                            value = null;
                        } else {
                            value = cursor.getInt(typeIndex);
                        }
                        String string2;
                        if (cursor.isNull(timestampIndex)) {
                            string2 = null;
                        } else {
                            string2 = cursor.getString(timestampIndex);
                        }
                        list.add(new KeywordHistoryDbModel(id, string, value, string2));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.e();
                }
            }
        }, continuation);
    }

    @Override
    public final Object trimHistory(final int n, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.c(this.database, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() {
                final SupportSQLiteStatement supportSQLiteStatement = KeywordHistoryDao_Impl.this.trimStatement.a();
                // n is the only placeholder, the LIMIT inside the subquery. See the trim SQL in
                // the constructor for the 0 and negative cases.
                supportSQLiteStatement.o1(n, 1);
                final Object result;
                try {
                    KeywordHistoryDao_Impl.this.database.c();
                    try {
                        supportSQLiteStatement.O();
                        KeywordHistoryDao_Impl.this.database.q();
                        result = Unit.a;
                    } finally {
                        KeywordHistoryDao_Impl.this.database.g();
                    }
                } finally {
                    KeywordHistoryDao_Impl.this.trimStatement.c(supportSQLiteStatement);
                }
                return (Unit) result;
            }
        }, (Continuation<? super Unit>) continuation);
    }

    @Override
    public final Object updateKeyword(final String keyword, final int type, final String timestamp, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.c(this.database, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() {
                final SupportSQLiteStatement supportSQLiteStatement = KeywordHistoryDao_Impl.this.updateStatement.a();
                // The values follow the SQL's placeholder order: type, then timestamp, then the
                // keyword used in WHERE.
                supportSQLiteStatement.o1(type, 1);
                supportSQLiteStatement.d1(2, timestamp);
                supportSQLiteStatement.d1(3, keyword);
                final Object result;
                try {
                    KeywordHistoryDao_Impl.this.database.c();
                    try {
                        supportSQLiteStatement.O();
                        KeywordHistoryDao_Impl.this.database.q();
                        result = Unit.a;
                    } finally {
                        KeywordHistoryDao_Impl.this.database.g();
                    }
                } finally {
                    KeywordHistoryDao_Impl.this.updateStatement.c(supportSQLiteStatement);
                }
                return (Unit) result;
            }
        }, (Continuation<? super Unit>) continuation);
    }
}
