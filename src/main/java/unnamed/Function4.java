package unnamed;

/**
 * A function with 4 arguments.
 */
public interface Function4 extends Function0Holder {

    /**
     * All arguments and the result are untyped Objects, so callers must cast.
     */
    Object invoke2(Object first, Object second, Object third, Object fourth);

}
