/*
 * Table mapping MessageType ordinals to the switch case numbers 1 to 3, where a slot left at 0
 * means no case. Each assignment is guarded, so a missing enum constant leaves its slot at 0
 * instead of failing class loading.
 */
package unnamed;

public abstract class MessageTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$MessageType = new int[MessageType.values().length];

    static {
        try {
            $SwitchMap$unnamed$MessageType[MessageType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$MessageType[MessageType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            MessageType voidType = MessageType.VOID;
            $SwitchMap$unnamed$MessageType[6] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
