package unnamed;

/**
 * A UiEvent2 without fields, exposed as one shared INSTANCE.
 */
public final class SingletonHolder2 extends UiEvent2 {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
