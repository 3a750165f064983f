/*
 * Base for coroutine lambdas that carry a fixed arity, set once at construction and reported
 * through getArity. When no completion continuation is attached, toString renders the lambda
 * itself through yme.a.j; otherwise it uses the continuation's own text.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ArityLambda extends ContinuationBase implements ArityAware {
    public final int arity;

    public ArityLambda(int i, Continuation continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override // unnamed.ArityAware
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if (getCompletion() == null) {
            String renderLambdaToString = yme.a.j(this);
            return renderLambdaToString;
        }
        return super.toString();
    }
}
