package unnamed;

import java.util.List;

public abstract class Responder {
    /**
     * Subclasses map the given list to a Serializer.
     */
    public abstract Serializer serializerFor(List list);
}
