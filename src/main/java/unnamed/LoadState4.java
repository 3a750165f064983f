/*
 * Two-constant enum: Loading (ordinal 0), then Loaded (ordinal 1).
 */
package unnamed;

public enum LoadState4 {
    Loading,
    Loaded;
}
