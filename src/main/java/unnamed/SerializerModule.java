/*
 * Keeps two class-keyed maps of encoders. Adding a type to one map through these methods removes
 * it from the other. The constructor places String, Boolean and Date into deserializers. register
 * puts a caller's ObjectEncoder into serializers, evicts that type from deserializers, and returns
 * this so calls can be chained.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class SerializerModule implements Configurator
{
    public static final EntryEncoder NULL_SERIALIZER = new EntryEncoder(0);
    
    public static final PrimitiveEncoder STRING_SERIALIZER = new PrimitiveEncoder(0);
    public static final PrimitiveEncoder BOOLEAN_SERIALIZER = new PrimitiveEncoder(1);
    public static final DateEncoder DATE_SERIALIZER = new DateEncoder();
    
    public final HashMap serializers = new HashMap<>();
    public final HashMap deserializers = new HashMap<>();
    /**
     * Shared NULL_SERIALIZER instance, kept for types found in neither map.
     */
    public final EntryEncoder fallbackSerializer = NULL_SERIALIZER;
    public boolean strictMode = false;
    
    public SerializerModule()
    {
        this.deserializers.put(String.class, STRING_SERIALIZER);
        // Each removal keeps a type from appearing in both maps.
        this.serializers.remove(String.class);
        this.deserializers.put(Boolean.class, BOOLEAN_SERIALIZER);
        this.serializers.remove(Boolean.class);
        this.deserializers.put(Date.class, DATE_SERIALIZER);
        this.serializers.remove(Date.class);
    }
    
    @Override
    public final Configurator register(Class type, ObjectEncoder objectEncoder)
    {
        this.serializers.put(type, objectEncoder);
        this.deserializers.remove(type);
        return this;
    }
}
