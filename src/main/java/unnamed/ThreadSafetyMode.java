/*
 * Three thread-safety modes, with ordinals 0 (SYNCHRONIZED), 1 (PUBLICATION) and 2 (NONE).
 */
package unnamed;

public enum ThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
