/*
 * Lists message kinds, each with a fixed number from 0 to 3 that getSize returns.
 */
package unnamed;

public enum MessageType implements Sized2 {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int value;

    MessageType(int value) {this.value = value;}

    @Override
    public final int getSize() {return this.value;}
}
