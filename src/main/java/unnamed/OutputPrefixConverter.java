/*
 * Maps between the output-prefix type and the AES-CMAC variant in both directions. Each direction
 * throws GeneralSecurityException for a value with no mapping. The static block builds a
 * serializer and parser pair for AES-CMAC parameters and another for AES-CMAC keys, all tied to
 * one type URL.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class OutputPrefixConverter {
   public static final ParameterWriter aesCmacKeyManager;
   public static final ParameterReader aesCmacKeyTemplate;
   public static final KeyWriter aesCmacPublicKeyManager;
   public static final KeyReader aesCmacPublicKeyTemplate;

   public static CmacVariant toVariant(PrefixType prefixType) throws GeneralSecurityException {
      // Switches on the ordinal: 1 gives TINK, 2 LEGACY, 3 NO_PREFIX and 4 CRUNCHY. Ordinal 0 and
      // anything above 4 throw. Reordering PrefixType's constants would therefore change the
      // mapping.
      switch(prefixType.ordinal()) {
         case 1:
            return CmacVariant.TINK;
         case 2:
            return CmacVariant.LEGACY;
         case 3:
            return CmacVariant.NO_PREFIX;
         case 4:
            return CmacVariant.CRUNCHY;
         default:
            // The message carries the prefix's protocol number, not its ordinal.
            throw new GeneralSecurityException(MessageUtils.withNumber(prefixType.getNumber(), "Unable to parse OutputPrefixType: "));
      }
   }

   public static PrefixType toOutputPrefixType(CmacVariant variant) throws GeneralSecurityException {
      // Variants are compared by identity. null or any unlisted variant reaches the exception, and
      // String.valueOf prints null as "null".
      if (CmacVariant.TINK == variant) {
         return PrefixType.TINK;
      } else if (CmacVariant.CRUNCHY == variant) {
         return PrefixType.CRUNCHY;
      } else if (CmacVariant.NO_PREFIX == variant) {
         return PrefixType.RAW;
      } else if (CmacVariant.LEGACY == variant) {
         return PrefixType.LEGACY;
      } else {
         throw new GeneralSecurityException("Unable to serialize variant: " + String.valueOf(variant));
      }
   }

   static {
      // Both parsers share the same type URL bytes, so parameters and keys are read under the same
      // URL.
      ByteSequence typeUrl = TypeUrls.toBytes("type.googleapis.com/google.crypto.tink.AesCmacKey");
      Class<CmacParameters> parametersClass = CmacParameters.class;
      SwitchDispatcher parametersSerializer = new SwitchDispatcher(14);
      aesCmacKeyManager = new ParameterWriter(parametersClass, parametersSerializer);
      ParserDispatcher parametersParser = new ParserDispatcher(14);
      aesCmacKeyTemplate = new ParameterReader(typeUrl, parametersParser);
      Class<CmacKey> keyClass = CmacKey.class;
      SerializerDispatcher keySerializer = new SerializerDispatcher(14);
      aesCmacPublicKeyManager = new KeyWriter(keyClass, keySerializer);
      SchemaLogger keyParser = new SchemaLogger(14);
      aesCmacPublicKeyTemplate = new KeyReader(typeUrl, keyParser);
   }

   public OutputPrefixConverter() {
      super();
   }
}
