/*
 * Abstract wrapper that only hands its object to the ValueWrapper constructor.
 */
package unnamed;

public abstract class BaseObjectWrapper extends ValueWrapper {
    public BaseObjectWrapper(Object obj) {
        super(obj);
    }
}
