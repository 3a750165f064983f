package com.kakao.tv.shortform.paging

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base for holders driven by visibility callbacks; LifecycleListAdapter calls release whenever the
 * holder is recycled.
 */
abstract class LifecycleViewOwnerHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * view which is on-screen
     */
    abstract fun onAppear()

    /**
     * view which is off-screen
     */
    abstract fun onDisappear()

    /**
     * view not active
     */
    abstract fun onPause()

    /**
     * view for release
     */
    abstract fun release()
}
