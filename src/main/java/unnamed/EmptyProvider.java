/*
 * Member index that never holds anything. Lookups return null or an empty list, the name sets are
 * always empty, and one shared instance serves every caller.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class EmptyProvider implements MemberIndex {
    public static final EmptyProvider instance = new EmptyProvider();

    @Override
    public FieldMember findField(MemberName element) {
        // getClass() only forces a NullPointerException on a null name before returning; the other
        // two lookups do the same.
        element.getClass();
        return null;
    }

    @Override
    public Collection findMethods(MemberName element) {
        element.getClass();
        return NoElementsList.INSTANCE;
    }

    @Override
    public ComponentMember findComponent(MemberName element) {
        element.getClass();
        return null;
    }

    @Override
    public Set methodNames() {
        return NoElementsSet.INSTANCE;
    }

    @Override
    public Set fieldNames() {
        return NoElementsSet.INSTANCE;
    }

    @Override
    public Set componentNames() {
        return NoElementsSet.INSTANCE;
    }
}
