/*
 * Immutable pair of a SaveRequestStore and a ComponentRegistrationRequest, stored as given without
 * checks.
 */
package unnamed;

public final class DependencyPair {
    public final SaveRequestStore fragment;
    public final ComponentRegistrationRequest descriptor;

    public DependencyPair(SaveRequestStore fragment, ComponentRegistrationRequest descriptor) {
        this.fragment = fragment;
        this.descriptor = descriptor;
    }
}
