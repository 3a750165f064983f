/*
 * Scope over a container whose function and property lists are loaded lazily from an annotations
 * owner, each through a ScopeMemberLoader tagged 0 or 1. Name lookups filter one loaded list by
 * exact name. The contributed listing joins both lists, and classifier lookup always yields null.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ContributedScope
extends ScopeBase {
    /**
     * Property references used as keys when reading the lazy values. Index 0 pairs with functions
     * and index 1 with properties, and every method below relies on that pairing.
     */
    public static final hia[] delegates = new hia[]{new h2e(ContributedScope.class, "functions", "getFunctions()Ljava/util/List;", 0), new h2e(ContributedScope.class, "properties", "getProperties()Ljava/util/List;", 0)};
    public final ScopeOwner container;
    public final boolean flag;
    public final LazyAnnotations functions;
    public final LazyAnnotations properties;

    public ContributedScope(AnnotationsOwner storage, ScopeOwner container, boolean flag) {
        // Dereferences storage so that a null owner fails at construction rather than at the first
        // lazy read.
        storage.getClass();
        this.container = container;
        this.flag = flag;
        this.functions = new LazyAnnotations(storage, new ScopeMemberLoader(this, 0));
        this.properties = new LazyAnnotations(storage, new ScopeMemberLoader(this, 1));
    }

    @Override
    public final Collection getContributedFunctions(KindFilter kindFilter, s97 nameFilter) {
        kindFilter.getClass();
        // kindFilter is only checked for null: both whole lists come back, functions first and
        // then properties, whatever the filters hold.
        return ListUtils.plus((Collection)(List)DelegateUtils.getValue(this.functions, ContributedScope.delegates[0]), (Iterable)(List)DelegateUtils.getValue(this.properties, ContributedScope.delegates[1]));
    }

    @Override
    public final Collection getFunctionsByName(Element element, CollectionsLocation location) {
        element.getClass();
        Iterable iterable = (Iterable)(List)DelegateUtils.getValue(this.functions, ContributedScope.delegates[0]);
        // Matching is by name equality, so all members sharing a name are collected; no match
        // gives an empty list.
        CompactList result = new CompactList();
        for (Object object : iterable) {
            if (Checks.areEqual(((FunctionMember)object).getName(), element)) {
                result.add(object);
            }
        }
        return result;
    }

    @Override
    public final FunctionCopy getClassifierByName(Element element, CollectionsLocation location) {
        element.getClass();
        location.getClass();
        return null;
    }

    @Override
    public final Collection getPropertiesByName(Element element, CollectionsLocation location) {
        element.getClass();
        Iterable iterable = (Iterable)(List)DelegateUtils.getValue(this.properties, ContributedScope.delegates[1]);
        CompactList result = new CompactList();
        for (Object object : iterable) {
            if (Checks.areEqual(((PropertyMember)object).getName(), element)) {
                result.add(object);
            }
        }
        return result;
    }
}
