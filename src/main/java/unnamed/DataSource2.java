/*
 * Pairs a suspending load call with access to a Flow4 data stream.
 */
package unnamed;

public interface DataSource2 {
    Object load(BinaryInvoker invoker, ContinuationImpl3 continuation);

    Flow4 getData();
}
