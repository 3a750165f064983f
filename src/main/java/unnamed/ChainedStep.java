/*
 * Interface for steps that merge, resolve or rebind by a ChainStepValue, and fold a seed through a
 * BinaryInvoker.
 */
package unnamed;

public interface ChainedStep {
    ChainedStep merge(ChainedStep chainedStep);

    ContextKey2 resolve(ChainStepValue chainStepValue);

    ChainedStep withContext(ChainStepValue chainStepValue);

    Object collect(BinaryInvoker binaryInvoker, Object obj);
}
