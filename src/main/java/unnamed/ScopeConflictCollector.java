/*
 * Scope listener that checks each added member with ScopeChecks.verify and appends it to the list
 * the caller passed in, so the caller sees every addition. Any reported conflict aborts with an
 * IllegalStateException that names the scope's descriptorProvider and both members.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeConflictCollector extends ScopeListener {
    public final ArrayList collected;
    public final LazyDescriptorScope scope;

    public ScopeConflictCollector(ArrayList arrayList, LazyDescriptorScope lazyDescriptorScope) {
        this.collected = arrayList;
        this.scope = lazyDescriptorScope;
    }

    @Override
    public final void addMember(ScopeMember scopeMember) {
        scopeMember.getClass();
        ScopeChecks.verify(scopeMember, null);
        this.collected.add(scopeMember);
    }

    @Override
    public final void reportConflict(ScopeMember scopeMember, ScopeMember scopeMember2) {
        scopeMember2.getClass();
        throw new IllegalStateException(("Conflict in scope of " + this.scope.descriptorProvider + ": " + scopeMember + " vs " + scopeMember2).toString());
    }
}
