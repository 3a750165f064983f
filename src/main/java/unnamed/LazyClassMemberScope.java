/*
 * Supplies the members of a Java class to name-based lookups, using the shared context and member
 * index inherited from BaseLazyScope. Function and field names come from the member index, from
 * the owner's parent static scope and from a depth-first walk over supertypes. Enum classes also
 * get the VALUES, VALUE_OF and ENTRIES members. Function lookups go through
 * OverrideResolution.resolveStaticOverrides with the resolver components' error sink and override
 * checker. When nothing is declared yet, inherited candidates are grouped by the original they
 * flatten to before resolution. Classifier and variable queries contribute nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class LazyClassMemberScope extends BaseLazyScope {
    /**
     * The isEnum flag of this Java class decides whether the enum names and functions are added by
     * the methods below.
     */
    public final JavaClassRef classDescriptor;
    /**
     * The parent static scope and supertype walk start from this owner, which is also what
     * getOwnerDescriptor returns.
     */
    public final OwnerDescriptor containingClass;

    /**
     * Passes null as the base scope's second argument. Only descriptor is checked for null here;
     * owner is stored as given.
     */
    public LazyClassMemberScope(ServerResponse proxy, JavaClassRef descriptor, OwnerDescriptor owner) {
        super(proxy, null);
        Objects.requireNonNull(descriptor);
        this.classDescriptor = descriptor;
        this.containingClass = owner;
    }

    public static final int NO_FLAGS = 0;

    // Follows a member of kind 2 down through its overridden members to the single distinct original.
    public static CallableMember flattenNested(CallableMember descriptor) {
        // A member of any other kind is its own original, which ends the recursion.
        if (descriptor.kindOrdinal() != 2) {
            return descriptor;
        }
        Collection nested = descriptor.overridden();
        List<CallableMember> flattened = new ArrayList<>(CollectionUtils.sizeOrDefault((Iterable) nested, 10));
        for (CallableMember inner : (Iterable<CallableMember>) nested) {
            flattened.add(flattenNested(inner));
        }
        // The set collapses duplicates, so several override paths that reach the same original
        // count only once before single picks it. For example, overridden members A and B that
        // both flatten to C give the set {C}.
        Set all = IterableUtils.toMutableSet(flattened);
        return (CallableMember) IterableUtils.single(IterableUtils.toList(all));
    }

    @Override
    public ClassifierRef getContributedClassifier(SymbolName name, LookupReason location) {
        Objects.requireNonNull(name);
        Objects.requireNonNull(location);
        // This scope never contributes classifiers, so every lookup returns null once both
        // arguments pass the null checks.
        return null;
    }

    @Override
    public Set getContributedVariables(KindFilter name, OneArgFunction predicate) {
        Objects.requireNonNull(name);
        // Always the shared empty set, whatever the filter or predicate.
        return EmptySetHolder.INSTANCE;
    }

    @Override
    public Set getContributedFunctions(KindFilter name, NameFilter nameFilter) {
        Objects.requireNonNull(name);
        // Names are gathered from the member index's method names, then from the function names of
        // the parent static scope, if there is one, and then, for enums, the VALUES and VALUE_OF
        // names.
        Set result = IterableUtils.toMutableSet((Iterable) ((MemberIndex) memberIndex.invoke()).methodNames());
        StaticMemberScope staticScope = StaticScopes.parentStaticScope(containingClass);
        Set staticNames;
        if (staticScope != null) {
            staticNames = staticScope.functionNames();
        } else {
            staticNames = null;
        }
        // When there is no parent static scope, the empty set is added instead of null.
        result.addAll((Collection) (staticNames == null ? EmptySetHolder.INSTANCE : staticNames));
        if (classDescriptor.javaClass.isEnum()) {
            result.addAll((Collection) CollectionUtils.listOf(new SymbolName[]{EnumMemberNames.VALUES, EnumMemberNames.VALUE_OF}));
        }
        ServerResponse proxy = context;
        NoSyntheticMembers policy = (NoSyntheticMembers) (SyntheticMembersProvider) ((ResolverComponents) proxy.components).syntheticMembers;
        Objects.requireNonNull(policy);
        Objects.requireNonNull(containingClass);
        Objects.requireNonNull(proxy);
        List synthetic = new ArrayList<>();
        result.addAll(synthetic);
        return result;
    }

    /**
     * Adds nothing to result. The body only requires the name, the synthetic-members policy cast
     * from the resolver components, the owner and the context to be non-null.
     */
    @Override
    public void computeNonDeclaredFunctions(SymbolName name, ArrayList result) {
        Objects.requireNonNull(name);
        ServerResponse proxy = context;
        NoSyntheticMembers policy = (NoSyntheticMembers) (SyntheticMembersProvider) ((ResolverComponents) proxy.components).syntheticMembers;
        Objects.requireNonNull(policy);
        Objects.requireNonNull(containingClass);
        Objects.requireNonNull(name);
        Objects.requireNonNull(proxy);
    }

    @Override
    public MemberIndex getScopeBasedDescriptors() {
        JavaClassRef descriptor = classDescriptor;
        return new ClassMemberIndex(descriptor, NameFilter.MEMBER_FILTER);
    }

    @Override
    public void computeImplicitFunctions(LinkedHashSet result, SymbolName name) {
        Objects.requireNonNull(name);
        OwnerDescriptor owner = containingClass;
        StaticMemberScope staticScope = StaticScopes.parentStaticScope(owner);
        // Candidates are fetched with WHEN_GET_SUPER_MEMBERS. No parent static scope means the
        // candidate set is empty.
        Collection candidates = (Collection) (staticScope == null ? EmptySetHolder.INSTANCE
                : IterableUtils.toSet((Iterable) staticScope.contributedFunctions(name, LookupReason.WHEN_GET_SUPER_MEMBERS)));
        ServerResponse proxy = context;
        ResolverComponents components = (ResolverComponents) proxy.components;
        result.addAll(OverrideResolution.resolveStaticOverrides(
                (ErrorSink) components.errorSink, owner, name,
                ((ItemComparatorImpl) (ItemComparator) components.overrideSettings).overrideChecker,
                result,
                candidates
        ));
        if (classDescriptor.javaClass.isEnum()) {
            if (name.equals(EnumMemberNames.VALUES)) {
                result.add(EnumMembers.createValuesFunction(owner));
            } else if (name.equals(EnumMemberNames.VALUE_OF)) {
                result.add(EnumMembers.createValueOfFunction(owner));
            }
        }
    }

    @Override
    public void addFakeOverrides(SymbolName name, ArrayList result) {
        Objects.requireNonNull(name);
        LinkedHashSet targets = new LinkedHashSet<>();
        IndexedLambda kVar = new IndexedLambda(name, 21);
        OwnerDescriptor owner = containingClass;
        Collection supers = (Collection) CollectionUtils.listOfSingle(owner);
        // targets is passed to CollectingFilter and read back after the depth-first walk over
        // SUPERTYPES. Being a LinkedHashSet, it keeps first-seen order and holds no repeats.
        GraphSearch.depthFirst(supers, SupertypeLambdas.SUPERTYPES, new CollectingFilter(owner, targets, kVar));
        // With nothing declared yet, each group of targets that flattens to the same original is
        // resolved on its own. For example, f1 and f2 flattening to F and g1 to G resolve as {f1,
        // f2} and {g1}. Otherwise all targets are resolved together against the existing result.
        if (result.isEmpty()) {
            // Groups the collected members by the original they stand for and resolves each group separately.
            Map<CallableMember, ArrayList<Object>> map = new LinkedHashMap<>();
            for (Object target : targets) {
                CallableMember key = flattenNested((CallableMember) target);
                ArrayList<Object> list = map.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    map.put(key, list);
                }
                list.add(target);
            }
            // Resolved members are held here and appended only after the loop, so every group is
            // resolved against the same, still empty, result.
            ArrayList resolved = new ArrayList<>();
            for (Map.Entry<CallableMember, ArrayList<Object>> entry : map.entrySet()) {
                ArrayList<Object> group = entry.getValue();
                ServerResponse proxy = context;
                ResolverComponents components = (ResolverComponents) proxy.components;
                ErrorSink database = (ErrorSink) components.errorSink;
                OverrideChecker policy = ((ItemComparatorImpl) (ItemComparator) components.overrideSettings).overrideChecker;
                Collection has = OverrideResolution.resolveStaticOverrides(database, owner, name, policy, result, group);
                IterableUtils.addAll(resolved, has);
            }
            result.addAll(resolved);
        } else {
            ServerResponse proxy = context;
            ResolverComponents components = (ResolverComponents) proxy.components;
            ErrorSink database = (ErrorSink) components.errorSink;
            OverrideChecker policy = ((ItemComparatorImpl) (ItemComparator) components.overrideSettings).overrideChecker;
            Collection overridden = OverrideResolution.resolveStaticOverrides(database, owner, name, policy, result, targets);
            result.addAll(overridden);
        }
        // The entries property is added only for enum classes asked for ENTRIES, and only when
        // createEntriesProperty returns something non-null.
        if (classDescriptor.javaClass.isEnum() && name.equals(EnumMemberNames.ENTRIES)) {
            PropertyMember valuesFun = EnumMembers.createEntriesProperty(owner);
            if (valuesFun != null) {
                result.add(valuesFun);
            }
        }
    }

    @Override
    public Set getNestedClassifierNames(KindFilter name) {
        Objects.requireNonNull(name);
        MemberIndex descriptors = (MemberIndex) memberIndex.invoke();
        Set result = IterableUtils.toMutableSet((Iterable) descriptors.fieldNames());
        NameFilter kindFilter = NameFilter.PROPERTY_NAMES;
        OwnerDescriptor owner = containingClass;
        Collection supers = (Collection) CollectionUtils.listOfSingle(owner);
        GraphSearch.depthFirst(supers, SupertypeLambdas.SUPERTYPES, new CollectingFilter(owner, result, kindFilter));
        if (classDescriptor.javaClass.isEnum()) {
            result.add(EnumMemberNames.ENTRIES);
        }
        return result;
    }

    @Override
    public SymbolCopy getOwnerDescriptor() {
        return containingClass;
    }

}
