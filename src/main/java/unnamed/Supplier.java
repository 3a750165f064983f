/*
 * Single-method interface whose get returns a value.
 */
package unnamed;

public interface Supplier {

    Object get();

}
