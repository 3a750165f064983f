/*
 * Adapts an Android Cursor to SqliteStatement for reading only. Every bind call and clearBindings
 * throws IllegalStateException, while step, the getters and close forward to the cursor. step uses
 * moveToNext, so the first step lands on the first row and false marks the end. reset moves back
 * to position -1, so the next step starts again at the first row.
 */
package unnamed;

import android.database.Cursor;

import org.jetbrains.annotations.NotNull;

public final class CursorBackedStatement implements SqliteStatement {
    /**
     * This statement owns the cursor: close closes it.
     */
    public final Cursor cursor;

    public CursorBackedStatement(@NotNull Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public void clearBindings() {
        throw new IllegalStateException("Only get*() calls are allowed on a Cursor backed SQLiteStatement");
    }

    @Override
    @NotNull
    public String getText(int columnIndex) {
        // Reads from the row that the last step moved to.
        return cursor.getString(columnIndex);
    }

    @Override
    public void bindText(int index, @NotNull String value) {
        throw new IllegalStateException("Only get*() calls are allowed on a Cursor backed SQLiteStatement");
    }

    @Override
    public void bindLong(int index, long value) {
        throw new IllegalStateException("Only get*() calls are allowed on a Cursor backed SQLiteStatement");
    }

    @Override
    public void bindBlob(@NotNull byte[] value) {
        throw new IllegalStateException("Only get*() calls are allowed on a Cursor backed SQLiteStatement");
    }

    @Override
    public boolean step() {
        return cursor.moveToNext();
    }

    @Override
    public void close() {
        cursor.close();
    }

    @Override
    public void bindNull(int index) {
        throw new IllegalStateException("Only get*() calls are allowed on a Cursor backed SQLiteStatement");
    }

    @Override
    @NotNull
    public byte[] getBlob() {
        // Reads column 0 of the current row, because this getBlob takes no column index.
        return cursor.getBlob(0);
    }

    @Override
    public int getColumnCount() {
        return cursor.getColumnCount();
    }

    @Override
    @NotNull
    public String getColumnName(int index) {
        return cursor.getColumnName(index);
    }

    @Override
    public long getLong(int index) {
        return cursor.getLong(index);
    }

    @Override
    public boolean isNull(int index) {
        return cursor.isNull(index);
    }

    @Override
    public void reset() {
        cursor.moveToPosition(-1);
    }
}
