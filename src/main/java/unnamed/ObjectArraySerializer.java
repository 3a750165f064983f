/*
 * Serializes Java object arrays as lists. Encoding reads the size and iterates the array directly.
 * Decoding collects elements into an ArrayList builder, then copies it into a new array whose
 * component type comes from the element class.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ObjectArraySerializer extends ListLikeSerializer {
    public final ClassDescriptorBase elementClass;
    public final ListDescriptor descriptor;

    public ObjectArraySerializer(ClassDescriptorBase kClass, KSerializer kSerializer) {
        super(kSerializer);
        kSerializer.getClass();
        this.elementClass = kClass;
        // The list descriptor wraps the element serializer's descriptor, so formats see the array
        // as a list of that element type.
        this.descriptor = new ListDescriptor(Objects.requireNonNull(kSerializer.getDescriptor()), 0);
    }

    @Override
    public final int collectionSize(Object obj) {
        Object[] a = (Object[]) obj;
        a.getClass();
        return a.length;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void insert(int i, Object obj, Object obj2) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        // Inserts at the given index, shifting later elements, so the index must lie between 0 and
        // the current size.
        arrayList.add(i, obj2);
    }

    @Override
    public final Iterator iterator(Object obj) {
        Object[] a = (Object[]) obj;
        a.getClass();
        return new ObjectArrayIterator(a);
    }

    @Override
    public final int builderSize(Object obj) {
        ArrayList a = (ArrayList) obj;
        a.getClass();
        return a.size();
    }

    @Override
    public final Object toArray(Object obj) {
        ArrayList b = (ArrayList) obj;
        b.getClass();
        // The array is created through reflection with the element's runtime class, so the result
        // has that component type rather than Object.
        Object newInstance = Array.newInstance(Markers.getJavaClass(this.elementClass), b.size());
        newInstance.getClass();
        // Because the target array is already exactly the builder's size, toArray fills it and
        // returns that same array.
        Object[] array = b.toArray((Object[]) newInstance);
        array.getClass();
        return array;
    }

    @Override
    public final Object createBuilder() {
        return new ArrayList();
    }

    @Override
    public Object toBuilder(Object a) {
        throw null;
    }
}
