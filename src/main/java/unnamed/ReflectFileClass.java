/*
 * Reflection view of a JVM file-level class. Functions and properties are looked up by name in a
 * member scope held by lazily built FileClassData. Local properties and functions are found by
 * index in the package proto and in the first facade part. Constructor and member descriptor
 * collections are always empty. Two instances are equal exactly when they wrap the same Class, and
 * hashing and printing also use only that class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class ReflectFileClass extends DeclarationContainerBase {
    public static final int defaultFlags = 0;
    public final Class jvmClass;
    public final KSerializerLazy lazyData;
    public ReflectFileClass(Class cls) {
        this.jvmClass = cls;
        // The provider is given this instance, so the file data is built from this object on first
        // access.
        LazyDataProvider provider = new LazyDataProvider(this, 0);
        // Publication mode is used to build the data once on first getValue; every later lookup
        // shares it.
        this.lazyData = LazyFactory.create(ThreadSafetyMode.PUBLICATION, provider);
    }

    @Override
    public final Collection getConstructorDescriptors() {
        return EmptyItems.INSTANCE;
    }

    @Override
    public final Collection getMemberDescriptors() {
        return EmptyItems.INSTANCE;
    }

    @Override
    public final Collection getProperties(Element name) {
        // memberScope is invoked on every lookup, and the query is tagged as coming from
        // reflection.
        return ((DeclarationScope) ((FileClassData) this.lazyData.getValue()).memberScope.invoke()).getVariables(name, LookupSource.FROM_REFLECTION);
    }

    @Override
    public final LocalPropertyDescriptor getLocalProperty(int index) {
        DeclarationScope scope = (DeclarationScope) ((FileClassData) this.lazyData.getValue()).memberScope.invoke();
        // Only a package-fragment scope holds the package proto and components needed to read
        // local variables; any other scope gives null.
        PackageFragmentScope packageScope = scope instanceof PackageFragmentScope ? (PackageFragmentScope) scope : null;
        if (packageScope != null) {
            EventContext components = packageScope.components;
            PackageProto packageProto = packageScope.packageProto;
            ProtoExtension localVariable = ProtoExtensions.localVariable;
            localVariable.getClass();
            // index selects an entry of the repeated local-variable extension in the package
            // proto; a null entry means there is no such local property.
            LocalVariableProto variableProto = (LocalVariableProto) ExtensionAccess.getRepeated(packageProto, localVariable, index);
            if (variableProto != null) {
                // The entry is deserialized with the scope's name table, the proto's type table
                // and version data; requireNonNull throws if the package proto has no type table.
                return (LocalPropertyDescriptor) ReflectionDeserializer.deserialize(jvmClass, new ContainerWrapper(this), variableProto, (NameTable) components.nameTable, new TypeTableAccess(Objects.requireNonNull(packageProto.typeTable)), (VersionSpec) components.version, MemberLoader.LOCAL_PROPERTY);
            }
        }
        return null;
    }

    @Override
    public final IndexedMember getLocalFunction(int index) {
        // Only the first facade part is consulted; with no parts there is no local function.
        FileFacadePart part = (FileFacadePart) ListUtils.firstOrNull((List) ((FileClassData) this.lazyData.getValue()).facadeParts.getValue());
        if (part == null) {
            return null;
        }
        MessageExtension extension = IndexedMembers.EXTENSION;
        extension.getClass();
        ArrayList items = ((IndexedMembers) ExtensionLookup.getExtension(part.extensions, extension)).items;
        // A part whose indexed-members extension has no item list also gives null.
        if (items != null) {
            return (IndexedMember) ListUtils.getOrNull(index, items);
        }
        return null;
    }

    @Override
    public final Class getMethodOwner() {
        // Falls back to the wrapped class when the file data has no facade class.
        Class cls = (Class) ((FileClassData) lazyData.getValue()).facadeClass.getValue();
        return cls == null ? this.jvmClass : cls;
    }

    @Override
    public final Collection getFunctions(Element name) {
        return ((DeclarationScope) ((FileClassData) this.lazyData.getValue()).memberScope.invoke()).getFunctions(name, LookupSource.FROM_REFLECTION);
    }

    public final ArrayList collectPartNames() {
        // Collects the names of each facade part, in part order, into one new list.
        List<FileFacadePart> list = (List) ((FileClassData) lazyData.getValue()).facadeParts.getValue();
        ArrayList arrayList = new ArrayList();
        for (FileFacadePart part : list) {
            ListUtils.addAll(arrayList, part.names);
        }
        return arrayList;
    }

    @Override
    public final Class getJClass() {
        return jvmClass;
    }

    @Override
    public final boolean equals(Object other) {
        // Comparing only the wrapped Class keeps equals consistent with hashCode below.
        if ((other instanceof ReflectFileClass) && UiComposablesKt.areEqual(jvmClass, ((ReflectFileClass) other).jvmClass)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return jvmClass.hashCode();
    }

    @Override
    public final String toString() {
        return "file class " + ClassRefs.classRefOf(jvmClass).getJvmName();
    }
}
