/*
 * Registers a five-level chain of tag descriptors once, at class load. It also offers a singleton
 * encoder whose encode always throws the error built by EncoderErrors.unsupported.
 */
package unnamed;

public final class ModelEncoderRegistry implements ValueEncoder {

   public static final ModelEncoderRegistry instance = new ModelEncoderRegistry();

   // Builds the nested field-tag descriptors, tags 1 to 5.
   static {
      Class<TagField> tag = TagField.class;
      Class<TagField> tag1 = TagField.class;
      Class<TagField> tag2 = TagField.class;
      Class<TagField> tag3 = TagField.class;
      // The chain is built from the inside out, starting with TagSpec(1). Each step annotates with
      // TagField and wraps with the next tag, from 2 up to 5.
      FieldDescriptors.register(TagAnnotations.annotate(TagField.class,
            TagAnnotations.withTag(TagAnnotations.annotate(tag3, TagAnnotations.withTag(TagAnnotations.annotate(tag2, TagAnnotations.withTag(TagAnnotations.annotate(tag1, TagAnnotations.withTag(TagAnnotations.annotate(tag, new TagSpec(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw EncoderErrors.unsupported(value);
   }
}
