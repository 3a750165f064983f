/*
 * Holds one shared InstanceFactory, which is created once when the class is initialized.
 */
package unnamed;

public final class DefaultInstances {
    public static final InstanceFactory defaultInstance = InstanceFactory.create();
}
