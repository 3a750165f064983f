/*
 * Joins SupplierBase and ConsumerBase into one type without adding members.
 */
package unnamed;

public interface CountSupplierBase extends SupplierBase, ConsumerBase {}
