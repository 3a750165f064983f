/*
 * Class initialization sets the $stable marker to zero and wraps each of the two shared
 * SingletonLambdas blocks in a ComposableLambda2 under its own integer key.
 */
package unnamed;

public abstract class ComposableSingletons {
    public static final int $stable;

    static {
        $stable = 0;
        SingletonLambdas firstBlock = SingletonLambdas.firstBlock;
        new ComposableLambda2(
                954879418, firstBlock, false
        );
        SingletonLambdas secondBlock = SingletonLambdas.secondBlock;
        new ComposableLambda2(
                1918065384, secondBlock, false
        );
    }
}
