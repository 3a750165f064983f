package unnamed;

public class CallableReferenceWrapper extends AbstractReflectiveReference {

    /**
     * Creates a reference to the class member without a bound receiver.
     */
    public CallableReferenceWrapper(int arity, Class ownerType, String name, String signature, int flags) {
        // Delegates with NoReceiver.NO_RECEIVER as the receiver; the other constructor takes flags
        // before ownerType.
        this(arity, flags, ownerType, NoReceiver.NO_RECEIVER, name, signature);
    }

    public CallableReferenceWrapper(int arity, int flags, Class ownerType, Object receiver,
            String name, String signature) {
        super(arity, flags, ownerType, receiver, name, signature);
    }
}
