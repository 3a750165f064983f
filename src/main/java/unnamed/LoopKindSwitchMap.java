/*
 * Maps eight LoopKind constants, looked up by ordinal, to case numbers 1 to 8 in the order they
 * are listed. The table is filled once, when the class loads.
 */
package unnamed;

// Ordinal lookup table for switch statements over LoopKind.
public abstract class LoopKindSwitchMap
{

    public static final int[] $SwitchMap$unnamed$LoopKind = new int[LoopKind.values().length];

    static {
        // Each write is wrapped on its own, so if a named constant is missing at run time and
        // NoSuchFieldError is thrown, only that slot stays 0 and the other entries are still
        // filled. A LoopKind constant not listed here also maps to 0 and matches no case.
        try {
            $SwitchMap$unnamed$LoopKind[LoopKind.FOR_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LoopKind[LoopKind.FOR_IN_CONST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LoopKind[LoopKind.FOR_IN_LET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LoopKind[LoopKind.FOR_LET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LoopKind[LoopKind.FOR_OF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LoopKind[LoopKind.FOR_OF_CONST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LoopKind[LoopKind.FOR_OF_LET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LoopKind[LoopKind.WHILE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
