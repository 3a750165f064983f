/*
 * Interface that only joins CombinedContract and Function0 and adds no members.
 */
package unnamed;

public interface CountSupplierBase extends CombinedContract, Function0 {
}
