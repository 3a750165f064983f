/*
 * Two-valued marker, DECLARED or INHERITED, for where a member comes from.
 */
package unnamed;

public enum MemberSource {
    DECLARED,
    INHERITED
}
