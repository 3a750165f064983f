/*
 * Returns the shared TooltipSerializer2.INSTANCE, typed as a TypeSerializer.
 */
package unnamed;

public final class TooltipSerializerHolder {
    public final TypeSerializer serializer() {
       return  TooltipSerializer2.INSTANCE;
    }

}
