/*
 * Shifts by a fixed delta the position of each bookmark under one parent whose position lies in a
 * half-open range, and stamps a new modified time. It does this with one SQL update run against
 * the connection passed to invoke.
 */
package unnamed;

public final class BookmarkPositionShift implements UnaryFunction {
    public final int delta;
    public final long fromPosition;
    public final long modifiedTime;
    public final long parentId;
    public final long toPosition;

    /**
     * The constructor's argument order differs from the field order: modifiedTime comes first and
     * delta third.
     */
    public BookmarkPositionShift(long modifiedTime, long fromPosition, int delta, long toPosition, long parentId) {
        super();
        this.delta = delta;
        this.modifiedTime = modifiedTime;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
        this.parentId = parentId;
    }

    @Override
    public final Object invoke(Object connection) {
        try {
            long fromPosition = this.fromPosition;
            long toPosition = this.toPosition;
            long parentId = this.parentId;
            long modifiedTime = this.modifiedTime;
            SupportDatabase database = (SupportDatabase)connection;
            // Throws NullPointerException if connection is null, before any statement is prepared.
            connection.getClass();
            SqliteStatement statement = database.query("UPDATE bookmarks SET position = position + ?, modified = ? WHERE position >= ? AND position < ? AND parent = ?");
            try {
                statement.bindLong(1, ((long)this.delta));
                statement.bindLong(2, modifiedTime);
                // The range includes fromPosition and excludes toPosition: with delta 1, from 2
                // and to 5, positions 2, 3 and 4 become 3, 4 and 5.
                statement.bindLong(3, fromPosition);
                statement.bindLong(4, toPosition);
                statement.bindLong(5, parentId);
                statement.step();
            }
            finally {
                // Closing in finally releases the statement even when binding or stepping throws.
                statement.close();
            }
            return KotlinUnit.INSTANCE;
        }
        catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
