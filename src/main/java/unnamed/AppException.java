/*
 * Checked exception type with no members beyond Exception.
 */
package unnamed;

public final class AppException extends Exception {
}
