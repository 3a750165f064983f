/*
 * Base for lambdas that always pass 0 to the LambdaBase constructor, whatever the subclass.
 */
package unnamed;

public abstract class ZeroArgBase extends LambdaBase {
    protected ZeroArgBase() {
        super(0);
    }
}
