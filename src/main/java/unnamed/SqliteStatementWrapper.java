/*
 * Adapts an Android SQLiteStatement to SqlStatement. The statement is given to SqliteProgramBinder
 * and also kept here, and each execute method delegates straight to it, returning the affected-row
 * count or the inserted row id.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramBinder implements SqlStatement {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.statement = sQLiteStatement;
    }

    @Override // unnamed.SqlStatement
    public final void execute() {
        this.statement.execute();
    }

    @Override // unnamed.SqlStatement
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override // unnamed.SqlStatement
    public final long executeInsert() {
        return this.statement.executeInsert();
    }

}
