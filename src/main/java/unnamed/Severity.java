/*
 * Three severity levels with ordinals 0, 1 and 2 in declared order.
 */
package unnamed;

public enum Severity {
	WARNING,
	ERROR,
	HIDDEN;
}
