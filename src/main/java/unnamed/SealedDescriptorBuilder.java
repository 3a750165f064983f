/*
 * Builder callback that fills a serial descriptor for a sealed class serializer, with caseId
 * choosing what to add. Case 0 builds the outer shape: a "type" string element plus a "value"
 * element, whose descriptor is built by a nested instance with caseId 1. Any other caseId adds one
 * element per subclass serializer, named by its map key.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SealedDescriptorBuilder implements Function1 {

   public final int caseId;

   public final SealedClassSerializer serializer;

   public SealedDescriptorBuilder(SealedClassSerializer serializer, int id) {
      this.caseId = id;
      this.serializer = serializer;
   }

   @Override
   public final Object invoke(Object builder) {
      int caseId = this.caseId;
      KotlinUnit unit = KotlinUnit.INSTANCE;
      SealedClassSerializer sealedSerializer = this.serializer;
      SerialDescriptorBuilder b = (SerialDescriptorBuilder) builder;
      switch (caseId) {
         case 0:
            b.getClass();
            SerialDescriptorBuilder.addElement(b, "type", StringSerializer.INSTANCE);
            // The nested descriptor's name embeds the base class name, giving Sealed<Shape> for a
            // base class named Shape.
            SerialDescriptor builtClass = SerialDescriptors.buildStructureDescriptor("kotlinx.serialization.Sealed<" + sealedSerializer.baseClass.getName() + ">",
                  EmptyStateHolder.INSTANCE, new SerialDescriptor[0], new SealedDescriptorBuilder(sealedSerializer, 1));
            SerialDescriptorBuilder.addElement(b, "value", builtClass);
            List annotation = sealedSerializer.annotations;
            annotation.getClass();
            b.annotations = annotation;
            break;
         default:
            b.getClass();
            for (Map.Entry entry : (Set<Map.Entry>) sealedSerializer.subclassSerializers.entrySet()) {
               SerialDescriptorBuilder.addElement(b, (String) entry.getKey(), ((Serializer) entry.getValue()).getDescriptor());
            }
            break;
      }
      return unit;
   }
}
