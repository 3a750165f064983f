/*
 * A singleton PairConsumer whose accept always throws the failure built from its first argument;
 * loading the class also builds field descriptors.
 */
package unnamed;

public final class ThrowingConsumer2 implements PairConsumer {
   public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

   // Builds the field descriptors for tags 1 to 4.
   static {
      Class<FieldAnnotation> firstType = FieldAnnotation.class;
      Class<FieldAnnotation> secondType = FieldAnnotation.class;
      Class<FieldAnnotation> thirdType = FieldAnnotation.class;
      // Annotations nest innermost first, so tag 1 is applied before 2, 3 and 4; the built result
      // is not kept.
      DescriptorBuilder.build(DescriptorBuilder.annotate(FieldAnnotation.class, DescriptorBuilder.withTag(DescriptorBuilder.annotate(thirdType,
            DescriptorBuilder.withTag(DescriptorBuilder.annotate(secondType, DescriptorBuilder.withTag(DescriptorBuilder.annotate(firstType,
                  new FieldAnnotationImpl(1)), 2)), 3)), 4)));
   }

   @Override
   public final void accept(Object first, Object second) {
      // accept never returns normally, and the second argument is ignored.
      throw RuntimeHelpers.failureFor(first);
   }
}
