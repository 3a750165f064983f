/*
 * Abstract ComponentBase that is also a ComponentType, always passing null to its superclass
 * constructor.
 */
package unnamed;

public abstract class BaseModule extends ComponentBase implements ComponentType {

    public static final int DEFAULT_FLAGS = 0;

    protected BaseModule() {
        super(null);
    }
}
