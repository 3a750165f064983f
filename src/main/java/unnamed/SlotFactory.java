/*
 * Single-method factory that produces a ValueProvider from a FragmentSubTabBinding.
 */
package unnamed;

public interface SlotFactory {
    ValueProvider create(FragmentSubTabBinding binding);
}
