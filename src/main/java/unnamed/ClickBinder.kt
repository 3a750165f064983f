package unnamed

import android.view.View

/** Sets the comment sheet's click handlers on their views. */
object ClickBinder {
    @JvmStatic
    fun bind(listener: View.OnClickListener, view: View) {
        view.setOnClickListener(listener)
    }
}
