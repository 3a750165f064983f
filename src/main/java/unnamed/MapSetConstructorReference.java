/*
 * Function reference to the MapKeysPair constructor taking a Map and a Set, shared as INSTANCE;
 * invoke casts its first two arguments and builds the pair.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class MapSetConstructorReference extends tb implements fa7 {
    public MapSetConstructorReference(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Map p02 = (Map) p0;
        Set p12 = (Set) p1;
        Continuation p22 = (Continuation) p2;
        return new MapKeysPair(p02, p12);
    }

    /**
     * Arity 3 matches invoke's three parameters, and the two strings name the constructor and its
     * JVM signature.
     */
    public static final MapSetConstructorReference INSTANCE = new MapSetConstructorReference(3, 4, MapKeysPair.class, ig2.NO_RECEIVER, "<init>", "<init>(Ljava/util/Map;Ljava/util/Set;)V");
}
