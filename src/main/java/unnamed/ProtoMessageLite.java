/*
 * Lite protobuf message with an int count, an int flags and two f3m string fields that start out
 * as the same f3m.a0 object. Its s method answers the runtime's requests by index: initialization
 * status, message info, a new instance, a builder, the shared default instance, or the parser. The
 * static block registers the default instance with y3m when the class loads.
 */
package unnamed;

public final class ProtoMessageLite extends y3m {
   private static volatile e5m PARSER;
   private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();
   private int count_;
   private int flags_;
   private f3m stringArray_ = f3m.a0;
   /**
    * Starts as the very same object as stringArray_.
    */
   private f3m stringList_ = stringArray_;

   static {
      y3m.k(ProtoMessageLite.class, DEFAULT_INSTANCE);
   }

   @Override
   public Object s(int method, y3m message) {
      // sm4.C maps the method code to an index; index 1 and any index outside 0 to 6 reach
      // default, where throw null raises a NullPointerException.
      int index = sm4.C(method);
      switch (index) {
      case 0:
         return (byte)1;
      case 2:
         Object[] fieldInfo = new Object[]{"", "", "", ""};
         return new i5m(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new ProtoMessageLite();
      case 4:
         return new hzj(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Lazily creates the shared parser with double-checked locking
         e5m parser = PARSER;
         if (parser == null) {
            synchronized(ProtoMessageLite.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new x3m();
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw null;
      }
   }
}
