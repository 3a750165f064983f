/*
 * Lazy provider whose kind chooses one of three lookups by index over source. Kind 0 resolves the
 * Java type argument at index for a type obtained from the source supplier. Kind 1 reads entry
 * index from a List of ProviderEntry. Any other kind reads entry index from an EntryHolder's
 * entries and null-checks it. source must have the type its kind expects, or the cast fails.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

public final class ReifiedTypeArgumentProvider implements Function0 {
    public final int kind;
    public final Object source;
    public final int index;

    public ReifiedTypeArgumentProvider(Object source, int index, int kind) {
        this.kind = kind;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UnitFormatter unitFormatter = (UnitFormatter) ((Function0) this.source).invoke();
                KSerializerLazy arguments = LazyFactory.lazy(ThreadSafetyMode.PUBLICATION, new LazyArguments(unitFormatter, 8));
                TypeComputation computeJavaType = unitFormatter.computeJavaType;
                Type type = computeJavaType != null ? (Type) computeJavaType.invoke() : null;
                Type componentType = null;
                // A plain Class yields its component type when it is an array and Object
                // otherwise, whatever the index.
                if (type instanceof Class) {
                    Class cls = (Class) type;
                    componentType = cls.isArray() ? cls.getComponentType() : Object.class;
                    componentType.getClass();
                } else if (type instanceof GenericArrayType) {
                    // An array type has a single argument, so only index 0 is accepted.
                    if (this.index == 0) {
                        componentType = ((GenericArrayType) type).getGenericComponentType();
                        componentType.getClass();
                    } else {
                        ThrowHelper.fail("Array type has been queried for a non-0th argument: ", unitFormatter);
                    }
                } else if (type instanceof ParameterizedType) {
                    // Parameterized types read the lazily computed argument list. A wildcard is
                    // replaced by its first lower bound, or by its first upper bound when it has
                    // none. So ? super String gives String, and ? extends Number gives Number.
                    componentType = (Type) ((List) arguments.getValue()).get(this.index);
                    if (componentType instanceof WildcardType) {
                        WildcardType wildcardType = (WildcardType) componentType;
                        Type[] lowerBounds = wildcardType.getLowerBounds();
                        lowerBounds.getClass();
                        componentType = (Type) DeviceUtils.firstOrNull(lowerBounds);
                        if (componentType == null) {
                            Type[] upperBounds = wildcardType.getUpperBounds();
                            upperBounds.getClass();
                            componentType = (Type) DeviceUtils.first(upperBounds);
                        }
                        componentType.getClass();
                    }
                } else {
                    // Any other Type reaches ThrowHelper.fail, including the null produced when
                    // computeJavaType is absent.
                    ThrowHelper.fail("Non-generic type has been queried for arguments: ", unitFormatter);
                }
                return componentType;
            case 1:
                return (ProviderEntry) ((List) this.source).get(this.index);
            default:
                Object entry = ((EntryHolder) this.source).entries().get(this.index);
                entry.getClass();
                return (ProviderEntry) entry;
        }
    }
}
