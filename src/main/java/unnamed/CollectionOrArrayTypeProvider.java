/*
 * Builds one of two types when invoked, chosen by index: 0 looks up the Collection class by its
 * built-in name in the module context, and any other value, negatives included, looks up the class
 * named Array. Either class goes through the container's type factory and a type check labelled
 * with the same name.
 */
package unnamed;

public final class CollectionOrArrayTypeProvider implements p97 {
    public final int index;
    public final TypeResolutionContext container;
    public final ModuleContext typeRef;

    public CollectionOrArrayTypeProvider(TypeResolutionContext container, ModuleContext typeRef, int index) {
        this.index = index;
        this.container = container;
        this.typeRef = typeRef;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ModuleContext moduleContext = this.typeRef;
        TypeResolutionContext container = this.container;
        switch (i) {
            case 0:
                return TypeUtils.checkType(container.components.getTypeFactory().createType(moduleContext.getClassByFqName(BuiltInNames.COLLECTION), container), "Collection");
            default:
                return TypeUtils.checkType(container.components.getTypeFactory().createType(moduleContext.getClassByName("Array"), container), "Array");
        }
    }
}
