/*
 * Message type with two private int fields and a SubMessage. dynamicMethod answers
 * GeneratedMessage3's requests for the initialized flag, schema, new instance, builder, shared
 * default instance and a lazily created parser.
 */
package unnamed;

public final class ProtoMessageA extends GeneratedMessage3 {
  private int zze;

  private int zzf;

  private SubMessage zzg;

  public static final int FIRST_VALUE = 1;

  public static final int SECOND_VALUE = 2;

  private static final ProtoMessageA DEFAULT_INSTANCE = new ProtoMessageA();

  private static volatile MessageParser PARSER;

  static {
    GeneratedMessage3.registerDefaultInstance(ProtoMessageA.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessage3 other) {
    switch (MiscUtils.methodIndex(method)) {
      case 0:
        return (byte) 1;
      case 2:
        // Field names and layout for the message schema
        Object[] objects = new Object[] {"", "", EnumVerifiers.INSTANCE, ""};
        return new MessageSchema3(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoMessageA();
      case 4:
        return new ProtoMessageABuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile read skips the lock once PARSER is set, and the second read inside the lock
        // keeps two threads from installing different parsers.
        MessageParser p = PARSER;
        if (p == null) {
          synchronized (ProtoMessageA.class) {
            p = PARSER;
            if (p == null) {
              p = new LazyMessageParser();
              PARSER = p;
            }
          }
        }
        return p;
      default:
        // Any other index, including 1, raises NullPointerException through throw null.
        throw null;
    }
  }
}
