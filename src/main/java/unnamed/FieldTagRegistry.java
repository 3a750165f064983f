/*
 * Registers a chain of field-tag descriptors once, when the class loads. It also exposes a
 * singleton encoder that rejects every value by throwing the error built by
 * EncoderErrors.unsupported.
 */
package unnamed;

public final class FieldTagRegistry implements ValueEncoder {
   public static final FieldTagRegistry instance = new FieldTagRegistry();

   // Builds the nested field-tag descriptors, tags 1 to 7.
   static {
      Class<FieldTag> tag = FieldTag.class;
      Class<FieldTag> tag1 = FieldTag.class;
      Class<FieldTag> tag2 = FieldTag.class;
      Class<FieldTag> tag3 = FieldTag.class;
      Class<FieldTag> tag4 = FieldTag.class;
      Class<FieldTag> tag5 = FieldTag.class;
      // The chain is built from the inside out. FieldTagSpec(1) is annotated with FieldTag and
      // wrapped with tag 2, then annotated and wrapped again, until tag 7 is outermost. All six
      // locals refer to the same FieldTag class.
      FieldDescriptors.register(FieldDescriptors.annotate(FieldTag.class,
            FieldDescriptors.withTag(FieldDescriptors.annotate(tag5,
            FieldDescriptors.withTag(FieldDescriptors.annotate(tag4,
            FieldDescriptors.withTag(FieldDescriptors.annotate(tag3, FieldDescriptors.withTag(FieldDescriptors.annotate(tag2, FieldDescriptors.withTag(FieldDescriptors.annotate(tag1, FieldDescriptors.withTag(FieldDescriptors.annotate(tag, new FieldTagSpec(1)), 2)), 3)), 4)), 5)), 6)), 7)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw EncoderErrors.unsupported(value);
   }
}
