/*
 * Reacts to each emitted pair by writing a packed long into every mutable state in the shared
 * list, so all items are restyled on every emission. The pair's first value is read as an int
 * index and its second as a float fraction. In reverse mode, and in forward mode outside two
 * cases, each item gets one of two fixed config values depending on whether its position equals
 * the index. Forward mode with index 0, or with index 1 and a fraction in [-0.5, 0], instead
 * computes values from the fraction through WalkThroughIndicatorKt specs.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class ItemsStateCollector implements FlowCollector3 {
    /**
     * When true, every emission takes the SECONDARY_CONFIG branch; the list reference is kept as
     * passed, so states added to it later are also updated.
     */
    public final boolean $reverse;
    public final ArrayList $itemStates;

    public ItemsStateCollector(ArrayList arrayList, boolean z) {
        this.$reverse = z;
        this.$itemStates = arrayList;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i;
        Pair2 pair = (Pair2) obj;
        Number number = (Number) pair.Z;
        int intValue = number.intValue();
        Number number2 = (Number) pair.a0;
        float floatValue = number2.floatValue();
        // Fourth argument for every item from position 2 onward in the two computed branches.
        float f = 0.16f;
        if (this.$reverse) {
            ArrayList arrayList = this.$itemStates;
            i = 0;
            for (Object obj2 : arrayList) {
                int i2 = i + 1;
                // Position only goes negative if the count wraps past Integer.MAX_VALUE, which is
                // reported as an overflow instead of writing to a wrong item.
                if (i < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                } else {
                    p8c mutableState = (p8c) obj2;
                    // Example: with four items and index 2, item 2 receives f and items 0, 1 and 3
                    // receive g.
                    if (intValue == i) {
                        MiscUtils.setValueLong(ConfigDefaults2.SECONDARY_CONFIG.f, mutableState);
                    } else {
                        MiscUtils.setValueLong(ConfigDefaults2.SECONDARY_CONFIG.g, mutableState);
                    }
                    i = i2;
                }
            }
        } else if (intValue == 0) {
            ArrayList arrayList2 = this.$itemStates;
            i = 0;
            for (Object obj3 : arrayList2) {
                int i3 = i + 1;
                if (i < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                } else {
                    p8c mutableState2 = (p8c) obj3;
                    // Gives the same result on every pass because the fraction does not change
                    // inside the loop; items 0 and 1 differ only in the fourth argument, taken
                    // from transitionSpec and expandSpec.
                    float floatValue2 = ((Number) WalkThroughIndicatorKt.selectedSpec.invoke(new Float(floatValue))).floatValue();
                    if (i == 0) {
                        MiscUtils.setValueLong(ColorMath.packColorDefaultAlpha(floatValue2, floatValue2, floatValue2, ((Number) WalkThroughIndicatorKt.transitionSpec.invoke(new Float(floatValue))).floatValue(), 16), mutableState2);
                    } else if (i != 1) {
                        MiscUtils.setValueLong(ColorMath.packColorDefaultAlpha(floatValue2, floatValue2, floatValue2, f, 16), mutableState2);
                    } else {
                        MiscUtils.setValueLong(ColorMath.packColorDefaultAlpha(floatValue2, floatValue2, floatValue2, ((Number) WalkThroughIndicatorKt.expandSpec.invoke(new Float(floatValue))).floatValue(), 16), mutableState2);
                    }
                    i = i3;
                }
            }
        } else if (intValue != 1 || !(-0.5f <= floatValue && floatValue <= 0.0f)) {
            ArrayList arrayList3 = this.$itemStates;
            i = 0;
            for (Object obj4 : arrayList3) {
                int i4 = i + 1;
                if (i < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                } else {
                    p8c mutableState3 = (p8c) obj4;
                    if (intValue == i) {
                        MiscUtils.setValueLong(ConfigDefaults2.PRIMARY_CONFIG.f, mutableState3);
                    } else {
                        MiscUtils.setValueLong(ConfigDefaults2.PRIMARY_CONFIG.g, mutableState3);
                    }
                    i = i4;
                }
            }
        } else {
            // Computed once before the loop, unlike the index-0 branch; retreatSpec and
            // collapseSpec supply the fourth argument for items 0 and 1.
            float floatValue3 = ((Number) WalkThroughIndicatorKt.offsetSpec.invoke(new Float(floatValue))).floatValue();
            ArrayList arrayList4 = this.$itemStates;
            i = 0;
            for (Object obj5 : arrayList4) {
                int i5 = i + 1;
                if (i < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                } else {
                    p8c mutableState4 = (p8c) obj5;
                    if (i == 0) {
                        MiscUtils.setValueLong(ColorMath.packColorDefaultAlpha(floatValue3, floatValue3, floatValue3, ((Number) WalkThroughIndicatorKt.retreatSpec.invoke(new Float(floatValue))).floatValue(), 16), mutableState4);
                    } else if (i != 1) {
                        MiscUtils.setValueLong(ColorMath.packColorDefaultAlpha(floatValue3, floatValue3, floatValue3, f, 16), mutableState4);
                    } else {
                        MiscUtils.setValueLong(ColorMath.packColorDefaultAlpha(floatValue3, floatValue3, floatValue3, ((Number) WalkThroughIndicatorKt.collapseSpec.invoke(new Float(floatValue))).floatValue(), 16), mutableState4);
                    }
                    i = i5;
                }
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
