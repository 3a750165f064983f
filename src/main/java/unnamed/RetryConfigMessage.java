/*
 * Message class with three int fields, whose two getters map the stored codes through
 * RetryUnitCodes.fromValue. dynamicMethod answers the runtime's requests for a new instance, a
 * builder, the message info, the default instance and the parser.
 */
package unnamed;

public final class RetryConfigMessage extends GeneratedMessage  {

   // Field names are referenced by the message schema.
   private int zze;
   private int zzf;
   private int zzg;

   private static final RetryConfigMessage DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;

   /**
    * A fromValue result of 0 is replaced by 1, so callers never see 0; getSecondaryUnit applies
    * the same rule.
    */
   public final int getPrimaryUnit() {
      int value = RetryUnitCodes.fromValue(this.zzf);
      int result = value;
      if (value == 0) {
         result = 1;
      }

      return result;
   }

   public final int getSecondaryUnit() {
      int value = RetryUnitCodes.fromValue(this.zzg);
      int result = value;
      if (value == 0) {
         result = 1;
      }

      return result;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The method number is mapped through MethodIndexMap.VALUES before the switch; unmatched
      // values reach ErrorLogger.failUnsupported.
      switch (MethodIndexMap.VALUES[method - 1]) {
         case 1:
            return new RetryConfigMessage();
         case 2:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 3:
            Object[] objects = new Object[]{"", "", EnumVerifier.DEFAULT, "", EnumVerifier.DEFAULT};
            return new MessageInfoData(DEFAULT_INSTANCE, "", objects);
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            // PARSER is volatile and is checked again under the class lock, so concurrent first
            // calls store only one IndexedParser.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(RetryConfigMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new IndexedParser(17);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case 6:
            return (byte)1;
         case 7:
            return null;
         default:
            ErrorLogger.failUnsupported();
            return null;
      }
   }

   static {
      RetryConfigMessage defaultInstance = new RetryConfigMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessage.registerDefaultInstance(RetryConfigMessage.class, defaultInstance);
   }
}
