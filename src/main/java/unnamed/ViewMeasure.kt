package unnamed

import android.view.View

/** Measures this view at exactly the given width and height, in pixels. */
fun View.measureExactly(width: Int, height: Int) {
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
    )
}

@JvmName("measureViewExactly")
fun measureExactly(view: View, width: Int, height: Int) = view.measureExactly(width, height)

/** Measures this view with no constraint, passing the given sizes as hints. */
fun View.measureUnspecified(width: Int, height: Int) {
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED),
    )
}

@JvmName("measureViewUnspecified")
fun measureUnspecified(view: View, width: Int, height: Int) = view.measureUnspecified(width, height)
