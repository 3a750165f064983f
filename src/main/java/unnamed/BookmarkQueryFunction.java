/*
 * Runs one of two bound SQL operations as a one-argument function, chosen by mode. Mode 0 takes a
 * Cursorable, prepares the block's SQL, binds its arguments and maps every result row to a
 * BookmarkEntry, returning the list and closing the statement in all cases. Any other mode takes
 * an already prepared statement, binds it and returns the value of getInt() for its first row, or
 * 0 when no row comes back.
 */
package unnamed;

import java.util.ArrayList;

public final class BookmarkQueryFunction implements UnaryFunction {
    public final int mode;
    public final BoundQuery block;

    public BookmarkQueryFunction(BoundQuery block, int mode) {
        this.mode = mode;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The getClass() call below acts as a null check, so a null argument throws
                // NullPointerException before any SQL is prepared.
                Cursorable cursorable = (Cursorable) obj;
                cursorable.getClass();
                SqliteStatement sqliteStatement = cursorable.query(this.block.sql);
                // Arguments must be bound after the statement is prepared and before the first
                // step, or the query runs with unbound parameters.
                this.block.binder.invoke(sqliteStatement);
                try {
                    // All column indexes are resolved by name once, before the loop, so each row
                    // is read through fixed indexes.
                    int columnIndexOrThrow = ComposeUtils4.getColumnIndexOrThrow(sqliteStatement, "");
                    int columnIndexOrThrow2 = ComposeUtils4.getColumnIndexOrThrow(sqliteStatement, "title");
                    int columnIndexOrThrow3 = ComposeUtils4.getColumnIndexOrThrow(sqliteStatement, "url");
                    int columnIndexOrThrow4 = ComposeUtils4.getColumnIndexOrThrow(sqliteStatement, "folder");
                    int columnIndexOrThrow5 = ComposeUtils4.getColumnIndexOrThrow(sqliteStatement, "parent");
                    int columnIndexOrThrow6 = ComposeUtils4.getColumnIndexOrThrow(sqliteStatement, "position");
                    int columnIndexOrThrow7 = ComposeUtils4.getColumnIndexOrThrow(sqliteStatement, "deleted");
                    int columnIndexOrThrow8 = ComposeUtils4.getColumnIndexOrThrow(sqliteStatement, "created");
                    int columnIndexOrThrow9 = ComposeUtils4.getColumnIndexOrThrow(sqliteStatement, "modified");
                    int columnIndexOrThrow10 = ComposeUtils4.getColumnIndexOrThrow(sqliteStatement, "dirty");
                    int columnIndexOrThrow11 = ComposeUtils4.getColumnIndexOrThrow(sqliteStatement, "daum_id");
                    int columnIndexOrThrow12 = ComposeUtils4.getColumnIndexOrThrow(sqliteStatement, "source_id");
                    int columnIndexOrThrow13 = ComposeUtils4.getColumnIndexOrThrow(sqliteStatement, "parent_source_id");
                    ArrayList arrayList = new ArrayList();
                    // Each successful step yields one row; a query with no rows returns an empty
                    // list, not null.
                    while (sqliteStatement.step()) {
                        Long id = sqliteStatement.isNull(columnIndexOrThrow) ? null : Long.valueOf(sqliteStatement.getLong(columnIndexOrThrow));
                        String title = sqliteStatement.isNull(columnIndexOrThrow2) ? null : sqliteStatement.getText(columnIndexOrThrow2);
                        String url = sqliteStatement.isNull(columnIndexOrThrow3) ? null : sqliteStatement.getText(columnIndexOrThrow3);
                        // Integer flag columns become booleans by comparing with zero, so a stored
                        // 2 reads as true just like 1.
                        boolean isFolder = ((int) sqliteStatement.getLong(columnIndexOrThrow4)) != 0;
                        Long parentId = sqliteStatement.isNull(columnIndexOrThrow5) ? null : Long.valueOf(sqliteStatement.getLong(columnIndexOrThrow5));
                        // Position is read as a plain long, deleted and dirty as zero/nonzero
                        // flags, and the remaining columns keep SQL NULL as Java null.
                        arrayList.add(new BookmarkEntry(id, title, url, isFolder, parentId, sqliteStatement.getLong(columnIndexOrThrow6), ((int) sqliteStatement.getLong(columnIndexOrThrow7)) != 0, sqliteStatement.isNull(columnIndexOrThrow8) ? null : Long.valueOf(sqliteStatement.getLong(columnIndexOrThrow8)), sqliteStatement.isNull(columnIndexOrThrow9) ? null : Long.valueOf(sqliteStatement.getLong(columnIndexOrThrow9)), ((int) sqliteStatement.getLong(columnIndexOrThrow10)) != 0, sqliteStatement.isNull(columnIndexOrThrow11) ? null : sqliteStatement.getText(columnIndexOrThrow11), sqliteStatement.isNull(columnIndexOrThrow12) ? null : sqliteStatement.getText(columnIndexOrThrow12), sqliteStatement.isNull(columnIndexOrThrow13) ? null : sqliteStatement.getText(columnIndexOrThrow13)));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement even when a column read or the
                    // entry constructor throws.
                    sqliteStatement.close();
                }
            default:
                SqliteStatement stmt2 = (SqliteStatement) obj;
                this.block.binder.invoke(stmt2);
                // The statement is not closed here, so its owner stays responsible for it.
                return stmt2.step() ? stmt2.getInt() : 0;
        }
    }
}
