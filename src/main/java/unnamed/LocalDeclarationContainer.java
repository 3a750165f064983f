/*
 * Serves as the declaration container for local functions, lambdas and local variables under
 * Kotlin reflection. A single shared INSTANCE answers the constructor, member, nested-class,
 * static-member and Java-class queries by throwing UnsupportedReflectionError. Index lookups of a
 * local function or local property return null instead of throwing.
 */
package unnamed;

import java.util.Collection;

public final class LocalDeclarationContainer extends DeclarationContainer {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final LocalDeclarationContainer INSTANCE = new LocalDeclarationContainer();

    @Override
    public final Collection getConstructors() {
        throw new UnsupportedReflectionError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection getMembers(Element element) {
        throw new UnsupportedReflectionError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection getNestedClasses() {
        throw new UnsupportedReflectionError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    /**
     * Returns null for any index, including negative ones, so callers resolving a local function
     * or property here must be ready for null.
     */
    @Override
    public final KeyValueDatabase getLocalFunction(int i) {
        return null;
    }

    @Override
    public final KeyValuePair getLocalProperty(int i) {
        return null;
    }

    @Override
    public final Collection getStaticMembers(Element element) {
        throw new UnsupportedReflectionError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Class getJClass() {
        throw new UnsupportedReflectionError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }
}
