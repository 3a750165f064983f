/*
 * Exception carrying only a message, passed to ahl.
 */
package unnamed;

public final class MessageException extends ahl {
    public MessageException(String message) {
        super(message);
    }
}
