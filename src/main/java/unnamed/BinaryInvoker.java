/*
 * Two-argument callable contract returning an Object, layered on Function0Holder.
 */
package unnamed;

public interface BinaryInvoker extends Function0Holder {
    Object invoke(Object first, Object second);
}
