/*
 * Exposes one shared EmptyAdapter as the DEFAULT constant for this interface.
 */
package unnamed;

public interface Defaults4
{
    public static final EmptyAdapter DEFAULT = new EmptyAdapter();
}
