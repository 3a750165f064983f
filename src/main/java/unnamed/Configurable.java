/*
 * Declares an interface extending BaseConfigurable without adding members.
 */
package unnamed;

public interface Configurable
        extends BaseConfigurable {
}
