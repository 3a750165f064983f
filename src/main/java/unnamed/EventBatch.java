/*
 * Holds a version number and a list of events in the generated protocol-buffer style. One shared
 * default instance is registered at class load, and parsing and building start from it.
 * dynamicMethod answers the runtime's requests by index, and the static setters write straight
 * into a given instance.
 */
package unnamed;

import java.io.ByteArrayInputStream;

public final class EventBatch extends GeneratedMessage3 {

    /**
     * Created lazily in dynamicMethod with double-checked locking; volatile makes the published
     * parser visible to other threads.
     */
    private static volatile MessageParser PARSER;
    private static final EventBatch DEFAULT_INSTANCE = new EventBatch();

    static {
        GeneratedMessage3.registerDefault(EventBatch.class, DEFAULT_INSTANCE);
    }

    private int version;
    private ProtoList events =
        ProtoArrayList.EMPTY;

    public static EventBatch parseFrom(ByteArrayInputStream stream, ExtensionLookup extensionLookup) throws InvalidProtoException {
        GeneratedMessage3 message = GeneratedMessage3.parsePartial(DEFAULT_INSTANCE, new ProtoInputReader(stream), extensionLookup);
        GeneratedMessage3.checkInitialized(message);
        return (EventBatch) message;
    }

    public static void addEvent(EventBatch batch, SettingsMessage7 event) {
        ProtoList current = batch.events;
        // A list not marked mutable, such as the initial empty one, is first replaced by a copy
        // from withCapacity(size + size), so 3 events give capacity 6 and none give capacity 0.
        if (!((AbstractProtoList) current).isMutable) {
            int size = current.size();
            batch.events = current.withCapacity(size + size);
        }
        batch.events.add(event);
    }

    public static void setVersion(EventBatch batch, int version) {
        batch.version = version;
    }

    public static EventBatchBuilder newBuilder() {
        return (EventBatchBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage3 g) {
        // Index 0 returns 1, index 2 the layout info naming SettingsMessage7 as the element type,
        // 3 a fresh instance, 4 a builder, 5 the shared default and 6 the parser. Any other index,
        // 1 included, ends in a NullPointerException from throw null.
        switch (Hashing.toIndex(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", SettingsMessage7.class});
            case 3:
                return new EventBatch();
            case 4:
                return new EventBatchBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EventBatch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public SettingsMessage7 getEvent(int index) {
        return (SettingsMessage7) events.get(index);
    }

    public int getEventsCount() {
        return events.size();
    }

    public ProtoList getEvents() {
        return events;
    }

    public int getVersion() {
        return version;
    }
}
