/*
 * Positional paging source over a SQL query: it wraps the source statement in a COUNT query and a
 * LIMIT/OFFSET query, runs them on SqlDatabase, and turns each page of rows into one of three
 * model types chosen by variant. loadInitial counts rows and reads the first page inside one
 * transaction, while loadRange reads later pages by position and length. A TablesObserver is
 * registered with the database's invalidation tracker at most once, guarded by an atomic flag.
 * Each pooled statement acquired here is released after its cursor is closed.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class QueryPagingSource extends MemoryAccessor {
    /**
     * Picks the row mapping in convertRows: 0 for CodeHistoryDbModel, 1 for HistoryDbModel,
     * anything else for MusicHistoryDbModel.
     */
    public final int variant;
    public final RoomSqlStatement sourceQuery;
    public final String countQuery, limitOffsetQuery;
    public final TablesObserver observer;
    public final SqlDatabase database;
    /**
     * Set once by registerObserver so the observer is added to the tracker at most once, even
     * across threads.
     */
    public final AtomicBoolean registered = new AtomicBoolean(false);

    public QueryPagingSource(SqlDatabase database, RoomSqlStatement roomSqlStatement, String[] strArr, int i) {
        this.variant = i;
        super(9);
        this.database = database;
        this.sourceQuery = roomSqlStatement;
        // Wrapping the source SQL as a subquery lets both derived queries reuse its text and bind
        // arguments without parsing it.
        StringBuilder stringBuilder = new StringBuilder("SELECT COUNT(*) FROM ( ");
        stringBuilder.append(roomSqlStatement.getSql());
        stringBuilder.append(" )");
        this.countQuery = stringBuilder.toString();
        stringBuilder = new StringBuilder("SELECT * FROM ( ");
        stringBuilder.append(roomSqlStatement.getSql());
        // The two extra placeholders come after all source arguments; pageQuery relies on that
        // order when binding.
        stringBuilder.append(" ) LIMIT ? OFFSET ?");
        this.limitOffsetQuery = stringBuilder.toString();
        this.observer = new TablesObserver(this, strArr);
        registerObserver();
    }

    public final ArrayList convertRows(CursorBackedStatement statement) {
        int i;
        ArrayList arrayList;
        Cursor cursor = statement.cursor;
        switch (this.variant) {
            // Columns are looked up by name, so this branch throws if the query lacks any of them;
            // null columns become null fields.
            case 0:
                i = ComposeUtils4.getColumnIndexOrThrow(statement, "_id");
                int columnIndexOrThrow = ComposeUtils4.getColumnIndexOrThrow(statement, "type");
                int columnIndexOrThrow2 = ComposeUtils4.getColumnIndexOrThrow(statement, "data");
                int columnIndexOrThrow3 = ComposeUtils4.getColumnIndexOrThrow(statement, "contents");
                int columnIndexOrThrow4 = ComposeUtils4.getColumnIndexOrThrow(statement, "timestamp");
                arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    // The long _id is narrowed to int, so ids above Integer.MAX_VALUE wrap.
                    int i2 = (int) cursor.getLong(i);
                    String text = cursor.isNull(columnIndexOrThrow) ? null : statement.getText(columnIndexOrThrow);
                    String text2 = cursor.isNull(columnIndexOrThrow2) ? null : statement.getText(columnIndexOrThrow2);
                    String text3 = cursor.isNull(columnIndexOrThrow3) ? null : statement.getText(columnIndexOrThrow3);
                    String text4 = cursor.isNull(columnIndexOrThrow4) ? null : statement.getText(columnIndexOrThrow4);
                    arrayList.add(new CodeHistoryDbModel(text, i2, text2, text3, text4));
                }
                return arrayList;
            // Reads columns by fixed position 0 to 6, so it depends on the query selecting them in
            // exactly that order.
            case 1:
                arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    i = (int) cursor.getLong(0);
                    String text1 = cursor.isNull(1) ? null : statement.getText(1);
                    String text5 = cursor.isNull(2) ? null : statement.getText(2);
                    String text6 = cursor.isNull(3) ? null : statement.getText(3);
                    String text7 = cursor.isNull(4) ? null : statement.getText(4);
                    Integer valueOf = cursor.isNull(5) ? null : Integer.valueOf((int) cursor.getLong(5));
                    arrayList.add(new HistoryDbModel(i, text1, text5, text6, text7, valueOf, cursor.isNull(6) ? null : statement.getText(6)));
                }
                return arrayList;
            default:
                i = ComposeUtils4.getColumnIndexOrThrow(statement, "_id");
                int columnIndexOrThrow5 = ComposeUtils4.getColumnIndexOrThrow(statement, "album_title");
                int columnIndexOrThrow6 = ComposeUtils4.getColumnIndexOrThrow(statement, "album_track_count");
                int columnIndexOrThrow7 = ComposeUtils4.getColumnIndexOrThrow(statement, "artist");
                int columnIndexOrThrow8 = ComposeUtils4.getColumnIndexOrThrow(statement, "GENRE");
                int columnIndexOrThrow9 = ComposeUtils4.getColumnIndexOrThrow(statement, "track_number");
                int columnIndexOrThrow10 = ComposeUtils4.getColumnIndexOrThrow(statement, "track_title");
                int columnIndexOrThrow11 = ComposeUtils4.getColumnIndexOrThrow(statement, "timestamp");
                int columnIndexOrThrow12 = ComposeUtils4.getColumnIndexOrThrow(statement, "url");
                arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    int i2 = (int) cursor.getLong(i);
                    String text8 = cursor.isNull(columnIndexOrThrow5) ? null : statement.getText(columnIndexOrThrow5);
                    Integer valueOf2 = cursor.isNull(columnIndexOrThrow6) ? null : Integer.valueOf((int) cursor.getLong(columnIndexOrThrow6));
                    String text9 = cursor.isNull(columnIndexOrThrow7) ? null : statement.getText(columnIndexOrThrow7);
                    String text10 = cursor.isNull(columnIndexOrThrow8) ? null : statement.getText(columnIndexOrThrow8);
                    Integer valueOf3 = cursor.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) cursor.getLong(columnIndexOrThrow9));
                    String text11 = cursor.isNull(columnIndexOrThrow10) ? null : statement.getText(columnIndexOrThrow10);
                    String text12 = cursor.isNull(columnIndexOrThrow11) ? null : statement.getText(columnIndexOrThrow11);
                    String text13 = cursor.isNull(columnIndexOrThrow12) ? null : statement.getText(columnIndexOrThrow12);
                    arrayList.add(new MusicHistoryDbModel(i2, text8, valueOf2, text9, text10, valueOf3, text11, text12, text13));
                }
                return arrayList;
        }
    }

    public final int countItems() {
        registerObserver();
        RoomSqlStatement roomSqlStatement = this.sourceQuery;
        int i = roomSqlStatement.argCount;
        TreeMap queryPool = RoomSqlStatement.queryPool;
        // The count statement gets the same argument count as the source and copies its bindings,
        // so it counts the rows the source query would return.
        RoomSqlStatement statement = StatementPool.acquire(i, countQuery);
        statement.copyFrom(roomSqlStatement);
        Cursor query = this.database.query(statement);
        try {
            // An empty cursor yields 0 rather than an error.
            if (!query.moveToFirst()) {
                return 0;
            }
            return query.getInt(0);
        } finally {
            // The cursor is closed and the pooled statement released on both the return and the
            // exception path.
            query.close();
            statement.release();
        }
    }

    public final RoomSqlStatement pageQuery(int offset, int limit) {
        RoomSqlStatement roomSqlStatement = this.sourceQuery;
        // Two more slots than the source for LIMIT and OFFSET; e.g. a source with 2 arguments
        // gives 4 slots, with limit bound at index 3 and offset at 4 (binding indexes are
        // 1-based). The caller owns the returned statement and must release it.
        int i3 = roomSqlStatement.argCount + 2;
        TreeMap queryPool = RoomSqlStatement.queryPool;
        RoomSqlStatement statement = StatementPool.acquire(i3, limitOffsetQuery);
        statement.copyFrom(roomSqlStatement);
        // the last two arguments are LIMIT and OFFSET
        statement.bindLong(statement.argCount - 1, limit);
        statement.bindLong(statement.argCount, offset);
        return statement;
    }

    public final void registerObserver() {
        // compareAndSet lets only the first caller register; later calls from isInvalid,
        // countItems and loadInitial do nothing here.
        if (this.registered.compareAndSet(false, true)) {
            TableInvalidationTracker invalidationTracker = this.database.getInvalidationTracker();
            invalidationTracker.getClass();
            TablesObserver observer = this.observer;
            observer.getClass();
            // The follow-up tracker action runs only when addObserver reports a new registration.
            if (invalidationTracker.addObserver(new ObserverRegistration(invalidationTracker, observer))) {
                HomeTooltipKt.runUninterruptible(new ActionCoroutine(invalidationTracker, null, 0));
            }
        }
    }

    @Override
    public final boolean isInvalid() {
        registerObserver();
        TableInvalidationTracker invalidationTracker = this.database.getInvalidationTracker();
        invalidationTracker.getClass();
        // A second tracker action runs to completion through runUninterruptible before invalidFlag
        // is read.
        HomeTooltipKt.runUninterruptible(new ActionCoroutine(invalidationTracker, null, 1));
        return ((FlagHolder) this.invalidFlag).value;
    }

    @Override
    public final void loadInitial(InitialLoadParams params, InitialLoadCallback callback) {
        registerObserver();
        List list2 = Collections.EMPTY_LIST;
        SqlDatabase database = this.database;
        // Counting and reading share one transaction so the total and the page come from the same
        // database state.
        database.beginTransaction();
        Cursor query = null;
        RoomSqlStatement roomSqlStatement = null;
        int b;
        int i;
        try {
            b = countItems();
            i = 0;
            // With no rows no page query runs, and the callback gets position 0, total 0 and an
            // empty list; the transaction then ends without being marked successful.
            if (b != 0) {
                int requestedLoadSize = params.requestedLoadSize;
                int pageSize = params.pageSize;
                // pageStart rounds the requested position down to a page boundary.
                int pageStart = params.requestedStartPosition / pageSize * pageSize;
                // The start is capped at (count - loadSize) rounded up to a page boundary and
                // floored at 0. Example: count 100, page 20, load 60, requested position 90 gives
                // pageStart 80, cap (100-60+19)/20*20 = 40, start 40; with count 10 the cap is -20
                // and the start becomes 0.
                i = Math.max(0, Math.min((b - requestedLoadSize + pageSize - 1) / pageSize * pageSize, pageStart));
                // The limit never runs past the end: with start 40 and count 100 it is min(60, 60)
                // = 60.
                roomSqlStatement = pageQuery(i, Math.min(b - i, requestedLoadSize));
                query = database.query(roomSqlStatement);
                list2 = convertRows(new CursorBackedStatement(query));
                database.setTransactionSuccessful();
            } else {
                roomSqlStatement = null;
            }
        } finally {
            if (query != null) {
                query.close();
            }
            // endTransaction runs even if counting or mapping throws; the statement is released
            // afterwards, and only if a page query was built.
            database.endTransaction();
            if (roomSqlStatement != null) {
                roomSqlStatement.release();
            }
        }
        callback.onResult(i, b, list2);
    }

    @Override
    public final void loadRange(SpanRange spanRange, RangeLoadCallback callback) {
        // Later pages run without a transaction or observer registration, using the span's
        // position as offset and its length as limit.
        RoomSqlStatement c = pageQuery(spanRange.position, spanRange.length);
        Cursor query = this.database.query(c);
        ArrayList list;
        try {
            list = convertRows(new CursorBackedStatement(query));
        } finally {
            query.close();
            c.release();
        }
        // The callback runs only after cleanup and is skipped if mapping throws.
        callback.onResult(list);
    }
}
