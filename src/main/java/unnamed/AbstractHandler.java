package unnamed;

/**
 * An abstract base class implementing {@link HandlerContract}.
 */
public abstract class AbstractHandler implements HandlerContract {
}
