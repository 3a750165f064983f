/*
 * Generated message type with one shared default instance, created and registered once in the
 * static initializer. dynamicMethod answers runtime requests by index with a byte, a schema, a
 * fresh or default instance, a DelegatingSubscriber or the lazily built parser. parseFrom
 * delegates to GeneratedMessage3 with the default instance as prototype.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessage3
{
    private static volatile MessageParser parser;
    private static final ProtoMessage3 defaultInstance;
    private int flags_;

    public static ProtoMessage3 getDefaultInstance()
    {
        return defaultInstance;
    }

    public static ProtoMessage3 parseFrom(MessageInput messageInput, ExtensionRegistry3 extensionRegistry)
        throws MessageParseException
    {
        return (ProtoMessage3)GeneratedMessage3.parsePartialFrom(defaultInstance, messageInput, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage3 generatedmessage)
    {
        switch (BooleanStringHelper.getDispatchIndex(i))
        {
        case 0: // '\0'
            return Byte.valueOf((byte)1);

        case 2: // '\002'
            Object[] objects = {""};
            return new MessageSchema3(defaultInstance, "", objects);

        case 3: // '\003'
            return new ProtoMessage3();

        case 4: // '\004'
            return new DelegatingSubscriber(defaultInstance);

        case 5: // '\005'
            return defaultInstance;

        case 6: // '\006'
            // Double-checked locking: the volatile field is read without a lock and then rechecked
            // under the class lock, so racing threads store a single LazyMessageParser.
            MessageParser messageparser = parser;
            if (messageparser == null)
            {
                synchronized (ProtoMessage3.class)
                {
                    messageparser = parser;
                    if (messageparser == null)
                    {
                        messageparser = new LazyMessageParser();
                        parser = messageparser;
                    }
                }
            }
            return messageparser;

        default:
            // Any index not listed throws NullPointerException, since that is what throw null
            // raises.
            throw null;
        }
    }

    public final int getFlags()
    {
        return flags_;
    }

    static
    {
        defaultInstance = new ProtoMessage3();
        GeneratedMessage3.registerDefaultInstance(ProtoMessage3.class, defaultInstance);
    }
}
