package net.daum.android.daum.browser.tab

import android.view.View
import android.view.ViewGroup

/**
 * Helper class to manage children through a [Callback].
 */
class ChildHelper(private val callback: Callback) {

  /**
   * Called by ChildHelper to act upon the request.
   */
  interface Callback {

    fun getChildCount(): Int

    fun addView(child: View?, index: Int)

    fun indexOfChild(view: View?): Int

    fun removeViewAt(index: Int)

    fun getChildAt(index: Int): View?

    fun removeAllViews()

    fun attachViewToParent(child: View?, index: Int, layoutParams: ViewGroup.LayoutParams?)

    fun detachViewFromParent(index: Int)

  }

  fun getChildCount(): Int = callback.getChildCount()

  fun getChildAt(index: Int): View? = callback.getChildAt(index)

  /**
   * JvmOverloads gives Java callers addView(child). The default index -1 goes to the callback
   * unchanged, and for ViewGroup.addView it means append.
   */
  @JvmOverloads
  fun addView(child: View, index: Int = -1) = callback.addView(child, index)

  fun attachViewToParent(child: View, index: Int, params: ViewGroup.LayoutParams?) {
    callback.attachViewToParent(child, index, params)
  }

  fun detachViewFromParent(index: Int) {
    callback.detachViewFromParent(index)
  }

  fun indexOfChild(child: View): Int = callback.indexOfChild(child)

  /**
   * Removes the provided view if it is a child.
   */
  fun removeView(view: View) {
    val index = indexOfChild(view)
    // A negative index means the view is not a child, so nothing is removed.
    if (index < 0) return
    callback.removeViewAt(index)
  }

  fun removeAllViews() {
    callback.removeAllViews()
  }

  /**
   * Removes the child at the specified index, if there is one.
   */
  fun removeViewAt(index: Int) {
    val child = callback.getChildAt(index)
    // Removal happens only when the callback reports a view at this index, so an empty slot is a
    // no-op.
    if (child == null) return
    callback.removeViewAt(index)
  }

  companion object {

    private const val DEBUG = false

    private const val TAG = "ChildHelper"

  }

}
