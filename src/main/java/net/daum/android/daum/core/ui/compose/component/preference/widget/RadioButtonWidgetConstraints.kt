/*
 * Groups the fixed dp sizes used to draw a radio button, with hand-written equals, hashCode and
 * toString that cover the same six values. Every value is a constant set at declaration and the
 * constructor takes no arguments, so any two instances compare equal and share one hash code.
 */
package net.daum.android.daum.core.ui.compose.component.preference.widget

import androidx.compose.ui.unit.dp

class RadioButtonWidgetConstraints {
    val buttonPadding = 2.dp
    val strokeWidth = 2.dp
    val circleReduction = 2.dp
    val rippleRadius = 20.dp
    val iconRadius = 10.dp
    val buttonDotRadius = 5.dp

    /**
     * Compares field by field and returns false at the first mismatch. A new size field must also
     * be added to hashCode and toString to keep all three in step.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is RadioButtonWidgetConstraints) return false
        if(buttonPadding != other.buttonPadding) return false
        if(strokeWidth != other.strokeWidth) return false
        if(circleReduction != other.circleReduction) return false
        if(rippleRadius != other.rippleRadius) return false
        if(iconRadius != other.iconRadius) return false
        if(buttonDotRadius != other.buttonDotRadius) return false
        return true
    }

    /**
     * Folds each field in declaration order with the multiplier 31, so equal instances give equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = buttonPadding.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + circleReduction.hashCode()
        result = 31 * result + rippleRadius.hashCode()
        result = 31 * result + iconRadius.hashCode()
        result = 31 * result + buttonDotRadius.hashCode()
        return result
    }

    override fun toString(): String {
        return "RadioButtonWidgetConstraints(" +
                "buttonPadding=$buttonPadding, " +
                "strokeWidth=$strokeWidth, " +
                "circleReduction=$circleReduction, " +
                "rippleRadius=$rippleRadius, " +
                "iconRadius=$iconRadius, " +
                "buttonDotRadius=$buttonDotRadius)"
    }
}
