/*
 * Supplies function classes on demand from a class's package and name. createFunctionType accepts
 * top-level class names that begin with Function, asks FunctionKindResolver for the kind and
 * arity, and builds a FunctionClass over a built-ins fragment of the package found through
 * memberScopes. Any other input yields null. isFunctionType checks a name against four prefixes
 * before asking the same resolver, and getSupertypes contributes nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FunctionTypeResolver implements ClassDescriptorSource {
    public final AnnotationsOwner moduleContext;
    public final SearchResultRepository2 memberScopes;

    public FunctionTypeResolver(AnnotationsOwner moduleContext, ModuleRepository memberScopes) {
        super();
        memberScopes.getClass();
        this.moduleContext = moduleContext;
        this.memberScopes = memberScopes;
    }

    @Override
    public final FunctionDescriptorBase createFunctionType(Scope2 scope) {
        scope.getClass();
        // Local and nested classes never become function classes and get null.
        if (!scope.isLocal && !scope.isNestedClass()) {
            String className = scope.relativeName.path.value;
            // Only names starting with Function reach the resolver here, so SuspendFunction2 gets
            // null from this method even though its prefix passes isFunctionType's filter.
            if (StringUtils2.startsWith(className, "Function", false)) {
                KClassifierRef packageName = scope.packageName;
                FunctionKindMatch match = FunctionKindResolver.INSTANCE.resolve(packageName, className);
                if (match != null) {
                    FunctionKind kind = match.kind;
                    int arity = match.arity;
                    // The package's fragments are read through a lazily stored property and then
                    // narrowed to built-ins fragments.
                    Iterable fragments = (Iterable) (List) LazyStorage.getValue(this.memberScopes.getPackage(packageName).fragments, PackageViewProperties.PROPERTIES[0]);
                    ArrayList builtInFragments = new ArrayList<>();
                    for (Object fragment : fragments) {
                        if (fragment instanceof BuiltInsFragment) {
                            builtInFragments.add(fragment);
                        }
                    }
                    ArrayList functionFragments = new ArrayList<>();
                    for (Object fragment : builtInFragments) {}
                    if (ListUtils.firstOrNull(functionFragments) == null) {
                        BuiltInsFragment fragment = (BuiltInsFragment) ListUtils.first(builtInFragments);
                        // The class is built over the first built-ins fragment, with the kind and
                        // arity taken from the match.
                        return new FunctionClass(this.moduleContext, fragment, kind, arity);
                    }
                    Assertions2.fail();
                }
            }
        }
        return null;
    }

    @Override
    public final Collection getSupertypes(KClassifierRef classifierRef) {
        classifierRef.getClass();
        // Returns the same EmptySetHolder instance for every classifier.
        return EmptySetHolder.INSTANCE;
    }

    @Override
    public final boolean isFunctionType(KClassifierRef classifierRef, Element element) {
        classifierRef.getClass();
        element.getClass();
        String name = element.asString();
        name.getClass();
        // The prefix tests are only a quick filter; the resolver must still find a match for the
        // full name.
        return (NumberUtils.startsWith(name, "Function", false) || NumberUtils.startsWith(name, "KFunction", false)
                || NumberUtils.startsWith(name, "SuspendFunction", false)
                || NumberUtils.startsWith(name, "KSuspendFunction", false))
                && FunctionKindResolver.INSTANCE.resolve(classifierRef, name) != null;
    }
}
