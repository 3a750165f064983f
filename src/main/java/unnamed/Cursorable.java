/*
 * A closeable handle that says whether it can still be used and runs an SQL string to get a
 * statement.
 */
package unnamed;

public interface Cursorable extends AutoCloseable {
    boolean isValid();

    SqliteStatement query(String sql);
}
