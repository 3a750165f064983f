/*
 * Runs one SQL statement against a connection passed in as the function argument, chosen by kind.
 * Kind 0 binds string arguments, runs a query and maps every row into an AgoraVideoEntity list.
 * Any other kind binds numeric arguments, steps once and returns Unit. In both branches a finally
 * block closes the statement, and any throwable, checked or not, is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class DatabaseStatementFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the row-mapping query, any other value for the
     * single-step statement.
     */
    public final int kind;
    public final String sql;
    public final ArrayList args;

    public DatabaseStatementFunction(int i, String sql, ArrayList list) {
        this.kind = i;
        this.sql = sql;
        this.args = list;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    Cursorable sqliteConnection = (Cursorable) obj;
                    sqliteConnection.getClass();
                    SqliteStatement statement = sqliteConnection.query(this.sql);
                    try {
                        ArrayList arrayList = this.args;
                        // SQLite parameter indexes start at 1, so args [a, b] bind a to parameter
                        // 1 and b to parameter 2.
                        int i = 1;
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            statement.bindText(i, str);
                            i++;
                        }
                        // Column indexes are looked up by name once, before the row loop, so each
                        // row is read through these cached indexes.
                        int column = ComposeUtils4.getColumnIndexOrThrow(statement, "id");
                        int column2 = ComposeUtils4.getColumnIndexOrThrow(statement, "content_id");
                        int column3 = ComposeUtils4.getColumnIndexOrThrow(statement, "vid");
                        int column4 = ComposeUtils4.getColumnIndexOrThrow(statement, "edge_token");
                        int column5 = ComposeUtils4.getColumnIndexOrThrow(statement, "thumbnail_url");
                        int column6 = ComposeUtils4.getColumnIndexOrThrow(statement, "width");
                        int column7 = ComposeUtils4.getColumnIndexOrThrow(statement, "height");
                        int column8 = ComposeUtils4.getColumnIndexOrThrow(statement, "encoding_status");
                        int column9 = ComposeUtils4.getColumnIndexOrThrow(statement, "order");
                        ArrayList arrayList2 = new ArrayList();
                        while (statement.step()) {
                            String text = statement.getText(column);
                            String text2 = statement.getText(column2);
                            String text3 = statement.getText(column3);
                            String text4 = statement.getText(column4);
                            // thumbnail_url and encoding_status are tested with isNull and may be
                            // null; the other four text columns are read directly.
                            String strNull = statement.isNull(column5) ? null : statement.getText(column5);
                            // width, height and order are read as longs and narrowed to int, so
                            // values outside the int range wrap.
                            int i3 = (int) statement.getLong(column6);
                            int i4 = (int) statement.getLong(column7);
                            String strNull2 = statement.isNull(column8) ? null : statement.getText(column8);
                            // The entity takes the three ints first (width, height, order), then
                            // id, content_id, vid, edge_token, thumbnail_url and encoding_status.
                            arrayList2.add(new AgoraVideoEntity(i3, i4, (int) statement.getLong(column9), text, text2, text3, text4, strNull, strNull2));
                        }
                        return arrayList2;
                    } finally {
                        statement.close();
                    }
                default:
                    Cursorable sqliteConnection2 = (Cursorable) obj;
                    sqliteConnection2.getClass();
                    SqliteStatement statement2 = sqliteConnection2.query(this.sql);
                    try {
                        ArrayList arrayList3 = this.args;
                        int i5 = 1;
                        Iterator it2 = arrayList3.iterator();
                        while (it2.hasNext()) {
                            // Each argument must be a Number; its intValue is bound, so a
                            // fractional or wider value is narrowed to int before binding.
                            statement2.bindLong(i5, ((Number) it2.next()).intValue());
                            i5++;
                        }
                        // A single step executes the statement; no rows are read, and the caller
                        // gets Unit.
                        statement2.step();
                        return KotlinUnit.INSTANCE;
                    } finally {
                        statement2.close();
                    }
            }
        } catch (Throwable thrown) {
            // The caught throwable escapes unwrapped, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
