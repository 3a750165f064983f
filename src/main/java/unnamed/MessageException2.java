/*
 * Subclass of LockStateSource whose constructor only passes its message string to the parent.
 */
package unnamed;

public final class MessageException2 extends LockStateSource
{
    public MessageException2(final String s) {
        super(s);
    }
}
