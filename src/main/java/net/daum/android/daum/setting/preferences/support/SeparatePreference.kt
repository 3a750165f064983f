package net.daum.android.daum.setting.preferences.support

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import net.daum.android.daum.R

/**
 * A preference row with two separately clickable child views, left_view and right_view, each with
 * its own listener. The listeners are kept in fields and attached on every bind. A listener given
 * through setViewClickListener therefore reaches the screen at the row's next bind, not on a view
 * that is already bound. Rows built from XML start with both listeners null.
 */
class SeparatePreference : Preference {
    private var leftViewClickListener: View.OnClickListener? = null
    private var rightViewClickListener: View.OnClickListener? = null


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context, leftViewClickListener: View.OnClickListener?, rightViewClickListener: View.OnClickListener?) : super(context) {

        this.leftViewClickListener = leftViewClickListener
        this.rightViewClickListener = rightViewClickListener
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // If the row layout lacks either id, findViewById returns null and that side gets no
        // listener. A null listener clears any listener left on a reused view.
        holder.findViewById(R.id.left_view)?.setOnClickListener(leftViewClickListener)
        holder.findViewById(R.id.right_view)?.setOnClickListener(rightViewClickListener)
    }

    fun setViewClickListener(leftViewClickListener: View.OnClickListener?, rightViewClickListener: View.OnClickListener?) {
        this.leftViewClickListener = leftViewClickListener
        this.rightViewClickListener = rightViewClickListener
    }
}
