/*
 * Builds a lookup from each ExpressionNodeType ordinal to a small case number, so switches over
 * node types can branch on that number. Thirteen types get the numbers 1 to 13, and the table is
 * filled once, when the class is initialised.
 */
package unnamed;

// Maps each ExpressionNodeType to the case index used by switches over it.
public abstract class OpcodeSwitchMap {
    /**
     * The array is sized by the enum's current constant count. Any type not assigned below keeps
     * 0, which matches no numbered case and so reaches a switch's default. Example: looking up
     * GET's ordinal yields 6.
     */
    public static final int[] $SwitchMap$unnamed$ExpressionNodeType = new int[ExpressionNodeType.values().length];

    static {
        // Each assignment is wrapped on its own, so a missing constant's NoSuchFieldError is
        // swallowed. That slot stays 0, and the remaining entries are still set.
        try {
            $SwitchMap$unnamed$ExpressionNodeType[ExpressionNodeType.ASSIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ExpressionNodeType[ExpressionNodeType.CONST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ExpressionNodeType[ExpressionNodeType.CREATE_ARRAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ExpressionNodeType[ExpressionNodeType.CREATE_OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ExpressionNodeType[ExpressionNodeType.EXPRESSION_LIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ExpressionNodeType[ExpressionNodeType.GET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ExpressionNodeType[ExpressionNodeType.GET_INDEX.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ExpressionNodeType[ExpressionNodeType.GET_PROPERTY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ExpressionNodeType[ExpressionNodeType.NULL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ExpressionNodeType[ExpressionNodeType.SET_PROPERTY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ExpressionNodeType[ExpressionNodeType.TYPEOF.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ExpressionNodeType[ExpressionNodeType.UNDEFINED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ExpressionNodeType[ExpressionNodeType.VAR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
    }
}
