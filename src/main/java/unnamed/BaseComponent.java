/*
 * Abstract base combining AidlStub with zn9 that only defines a zero constant.
 */
package unnamed;

public abstract class BaseComponent extends AidlStub implements zn9 {
   public static final int DEFAULT_VALUE = 0;
}
