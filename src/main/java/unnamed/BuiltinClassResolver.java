/*
 * Function whose behaviour is chosen by switchCase, and both paths read from the owning
 * ModuleContext. Case 0 resolves a SearchResultRepository2 implementation against the module's
 * built-ins. Any other value looks up a built-in class descriptor by name, in the scope of the
 * class referenced by BuiltInNames.classRef.
 */
package unnamed;

public final class BuiltinClassResolver implements Function1 {
    public final int switchCase;
    public final ModuleContext owner;

    public BuiltinClassResolver(ModuleContext moduleContext, int i) {
        this.switchCase = i;
        this.owner = moduleContext;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchCase;
        ModuleContext moduleContext = this.owner;
        switch (i) {
            case 0:
                SearchResultRepository2 it = (SearchResultRepository2) obj;
                it.getClass();
                return it.getImpl().resolveWith(moduleContext.getBuiltIns());
            default:
                Element name = (Element) obj;
                BuiltInsProvider builtInsProvider = moduleContext.getBuiltInsProvider();
                KClassifierRef kClassifierRef = BuiltInNames.classRef;
                ClassScopeHolder classScopeHolder = builtInsProvider.findClass(kClassifierRef).scopeHolder;
                n2c classDescriptor = null;
                // A missing scope reports error 11 and then throws, so the lookup never goes on
                // with a null scope.
                if (classScopeHolder == null) {
                    ModuleContext.reportError(11);
                    throw null;
                }
                ClassifierDescriptor findClassifier2 = classScopeHolder.findClassifier(name, cmc.FROM_BUILTINS);
                if (findClassifier2 != null) {
                    // A classifier that is found but is not an n2c counts as an internal error,
                    // not as a miss.
                    if (!(findClassifier2 instanceof n2c)) {
                        throw new AssertionError("Must be a class descriptor " + name + ", but was " + findClassifier2);
                    }
                    classDescriptor = (n2c) findClassifier2;
                } else {
                    // When nothing is found, mj7.s gets the message parts; if that call returns,
                    // the method returns null.
                    mj7.s("Built-in class ", kClassifierRef.formatName(name), " is not found");
                }
                return classDescriptor;
        }
    }
}
