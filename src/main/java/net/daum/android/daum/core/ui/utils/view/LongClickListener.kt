/*
 * Long-click listener that always returns false, leaving the event unconsumed.
 */
package net.daum.android.daum.core.ui.utils.view

import android.view.View

class LongClickListener: View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        return false
    }

}
