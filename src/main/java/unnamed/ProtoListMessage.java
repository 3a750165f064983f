/*
 * Protocol-buffer style message holding a header, a count and a repeated list of header entries,
 * with a shared default instance registered when the class loads. dynamicMethod is the single
 * entry the message runtime calls for each operation. Those operations are the initialization
 * flag, the schema, new instances, builders, the default instance and the lazily created parser.
 */
package unnamed;

public final class ProtoListMessage extends GeneratedMessage3 {
  private int bitField0_;
  private HeadMessage head_;
  private int count_;
  private MessageList itemList_ = ProtoArrayList.EMPTY;
  private ByteData emptyA_ = ByteData.EMPTY;
  private ByteData emptyB_ = emptyA_;

  public static void addItem(ProtoListMessage message, HeaderProto headerProto) {
    MessageList currentList = message.itemList_;
    // An immutable list, such as the shared empty one, is replaced before adding by a mutable copy
    // with room for twice its size; for example, 3 entries give capacity 6.
    if (!((AbstractMessageList) currentList).mutable) {
      message.itemList_ = currentList.copyWithCapacity(currentList.size() + currentList.size());
    }
    message.itemList_.add(headerProto);
  }

  public static ProtoListMessageBuilder newBuilder() {
    return (ProtoListMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  private static final ProtoListMessage DEFAULT_INSTANCE;
  static {
    ProtoListMessage defaultInstance = new ProtoListMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage3.registerDefaultInstance(ProtoListMessage.class, defaultInstance);
  }

  private static volatile MessageParser PARSER;

  private byte memoizedInitialized = 2;

  @Override
  public final Object dynamicMethod(int methodToInvoke, GeneratedMessage3 arg1) {
    switch (SwitchMaps.ordinal(methodToInvoke)) {
      case 0:
        return memoizedInitialized;
      case 1:
        // Stores 0 when arg1 is null and 1 otherwise, replacing the initial value 2.
        memoizedInitialized = arg1 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:

        Object[] objects = new Object[] {
          "", "", "",
            HeaderProto.class,
          "", "", "",
        };
        return new MessageSchema3((ProtoListMessage) DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoListMessage();
      case 4:
        return new ProtoListMessageBuilder((ProtoListMessage) DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        // Double-checked locking on the class, with the volatile PARSER field, means the parser is
        // created and published only once.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoListMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new LazyMessageParser();
              PARSER = parser;
            }
          }
        }
        return parser;
    };
    throw null;
  }
}
