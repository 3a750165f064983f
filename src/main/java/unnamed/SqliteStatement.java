/*
 * Statement interface: bind parameters, step through rows, read typed columns, then reset or close
 * it as an AutoCloseable.
 */
package unnamed;

public interface SqliteStatement extends AutoCloseable {
    void bindBlob(byte[] value);

    void bindLong(int index, long value);

    void bindText(int index, String value);

    void bindNull(int index);

    void clearBindings();

    byte[] getBlob();

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int index);

    /**
     * Both defaults read column 0: getBoolean treats any nonzero value as true, and getInt
     * truncates the long to int.
     */
    default boolean getBoolean() {
        return getLong(0) != 0;
    }

    default int getInt() {
        return (int) getLong(0);
    }

    String getText(int index);

    boolean isNull(int index);

    void reset();

    boolean step();
}
