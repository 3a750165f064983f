/*
 * A post screen action that carries no state: every instance equals every other one, hashes like
 * Boolean false and prints as visible=false, so all instances behave as one value with visibility
 * fixed to false.
 */
package unnamed;

public final class SetAncestorPostButtonVisible implements PostScreenAction {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetAncestorPostButtonVisible)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "SetAncestorPostButtonVisible(visible=false)";
    }
}
