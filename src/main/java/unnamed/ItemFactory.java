/*
 * Factory contract that builds CaptureParams from a use-case type and an int, with a shared
 * DefaultFactory exposed as a constant.
 */
package unnamed;

public interface ItemFactory {
    public static final DefaultFactory defaultFactory = new DefaultFactory();

    CaptureParams create(UseCaseType useCaseType, int value);
}
