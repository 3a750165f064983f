package unnamed;

/**
 * 값을 제공하는 인터페이스.
 */
public interface ValueProvider10 {
    /**
     * Has a single abstract method, so an implementation can be given as a lambda.
     */
    Object provideValue();
}
