/*
 * Message builder subclass that only passes its message to the parent constructor.
 */
package unnamed;

public final class ViewModelWrapper2 extends MessageBuilder2 {
    public ViewModelWrapper2(BaseMessage message) {
        super(message);
    }
}
