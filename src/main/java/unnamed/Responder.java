package unnamed;

import kotlinx.serialization.KSerializer;
import java.util.List;

public abstract class Responder {
    /**
     * Subclasses map the given list to a KSerializer.
     */
    public abstract KSerializer serializerFor(List list);
}
