/*
 * Reads and writes the request body as a structure of 19 named elements, using one shared
 * descriptor built once in the static block. childSerializers lists one element serializer per
 * index in descriptor order. deserialize loops over element indexes and collects the values plus a
 * presence mask for the body's constructor. serialize writes each field by index and leaves out
 * the two optional elements in some cases. The element order ties the three methods together:
 * index i in the descriptor, the serializer array, the decode switch and the encode calls must all
 * name the same field.
 */
package unnamed;

import java.util.List;

public final class ObleRiaRequestBodySerializer implements GeneratedSerializer {
   /**
    * Single shared instance, created in the static block before the descriptor so that the
    * descriptor can refer to it.
    */
   public static final ObleRiaRequestBodySerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      ObleRiaRequestBodySerializer instance = new ObleRiaRequestBodySerializer();
      INSTANCE = instance;
      // Declares 19 elements; adding a field means raising this count along with the addElement
      // calls, the serializer array, the decode switch and the encode sequence.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.obleria.sdk.model.request.ObleRiaRequestBody", (GeneratedSerializer)instance, 19);
      serialDescriptor.addElement("placement_code", false);
      serialDescriptor.addElement("creative_spec_codes", false);
      serialDescriptor.addElement("ad_count", false);
      serialDescriptor.addElement("app_version", false);
      serialDescriptor.addElement("sdk_version", false);
      serialDescriptor.addElement("country", false);
      serialDescriptor.addElement("language", false);
      // The true flag marks screen, like custom_targeting below, as optional, so input may omit
      // it.
      serialDescriptor.addElement("screen", true);
      serialDescriptor.addElement("device_orientation", false);
      serialDescriptor.addElement("device_brand", false);
      serialDescriptor.addElement("device_model", false);
      serialDescriptor.addElement("screen_height", false);
      serialDescriptor.addElement("screen_width", false);
      serialDescriptor.addElement("carrier", false);
      serialDescriptor.addElement("network", false);
      serialDescriptor.addElement("os", false);
      serialDescriptor.addElement("lat", false);
      serialDescriptor.addElement("secure", false);
      serialDescriptor.addElement("custom_targeting", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = ObleRiaRequestBody.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Element 1 reuses the body's own cached serializer, wrapped to allow null; country,
      // language and custom_targeting are nullable strings, and all other strings are not.
      KSerializer creativeSpecCodesSerializer = NullableSerializers.nullable(serializers[1]);
      KSerializer countrySerializer = NullableSerializers.nullable(stringSerializer);
      KSerializer languageSerializer = NullableSerializers.nullable(stringSerializer);
      KSerializer customTargetingSerializer = NullableSerializers.nullable(stringSerializer);
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // Array positions must match descriptor indexes: the ints are at 2, 11 and 12, and the
      // boolean is at 16.
      return new KSerializer[]{stringSerializer, creativeSpecCodesSerializer, intSerializer, stringSerializer, stringSerializer, countrySerializer, languageSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, customTargetingSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = ObleRiaRequestBodySerializer.descriptor;
      // Every element read goes through this composite decoder, which is closed with endStructure
      // once the loop ends.
      CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer[] serializers = ObleRiaRequestBody.childSerializers;
      boolean decoding = true;
      String customTargeting = null;
      String placementCode = null;
      List creativeSpecCodes = null;
      String appVersion = null;
      String sdkVersion = null;
      String country = null;
      String language = null;
      String screen = null;
      String deviceOrientation = null;
      String deviceBrand = null;
      String deviceModel = null;
      String carrier = null;
      String network = null;
      String os = null;
      String secure = null;
      // Bit i is set when element i is read, so reading only placement_code and ad_count leaves
      // mask 1 | 4 = 5.
      int mask = 0;
      int adCount = 0;
      int screenHeight = 0;
      int screenWidth = 0;
      boolean lat = false;

      // Elements may arrive in any order or not at all; a field never seen keeps its null, zero or
      // false start value and a clear mask bit.
      while(decoding) {
         int index = input.decodeElementIndex(descriptor);
         switch(index) {
            // An index of -1 signals that no elements remain.
            case -1:
               decoding = false;
               break;
            case 0:
               // Required strings use the plain decoders; only the nullable ones need an explicit
               // serializer.
               placementCode = input.decodeStringElement(descriptor, 0);
               mask |= 1;
               break;
            case 1:
               creativeSpecCodes = (List)input.decodeNullableSerializableElement(descriptor, 1, serializers[1], creativeSpecCodes);
               mask |= 2;
               break;
            case 2:
               adCount = input.decodeIntElement(descriptor, 2);
               mask |= 4;
               break;
            case 3:
               appVersion = input.decodeStringElement(descriptor, 3);
               mask |= 8;
               break;
            case 4:
               sdkVersion = input.decodeStringElement(descriptor, 4);
               mask |= 16;
               break;
            case 5:
               country = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, country);
               mask |= 32;
               break;
            case 6:
               language = (String)input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, language);
               mask |= 64;
               break;
            case 7:
               screen = input.decodeStringElement(descriptor, 7);
               mask |= 128;
               break;
            case 8:
               deviceOrientation = input.decodeStringElement(descriptor, 8);
               mask |= 256;
               break;
            case 9:
               deviceBrand = input.decodeStringElement(descriptor, 9);
               mask |= 512;
               break;
            case 10:
               deviceModel = input.decodeStringElement(descriptor, 10);
               mask |= 1024;
               break;
            case 11:
               screenHeight = input.decodeIntElement(descriptor, 11);
               mask |= 2048;
               break;
            case 12:
               screenWidth = input.decodeIntElement(descriptor, 12);
               mask |= 4096;
               break;
            case 13:
               carrier = input.decodeStringElement(descriptor, 13);
               mask |= 8192;
               break;
            case 14:
               network = input.decodeStringElement(descriptor, 14);
               mask |= 16384;
               break;
            case 15:
               os = input.decodeStringElement(descriptor, 15);
               mask |= 32768;
               break;
            case 16:
               lat = input.decodeBooleanElement(descriptor, 16);
               mask |= 65536;
               break;
            case 17:
               secure = input.decodeStringElement(descriptor, 17);
               mask |= 131072;
               break;
            case 18:
               customTargeting = (String)input.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, customTargeting);
               mask |= 262144;
               break;
            default:
               // Any index outside 0 to 18 is reported through throwUnknownIndex.
               SerializationErrors.throwUnknownIndex(index);
               return null;
         }
      }

      // Runs only after the loop has ended, before the body is built with the collected values and
      // the mask.
      input.endStructure(descriptor);
      return new ObleRiaRequestBody(mask, placementCode, creativeSpecCodes, adCount, appVersion, sdkVersion, country, language, screen, deviceOrientation, deviceBrand, deviceModel, screenHeight, screenWidth, carrier, network, os, lat, secure, customTargeting);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Returns the same descriptor object that both directions use.
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // A value that is not a request body fails the cast, and a null one fails the getClass
      // check.
      ObleRiaRequestBody body = (ObleRiaRequestBody)value;
      body.getClass();
      PluginGeneratedSerialDescriptor descriptor = ObleRiaRequestBodySerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      KSerializer[] serializers = ObleRiaRequestBody.childSerializers;
      String placementCode = body.placementCode;
      String customTargeting = body.custom_targeting;
      String screen = body.screen;
      output.encodeStringElement(descriptor, 0, placementCode);
      output.encodeNullableSerializableElement(descriptor, 1, serializers[1], body.creativeSpecCodes);
      // ad_count goes to z with its index and the descriptor, as do screen_height and screen_width
      // below.
      output.z(2, body.adCount, descriptor);
      output.encodeStringElement(descriptor, 3, body.appVersion);
      output.encodeStringElement(descriptor, 4, body.sdkVersion);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, body.country);
      output.encodeNullableSerializableElement(descriptor, 6, stringSerializer, body.language);
      // Screen is written when d returns true for the descriptor or the value differs from
      // "MOBILE" by null-safe comparison, so a "MOBILE" screen is otherwise left out of the
      // output.
      if (output.d(descriptor) || !Intrinsics.areEqual(screen, "MOBILE")) {
         output.encodeStringElement(descriptor, 7, screen);
      }

      output.encodeStringElement(descriptor, 8, body.deviceOrientation);
      output.encodeStringElement(descriptor, 9, body.deviceBrand);
      output.encodeStringElement(descriptor, 10, body.deviceModel);
      output.z(11, body.screenHeight, descriptor);
      output.z(12, body.screenWidth, descriptor);
      output.encodeStringElement(descriptor, 13, body.carrier);
      output.encodeStringElement(descriptor, 14, body.network);
      output.encodeStringElement(descriptor, 15, body.os);
      output.encodeBooleanElement(descriptor, 16, body.lat);
      output.encodeStringElement(descriptor, 17, body.secure);
      // custom_targeting is written when d returns true or the value is non-null; a null value is
      // otherwise omitted rather than written as null.
      if (output.d(descriptor) || customTargeting != null) {
         output.encodeNullableSerializableElement(descriptor, 18, stringSerializer, body.custom_targeting);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The body has no type parameters, so there are no parameter serializers.
      return EmptySerializers.INSTANCE;
   }
}
