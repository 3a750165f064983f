/*
 * Abstract base for p97 implementations that calls the uta constructor with 0.
 */
package unnamed;

public abstract class BaseLambda extends uta implements p97 {
    protected BaseLambda() {
        super(0);
    }
}
