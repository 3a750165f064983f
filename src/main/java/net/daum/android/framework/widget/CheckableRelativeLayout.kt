/*
 * A RelativeLayout that acts as Checkable by forwarding to one child view whose id comes from a
 * styled attribute. The id is read at construction, resolved after inflation, then isChecked,
 * setChecked and toggle forward to that child and copy its state into this layout's selected flag.
 * Before the child is resolved, or with no id set, isChecked returns false and the setters do
 * nothing.
 */
package net.daum.android.framework.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import net.daum.android.daum.R

class CheckableRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle), Checkable {
    private var checkable: Checkable? = null
    private var checkableResId = View.NO_ID

    init {
        val layout = context.obtainStyledAttributes(attrs, R.styleable.CheckableRelativeLayout)
        // Without the attribute this stays NO_ID, so checkable stays null.
        checkableResId = layout.getResourceId(0, View.NO_ID)
        layout.recycle()
    }

    override fun isChecked(): Boolean {
        val result = checkable?.isChecked ?: false
        return result
    }

    /**
     * 실제 check 기능을 가진 view를 사용해야 한다.

     * @see android.view.View#onFinishInflate()
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (checkableResId != View.NO_ID) {
            val view = findViewById<View>(checkableResId)
            // The found child must implement Checkable, or this cast throws.
            checkable = view as Checkable
        }
    }

    override fun setChecked(checked: Boolean) {
        if (checkable == null) {
            return
        }
        checkable?.isChecked = checked
        this.isSelected = checked
    }

    override fun toggle() {
        if (checkable == null) {
            return
        }
        checkable?.toggle()
        // Read after toggling so selection matches the child's new state.
        isSelected = isChecked()
    }
}
