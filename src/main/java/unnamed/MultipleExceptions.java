/*
 * Checked exception that carries a list of exceptions. Its message is built from the list's size,
 * e.g. a size of 3 with the " exceptions occurred" suffix.
 */
package unnamed;

import java.util.List;

public final class MultipleExceptions extends Exception
{
    public final List exceptions;
    public MultipleExceptions(final List exceptions) {
        super(StringConcat.concat(exceptions.size(), " exceptions occurred"));
        this.exceptions = exceptions;
    }
}
