/*
 * Shared map-entry defaults for STRING keys paired with MESSAGE values.
 */
package unnamed;

public abstract class ProtoDescriptors {
    public static final MapEntryDefaults STRING_MESSAGE_PAIR = new MapEntryDefaults(WireFieldType.STRING, WireFieldType.MESSAGE, MapValueMessage.defaultInstance());
}
