/*
 * Member scope for a deserialized class. The base class gets the proto's functions, properties,
 * type aliases and resolved nested class names. This scope adds members from the class's enum
 * entries, from the items of a second cache and from the additional parts provider. Two
 * LazyAnnotations caches, built on the shared storage manager, call back into this scope through
 * ScopeComputations modes 0 and 1. Name queries walk the supertypes' member scopes, and inherited
 * functions and properties are merged into the caller's list through the overriding helper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class LazyPackageScope extends MemberScopeBase {

    public final DeserializedClass classDescriptor;

    public final TypeRefiner packageProto;

    public final LazyAnnotations classifiersCache;

    public final LazyAnnotations subpackagesCache;

    public LazyPackageScope(DeserializedClass c, TypeRefiner packageProto) {
        this.classDescriptor = c;
        EventContext dipChannel = c.context;
        ClassProto proto = c.classProto;
        List functions = proto.functionList;
        List properties = proto.propertyList;
        List typeAliases = proto.typeAliasList;
        Iterable nestedClassNames = (Iterable) proto.nestedClassNameList;
        NameTable nameTable = (NameTable) c.context.nameResolver;
        // Resolve the nested class name indices through the name table.
        ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(nestedClassNames, 10));
        // Each index is an int position in the name table; the list is presized by
        // collectionSizeOrDefault, with 10 as the default.
        for (Number index : (Iterable<Number>) nestedClassNames) {
            names.add(NameResolverUtils.getName(nameTable, index.intValue()));
        }
        // Statements before super touch only locals and the argument c, never this, and every
        // field below is set after the base constructor returns.
        super(dipChannel, functions, properties, typeAliases, new ListSupplier(0, names));
        ScopeComponents a = (ScopeComponents) dipChannel.components;
        this.packageProto = packageProto;
        AnnotationsOwner storage = a.storageManager;
        // Both caches run on the scope components' storage manager; ScopeComputations mode 0 backs
        // classifiersCache and mode 1 backs subpackagesCache, and each holds this scope, so
        // computing either can call back into this object.
        this.classifiersCache = new LazyAnnotations(storage, new ScopeComputations(this, 0));
        AnnotationsOwner storage2 = a.storageManager;
        this.subpackagesCache = new LazyAnnotations(storage2, new ScopeComputations(this, 1));
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter nameHash, UnaryInvoker location) {
        // The kind filter and the location are both ignored; every call returns whatever
        // classifiersCache yields.
        return (Collection) this.classifiersCache.invoke();
    }

    @Override
    public final Collection getContributedFunctions(Element name, LookupLocationKind location) {
        recordLookup(name, location);
        return super.getContributedFunctions(name, location);
    }

    @Override
    public final Classifier getContributedClassifier(Element name, LookupLocationKind location) {
        recordLookup(name, location);
        // An enum entry with this name, resolved through the entries' cached descriptor function,
        // takes priority; a null result falls through to the base lookup, as does a class without
        // enum entries.
        CookieRepository ss = this.classDescriptor.enumEntries;
        if (ss != null) {
            FunctionDescriptorBase ease = (FunctionDescriptorBase) ((CachedFunction) ss.descriptors).invoke(name);
            if (ease != null) {
                return ease;
            }
        }
        return super.getContributedClassifier(name, location);
    }

    @Override
    public final Collection getContributedVariables(Element name, LookupLocationKind location) {
        recordLookup(name, location);
        return super.getContributedVariables(name, location);
    }

    @Override
    public final void addEnumEntryDescriptors(ArrayList categoryId, UnaryInvoker eventSink) {
        CookieRepository ss = this.classDescriptor.enumEntries;
        Collection collection;
        if (ss != null) {
            // Keys come from a LinkedHashMap, so entries are added in insertion order, and names
            // whose descriptor resolves to null are skipped.
            Iterable keys = ((LinkedHashMap) ss.entryMap).keySet();
            ArrayList entries = new ArrayList<>();
            collection = entries;
            for (Element key : (Iterable<Element>) keys) {
                FunctionDescriptorBase entry = (FunctionDescriptorBase) ((CachedFunction) ss.descriptors).invoke(key);
                if (entry != null) {
                    entries.add(entry);
                }
            }
        } else {
            collection = null;
        }
        // Without enum entries the empty list is added, leaving categoryId unchanged.
        categoryId.addAll(collection == null ? EmptyList.INSTANCE : collection);
    }

    @Override
    public final void computeNonDeclaredFunctions(Element name, ArrayList food) {
        ArrayList inherited = new ArrayList<>();
        for (MediaItem2 single : (Collection<MediaItem2>) this.subpackagesCache.invoke()) {
            // Functions with this name from each member scope in subpackagesCache are gathered
            // with FOR_ALREADY_TRACKED as the inherited candidates.
            inherited.addAll(single.getMemberScope().getContributedFunctions(name, LookupLocationKind.FOR_ALREADY_TRACKED));
        }
        EventContext dipChannel = this.context;
        // Additional-parts functions are appended to food before the copy is taken, so the
        // declared list handed to the helper includes them.
        food.addAll(((ScopeComponents) dipChannel.components).additionalPartsProvider.getFunctions(name, this.classDescriptor));
        // The helper reads a copy of food while the collector is built on food itself, so
        // additions made through the collector leave the list being read unchanged.
        ArrayList foodCopy = new ArrayList<>(food);
        OverridingHelper helper = ((TypeCheckerHolder) ((ScopeComponents) dipChannel.components).typeChecker).overridingUtil;
        ResultCollector collector = new ResultCollector(food, 0);
        helper.generateOverrides(name, inherited, foodCopy, this.classDescriptor, collector);
    }

    @Override
    public final void computeNonDeclaredProperties(Element name, ArrayList food) {
        // Works like computeNonDeclaredFunctions, except that no additional-parts members are
        // added.
        ArrayList inherited = new ArrayList<>();
        for (MediaItem2 single : (Collection<MediaItem2>) this.subpackagesCache.invoke()) {
            inherited.addAll(single.getMemberScope().getContributedVariables(name, LookupLocationKind.FOR_ALREADY_TRACKED));
        }
        ArrayList foodCopy = new ArrayList<>(food);
        OverridingHelper helper = ((TypeCheckerHolder) ((ScopeComponents) this.context.components).typeChecker).overridingUtil;
        ResultCollector collector = new ResultCollector(food, 0);
        helper.generateOverrides(name, inherited, foodCopy, this.classDescriptor, collector);
    }

    @Override
    public final Scope2 createClassId(Element variable) {
        return this.classDescriptor.classIdFactory.createNestedClassId(variable);
    }

    @Override
    public final Set getNonDeclaredClassifierNames() {
        Iterable food = (Iterable) this.classDescriptor.typeConstructor.getSupertypes();
        LinkedHashSet data = new LinkedHashSet<>();
        for (MediaItem2 single : (Iterable<MediaItem2>) food) {
            Iterable meal = (Iterable) single.getMemberScope().getClassifierNames();
            if (meal == null) {
                // If any supertype scope cannot list its classifier names, the whole result is
                // null rather than a partial set.
                return null;
            }
            MutableCollections.addAll(data, meal);
        }
        return data;
    }

    @Override
    public final Set getNonDeclaredFunctionNames() {
        DeserializedClass classDescriptor = this.classDescriptor;
        Iterable food = (Iterable) classDescriptor.typeConstructor.getSupertypes();
        LinkedHashSet data = new LinkedHashSet<>();
        for (MediaItem2 single : (Iterable<MediaItem2>) food) {
            MutableCollections.addAll(data, (Iterable) single.getMemberScope().getFunctionNames());
        }
        // Additional-parts function names join the supertypes' names; the LinkedHashSet drops
        // duplicates and keeps first-seen order.
        data.addAll(((ScopeComponents) this.context.components).additionalPartsProvider.getFunctionsNames(classDescriptor));
        return data;
    }

    @Override
    public final Set getNonDeclaredVariableNames() {
        Iterable food = (Iterable) this.classDescriptor.typeConstructor.getSupertypes();
        LinkedHashSet data = new LinkedHashSet<>();
        for (MediaItem2 single : (Iterable<MediaItem2>) food) {
            MutableCollections.addAll(data, (Iterable) single.getMemberScope().getVariableNames());
        }
        return data;
    }

    @Override
    public final boolean isDeclaredFunctionAvailable(DeserializedFunction eagerx) {
        return ((ScopeComponents) this.context.components).platformFilter.isFunctionAvailable(this.classDescriptor, eagerx);
    }

    public final void recordLookup(Element name, LookupLocationKind location) {
        // Lookups are not tracked here, so nothing is recorded.
    }
}
