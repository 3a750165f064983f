package unnamed;

/**
 * A consumer that never completes normally.
 */
public final class FailingSerializer implements ObjectConsumer {
    public static final FailingSerializer INSTANCE = new FailingSerializer();

    static {
        Class<Holder2> firstClass = Holder2.class;
        Class<Holder2> secondClass = Holder2.class;
        Class<Holder2> thirdClass = Holder2.class;
        BindingRegistry.register(BindingRegistry.bind(Holder2.class, BindingRegistry.tag(BindingRegistry.bind(thirdClass, BindingRegistry.tag(BindingRegistry.bind(secondClass, BindingRegistry.tag(BindingRegistry.bind(firstClass, new Marker7(1)), 2)), 3)), 4)));
    }

    @Override
    public final void fail(Object obj, Object obj2) {
        throw BasicBinding.failure(obj);
    }
}
