/*
 * Adapts three kinds of target to the SqlStatementBase API, with mode fixed by the constructor.
 * Mode 0 forwards to a SqlCursor, mode 1 to a SqlStatement compiled from the SQL text, and mode 2
 * turns step into the transaction command named by a TransitionKind. Modes 1 and 2 have no result
 * row, so column reads fail with code 21. Mode 2 has no parameters, so binds fail with code 25.
 * Most mode 1 and 2 operations call throwIfClosed first, and close sets the closed flag in those
 * modes.
 */
package unnamed;

import java.io.IOException;

public final class SqlCursorWrapper extends SqlStatementBase {
    /**
     * 0 means cursor, 1 compiled statement and 2 transaction kind; every method casts target
     * according to this value.
     */
    public final int mode;
    public final Object target;

    /**
     * Mode 0: the caller supplies a ready cursor, so the SQL text only reaches the base class.
     */
    public SqlCursorWrapper(SqlConnection sqlConnection, String str, SqlCursor cursor) {
        super(sqlConnection, str);
        this.mode = 0;
        this.target = cursor;
    }

    /**
     * Mode 2: target holds the transaction kind that step will run.
     */
    public SqlCursorWrapper(SqlConnection sqlConnection, String str, TransitionKind kind) {
        super(sqlConnection, str);
        this.mode = 2;
        this.target = kind;
    }

    /**
     * Only mode 0 reads from the cursor; the other modes use the base behavior.
     */
    @Override
    public boolean getBoolean() {
        switch (this.mode) {
            case 0:
                return ((SqlCursor) this.target).getBoolean();
            default:
                return super.getBoolean();
        }
    }

    /**
     * Mode 1 checks the closed flag before clearing; mode 2 goes straight to the base
     * implementation.
     */
    @Override
    public void clearBindings() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((SqlCursor) obj).clearBindings();
                return;
            case 1:
                throwIfClosed();
                ((SqlStatement) obj).clearBindings();
                return;
            default:
                super.clearBindings();
                return;
        }
    }

    /**
     * Modes 1 and 2 never expose a row, so after the closed check a read raises code 21.
     */
    @Override
    public final String getText(int i) {
        switch (this.mode) {
            case 0:
                return ((SqlCursor) this.target).getText(i);
            case 1:
                throwIfClosed();
                SqlErrors.throwError(21, "no row");
                throw null;
            default:
                throwIfClosed();
                SqlErrors.throwError(21, "no row");
                throw null;
        }
    }

    /**
     * Mode 1 binds through bindString; mode 2 has no parameters, so any index is reported out of
     * range with code 25.
     */
    @Override
    public final void bindText(int i, String value) {
        int i2 = this.mode;
        Object obj = this.target;
        switch (i2) {
            case 0:
                ((SqlCursor) obj).bindText(i, value);
                return;
            case 1:
                throwIfClosed();
                ((SqlStatement) obj).bindString(i, value);
                return;
            default:
                throwIfClosed();
                SqlErrors.throwError(25, "column index out of range");
                throw null;
        }
    }

    /**
     * Mode 0 reads column 0 as a long and narrows it with an int cast, so 4294967301 (2^32 + 5)
     * becomes 5.
     */
    @Override
    public int getInt() {
        switch (this.mode) {
            case 0:
                return (int) ((SqlCursor) this.target).getLong(0);
            default:
                return super.getInt();
        }
    }

    /**
     * Mode 0 steps the cursor, then reads column 0 text. A case-insensitive match on "wal", as in
     * "WAL", enables write-ahead logging on the connection, and any other text disables it. Mode 1
     * executes the statement and reports no row.
     */
    @Override
    public final boolean step() {
        int i = this.mode;
        SqlConnection sqlConnection = this.connection;
        Object obj = this.target;
        switch (i) {
            case 0:
                SqlCursor sqlCursorStmt = (SqlCursor) obj;
                boolean z = sqlCursorStmt.step();
                if (sqlCursorStmt.getText(0).equalsIgnoreCase("wal")) {
                    sqlConnection.enableWriteAheadLogging();
                } else {
                    sqlConnection.disableWriteAheadLogging();
                }
                return z;
            case 1:
                throwIfClosed();
                ((SqlStatement) obj).execute();
                return false;
            default:
                // Maps the ordinal to a transaction call: 0 marks successful then ends, 1 ends
                // without marking, 2 begins, 3 begins non-exclusive and 4 begins read-only. Other
                // ordinals go to ErrorLogger.unreachable. The mapping depends on TransitionKind's
                // declaration order.
                switch (((TransitionKind) obj).ordinal()) {
                    case 0:
                        sqlConnection.markSuccessful();
                        sqlConnection.endTransaction();
                        break;
                    case 1:
                        sqlConnection.endTransaction();
                        break;
                    case 2:
                        sqlConnection.beginTransaction();
                        break;
                    case 3:
                        sqlConnection.beginNonExclusiveTransaction();
                        break;
                    case 4:
                        sqlConnection.beginReadOnlyTransaction();
                        break;
                    default:
                        ErrorLogger.unreachable();
                        break;
                }
                return false;
        }
    }

    @Override
    public final void bindLong(int i, long value) {
        int i2 = this.mode;
        Object obj = this.target;
        switch (i2) {
            case 0:
                ((SqlCursor) obj).bindLong(i, value);
                return;
            case 1:
                throwIfClosed();
                ((SqlStatement) obj).bindLong(i, value);
                return;
            default:
                throwIfClosed();
                SqlErrors.throwError(25, "column index out of range");
                throw null;
        }
    }

    /**
     * Mode 0 closes the cursor but leaves this wrapper's closed flag unchanged. Modes 1 and 2 set
     * the flag, so later guarded calls fail in throwIfClosed.
     */
    @Override
    public final void close() throws IOException {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((SqlCursor) obj).close();
                return;
            case 1:
                ((SqlStatement) obj).close();
                this.closed = true;
                return;
            default:
                this.closed = true;
                return;
        }
    }

    @Override
    public final void bindNull(int i) {
        int i2 = this.mode;
        Object obj = this.target;
        switch (i2) {
            case 0:
                ((SqlCursor) obj).bindNull(i);
                return;
            case 1:
                throwIfClosed();
                ((SqlStatement) obj).bindNull(i);
                return;
            default:
                throwIfClosed();
                SqlErrors.throwError(25, "column index out of range");
                throw null;
        }
    }

    @Override
    public final byte[] getBlob() {
        switch (this.mode) {
            case 0:
                return ((SqlCursor) this.target).getBlob();
            case 1:
                throwIfClosed();
                SqlErrors.throwError(21, "no row");
                throw null;
            default:
                throwIfClosed();
                SqlErrors.throwError(21, "no row");
                throw null;
        }
    }

    /**
     * Modes 1 and 2 report zero columns after the closed check instead of raising an error.
     */
    @Override
    public final int getColumnCount() {
        switch (this.mode) {
            case 0:
                return ((SqlCursor) this.target).getColumnCount();
            case 1:
                throwIfClosed();
                return 0;
            default:
                throwIfClosed();
                return 0;
        }
    }

    @Override
    public final String getColumnName(int i) {
        switch (this.mode) {
            case 0:
                return ((SqlCursor) this.target).getColumnName(i);
            case 1:
                throwIfClosed();
                SqlErrors.throwError(21, "no row");
                throw null;
            default:
                throwIfClosed();
                SqlErrors.throwError(21, "no row");
                throw null;
        }
    }

    @Override
    public final long getLong(int i) {
        switch (this.mode) {
            case 0:
                return ((SqlCursor) this.target).getLong(i);
            case 1:
                throwIfClosed();
                SqlErrors.throwError(21, "no row");
                throw null;
            default:
                throwIfClosed();
                SqlErrors.throwError(21, "no row");
                throw null;
        }
    }

    @Override
    public final boolean isNull(int i) {
        switch (this.mode) {
            case 0:
                return ((SqlCursor) this.target).isNull(i);
            case 1:
                throwIfClosed();
                SqlErrors.throwError(21, "no row");
                throw null;
            default:
                throwIfClosed();
                SqlErrors.throwError(21, "no row");
                throw null;
        }
    }

    @Override
    public final void bindBlob(byte[] value) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((SqlCursor) obj).bindBlob(value);
                return;
            case 1:
                throwIfClosed();
                ((SqlStatement) obj).bindBlob(8, value);
                return;
            default:
                throwIfClosed();
                SqlErrors.throwError(25, "column index out of range");
                throw null;
        }
    }

    /**
     * Only mode 0 resets its cursor; the other modes defer to the base class.
     */
    @Override
    public void reset() {
        switch (this.mode) {
            case 0:
                ((SqlCursor) this.target).reset();
                return;
            default:
                super.reset();
                return;
        }
    }

    /**
     * Mode 1: compiles str on the connection at construction time and keeps the compiled statement
     * as the target.
     */
    public SqlCursorWrapper(SqlConnection sqlConnection, String str) {
        super(sqlConnection, str);
        this.mode = 1;
        this.target = sqlConnection.compileStatement(str);
    }
}
