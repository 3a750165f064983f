/*
 * Two-value enum distinguishing read-only access from mutable access.
 */
package unnamed;

public enum AccessMode {
   READ_ONLY,
   MUTABLE;
}
