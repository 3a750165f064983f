/*
 * Creates empty enum-keyed collections from a reflected generic type: kind 0 yields an empty
 * EnumSet, any other kind an empty EnumMap. The element or key class comes from the first actual
 * type argument, so the type must be a ParameterizedType whose first argument is a plain Class.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements mrc {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Type type;

    public /* synthetic */ EnumCollectionFactory(int i, Type type2) {
        kind = i;
        this.type = type2;
    }

    @Override
    public final Object d() {
        int i = kind;
        Type type2 = this.type;
        Object obj = null;
        switch (i) {
            case 0:
                // For example EnumSet<Color> gives Color.class and EnumSet.noneOf(Color.class),
                // while a raw EnumSet or a wildcard argument goes to throwWithDetail with the
                // offending type.
                if (type2 instanceof ParameterizedType) {
                    Type elementType = ((ParameterizedType) type2).getActualTypeArguments()[0];
                    if (elementType instanceof Class) {
                        obj = EnumSet.noneOf((Class) elementType);
                    } else {
                        Dispatcher4.throwWithDetail("Invalid EnumSet type: ", type2);
                    }
                } else {
                    Dispatcher4.throwWithDetail("Invalid EnumSet type: ", type2);
                }
                // obj is still null here only if throwWithDetail returned normally.
                return obj;
            default:
                if (type2 instanceof ParameterizedType) {
                    Type elementType2 = ((ParameterizedType) type2).getActualTypeArguments()[0];
                    if (elementType2 instanceof Class) {
                        obj = new EnumMap((Class) elementType2);
                    } else {
                        Dispatcher4.throwWithDetail("Invalid EnumMap type: ", type2);
                    }
                } else {
                    Dispatcher4.throwWithDetail("Invalid EnumMap type: ", type2);
                }
                return obj;
        }
    }
}
