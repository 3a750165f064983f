/*
 * Holds the new values for one bookmarks row and writes them when invoked. invoke takes a
 * Cursorable connection, prepares an UPDATE of title, url, parent, position and modified keyed by
 * _id, binds the stored fields in order, steps the statement once and closes it. Because the
 * values are captured at construction, the same update can be passed around as a function and run
 * later on any connection supplied.
 */
package unnamed;

public final class BookmarkUpdateFunction implements Function1
{
    public final String title;
    public final String url;
    public final long parent;
    public final long position;
    public final long modified;
    public final long bookmarkId;

    public BookmarkUpdateFunction(String title, String url, long parent, long position, long modified, long bookmarkId)
    {
        this.title = title;
        this.url = url;
        this.parent = parent;
        this.position = position;
        this.modified = modified;
        this.bookmarkId = bookmarkId;
    }

    @Override
    public final Object invoke(Object o)
    {
        try
        {
            // The argument must be a Cursorable; anything else throws ClassCastException, which
            // reaches the caller through sneakyThrow.
            Cursorable connection = (Cursorable) o;
            BoundStatement statement = connection.prepare("UPDATE bookmarks SET title = ?, url = ?, parent = ?, position = ?, modified = ? WHERE _id = ?");
            try
            {
                statement.bindText(1, this.title);
                // A null url is bound as SQL NULL instead of text.
                if (this.url == null)
                {
                    statement.bindNull(2);
                }
                else
                {
                    statement.bindText(2, this.url);
                }
                statement.bindLong(3, this.parent);
                statement.bindLong(4, this.position);
                statement.bindLong(5, this.modified);
                statement.bindLong(6, this.bookmarkId);
                statement.step();
            }
            catch (Throwable e)
            {
                // The statement is closed before rethrowing, so it is released on the failing path
                // as well as after a successful step.
                statement.close();
                throw e;
            }
            statement.close();
            return KotlinUnit.INSTANCE;
        }
        catch (Throwable e)
        {
            // Checked exceptions from prepare or step propagate unchanged even though invoke
            // declares none.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
