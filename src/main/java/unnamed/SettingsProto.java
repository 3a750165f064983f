/*
 * Generated lite protobuf message with one default instance, created and registered when the class
 * loads. dynamicMethod answers the runtime by index. It returns the initialized flag, the message
 * schema, a new instance, a builder, the default instance, or a parser created on first request.
 * Every new instance, the default included, starts with maxSize 1000.
 */
package unnamed;

public final class SettingsProto extends GeneratedMessage3 {
   private int bitField;
   private int maxSize;
   private int sizeField;
   private int countField;
   private int positionField;
   private SettingsEntry pendingField;
   public static final int METHOD_GET_MEMOIZED_IS_INITIALIZED = 1;
   public static final int METHOD_SET_MEMOIZED_IS_INITIALIZED = 2;
   public static final int METHOD_BUILD_MESSAGE_INFO = 3;
   public static final int METHOD_NEW_BUILDER = 4;
   public static final int METHOD_GET_DEFAULT_INSTANCE = 5;
   private static final SettingsProto DEFAULT_INSTANCE;
   private static volatile MessageParser parser;

   public SettingsProto() {
      super();
      this.maxSize = 1000;
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage3 instance) {
      // The method is first mapped through Hashing.methodIndex. Index 1 and any unlisted index
      // reach throw null, which raises NullPointerException.
      switch(Hashing.methodIndex(method)) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", SettingsEnums.VERIFIER, "", "", "", ""};
            // The schema is built around the default instance and the field-info objects.
            SettingsProto defaultInstance = DEFAULT_INSTANCE;
            return new MessageSchema3(defaultInstance, "", objects);
         case 3:
            return new SettingsProto();
         case 4:
            return new SettingsProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser result = parser;
            // Double-checked locking: the volatile field publishes the parser to other threads,
            // and the second read under the lock stops two threads from each creating one.
            if (result == null) {
               synchronized(SettingsProto.class) {
                  result = parser;
                  if (result == null) {
                     result = new LazyMessageParser();
                     parser = result;
                  }
               }
            }

            return result;
         default:
            throw null;
      }
   }

   static {
      SettingsProto defaultInstance = new SettingsProto();
      DEFAULT_INSTANCE = defaultInstance;
      // Registration lets class-based lookups find this default instance.
      GeneratedMessage3.registerDefaultInstance(SettingsProto.class, defaultInstance);
   }
}
