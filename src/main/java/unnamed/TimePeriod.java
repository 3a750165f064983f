/*
 * Two-valued marker separating a past period from the current one.
 */
package unnamed;

public enum TimePeriod {
    Past,
    Current
}
