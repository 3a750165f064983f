/*
 * Serializer for GetPushDeviceSettingParam, a structure of three optional nullable strings:
 * onSuccess, onError and notiKey. A single static instance owns the descriptor built at class
 * load. deserialize loops over element indexes and records the ones it sees in a bit mask.
 * serialize passes part of the writing to TextPair.write and then writes notiKey itself.
 */
package unnamed;

public final class GetPushDeviceSettingParamSerializer implements GeneratedSerializer {
   public static final GetPushDeviceSettingParamSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      GetPushDeviceSettingParamSerializer serializer = new GetPushDeviceSettingParamSerializer();
      INSTANCE = serializer;
      // The element count of 3 must match the three addElement calls. The true flag marks each
      // element optional, so any of them may be absent from the input.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.browser.jsobject.action.GetPushDeviceSetting.Param", serializer, 3);
      pluginDescriptor.addElement("onSuccess", true);
      pluginDescriptor.addElement("onError", true);
      pluginDescriptor.addElement("notiKey", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Serializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order follows the descriptor: index 0 is onSuccess, 1 is onError and 2 is notiKey, and
      // all are nullable strings.
      return new Serializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = GetPushDeviceSettingParamSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      boolean decoding = true;
      int seenMask = 0;
      String onSuccess = null;
      String onError = null;
      String notiKey = null;

      while (decoding) {
         // decodeElementIndex returns -1 when the structure ends, which stops the loop. Any index
         // outside 0 to 2 goes to throwUnknownIndex.
         int index = compositeDecoder.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     SerializationErrors.throwUnknownIndex(index);
                     return null;
                  }

                  // The previous value is passed in, so a key that appears twice is decoded
                  // against what was already read.
                  notiKey = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, notiKey);
                  // seenMask gets bit 1 for onSuccess, 2 for onError and 4 for notiKey; input
                  // holding only onError and notiKey yields 6.
                  seenMask |= 4;
               } else {
                  onError = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, onError);
                  seenMask |= 2;
               }
            } else {
               onSuccess = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, onSuccess);
               seenMask |= 1;
            }
         } else {
            decoding = false;
         }
      }

      compositeDecoder.endStructure(descriptor);
      // The seen mask goes to the constructor as its second argument, and fields that never
      // appeared arrive as null.
      return new GetPushDeviceSettingParam(onSuccess, seenMask, onError, notiKey);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GetPushDeviceSettingParam param = (GetPushDeviceSettingParam) value;
      // getClass() only forces a NullPointerException when the value is null.
      param.getClass();
      SerialDescriptor descriptor = GetPushDeviceSettingParamSerializer.descriptor;
      ElementWriter writer = encoder.beginStructure(descriptor);
      TextPair.write(param, writer, descriptor);
      // notiKey is written only when the format asks for defaults or the value is non-null, so a
      // null notiKey is usually left out.
      if (writer.shouldWriteDefault(descriptor) || param.notiKey != null) {
         writer.writeNullableSerializable(descriptor, 2, StringSerializer.INSTANCE, param.notiKey);
      }

      writer.endStructure(descriptor);
   }

   @Override
   public final Serializer[] typeParametersSerializers() {
      // The type has no type parameters, so this returns an empty array.
      return EmptyArray.INSTANCE;
   }
}
