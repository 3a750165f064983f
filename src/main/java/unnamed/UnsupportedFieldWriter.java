/*
 * ObjectWriter singleton that refuses every write. write always throws the throwable that
 * StringConcat.throwableFor builds from the first argument, and the second argument is never read.
 */
package unnamed;

public final class UnsupportedFieldWriter implements ObjectWriter {
    public static final UnsupportedFieldWriter INSTANCE = new UnsupportedFieldWriter();

    static {
        // The three type locals feed the nested annotate and tagged calls, which wrap an inner
        // FieldAnnotationImpl(1) with tags 2, 3 and 4.
        Class<FieldAnnotation> firstType = FieldAnnotation.class;
        Class<FieldAnnotation> secondType = FieldAnnotation.class;
        Class<FieldAnnotation> thirdType = FieldAnnotation.class;
        // Builds the tagged descriptor chain; the result is not kept.
        FieldDescriptors.create(FieldDescriptors.annotate(FieldAnnotation.class, FieldDescriptors.tagged(FieldDescriptors.annotate(thirdType, FieldDescriptors.tagged(FieldDescriptors.annotate(secondType, FieldDescriptors.tagged(FieldDescriptors.annotate(firstType, new FieldAnnotationImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void write(Object obj, Object obj2) {
        throw StringConcat.throwableFor(obj);
    }
}
