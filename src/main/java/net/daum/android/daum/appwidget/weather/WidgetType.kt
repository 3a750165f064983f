/*
 * Holds a weather widget's layout choices as bits in one Int. A Builder starts from FLAG_EMPTY,
 * callers set or clear bits on its flags, and build() wraps them in a WidgetType.
 */
package net.daum.android.daum.appwidget.weather

class WidgetType constructor(val flags: Int) {

    companion object {

        const val FLAG_EMPTY =      0b00000
        const val FLAG_EXPANDED =   0b00001// [expanded/collapsed]
        const val FLAG_PORTRAIT =   0b00010// [portrait/land]
        const val FLAG_ERROR =      0b00100
        const val FLAG_TRANSPARENCY=0b10000
        const val FLAG_LOADING =    0b01000
    }

    class Builder {
        var flags: Int = FLAG_EMPTY

        fun build() = WidgetType(flags)
    }
}
