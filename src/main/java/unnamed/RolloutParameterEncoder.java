/*
 * Singleton encoder that writes a rollout entry as four named fields, always in the same order.
 * The variant, parameter key and parameter value are added as objects, and the template version is
 * added as a number.
 */
package unnamed;

import java.io.IOException;

public final class RolloutParameterEncoder implements ValueEncoder {

   public static final RolloutParameterEncoder instance = new RolloutParameterEncoder();
   public static final FieldKey rolloutVariantDescriptor = FieldKey.of("rolloutVariant");
   public static final FieldKey parameterKeyDescriptor = FieldKey.of("parameterKey");
   public static final FieldKey parameterValueDescriptor = FieldKey.of("parameterValue");
   public static final FieldKey templateVersionDescriptor = FieldKey.of("templateVersion");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The value must be both a RolloutEntryWrapper and a RolloutEntry, because the code casts it
      // to each type.
      RolloutEntryWrapper wrapper = (RolloutEntryWrapper)value;
      EncoderContext encoderContext = (EncoderContext)context;
      RolloutVariant variant = ((RolloutEntry)wrapper).rolloutVariant;
      encoderContext.add(rolloutVariantDescriptor, variant);
      RolloutEntry entry = (RolloutEntry)wrapper;
      String parameterKey = entry.parameterKey;
      encoderContext.add(parameterKeyDescriptor, parameterKey);
      encoderContext.add(parameterValueDescriptor, entry.parameterValue);
      encoderContext.addNumber(templateVersionDescriptor, entry.templateVersion);
   }
}
