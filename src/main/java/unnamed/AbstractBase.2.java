/*
 * Abstract base over BaseHolder and Contract whose constructor always passes null to the
 * superclass.
 */
package unnamed;

public abstract class AbstractBase extends BaseHolder implements Contract {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    protected AbstractBase() {
        super(null);
    }
}
