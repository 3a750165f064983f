/*
 * Two timing constants, Immediately and OnIterationFinish, with no fields or methods.
 */
package unnamed;

public enum UpdateTiming {
    Immediately,
    OnIterationFinish
}
